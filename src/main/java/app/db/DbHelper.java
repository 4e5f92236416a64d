package app.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * 持有一个由 DatabaseManager 打开的数据库
 */
public class DbHelper {
    protected SQLiteDatabase database;

    public void setDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * 数据库未设置或已关闭时需要重新打开
     */
    public boolean needsReopen() {
        return database == null || !database.isOpen();
    }

    public void close() {
        if (database != null && database.isOpen()) {
            database.close();
        }
    }
}
