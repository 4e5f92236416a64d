/*
 * Passes media data between producer and consumer threads through unbounded LinkedBlockingQueues:
 * YUV frames waiting for rotation, byte buffers waiting for main-stream or small-stream encoding
 * and for decoding, camera and encode frame indices, sps/pps parameter sets and boolean flags.
 * Most add methods keep their queue at maxQueueSize by dropping the oldest entry before appending,
 * so producers never wait and consumers see recent data. Every take method blocks until an entry
 * arrives. reset sets the stopped flag, which makes the guarded add methods discard input, and it
 * puts empty entries into the rotation and encode queues so that consumers blocked there return.
 */
package app.screen.recorder;

import app.media.bitmap.LogHelper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class FrameBufferQueue {
    /**
     * Cap that the frame and index add methods enforce. With 2, a queue holding [A, B] becomes [B,
     * C] when C is added.
     */
    private int maxQueueSize = 2;
    /**
     * The four sps/pps queues, for the main and small streams, each hold at most the newest entry
     * as long as they are filled only through their add methods.
     */
    private BlockingQueue spsQueue = new LinkedBlockingQueue<>();
    private BlockingQueue ppsQueue = new LinkedBlockingQueue<>();
    private BlockingQueue smallSpsQueue = new LinkedBlockingQueue<>();
    private BlockingQueue smallPpsQueue = new LinkedBlockingQueue<>();
    /**
     * The queues are raw, so each take method casts its result. Each queue's element type comes
     * from the add method that fills it: YuvFrame here, byte[] for the encode and decode queues,
     * Integer for the index queues and Boolean for flags.
     */
    private BlockingQueue rotationQueue = new LinkedBlockingQueue();
    private BlockingQueue encodeQueue = new LinkedBlockingQueue();
    private BlockingQueue smallEncodeQueue = new LinkedBlockingQueue();
    private BlockingQueue flagQueue = new LinkedBlockingQueue();
    private BlockingQueue decodeQueue = new LinkedBlockingQueue();
    private BlockingQueue cameraIndexQueue = new LinkedBlockingQueue();
    /**
     * Set by reset and never cleared anywhere in this class. While it is true, every add method
     * that checks it discards its input.
     */
    private AtomicBoolean stopped = new AtomicBoolean(false);
    public FrameBufferQueue() {
    }

    /**
     * Keeps references to the three plane arrays without copying them. As an inner class, each
     * instance is bound to an enclosing FrameBufferQueue.
     */
    public class YuvFrame {
        private byte[] yData, uData, vData;

        public YuvFrame(byte[] yData, byte[] uData, byte[] vData) {
            this.yData = yData;
            this.uData = uData;
            this.vData = vData;
        }

        public void setYData(byte[] yData) {
            this.yData = yData;
        }

        public byte[] getYData() {
            return yData;
        }

        public void setUData(byte[] uData) {
            this.uData = uData;
        }

        public byte[] getUData() {
            return uData;
        }

        public void setVData(byte[] vData) {
            this.vData = vData;
        }

        public byte[] getVData() {
            return vData;
        }
    }

    /**
     * Clears only the sps, pps, flag, camera index, rotation and encode queues. The small-stream,
     * decode and index queues other than the camera one keep their contents.
     */
    public void reset() {
        try {
            // compareAndSet only changes false to true, so calling reset again leaves stopped set.
            stopped.compareAndSet(false, true);
            spsQueue.clear();
            ppsQueue.clear();
            flagQueue.clear();
            cameraIndexQueue.clear();
            rotationQueue.clear();
            // Sentinel added after the clear. A thread blocked in takeWaitRotationData wakes up
            // with a frame whose Y array is empty and whose U and V are null, which tells it apart
            // from real frames. put on an unbounded queue does not block.
            rotationQueue.put(new YuvFrame(new byte[]{}, null, null));
            encodeQueue.clear();
            // An empty array likewise wakes a thread blocked in takeWaitEncodeData. Because
            // stopped is already set, later addWaitEncodeData calls cannot queue data behind it.
            encodeQueue.put(new byte[]{});
            LogHelper.logInfo("shareObject", "waitRotationQueue len=" + decodeQueue.size());
            LogHelper.logInfo("shareObject", "waitEncodeQueue len=" + encodeQueue.size());
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.logWarning("Exception", e.getMessage());
        }

    }

    /**
     * Blocks until an index is queued. On interruption it returns 0, which a caller cannot tell
     * apart from a real index 0.
     */
    public int takeCameraFrameIndex() {
        LogHelper.logInfo("shareObject", "addCameraFrameIndex len" + cameraIndexQueue.size());
        try {
            return (int) cameraIndexQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void addCameraFrameIndex(int val) {
        if (stopped.get()) return;
        LogHelper.logInfo("shareObject", "addCameraFrameIndex len" + cameraIndexQueue.size());
        try {
            // poll with a zero timeout removes the oldest entry without waiting. For example, [3,
            // 4] plus 5 becomes [4, 5].
            if (cameraIndexQueue.size() == maxQueueSize) {
                cameraIndexQueue.poll(0, TimeUnit.MILLISECONDS);
            }
            cameraIndexQueue.add(val);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    public void addWaitRotationData(YuvFrame data) {
        if (stopped.get()) return;
        if (data == null) {
            return;
        }
        LogHelper.logInfo("shareObject", "addWaitRotationData len" + rotationQueue.size() + toString());
        try {
            if (rotationQueue.size() == maxQueueSize) {
                rotationQueue.poll(0, TimeUnit.MILLISECONDS);
            }
            rotationQueue.add(data);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Neither checked against stopped nor capped. It drops any encode data still pending, then
     * queues the flag for takeFlag.
     */
    public void addFlag(boolean result) {
        encodeQueue.clear();
        flagQueue.add(result);
    }

    /**
     * Applies the same drop-oldest rule as the other frame queues and logs each drop. Null input
     * and input after reset are discarded.
     */
    public void addWaitEncodeData(byte[] data) {
        if (stopped.get()) return;
        if (data == null) {
            return;
        }
        LogHelper.logInfo("@@@@@@@ shareObject", "addWaitEncodeData len" + encodeQueue.size());
        try {
            if (encodeQueue.size() == maxQueueSize) {
                LogHelper.logInfo("HardEncoder shareObject", "addWaitEncodeData drop");
                encodeQueue.poll(0, TimeUnit.MILLISECONDS);
            }
            encodeQueue.add(data);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    /**
     * Filled by addEncodeFrameIndex and drained by takeEncodeFrameIndex. reset leaves it
     * untouched.
     */
    private BlockingQueue encodeIndexQueue = new LinkedBlockingQueue<>();

    public int takeEncodeFrameIndex() {
        LogHelper.logInfo("shareObject", "takeEncodeFrameIndex len" + encodeIndexQueue.size());
        try {
            return (int) encodeIndexQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void addEncodeFrameIndex(int val) {
        if (stopped.get()) return;
        LogHelper.logInfo("shareObject", "addEncodeFrameIndex len" + encodeIndexQueue.size());
        try {
            if (encodeIndexQueue.size() == maxQueueSize) {
                encodeIndexQueue.poll(0, TimeUnit.MILLISECONDS);
            }
            encodeIndexQueue.add(val);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    private BlockingQueue smallEncodeIndexQueue = new LinkedBlockingQueue<>();

    /**
     * Small-stream counterpart of addWaitEncodeData, with the same cap but no drop log.
     */
    public void addSmallWaitEncodeData(byte[] data) {
        if (stopped.get()) return;
        if (data == null) {
            return;
        }
        LogHelper.logInfo("shareObject", "addSmallWaitEncodeData len" + smallEncodeQueue.size());
        try {
            if (smallEncodeQueue.size() == maxQueueSize) {
                smallEncodeQueue.poll(0, TimeUnit.MILLISECONDS);
            }
            smallEncodeQueue.add(data);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public int takeSmallEncodeFrameIndex() {
        LogHelper.logInfo("shareObject", "takeSmallEncodeFrameIndex len" + smallEncodeIndexQueue.size());
        try {
            return (int) smallEncodeIndexQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void addSmallEncodeFrameIndex(int val) {
        if (stopped.get()) return;
        LogHelper.logInfo("shareObject", "addSmallEncodeFrameIndex len" + smallEncodeIndexQueue.size());
        try {
            if (smallEncodeIndexQueue.size() == maxQueueSize) {
                smallEncodeIndexQueue.poll(0, TimeUnit.MILLISECONDS);
            }
            smallEncodeIndexQueue.add(val);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same cap. reset neither clears this queue nor wakes a thread blocked on it.
     */
    public void addWaitDecodeData(byte[] data) {
        if (stopped.get()) return;
        if (data == null) {
            return;
        }
        LogHelper.logInfo("shareObject", "addWaitDecodeData len" + decodeQueue.size());
        try {
            if (decodeQueue.size() == maxQueueSize) {
                decodeQueue.poll(0, TimeUnit.MILLISECONDS);
            }
            decodeQueue.add(data);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null only when interrupted. After reset it can return the sentinel with an empty Y
     * array instead of a real frame.
     */
    public YuvFrame takeWaitRotationData() {
        LogHelper.logInfo("shareObject", "takeWaitRotationData len" + rotationQueue.size() + toString());
        try {
            return (YuvFrame) rotationQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keeps only the newest sps by removing any queued one first: after addSps(a) and then
     * addSps(b), takeSps yields b. It does not check stopped, so it still accepts data after
     * reset.
     */
    public void addSps(byte[] sps) {
        if (sps == null) return;
        LogHelper.logInfo("shareObject", "addSps");
        if (spsQueue.size() > 0) {
            try {
                spsQueue.poll(0, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        spsQueue.add(sps);
    }

    public void addPps(byte[] pps) {
        if (pps == null) return;
        LogHelper.logInfo("shareObject", "addPps");
        if (ppsQueue.size() > 0) {
            try {
                ppsQueue.poll(0, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        ppsQueue.add(pps);
    }

    /**
     * Blocks until data arrives. An empty array marks a reset, and null marks an interruption.
     */
    public byte[] takeWaitEncodeData() {
        LogHelper.logInfo("@@@@@@@ shareObject", "takeWaitEncodeData len" + encodeQueue.size());
        try {
            return (byte[]) encodeQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }


    public void addSmallSps(byte[] sps) {
        if (sps == null) return;
        LogHelper.logInfo("shareObject", "addSmallSps");
        if (smallSpsQueue.size() > 0) {
            try {
                smallSpsQueue.poll(0, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        smallSpsQueue.add(sps);
    }

    public byte[] takeSmallWaitEncodeData() {
        LogHelper.logInfo("shareObject", "takeSmallWaitEncodeData len" + smallEncodeQueue.size());
        try {
            return (byte[]) smallEncodeQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void addSmallPps(byte[] pps) {
        if (pps == null) return;
        LogHelper.logInfo("shareObject", "addSmallPps");
        if (smallPpsQueue.size() > 0) {
            try {
                smallPpsQueue.poll(0, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        smallPpsQueue.add(pps);
    }

    public byte[] takeWaitDecodeData() {
        LogHelper.logInfo("shareObject", "takeWaitDecodeQueue len" + decodeQueue.size());
        try {
            return (byte[]) decodeQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Removes the sps it returns, so a second call blocks until addSps supplies another. takePps
     * and the small-stream takes behave the same way.
     */
    public byte[] takeSps() {
        try {
            LogHelper.logInfo("shareObject", "takeSps");
            return (byte[]) spsQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public byte[] takePps() {
        try {
            LogHelper.logInfo("shareObject", "takePps");
            return (byte[]) ppsQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public byte[] takeSmallSps() {
        try {
            LogHelper.logInfo("shareObject", "takeSmallSps");
            return (byte[]) smallSpsQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public byte[] takeSmallPps() {
        try {
            LogHelper.logInfo("shareObject", "takeSmallPps");
            return (byte[]) smallPpsQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Blocks for the next flag from addFlag. An interruption yields false, which looks the same as
     * a real false flag.
     */
    public Boolean takeFlag() {
        try {
            return (Boolean) flagQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return false;
    }
}
