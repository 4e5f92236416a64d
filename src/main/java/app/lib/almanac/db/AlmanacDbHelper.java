package app.lib.almanac.db;

import android.content.Context;

import java.io.File;

import app.db.AlmanacDao;
import app.db.DatabaseManager;

/**
 * 打开 assets 中的黄历数据库 (首次使用时复制到应用的数据库目录)
 */
public class AlmanacDbHelper {
    public static final String DB_NAME = "almanac.db";

    private final Context context;

    private AlmanacDbHelper(Context context) {
        this.context = context;
    }

    public static AlmanacDbHelper open(Context context) {
        return new AlmanacDbHelper(context.getApplicationContext());
    }

    /**
     * 在后台打开数据库, 结果在主线程回调
     */
    public void setOpenCallback(final OpenCallback callback) {
        File path = context.getDatabasePath(DB_NAME);
        path.getParentFile().mkdirs();
        DatabaseManager.INSTANCE.open(context, path.getPath(), DB_NAME,
                new DatabaseManager.Callback<AlmanacDao>() {
                    @Override
                    public void onSuccess(AlmanacDao helper) {
                        if (callback != null) {
                            callback.onOpen(helper);
                        }
                    }

                    @Override
                    public AlmanacDao createHelper() {
                        return new AlmanacDao();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        if (callback != null) {
                            callback.onFail(e);
                        }
                    }
                });
    }

    public interface OpenCallback {
        void onOpen(AlmanacDao dao);

        void onFail(Throwable e);
    }
}
