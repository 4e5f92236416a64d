package app.callback;

import androidx.annotation.Keep;

@Keep
public interface TextListener {
    void onTextMeta(String msg);
    void onTextRecv(String text);
    void onTextStart(String textId);
    void onTextPart(String text);
    void onTextEnd(String text);
    void onTextCount(int count);

    void onTextFailed(String text);
    void onTextSent(String text);
    void onTextBytes(byte[] bytes);
    void onTextCancel(String extra);
    /**
     * Errors come as a message string, with no code.
     */
    void onError(String msg);
}
