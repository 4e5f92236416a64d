package e.o.a.c.p0.listener;

/**
 * Data transfer lifecycle callbacks (start, bytes, pause, resume, end, cancel), plus text messages
 * at several log levels.
 */
public interface DataListener {
    void onDataStart();

    void onDataFlag(Boolean success);

    void onDataText(String text);

    void onDataBytes(byte[] bytes);

    void onDataEnd();

    void onDataEndText(String text);

    void onDataPause();

    void onDataPauseText(String text);

    void onDataResume();

    void onDataResumeText(String text);

    void onDataError(String text);

    void onDataWarn(String text);

    void onDataInfo(String text);

    void onDataDebug(String text);

    void onDataTrace(String text);

    void onDataCancel(String text);
}
