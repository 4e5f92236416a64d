package app.callback;

public interface AudioDataListener {
    void onPcmData(byte[] data);
}
