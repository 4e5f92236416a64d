package app.media.bitmap;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts one file as a multipart form field named "file".
 */
public class LogUploader {
    private static final String BOUNDARY = "----StarRtcLogBoundary";

    /**
     * Returns true when the server answers 200.
     */
    public static boolean upload(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            try {
                out.writeBytes("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + file.getName()
                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                InputStream in = new FileInputStream(file);
                try {
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    in.close();
                }
                out.writeBytes("\r\n--" + BOUNDARY + "--\r\n");
                out.flush();
            } finally {
                out.close();
            }
            int code = connection.getResponseCode();
            return code == HttpURLConnection.HTTP_OK;
        } finally {
            connection.disconnect();
        }
    }
}
