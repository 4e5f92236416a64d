package app.map.location.core;

import com.galbedex.lib.db.entity.SmLocationJson;

/**
 * 定位结果回调
 */
public interface OnFindLocationListener {
    void onFind(SmLocationJson location);

    void onFailed(Throwable error);
}
