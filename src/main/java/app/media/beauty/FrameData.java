package app.media.beauty;

/**
 * One block of recorded audio with its sequence number.
 */
public class FrameData {
    private byte[] data;
    private int length;
    private long sequence;

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public long getSequence() {
        return sequence;
    }
}
