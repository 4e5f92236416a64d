package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/**
 * The shipped almanac database answers the app's keys with the lunar library's 宜忌 and 吉神凶煞.
 */
@RunWith(RobolectricTestRunner.class)
public class AlmanacDaoTest {

    private AlmanacDao openAsset() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "almanac.db");
        try (InputStream in = context.getAssets().open("almanac.db")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        AlmanacDao dao = new AlmanacDao();
        dao.setDatabase(SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY));
        return dao;
    }

    @Test
    public void rowsOfADateHoldTheLunarTermsUnderTheAppKeys() throws Exception {
        AlmanacDao dao = openAsset();
        // 2024-03-15: 卯月 (lunar month 2), day 戊寅, 建除 闭
        Lunar lunar = Solar.fromYmd(2024, 3, 15).getLunar();
        String gz = String.valueOf(LunarUtil.getJiaZiIndex(lunar.getDayInGanZhi()));
        int jianChu = (lunar.getDayZhiIndex() - lunar.getMonthZhiIndex() + 12) % 12;

        List<String> yiji = dao.query("yxhuangli2020", " jx=? and gz=? ", String.valueOf((jianChu + 2) % 12), gz);
        assertEquals(1, yiji.size());
        JSONObject row = new JSONObject(yiji.get(0));
        assertEquals(String.join(" ", lunar.getDayYi()), row.getString("yi"));
        assertEquals(String.join(" ", lunar.getDayJi()), row.getString("ji"));

        List<String> jixiong = dao.query("yxhuanglijixiong", " jx=? and gz=? ",
                String.valueOf((lunar.getMonthZhiIndex() - 2 + 12) % 12), gz);
        assertEquals(String.join(" ", lunar.getDayJiShen()), new JSONObject(jixiong.get(0)).getString("js"));

        List<String> baihua = dao.query("yxhuanglibaihua", " key=? ", lunar.getDayYi().get(0));
        assertEquals(1, baihua.size());
        assertTrue(dao.query("yxhuanglibaihua", " key=? ", "no such term").isEmpty());
        dao.close();
        assertTrue(dao.needsReopen());
    }
}
