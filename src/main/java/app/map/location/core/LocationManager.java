package app.map.location.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galbedex.common.GsonSingleton;
import com.galbedex.lib.db.entity.SmLocationJson;
import com.galbedex.lib.net.retrofit.ResponseData;

/**
 * 定位：最近一次定位的结果放在 locationLiveData 里（定位失败时 data 为空）。
 * <p>
 * 没有地图定位 SDK，位置取自本机的定位设置：系统属性 {@link #LOCATION_PROPERTY}，值为 SmLocationJson 的
 * json，如 {"city":"北京市","district":"朝阳区","street":"建国路","addr":"北京市朝阳区建国路","areacode":"101010300"}。
 * 没有设置时定位失败。
 */
public class LocationManager {
    public static final String LOCATION_PROPERTY = "galbedex.location";

    public static final MutableLiveData<ResponseData<SmLocationJson>> locationLiveData = new MutableLiveData<>();

    private static final LocationManager instance = new LocationManager();
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 每次定位都会收到结果（用户数据里记下当前城市）
     */
    private static OnFindLocationListener globalListener;

    public static LocationManager getInstance() {
        return instance;
    }

    public static void init(OnFindLocationListener listener) {
        globalListener = listener;
    }

    /**
     * 开始定位，结果在主线程发出
     */
    public void findMyLocation(final OnFindLocationListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ResponseData<SmLocationJson> result = new ResponseData<>();
                SmLocationJson location = null;
                Throwable error = null;
                String value = System.getProperty(LOCATION_PROPERTY);
                try {
                    location = TextUtils.isEmpty(value) ? null : GsonSingleton.getInstance().fromJson(value, SmLocationJson.class);
                } catch (RuntimeException e) {
                    error = e;
                }
                if (location == null || TextUtils.isEmpty(location.getCity())) {
                    location = null;
                    if (error == null) {
                        error = new IllegalStateException("定位失败");
                    }
                    result.setCode(0);
                    result.setError(error);
                } else {
                    result.setCode(1);
                    result.setData(location);
                }
                locationLiveData.setValue(result);
                for (OnFindLocationListener l : new OnFindLocationListener[]{globalListener, listener}) {
                    if (l == null) {
                        continue;
                    }
                    if (location != null) {
                        l.onFind(location);
                    } else {
                        l.onFailed(error);
                    }
                }
            }
        });
    }
}
