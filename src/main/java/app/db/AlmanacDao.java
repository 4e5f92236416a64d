package app.db;

import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 黄历数据库查询: yxhuangli2020, yxhuanglijixiong, yxhuanglibaihua
 */
public class AlmanacDao extends DbHelper {

    /**
     * 查询表中满足条件的行
     *
     * @return 每行一个 JSON 字符串, 列名为键, 列值为字符串
     */
    public List<String> query(String table, String where, String... args) {
        List<String> rows = new ArrayList<>();
        Cursor cursor = database.query(table, null, where, args, null, null, null);
        try {
            while (cursor.moveToNext()) {
                JSONObject row = new JSONObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.put(cursor.getColumnName(i), cursor.getString(i));
                }
                rows.add(row.toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    /**
     * 没有打开的数据库
     */
    public boolean isEmpty() {
        return database == null;
    }
}
