package app.common.core.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

import app.lib.almanac.db.AlmanacDbHelper;

/**
 * 本地日历库 (AlmanacDbHelper 复制出的黄历数据库) 中的宜忌分类, 网络取不到宜忌标题时使用
 */
public class SmCalendarDbHelper {
    private static volatile SmCalendarDbHelper instance;

    public static SmCalendarDbHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (SmCalendarDbHelper.class) {
                if (instance == null) {
                    instance = new SmCalendarDbHelper();
                }
            }
        }
        return instance;
    }

    private File file(Context context) {
        return context.getDatabasePath(AlmanacDbHelper.DB_NAME);
    }

    public boolean hasDatabase(Context context) {
        return file(context).isFile();
    }

    /**
     * 宜忌分类 (全部宜的事项, 按首次出现的顺序), 与服务器 jrtitle 的返回同样格式 (code, content, tip)
     */
    public InputStream getInputStream(Context context) {
        if (!hasDatabase(context)) {
            return null;
        }
        Set<String> terms = new LinkedHashSet<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file(context).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT yi FROM yxhuangli2020", null)) {
            while (cursor.moveToNext()) {
                for (String term : cursor.getString(0).split(" ")) {
                    if (!term.isEmpty()) {
                        terms.add(term);
                    }
                }
            }
        } finally {
            db.close();
        }
        JsonArray list = new JsonArray();
        for (String term : terms) {
            JsonObject item = new JsonObject();
            item.addProperty("typestr", term);
            list.add(item);
        }
        JsonObject content = new JsonObject();
        content.add("list", list);
        JsonObject json = new JsonObject();
        json.addProperty("code", 1);
        json.add("content", content);
        json.addProperty("tip", "");
        return new ByteArrayInputStream(json.toString().getBytes(StandardCharsets.UTF_8));
    }
}
