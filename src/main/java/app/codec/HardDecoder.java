/*
 * Decodes an H.264 stream into raw YUV 4:2:0 byte arrays through a MediaCodec that has no output
 * Surface. The constructor builds the format from the given SPS and PPS, starts the codec and
 * launches an OutputDrainer thread. Callers push compressed frames with queueFrame, which records
 * each accepted frame's render tag in inputTags. They pull decoded frames with takeOutput, which
 * blocks on the outputQueue that the drainer fills. The running flag links the two threads: stop
 * clears it to end the drainer loop and leaves a zero-length array so a waiting takeOutput
 * returns.
 */
package app.codec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;

import app.media.bitmap.LogHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class HardDecoder {
    /**
     * Parameter sets kept with a start code in front, used both as codec-specific data and as a
     * prefix on some input frames.
     */
    private byte[] spsData = null;
    private byte[] ppsData = null;
    /**
     * Filled by the drainer with one copied YUV frame per decoded output buffer; stop puts a
     * zero-length array here.
     */
    private BlockingQueue outputQueue = new LinkedBlockingQueue();
    /**
     * Public FIFO of render tags, one per frame the codec accepted. Frames dropped because no
     * input buffer was free add no tag.
     */
    public BlockingQueue inputTags = new LinkedBlockingQueue();
    private byte[] currentFrame = null;
    private MediaCodec decoder;
    /**
     * Starts true and is cleared only by stop; the drainer checks it before each poll.
     */
    private AtomicBoolean running = new AtomicBoolean(true);
    /**
     * Number of frames queued so far, used to derive increasing presentation times.
     */
    private int frameCount = 0;
    private int skipCount = 0;
    private int decodedCount = 0;
    private int frameRate;
    private int width;
    private int height;
    /**
     * Legacy buffer arrays fetched on the first queueFrame. The drainer reads outputBuffers only
     * below API 21 and refreshes it on INFO_OUTPUT_BUFFERS_CHANGED.
     */
    private ByteBuffer[] inputBuffers;
    private ByteBuffer[] outputBuffers;
    private OutputStream outputStream;

    public HardDecoder(int width, int height, int frameRate, byte[] sps, byte[] pps) {
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;

        // Each array is four bytes longer to hold the Annex B start code 00 00 00 01 written
        // below, so a 10-byte SPS becomes 14 bytes.
        spsData = new byte[sps.length + 4];
        ppsData = new byte[pps.length + 4];

        spsData[0] = 0;
        spsData[1] = 0;
        spsData[2] = 0;
        spsData[3] = 1;
        System.arraycopy(sps, 0, spsData, 4, sps.length);

        ppsData[0] = 0;
        ppsData[1] = 0;
        ppsData[2] = 0;
        ppsData[3] = 1;
        System.arraycopy(pps, 0, ppsData, 4, pps.length);

        MediaFormat mediaFormat = MediaFormat.createVideoFormat(
                MediaFormat.MIMETYPE_VIDEO_AVC, this.width, this.height);

        // Requests semi-planar YUV 4:2:0 output; the drainer still reads the actual colour format
        // and size from getOutputFormat.
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        if (Build.VERSION.SDK_INT == 21)
            mediaFormat.setString(MediaFormat.KEY_FRAME_RATE, null);
        else {
            mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        }
        // csd-0 and csd-1 give the decoder the SPS and PPS before the first frame arrives.
        mediaFormat.setByteBuffer("csd-0", ByteBuffer.wrap(spsData)); // SPS
        mediaFormat.setByteBuffer("csd-1", ByteBuffer.wrap(ppsData)); // PPS

        try {
            decoder = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // With no Surface, decoded frames come back in ByteBuffers that OutputDrainer copies out.
        // The drainer thread starts only after the codec is started.
        decoder.configure(mediaFormat, null, null, 0);
        decoder.start();

        new Thread(new OutputDrainer()).start();
    }

    private void writeDump(byte[] output) {
        if (outputStream == null) {
            File file = new File("/mnt/sdcard/", "decode.yuv");//解码文件
            File parent = new File(file.getParent());
            if (!parent.exists()) {
                parent.mkdir();
            }
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                outputStream = new BufferedOutputStream(new FileOutputStream(file));
                LogHelper.logError("HardDecoder", "outputStream initialized");
            } catch (IOException e) {
                LogHelper.logError("HardDecoder", "outputStream Error");
                e.printStackTrace();
                LogHelper.logWarning("HardDecoder", e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                LogHelper.logWarning("HardDecoder", e.getMessage());
            }
        }
        try {
            outputStream.write(output, 0, output.length);
            LogHelper.logError("HardEncoder", "outputStream write " + output.length);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private long nextPresentationTime() {
        // Microsecond timestamps grow by 1000000 / frameRate per frame plus a constant 132; at 25
        // fps the first frame gets 40132 and the second 80132. A frameRate of zero throws
        // ArithmeticException, which queueFrame catches.
        return ++frameCount * 1000000L / frameRate + 132;
    }

    public synchronized void stop() {
        try {
            running.set(false);
            // Discards frames not yet taken, so takeOutput next yields the zero-length marker
            // unless the drainer adds a frame first. Any exception from stopping or releasing the
            // codec is logged, not thrown.
            outputQueue.clear();
            outputQueue.put(new byte[0]);
            decoder.stop();
            decoder.release();
        } catch (Exception ex) {
            ex.printStackTrace();
            LogHelper.logWarning("Exception", ex.getMessage());
        }
        LogHelper.logError("NovaHardDecoder", "NovaHardDecoder stop!!!");
    }

    public void queueFrame(byte[] frame, int renderTag) {
        currentFrame = frame;
        try {
            if (inputBuffers == null) {
                inputBuffers = decoder.getInputBuffers();
                outputBuffers = decoder.getOutputBuffers();
            }
            // A timeout of 0 means no waiting: when every input buffer is busy the frame is
            // dropped and no render tag is recorded.
            int inputBufferIndex = decoder.dequeueInputBuffer(0);
            if (inputBufferIndex >= 0) { //队列可写
                ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
                inputBuffer.clear();//清除ByteBuffer
                int dataLength = currentFrame.length;

                //输入缓冲区索引为9的倍数时，在帧数据前添加sps&pps
                if (inputBufferIndex % 9 == 0) {
                    // The combined buffer holds SPS, then PPS, then the frame, and dataLength
                    // becomes their sum, e.g. 14 + 8 + 1000 = 1022 bytes.
                    byte[] csdData = new byte[spsData.length + ppsData.length + currentFrame.length];
                    System.arraycopy(spsData, 0, csdData, 0, spsData.length);
                    System.arraycopy(ppsData, 0, csdData, spsData.length, ppsData.length);
                    System.arraycopy(currentFrame, 0, csdData,
                            spsData.length + ppsData.length, currentFrame.length);
                    inputBuffer.put(csdData);
                    dataLength = csdData.length;
                } else {
                    inputBuffer.put(currentFrame);
                }
                decoder.queueInputBuffer(inputBufferIndex, 0, dataLength, nextPresentationTime(), 0);
                // The tag is queued only after the codec took the input, so inputTags keeps tags
                // in submission order.
                inputTags.put(renderTag); //解码数据包放入渲染编号队列

            }
        } catch (Exception ex) {
            // Any Exception or Error while queueing is printed and swallowed, so callers never see
            // a failed frame.
            ex.printStackTrace();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public synchronized boolean isRunning() {
        return running.get();
    }

    /**
     * Loop run on its own thread. It waits up to 10 ms for each output buffer, copies the buffer
     * into a new array sized from the output format, and hands that array to outputQueue.
     */
    class OutputDrainer implements Runnable {
        @Override
        public void run() {
            try {
                while (isRunning()) {
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    int outputBufferIndex = -1; //解码后的数据包索引
                    try {
                        //查询是否有解码完成的数据，index >=0 时，表示数据有效，并且index为缓冲区索引
                        outputBufferIndex = decoder.dequeueOutputBuffer(bufferInfo, 10000);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        LogHelper.logWarning("Exception", ex.getMessage());
                    }

                    // Any other negative index, including the -1 left after a caught exception,
                    // leads to a 5 ms sleep before polling again.
                    if (outputBufferIndex >= 0) {
                        ByteBuffer outputBuffer;
                        LogHelper.logError("HardDecoder", "output " + decodedCount++ + "dataLen = " + bufferInfo.size);


                        if (Build.VERSION.SDK_INT >= 21) { //5.0以上拿对应index的buffer
                            outputBuffer = decoder.getOutputBuffer(outputBufferIndex);
                        } else { //5.0以下需要getOutputBuffers，等于对同一内存的应用
                            outputBuffer = outputBuffers[outputBufferIndex];
                        }

                        MediaFormat mediaFormat = decoder.getOutputFormat();
                        //拿到队列格式中的所需数据
                        int color_format = mediaFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT);
                        int w = mediaFormat.getInteger(MediaFormat.KEY_WIDTH);
                        // Crop bounds are inclusive, hence the +1: crop-left 0 and crop-right 639
                        // give a width of 640.
                        if (mediaFormat.containsKey("crop-left") && mediaFormat.containsKey("crop-right")) {
                            w = mediaFormat.getInteger("crop-right") + 1 - mediaFormat.getInteger("crop-left");
                        }
                        int h = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
                        if (mediaFormat.containsKey("crop-top") && mediaFormat.containsKey("crop-bottom")) {
                            h = mediaFormat.getInteger("crop-bottom") + 1 - mediaFormat.getInteger("crop-top");
                        }
                        // A missing stride or slice height is taken as 0, which selects the
                        // width-by-height sizing below.
                        int stride = mediaFormat.containsKey(MediaFormat.KEY_STRIDE) ? mediaFormat.getInteger(MediaFormat.KEY_STRIDE) : 0;
                        int sliceHeight = mediaFormat.containsKey(MediaFormat.KEY_SLICE_HEIGHT) ? mediaFormat.getInteger(MediaFormat.KEY_SLICE_HEIGHT) : 0;
                        LogHelper.logError("HardDecoder", "color_format = " + color_format + " || " + "w = " + w + ",h = " + h + "||" + "ksw = " + stride + ",ksh = " + sliceHeight);

                        //有stride和sliceheight时按其计算输出大小，否则按宽高计算
                          byte[] output ;
                        // YUV 4:2:0 needs 1.5 bytes per pixel: 640 x 480 gives 460800 bytes, while
                        // stride 704 and slice height 480 give 506880.
                        if (stride == 0 || sliceHeight == 0) {
                            output = new byte[w * h * 3 / 2];
                        } else
                            output = new byte[stride * sliceHeight * 3 / 2];
                        // Copies the valid region given by bufferInfo into the start of the array.
                        outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                        outputBuffer.position(bufferInfo.offset);
                        // Math.min keeps the copy inside the array; if the codec reports fewer
                        // bytes, the rest of the array stays zero.
                        outputBuffer.get(output, 0, Math.min(output.length, bufferInfo.size));
                        // Resets the position and limit set above before the buffer goes back to
                        // the codec.
                        outputBuffer.clear();
                        decoder.releaseOutputBuffer(outputBufferIndex, false); //释放输出缓冲区，不渲染
                        // The queue has no capacity bound, so decoded frames pile up if nobody
                        // calls takeOutput.
                        outputQueue.put(output);
                    } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        // Refreshes the legacy array that the pre-21 path indexes into.
                        outputBuffers = decoder.getOutputBuffers();
                    } else {
                        try {
                            LogHelper.logError("HardDecoder " , "outputBufferIndex = " + outputBufferIndex + " output sleep 5ms");
                            Thread.sleep(5);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            if (outputStream != null) {
                                outputStream.close();
                                outputStream = null;
                            }
                        }
                    }
                }
                // Closes any open dump stream once the loop ends after stop.
                if (outputStream != null) {
                    outputStream.close();
                    outputStream = null;
                }
            } catch (Exception ex) {
                // An exception escaping the loop body ends the drainer thread; an open dump stream
                // is closed.
                ex.printStackTrace();
                LogHelper.logWarning("Exception", ex.getMessage());
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    outputStream = null;
                }
            }
        }
    }

    /**
     * Blocks until the drainer or stop supplies an array. Returns null if the waiting thread is
     * interrupted, and a zero-length array once stop has run.
     */
    public byte[] takeOutput() {
        try {
            return (byte[]) outputQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
