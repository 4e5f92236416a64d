package com.galbedex.base.views.base;

import android.text.TextUtils;
import android.view.View;

import com.galbedex.base.router.ActivityRouter;
import com.galbedex.lib.net.analyze.SmClickAgent;

import java.util.Map;

/**
 * 点击统计并打开链接：key、tagTitle 为统计事件的 id 与名称，url 为要打开的页面（可带 map 参数）
 */
public class SmClickAgentListener implements View.OnClickListener {
    private String key;
    private String tagTitle;
    private String url;
    private Map<String, String> map;

    public SmClickAgentListener() {
    }

    public SmClickAgentListener(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(key)) {
            SmClickAgent.onEvent(v.getContext(), key, tagTitle);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (map != null && !map.isEmpty()) {
            ActivityRouter.startActivity(v.getContext(), url, map);
        } else {
            ActivityRouter.handleUrl(url);
        }
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
