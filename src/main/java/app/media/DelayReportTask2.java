/*
 * Sends one delay figure plus device details as a form-style POST body to a fixed HTTP endpoint,
 * then reads the reply as JSON and reports the result through the StringPairCallback. run() blocks
 * on network I/O, so whatever thread calls it waits for the whole exchange. A 200 reply with
 * status 1 gives true. Any other status, any other response code, and each caught exception give
 * false, with a short reason as the third argument. The connection is released in finally on every
 * path.
 */
package app.media;

import app.media.bitmap.DeviceInfo;
import app.media.bitmap.LogHelper;
import app.media.callback.StringPairCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the values captured at construction, so one instance reports one measurement.
 */
final class DelayReportTask2 implements Runnable {

    final int delay;
    final int source;
    final int nativeAecSupport;
    final StringPairCallback callback;

    DelayReportTask2(int delay, int source, int nativeAecSupport, StringPairCallback dataService) {
        this.delay = delay;
        this.source = source;
        this.nativeAecSupport = nativeAecSupport;
        callback = dataService;
    }

    public void run() {
        // Collects the response lines joined with no separators, since readLine drops line
        // endings; JSON still parses because whitespace between tokens is optional.
        StringBuffer retStrBuf = new StringBuffer();
        HttpURLConnection connection = null;
        try {
            String param = "uuid=" + DeviceInfo.getUuid(RtcCore.appContext)
                    + "&brand=" + DeviceInfo.getBrand()
                    + "&model=" + DeviceInfo.getModel()
                    + "&version=" + DeviceInfo.getReleaseVersion()
                    + "&level=" + DeviceInfo.getSdkVersion()
                    + "&delay=" + delay
                    + "&source=" + source
                    + "&native_aec_support=" + nativeAecSupport;
            // The logged URL carries the query only for reading the log; the request itself sends
            // param in the body, not in the URL.
            LogHelper.logError("reportDelayOnline", "====== url======http://203.0.113.10/agent_api/se/aec/update.php?" + param);
            URL url = new URL("http://203.0.113.10/agent_api/se/aec/update.php");
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            // doOutput must be set before getOutputStream, or the body cannot be written.
            connection.setDoOutput(true);
            connection.setDoInput(true);
            // The body must be fully written and the writer closed before getResponseCode, which
            // sends the request and waits for the status line.
            PrintWriter printWriter = new PrintWriter(connection.getOutputStream());
            printWriter.print(param);
            printWriter.flush();
            printWriter.close();
            int responsecode = connection.getResponseCode();
            // Only exactly 200 counts as a reply to parse; for example 201 or 204 falls to the
            // else branch with the reason "responseCode".
            if (responsecode == HttpURLConnection.HTTP_OK) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String str;
                while ((str = reader.readLine()) != null) {
                    retStrBuf.append(str);
                }
                reader.close();
                String responseStatus = retStrBuf.toString();
                // A body that is not a JSON object, or has no integer-convertible "status", throws
                // JSONException and ends in the "JSONException" branch.
                int status = new JSONObject(responseStatus).getInt("status");
                LogHelper.logError("reportDelayOnline", "====== reportDelayOnline retStr======" + responseStatus);
                // Only status 1 means success; 0, 2 or any other value reports false with empty
                // strings.
                if (status == 1){
                    callback.onStringResult(true, "", "");
                } else {
                    callback.onStringResult(false, "", "");
                }
            } else {
                LogHelper.logError("reportDelayOnline", "====== reportDelayOnline responseCode======" + responsecode);
                callback.onStringResult(false, "", "responseCode");
            }
        } catch (ProtocolException e11) {
            e11.printStackTrace();
            callback.onStringResult(false, "", "ProtocolException");
        } catch (MalformedURLException e22) {
            e22.printStackTrace();
            callback.onStringResult(false, "", "MalformedURLException");
        } catch (IOException e33) {
            e33.printStackTrace();
            callback.onStringResult(false, "", "IOException");
        } catch (JSONException e44) {
            e44.printStackTrace();
            callback.onStringResult(false, "", "JSONException");
        } finally {
            // Runs after success and after each caught exception; connection stays null only if
            // the failure came before openConnection.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

}
