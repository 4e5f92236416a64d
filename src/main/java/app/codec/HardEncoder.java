/*
 * Wraps an Android MediaCodec video encoder that takes raw YUV frames and yields encoded frames
 * that begin with four-byte start codes. In the asynchronous constructor, a background
 * OutputWorker drains the codec, splits the first start-coded output into SPS and PPS, and queues
 * later frames for takeOutput, while encodeFrame feeds input on the caller's thread.
 * resetEncodeConfig and stop use a handshake over resetting, workerActive, inputPending and
 * resetSignalQueue, so the codec is torn down only after the worker has left its loop and no input
 * call is in progress. The synchronous constructor instead encodes ten blank frames itself to
 * obtain SPS and PPS, and starts no worker.
 */
package app.codec;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;

import app.media.RtcCore;
import app.media.bitmap.LogHelper;
import app.media.callback.StringPairCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class HardEncoder {
	// parameters for the encoder
	private final int maxFrameRate = 5;
	/**
	 * First start-coded output buffer, kept whole; once it is set, later outputs are treated as
	 * frames. Nothing clears it, so it survives resets.
	 */
	private byte[] configData = null;
	private String mimeType;
	private int width;  // 摄像头宽
	private int height; // 摄像头高
	/**
	 * Upper bound for the frame rate in resetEncodeConfig and the divisor in
	 * nextPresentationTimeUs, so it must be nonzero.
	 */
	private int fps;  // 摄像头的帧率,最大的帧率
	private int maxBitrate; // 最大码率
	private int iFrameInterval; // 关键帧间隔时间
	/**
	 * When set, the worker forwards only NAL type 5 frames once the start-code counter has frozen,
	 * and resets use a key frame interval of 1.
	 */
	private boolean lowFrameRateMode = false;
	private  boolean debugDump = false;
	private MediaCodec codec;
	private byte[] sps = null;
	private byte[] pps = null;
	private int frameRate = 0; // 当前的帧率
	private int bitrate = 0; // 当前的码率
	private OutputStream outputStream;
	/**
	 * Encoded byte arrays waiting for takeOutput; stop puts an empty array here as an end marker.
	 */
	private BlockingQueue outputQueue = new LinkedBlockingQueue();
	/**
	 * Receives the caller's timestamp, boxed, once for each frame actually queued into the codec;
	 * dropped frames add nothing.
	 */
	public BlockingQueue inputFrameQueue = new LinkedBlockingQueue();
	/**
	 * Cleared only between teardown and restart in resetEncodeConfig and by stop; the worker loop
	 * checks it on every pass.
	 */
	private AtomicBoolean running = new AtomicBoolean(true);
	/**
	 * True while encodeFrame is touching the codec; the worker's exit sends the reset signal only
	 * if this is false, otherwise encodeFrame's finally sends it.
	 */
	private AtomicBoolean inputPending = new AtomicBoolean(false);
	/**
	 * Set on each worker pass and cleared when the worker exits, so encodeFrame can tell whether
	 * it must send the reset signal itself.
	 */
	private AtomicBoolean workerActive = new AtomicBoolean(true);
	private AtomicBoolean resetting = new AtomicBoolean(false);
	private AtomicBoolean outputEnabled = new AtomicBoolean(true);
	/**
	 * Carries the go-ahead to tear the codec down; it is cleared before each handshake because
	 * both the worker and encodeFrame may put into it.
	 */
	private BlockingQueue resetSignalQueue = new LinkedBlockingQueue();
	/**
	 * Net count of outputs that arrived with a start code (+1) versus without one (-1); it changes
	 * only while strictly between -5 and 5, so it freezes once it reaches either bound.
	 */
	private int frameSkipCounter = 0;
	private ByteBuffer[] inputBuffers;
	private ByteBuffer[] outputBuffers;
	private byte[] inputFrame = null;
	private boolean syncMode = false;
	/**
	 * Bumped before each new worker starts; a worker whose own generation no longer matches leaves
	 * its loop.
	 */
	private AtomicLong generationCounter = new AtomicLong(0);
	/**
	 * Frames timestamped so far; it drives nextPresentationTimeUs.
	 */
	private long frameCount = 0;
	private int inputCount = 0;
	private int outputCount = 0;
	/**
	 * Runs one drain loop for the codec generation it was created with, until running is cleared,
	 * the generation moves on, or a reset starts.
	 */
	class OutputWorker implements Runnable {
		private long generation = 0;

		public OutputWorker(long gen) {
			generation = gen;
		}

		@Override
		public void run() {
			try {
				while (isRunning() && generation == generationCounter.get()
						&& resetting.get() == false) {
					workerActive.set(true);
					// Loops again without sleeping while codec is null.
					if(codec==null){
						continue;
					}
					MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
					// Starts at -1, which equals MediaCodec.INFO_TRY_AGAIN_LATER, so a dequeue
					// that throws falls through to the 5 ms sleep branch.
					int outputBufferIndex = -1;
					try {
						outputBufferIndex = codec.dequeueOutputBuffer(
								bufferInfo, 0);
					} catch (Exception ex) {
						ex.printStackTrace();
						LogHelper.logWarning("Exception", ex.getMessage());
					} catch (Throwable r) {
						r.printStackTrace();
						LogHelper.logWarning("Exception", r.getMessage());
					}
					if (outputBufferIndex >= 0) {
						LogHelper.logInfo("@@@@@@@ HardEncoder",  "output "+ outputCount++);
						ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];
						byte[] outData;
						// Once the counter has frozen at -5, the encoder is taken to emit bare NAL
						// units, so the start code is added while copying and the queueing step
						// below passes the data on as is.
						if (frameSkipCounter <= -5) {
							outData = new byte[bufferInfo.size + 4];
							outData[0] = 0x00;
							outData[1] = 0x00;
							outData[2] = 0x00;
							outData[3] = 0x01;
							outputBuffer.position(bufferInfo.offset);
							outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
							outputBuffer.get(outData,4,bufferInfo.size);
						} else {
							outputBuffer.position(bufferInfo.offset);
							outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
							outData = new byte[bufferInfo.size];
							outputBuffer.get(outData);
						}
						// With output muted by resetEncodeConfig(0, 0), buffers are still read,
						// dumped and released, but nothing is queued and no config is captured.
						if (outputEnabled.get() == true) {
							if (configData != null) {
								try {
									// While the counter is still settling, each buffer is
									// inspected, and one lacking the start code is queued as a new
									// array with it prepended. For example, five bare outputs in a
									// row take the counter from 0 to -5.
									if (frameSkipCounter > -5
											&& frameSkipCounter < 5) {
										if (outData[0] == 0x00
												&& outData[1] == 0x00
												&& outData[2] == 0x00
												&& outData[3] == 0x01) {
											LogHelper.logError("HardEncoder", "output \u5224\u65ad\u6709\u5206\u9694\u7b26");
											++frameSkipCounter;
											outputQueue.put(outData);
										} else {
											LogHelper.logError("HardEncoder", "output \u5224\u65ad\u6ca1\u6709\u5206\u9694\u7b26");
											--frameSkipCounter;
											byte[] data = new byte[outData.length + 4];
											data[0] = 0x00;
											data[1] = 0x00;
											data[2] = 0x00;
											data[3] = 0x01;
											System.arraycopy(outData, 0, data,
													4, outData.length);
											outputQueue.put(data);
										}
									} else {
										// Byte 4 is the NAL header that follows the start code; in
										// low-frame-rate mode only type 5 frames reach the queue
										// and the rest are dropped.
										if (lowFrameRateMode) {
											if ((outData[4] & 0x1F) == 5) { // I帧
												outputQueue.put(outData);
											}
										} else {
											outputQueue.put(outData);
										}
									}
								} catch (InterruptedException e) {
									LogHelper.logError("HardEncoder", "output InterruptedException"+e.getMessage());
									e.printStackTrace();
								}
							} else {
								// The first start-coded buffer seen before configData exists is
								// taken as codec config and is not queued; a buffer without a
								// start code is released unparsed.
								if (ByteBuffer
										.wrap(
												new byte[] { outData[0],
														outData[1], outData[2],
														outData[3] }).getInt() == 0x00000001) {
									configData = new byte[outData.length];
									System.arraycopy(outData, 0, configData, 0,
											outData.length); // 保存 sps 信息
									int spsStart = 0;
									int spsSize = 0;
									int ppsStart = 0;
									int ppsSize = 0;
									// Finds each four-byte start code followed by a type 7 or type
									// 8 header and measures that unit up to the next start code or
									// the end. Example: 20 bytes with a type 7 header at index 4,
									// a start code at 12 and a type 8 header at 16 give an 8-byte
									// SPS (bytes 4–11) and a 4-byte PPS (bytes 16–19), both
									// without start codes. A unit that is absent leaves a size of
									// 0 and an empty array.
									for (int i = 0; i < configData.length; i++) {
										if (i + 4 < configData.length) {
											if ((configData[i + 0] == 0x00)
													&& (configData[i + 1] == 0x00)
													&& (configData[i + 2] == 0x00)
													&& (configData[i + 3] == 0x01)) {
												if ((configData[i + 4] & 0x1F) == 7) {
													spsStart = i + 4;
													for (int m = spsStart; m < configData.length; m++) {
														if (m + 3 < configData.length) {
															if ((configData[m + 0] == 0x00)
																	&& (configData[m + 1] == 0x00)
																	&& (configData[m + 2] == 0x00)
																	&& (configData[m + 3] == 0x01)) {
																spsSize = m - spsStart;
																break;
															}
														} else {
															// Reached only for the last three positions, so a
															// unit that runs to the end of the buffer takes all
															// remaining bytes.
															spsSize = configData.length - spsStart;
														}
													}
												} else if ((configData[i + 4] & 0x1F) == 8) {
													ppsStart = i + 4;
													for (int m = ppsStart; m < configData.length; m++) {
														if (m + 3 < configData.length) {
															if ((configData[m + 0] == 0x00)
																	&& (configData[m + 1] == 0x00)
																	&& (configData[m + 2] == 0x00)
																	&& (configData[m + 3] == 0x01)) {
																ppsSize = m - ppsStart;
																break;
															}
														} else {
															ppsSize = configData.length - ppsStart;
														}
													}
												}
											}
										}
									}
									sps = new byte[spsSize];
									pps = new byte[ppsSize];
									System.arraycopy(configData,
											spsStart,
											sps,
											0, spsSize);
									System.arraycopy(configData,
											ppsStart,
											pps,
											0, ppsSize);
									String spsStr = "";
									String ppsStr = "";
									for (int bb : sps) {
										spsStr += bb + ",";
									}
									LogHelper.logError("SPSPPS ", "sps = " + spsStr);
									for (int bb : pps) {
										ppsStr += bb + ",";
									}
									LogHelper.logError("SPSPPS ", "pps = " + ppsStr);
								}
							}
						}

						// The dump runs whether or not output is muted; every successful dequeue
						// must be followed by a release, or the codec keeps that buffer.
						writeDump(outData);
						codec.releaseOutputBuffer(outputBufferIndex, false);
					} else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED
							|| outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
						// Both cached arrays are refreshed because the indices returned by dequeue
						// refer to them.
						inputBuffers = codec.getInputBuffers();
						outputBuffers = codec.getOutputBuffers();
					} else {
						try {
							// Any other result, including -1 for no output or a failed dequeue,
							// backs off for 5 ms instead of spinning.
							Thread.sleep(5);
						} catch (InterruptedException e) {
							LogHelper.logError("HardEncoder", "output InterruptedException" + e.getMessage());
							e.printStackTrace();
						}
					}
				}
				// Closes the dump stream on a normal exit from the loop, so the next writeDump
				// reopens the file.
				if (outputStream != null) {
					try {
						outputStream.close();
						outputStream = null;
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception ex) {
				LogHelper.logError("HardEncoder", "output Exception"+ex.getMessage());
				ex.printStackTrace();
				LogHelper.logWarning("Exception", ex.getMessage());
				if (outputStream != null) {
					try {
						outputStream.close();
						outputStream = null;
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			} finally {
				// Sends the reset signal only if encodeFrame is not mid-call; otherwise
				// encodeFrame's finally sends it after seeing workerActive false.
				workerActive.set(false);
				if (resetting.get() == true && inputPending.get() == false) {
					try {
						LogHelper.logError("HardEncoder", "allWorkerStop true");
						resetSignalQueue.put(true);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}

			LogHelper.logError("HardEncoder", "thread stop!! isWorking=" + isRunning());
		}
	}


	/**
	 * Asynchronous mode. A requested fps of 5 or lower becomes 5 with low-frame-rate mode set; for
	 * example, fps 3 configures 5 fps. bitrate and fps become both the current values and the caps
	 * used by resetEncodeConfig. The worker starts with generation 0.
	 */
	public HardEncoder(int width, int height, int fps, int bitrate, int gopNum)throws Exception{

		LogHelper.logError("StarHardEncoder"," initSDK:"+width+"|"+height+"|"+fps+"|"+bitrate+"|"+gopNum);//bit rate
		syncMode = false;
		if(fps<=5){
			lowFrameRateMode = true;
			fps = maxFrameRate;
		}else{
			lowFrameRateMode = false;
		}
		this.frameRate = fps;
		this.bitrate = bitrate;
		this.mimeType = RtcCore.mediaCodecEncoderType;
		this.width = width;
		this.height = height;
		this.fps = fps;
		this.maxBitrate = bitrate;
		this.iFrameInterval = gopNum;

		// Sized for a 4:2:0 frame at 1.5 bytes per pixel; for example, 640x480 gives 460800 bytes.
		// encodeFrame replaces it with each caller's buffer.
		inputFrame = new byte[width*height*3/2];// YUV

		try {
			codec = MediaCodec.createEncoderByType(this.mimeType);
		} catch (IOException e) {
			e.printStackTrace();
		}
		MediaFormat mediaFormat = MediaFormat.createVideoFormat(
				this.mimeType, width, height);
		mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
		mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, fps); // 配置的摄像头帧率

		mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, RtcCore.colorFormat);
		// The first configure uses gopNum even in low-frame-rate mode; only resets switch that
		// mode to an interval of 1.
		mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, this.iFrameInterval);
		codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
		codec.start();	
		
		new Thread(new OutputWorker(generationCounter.get())).start();
	}
	/**
	 * Synchronous mode: blocks while ten blank frames are encoded, then reports success through
	 * ret. fps serves only for timestamps here, the current and maximum rates stay 0, and creation
	 * or configure errors propagate to the caller.
	 */
	public HardEncoder(int width, int height, int fps, int bitrate, StringPairCallback ret)throws Exception{

		LogHelper.logError("SPSPPS StarHardEncoder"," initSDK:"+width+"|"+height+"|"+fps+"|"+bitrate);//bit rate
		syncMode = true;
		this.mimeType = RtcCore.mediaCodecEncoderType;
		this.width = width;
		this.height = height;
		this.fps = fps;

		// A new array holds all zero bytes, so each of the ten input frames is blank.
		inputFrame = new byte[width*height*3/2];// YUV
		codec = MediaCodec.createEncoderByType(this.mimeType);
		MediaFormat mediaFormat = MediaFormat.createVideoFormat(
				this.mimeType, width, height);
		mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
		mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, fps); // 配置的摄像头帧率

		mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, RtcCore.colorFormat);
		mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
		codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
		codec.start();
		int count = 0;
		// 编码空帧以取得 sps 和 pps
		while(count < 10){
			count++;
			if (inputBuffers == null) {
				inputBuffers = codec.getInputBuffers();
				outputBuffers = codec.getOutputBuffers();
			}
			// A timeout of -1 waits for as long as it takes for an input buffer to free up.
			int inputBufferIndex = codec.dequeueInputBuffer(-1);
			LogHelper.logError("SPSPPS","inputBufferIndex "+inputBufferIndex);
			if (inputBufferIndex >= 0) {
				ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
				inputBuffer.clear();
				inputBuffer.put(inputFrame);
				codec.queueInputBuffer(inputBufferIndex, 0,
						inputFrame.length, nextPresentationTimeUs(),
						0);
			}

			// 取出编码输出
			MediaCodec.BufferInfo bufInfo = new MediaCodec.BufferInfo();
			while(true) {
				// The drain waits up to 1000 µs per call and stops at the first result that is
				// neither a buffer nor a format or buffer-array change.
				int outputBufferIndex = codec.dequeueOutputBuffer(bufInfo, 1000);
				LogHelper.logError("SPSPPS","outputBufferIndex "+outputBufferIndex);
				if (outputBufferIndex >= 0) {
					ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];
					byte[] outData = new byte[bufInfo.size];
					outputBuffer.get(outData);
					// The first start-coded output is parsed as config and released inside this
					// branch; continue then skips the release below and keeps draining.
					if ( configData == null) {
						if (ByteBuffer.wrap(new byte[]{outData[0], outData[1], outData[2], outData[3]})
								.getInt() == 0x00000001) {
							configData = new byte[outData.length];
							System.arraycopy(outData, 0, configData, 0, outData.length); // 保存 sps 信息
							int spsStart = 0;
							int spsSize = 0;
							int ppsStart = 0;
							int ppsSize = 0;
							for (int i = 0; i < configData.length; i++) {
								if (i + 4 < configData.length) {
									if ((configData[i + 0] == 0x00)
											&& (configData[i + 1] == 0x00)
											&& (configData[i + 2] == 0x00)
											&& (configData[i + 3] == 0x01)) {
										if ((configData[i + 4] & 0x1F) == 7) {
											spsStart = i + 4;
											for (int m=spsStart; m<configData.length; m++) {
												if(m+3 < configData.length){
													if ((configData[m + 0] == 0x00)
															&& (configData[m + 1] == 0x00)
															&& (configData[m + 2] == 0x00)
															&& (configData[m + 3] == 0x01)) {
														spsSize = m - spsStart;
														break;
													}
												}else{
													spsSize = configData.length - spsStart;
												}
											}
										} else if ((configData[i + 4] & 0x1F) == 8) {
											ppsStart = i + 4;
											for (int m=ppsStart; m<configData.length; m++) {
												if(m+3 < configData.length){
													if ((configData[m + 0] == 0x00)
															&& (configData[m + 1] == 0x00)
															&& (configData[m + 2] == 0x00)
															&& (configData[m + 3] == 0x01)) {
														ppsSize = m - ppsStart;
														break;
													}
												}else{
													ppsSize = configData.length - ppsStart;
												}

											}
										}
									}
								}
							}
							sps = new byte[spsSize];
							pps = new byte[ppsSize];
							System.arraycopy(configData,
									spsStart,
									sps,
									0, spsSize);
							System.arraycopy(configData,
									ppsStart,
									pps,
									0, ppsSize);

							String spsStr = "";
							String ppsStr = "";
							for(int b:sps){
								spsStr += b+",";
							}
							LogHelper.logError("SPSPPS ","sps = "+spsStr);
							for(int b:pps){
								ppsStr += b+",";
							}
							LogHelper.logError("SPSPPS ","pps = "+ppsStr);
							codec.releaseOutputBuffer(outputBufferIndex, false);
						} else {
							codec.releaseOutputBuffer(outputBufferIndex, false);
						}
						continue;
					}else{
						// Later outputs are only logged and released, because sync mode queues
						// nothing.
						if (outData[0] == 0x00
								&& outData[1] == 0x00
								&& outData[2] == 0x00
								&& outData[3] == 0x01) {

							LogHelper.logError("HardEncoder", "output \u5224\u65ad \u6709\u5206\u9694\u7b26");
						} else {
							LogHelper.logError("HardEncoder", "output \u5224\u65ad \u6ca1\u6709\u5206\u9694\u7b26");

						}
					}
					codec.releaseOutputBuffer(outputBufferIndex, false);
				}else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED
						|| outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
					inputBuffers = codec.getInputBuffers();
					outputBuffers = codec.getOutputBuffers();
				} else {
					// Any other result ends this drain, and the loop moves on to the next blank
					// frame.
					break;
				}
			}

		}
		ret.onStringResult(true,"success","");
	}


	/**
	 * Returns COLOR_FormatYUV420SemiPlanar if the first encoder listing the type (compared
	 * case-insensitively) offers it, otherwise 0; encoders after that first match are not
	 * examined. Below API level 18 it always returns 0.
	 */
	@SuppressLint("NewApi")
	public static int selectColorFormat(String myMimeType) {
		int numCodecs = 0;
		int colorFormat = 0;
		if (android.os.Build.VERSION.SDK_INT >= 18) {
			numCodecs = MediaCodecList.getCodecCount();
			for (int i = 0; i < numCodecs; i++) {
				MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
				if (!codecInfo.isEncoder()) {
					continue;
				}
				String[] types = codecInfo.getSupportedTypes();
				for (int j = 0; j < types.length; j++) {
					if (types[j].equalsIgnoreCase(myMimeType)) {
						MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo
								.getCapabilitiesForType(myMimeType);
						for (int k = 0; k < codecCapabilities.colorFormats.length; k++) {
							colorFormat = codecCapabilities.colorFormats[k];
							if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
								LogHelper.logError("HardCodecUtil","SupportVideoEncodeType:true" + " colorFormat=" + colorFormat);
								return colorFormat;
							}
						}
						LogHelper.logError("HardCodecUtil","SupportVideoEncodeType:false");
						return 0;
					}
				}
			}
		}
		LogHelper.logError("HardCodecUtil","SupportVideoEncodeType:false");
		return 0;
	}

	/**
	 * Does nothing unless debugDump is set; otherwise it opens the dump file on first use and
	 * appends each buffer, putting configData in front of frames whose header byte is 0x65 or 0x25
	 * (both have low five bits equal to 5). The buffer needs at least five bytes.
	 */
	private void writeDump(byte[] buffer) {
		if (!debugDump) {
			return;
		}
		// 存档
		if (outputStream == null) {
			final File rootDir = new File("/mnt/sdcard/");
			File file = new File(rootDir, "frameData");
			File file2 = new File(file.getParent());
			if (!file2.exists()) {
				file2.mkdir();
			}
			if (!file.exists()) {
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			try {
				outputStream = new BufferedOutputStream(
						new FileOutputStream(file));
				LogHelper.logError("HardEncoder",  "outputStream initialized");
			} catch (IOException e1) {
				LogHelper.logError("HardEncoder",  "outputStream Error");
				e1.printStackTrace();
				LogHelper.logWarning("Exception", e1.getMessage());
			} catch (Exception e1) {
				e1.printStackTrace();
				LogHelper.logWarning("Exception", e1.getMessage());
			}
		}

		try {
			if (buffer[4] == 0x65 || buffer[4] == 0x25) {// 关键帧前写入 sps 和 pps
				byte[] newData = new byte[configData.length + buffer.length];
				System.arraycopy(configData, 0, newData, 0, configData.length);
				System.arraycopy(buffer, 0, newData, configData.length,
						buffer.length);
				outputStream.write(newData, 0, newData.length);
				LogHelper.logError("HardEncoder",  "outputStream write " + newData.length);
			} else {
				outputStream.write(buffer, 0, buffer.length);
				LogHelper.logError("HardEncoder",  "outputStream write " + buffer.length);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Example with fps 15: the first call gives 1000000/15 + 132 = 66798 µs and the second 133333
	 * + 132 = 133465 µs. Because frameCount is long, the product is computed in long.
	 */
	private long nextPresentationTimeUs() {
		frameCount++;
		return frameCount * 1000 * 1000 / fps + 132;// avoid 0 by + 132
	}

	/**
	 * Changes bitrate and frame rate by rebuilding the codec, and blocks the caller until the
	 * handshake confirms that neither the worker nor encodeFrame is touching the old codec.
	 */
	public void resetEncodeConfig(int bitRate, int frameRate) {
		// Both zero mutes output without touching the codec; any other call unmutes first, even if
		// it then returns early because nothing changed.
		if (bitRate == 0 && frameRate == 0) {
			outputEnabled.set(false); // 码率和帧率都为0时关闭输出
			return;
		}
		outputEnabled.set(true); // 重新打开输出
		// Clamp example: with maxBitrate 1000000 and fps 15, a call of (2000000, 10) applies
		// 1000000 and 10, and repeating the same call returns at the equality check.
		if(bitRate > this.maxBitrate){
			bitRate = this.maxBitrate;
		}
		if(frameRate > this.fps){
			frameRate = this.fps;
		}
		if(this.bitrate == bitRate && this.frameRate == frameRate){
			return;
		}
		this.bitrate = bitRate;
		this.frameRate = frameRate;


		// Stale signals are cleared before resetting is set, which ends the worker loop; take then
		// waits for the worker's finally or encodeFrame's finally.
		resetSignalQueue.clear();
		resetting.set(true);
		try {
			resetSignalQueue.take();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		LogHelper.logError("StarHardEncoder",  " resetEncodeConfig :"+bitRate+" | "+frameRate);
		running.set(false);
		try {
			codec.stop();
			codec.release();
			codec = null;
			inputBuffers = null;
			outputBuffers = null;
			outputQueue.clear();
			codec = MediaCodec.createEncoderByType(this.mimeType);
		} catch (Exception ex) {
			ex.printStackTrace();
			LogHelper.logWarning("Exception", ex.getMessage());
		}

		MediaFormat mediaFormat = MediaFormat.createVideoFormat(this.mimeType,
				width, height);
		mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
		// Only on API level 21 is the frame-rate key given a null string instead of the integer.
		if(android.os.Build.VERSION.SDK_INT == 21){// android5.0.1, 5.0.2
			mediaFormat.setString(MediaFormat.KEY_FRAME_RATE, null);// 不设置帧率
		}else{
			mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate); // 配置的摄像头帧率
		}
		mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, RtcCore.colorFormat);
		mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, lowFrameRateMode?1:iFrameInterval);
		codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
		codec.start();

		// running and resetting are restored and the generation bumped before the new worker
		// starts; otherwise it would leave its loop on the first check.
		running.compareAndSet(false, true);
		resetting.set(false);
		generationCounter.getAndIncrement();
		new Thread(new OutputWorker(generationCounter.get())).start();
	}

	/**
	 * Feeds one frame without waiting: if no input buffer is free, the frame is dropped and no
	 * timestamp is queued. buf must fit into an input buffer. During a reset it returns at once,
	 * sending the handshake signal if the worker has already exited.
	 */
	public void encodeFrame(byte[] buf, int timestamp) {
		if (resetting.get() == true) {
			inputPending.set(false);
			if (workerActive.get() == false) {
				try {
					resetSignalQueue.put(true);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			return;
		}
		// An empty buffer is the call stop makes; it only clears inputPending and may send the
		// signal.
		if (buf.length == 0) { // 重置或者销毁
			inputPending.set(false);
			if(resetting.get() == true){
				if (workerActive.get() == false) {
					try {
						LogHelper.logError("HardEncoder",  "allWorkerStop true");
						resetSignalQueue.put(true);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			return;
		}
		int inputBufferIndex = -1;
		if(codec==null){
			return;
		}
		// 标记输入正在进行
		inputPending.set(true);
		inputFrame = buf;
		try {
			if (inputBuffers == null) {
				inputBuffers = codec.getInputBuffers();
				outputBuffers = codec.getOutputBuffers();
			}

			// A timeout of 0 returns immediately instead of blocking.
			inputBufferIndex = codec.dequeueInputBuffer(0);
			if (inputBufferIndex >= 0) {
				ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
				inputBuffer.clear();
				inputBuffer.put(inputFrame);
				codec.queueInputBuffer(inputBufferIndex, 0,
						inputFrame.length, nextPresentationTimeUs(),
						0);
				inputFrameQueue.put(timestamp);
			} else if (inputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
				inputBuffers = codec.getInputBuffers();
				outputBuffers = codec.getOutputBuffers();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// 输入完成
			inputPending.set(false);
			if(resetting.get() == true){
				if (workerActive.get() == false) {
					try {
						resetSignalQueue.put(true);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	// 这里返回sps信息
	public byte[] getSps() {
		if (sps != null) {
			return sps;
		} else {
			return null;
		}
	}
	
	/**
	 * Returns the stored array itself, or null until config has been parsed.
	 */
	public byte[] getPps() {
		if (pps != null) {
			return pps;
		} else {
			return null;
		}
	}
	
	/**
	 * In async mode it sets resetting first, so the worker exits, then calls encodeFrame with an
	 * empty array, which sends the signal if the worker is already gone; otherwise take waits for
	 * the worker's finally. Sync mode skips this because it has no worker.
	 */
	public void stop() {
		try {
			if(syncMode == false){
				resetSignalQueue.clear();
				resetting.set(true);
				try {
					encodeFrame(new byte[0],0);// 让输入线程进入 resetting 阶段,等待所有 worker 线程终止
					resetSignalQueue.take();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}


			codec.stop();
			codec.release();
			codec = null;

			running.set(false);
			outputQueue.clear();
			// The empty array put after clearing wakes a takeOutput caller that is blocked and
			// marks the end of output.
			outputQueue.put(new byte[0]);
		} catch (Exception ex) {
			ex.printStackTrace();
			LogHelper.logWarning("Exception", ex.getMessage());
		}

		LogHelper.logError("StarHardEncoder", "StarHardEncoder stop!!!");
	}

	/**
	 * Indicate whether the encoder keeps working.
	 *
	 * @return True if keep working.
	 */
	public boolean isRunning() {
		return running.get();
	}

	/**
	 * Blocks until an array is available; an empty array means the encoder stopped, and null means
	 * the wait was interrupted.
	 */
	public byte[] takeOutput() {
		try {
			return (byte[]) outputQueue.take();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return null;
	}

}
