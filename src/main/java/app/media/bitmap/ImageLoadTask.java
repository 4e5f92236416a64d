package app.media.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.annotation.Keep;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * One-shot AsyncTask that downloads an image with HTTP GET and passes the result to an
 * ImageCallback on the main thread.
 */
@Keep
public class ImageLoadTask extends AsyncTask {

    private boolean started = false;
    private boolean done = false;
    private final String TAG = "ReadHttpImg";
    ImageCallback listener;

    public void setListener(ImageCallback listener) {
        this.listener = listener;
    }

    protected Bundle loadBitmap(String... params) {
        URL url;
        HttpURLConnection conn = null;
        try {
            // Only params[0] is used, as the URL.
            url = new URL(params[0]);
            conn = (HttpURLConnection) url.openConnection();
            // Connecting gives up after 8 s, and the failure is reported through the error bundle.
            conn.setConnectTimeout(8000);
            conn.setRequestMethod("GET");
            InputStream inputStream = conn.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(inputStream);
            // decodeStream returns null for data it cannot decode, so a successful result can
            // carry a null bitmap.
            Bitmap bmp;
            try {
                bmp = BitmapFactory.decodeStream(bis);
            } finally {
                bis.close();
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("result", true);
            bundle.putParcelable("bitmap", bmp);
            return bundle;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            Bundle bundle = new Bundle();
            bundle.putBoolean("result", false);
            bundle.putString("errstring", e.getLocalizedMessage());
            return bundle;
        } catch (IOException e) {
            e.printStackTrace();
            Bundle bundle = new Bundle();
            bundle.putBoolean("result", false);
            bundle.putString("errstring", e.getLocalizedMessage());
            return bundle;
        } catch (Exception e) {
            e.printStackTrace();
            Bundle bundle = new Bundle();
            bundle.putBoolean("result", false);
            bundle.putString("errstring", e.getLocalizedMessage());
            return bundle;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public void start(String url) {
        started = true;
        // An AsyncTask runs only once, so a second start throws IllegalStateException. The thread
        // pool lets several loads run in parallel.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{url});
    }

    /**
     * The listener is cleared after one delivery, so the finished task keeps no reference to it.
     */
    protected void deliverResult(Bundle results) {
        super.onPostExecute(results);
        if (results == null) {
            this.listener = null;
            return;
        }
        if (results.getBoolean("result")) {
            this.listener.onResult(true, (Bitmap) results.getParcelable("bitmap"), null);
        } else {
            this.listener.onResult(false, null, results.getString("errstring"));
        }
        this.listener = null;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadBitmap((String[]) params);
    }

    @Override
    protected void onPostExecute(Object o) {
        deliverResult((Bundle) o);
    }
}
