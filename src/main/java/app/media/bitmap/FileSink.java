package app.media.bitmap;

import androidx.annotation.Keep;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Streams successive buffers into one file, which is opened on the first write and kept open
 * afterwards.
 */
@Keep
public class FileSink {
    private String directory;
    private String fileName;
    private OutputStream stream;
    private boolean enabled = true;

    public FileSink(String directory, String fileName) {
        this.directory = directory;
        this.fileName = fileName;

    }

    public void write(byte[] buffer) {
        if (!enabled) {
            return;
        }
        if (stream == null) {
            File file = new File(directory, fileName);

            File dir = new File(file.getParent());
            if (!dir.exists()) {
                // mkdir creates only the final directory level.
                dir.mkdir();
            }

            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                // Without append mode, FileOutputStream discards any earlier contents of the file.
                stream = new BufferedOutputStream(new FileOutputStream(file));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (stream == null) {
                return;
            }
        }
        try {
            stream.write(buffer, 0, buffer.length);
            stream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
