/*
 * Looks for a star.rtc file in a directory named by the host's chatRoomId and uploads it under the
 * user id, logging success or failure. A missing file or an exception thrown during the upload
 * instead ends in one warning log.
 */
package app.media;

import app.media.bitmap.LogHelper;
import app.media.bitmap.LogUploader;
import java.io.File;
import java.util.HashMap;

class UploadLogTask implements Runnable {

    final RtcCore host;

    UploadLogTask(RtcCore rtcCore) {
        host = rtcCore;
    }

    public void run() {
        // The path is relative, so it resolves against the process's working directory unless
        // chatRoomId holds an absolute path.
        File file = new File(host.chatRoomId + "/star.rtc");
        String errorString;
        if (file.exists()) {
            HashMap<String, String> fileMap = new HashMap<>();
            fileMap.put("fileName", host.userId + "@" + file.getName());
            try {
                LogHelper.logError("UploadLogs", host.userId + "@" + file.getName());
                if (LogUploader.upload("http://api.upload.example/public/upload_log.php?userid=" + host.userId, file)) {
                    LogHelper.logError("UploadLogs", "Success");
                } else {
                    LogHelper.logError("UploadLogs", "Failed");
                }
                // Returns after any completed upload attempt, whatever its result, so the warning
                // below is reached only on an exception or a missing file.
                return;
            } catch (Exception e) {
                e.printStackTrace();
                // Caught exceptions contribute their message to the warning text, so a null
                // message reads "Failed:null".
                errorString = "Failed:" + e.getMessage();
            }
        } else {
            errorString = "Failed:log file not found";
        }
        LogHelper.logWarning("UploadLogs", errorString);
    }

}
