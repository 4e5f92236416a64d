// Stand-in for the Baidu mobads SDK (com.baidu.mobads), which no registry serves: banner ad
// callbacks.
package com.baidu.mobads;

import org.json.JSONObject;

public interface AdViewListener {
    void onAdReady(AdView adView);

    void onAdSwitch();

    void onAdShow(JSONObject data);

    void onAdFailed(String reason);

    void onAdClose(JSONObject data);

    void onAdClick(JSONObject data);
}
