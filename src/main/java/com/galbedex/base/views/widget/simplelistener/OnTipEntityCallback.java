package com.galbedex.base.views.widget.simplelistener;

import com.galbedex.lib.db.entity.TipEntity;

import java.util.List;

/**
 * 月历每天的提示数据（节日、日程、宜忌等）加载完成
 */
public interface OnTipEntityCallback {

    /**
     * @param isAsync 是否异步加载完成（为 true 时清除旧数据）
     */
    void onLoadList(List<TipEntity> list, boolean isAsync);
}
