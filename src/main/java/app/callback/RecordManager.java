package app.callback;

import androidx.annotation.Keep;

@Keep
public interface RecordManager {
    void setRecordListener(RecordListener listener);
    /**
     * Takes no arguments and no callback, so it reports no result itself.
     */
    void startRecord();
    void queryRecordStatus(ResultCallback callback);
    void queryRecordList(ResultCallback callback);
    void queryRecords(String sessionId, ResultCallback callback);
    void clear();
}
