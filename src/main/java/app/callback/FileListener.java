package app.callback;

import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface FileListener {
    void onFileCode(int code);
    void onFileProgress(int progress);
    void onFileData(byte[] data, String type);
    void onFileName(String name);

    void onFileStart(String msg, String fileName);
    void onFileSaved(String msg, String localPath);
    void onFileFailed(String msg, String reason);
    void onFileAbort(String fileId);
    /**
     * onFileDone carries no argument, so from this call alone receivers cannot tell which file
     * finished.
     */
    void onFileDone();

    void onFileAdd(ChatMessage message);
    void onFileRemove(ChatMessage message);
}
