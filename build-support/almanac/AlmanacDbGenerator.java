/*
 * Build tool, not app code: writes the almanac asset database (almanac.db) that app.db.AlmanacDao reads,
 * from the tables of cn.6tail:lunar. Run by the build (exec-maven-plugin, generate-sources) as a Java
 * source file: java -cp <lunar, sqlite-jdbc> AlmanacDbGenerator.java <out.db>.
 *
 * Tables, with the keys the app computes (com.galbedex.apis.calendar.OldCalendarUtil names the same texts):
 *   yxhuangli2020(jx, gz, yi, ji)    jx = (建除 index + 2) % 12 with 建 = 0, gz = day 甲子 index 0..59
 *   yxhuanglijixiong(jx, gz, js, xs) jx = month number from 寅 = 0, gz = day 甲子 index
 *   yxhuanglibaihua(key, value)      one row for every term the two tables above and the almanac cards name
 * Lists are terms joined by single spaces.
 */
import com.nlf.calendar.util.LunarUtil;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AlmanacDbGenerator {

    public static void main(String[] args) throws Exception {
        File out = new File(args[0]);
        out.getParentFile().mkdirs();
        if (out.exists() && !out.delete()) {
            throw new IllegalStateException("cannot replace " + out);
        }
        Map<String, String> baihua = new LinkedHashMap<>();
        try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + out.getPath())) {
            db.setAutoCommit(false);
            try (Statement st = db.createStatement()) {
                st.execute("CREATE TABLE yxhuangli2020 (jx INTEGER, gz INTEGER, yi TEXT, ji TEXT)");
                st.execute("CREATE TABLE yxhuanglijixiong (jx INTEGER, gz INTEGER, js TEXT, xs TEXT)");
                st.execute("CREATE TABLE yxhuanglibaihua (key TEXT PRIMARY KEY, value TEXT)");
            }
            try (PreparedStatement yiji = db.prepareStatement("INSERT INTO yxhuangli2020 VALUES (?, ?, ?, ?)");
                 PreparedStatement jixiong = db.prepareStatement("INSERT INTO yxhuanglijixiong VALUES (?, ?, ?, ?)")) {
                for (int gz = 0; gz < 60; gz++) {
                    String day = LunarUtil.JIA_ZI[gz];
                    int dayZhi = gz % 12;
                    for (int monthZhi = 0; monthZhi < 12; monthZhi++) {
                        int jianChu = (dayZhi - monthZhi + 12) % 12;
                        List<String> yi = terms(LunarUtil.getDayYi(monthGanZhi(monthZhi), day));
                        List<String> ji = terms(LunarUtil.getDayJi(monthGanZhi(monthZhi), day));
                        insert(yiji, (jianChu + 2) % 12, gz, yi, ji);
                        for (String t : yi) baihua.putIfAbsent(t, "黄历宜忌事项");
                        for (String t : ji) baihua.putIfAbsent(t, "黄历宜忌事项");
                    }
                    for (int month = 0; month < 12; month++) {
                        List<String> js = terms(LunarUtil.getDayJiShen(month + 1, day));
                        List<String> xs = terms(LunarUtil.getDayXiongSha(month + 1, day));
                        insert(jixiong, month, gz, js, xs);
                        for (String t : js) baihua.putIfAbsent(t, "吉神");
                        for (String t : xs) baihua.putIfAbsent(t, "凶煞");
                    }
                }
                yiji.executeBatch();
                jixiong.executeBatch();
            }
            cardTerms(baihua);
            try (PreparedStatement ps = db.prepareStatement("INSERT INTO yxhuanglibaihua VALUES (?, ?)")) {
                for (Map.Entry<String, String> e : baihua.entrySet()) {
                    ps.setString(1, e.getKey());
                    ps.setString(2, e.getValue());
                    ps.addBatch();
                }
                ps.executeBatch();
            }
            db.commit();
        }
    }

    /** The terms of the cards that look their title up in yxhuanglibaihua: 五行, 值神, 彭祖, 建除, 胎神. */
    private static void cardTerms(Map<String, String> baihua) {
        for (int gz = 0; gz < 60; gz++) {
            // Two neighbouring days share one 纳音: 甲子、乙丑纳音，五行属金.
            if (gz % 2 == 0) {
                String nayin = LunarUtil.NAYIN.get(LunarUtil.JIA_ZI[gz]);
                baihua.put(nayin, LunarUtil.JIA_ZI[gz] + "、" + LunarUtil.JIA_ZI[gz + 1] + "纳音，五行属"
                        + nayin.substring(nayin.length() - 1));
            }
            String[] tai = LunarUtil.POSITION_TAI_DAY[gz].split(" ");
            baihua.put(LunarUtil.POSITION_TAI_DAY[gz], "胎神" + tai[0] + "，方位" + tai[1]);
        }
        for (int i = 1; i <= 12; i++) {
            String tianShen = LunarUtil.TIAN_SHEN[i];
            String type = LunarUtil.TIAN_SHEN_TYPE.get(tianShen);
            baihua.put(tianShen, type + "，" + LunarUtil.TIAN_SHEN_TYPE_LUCK.get(type));
            baihua.put(LunarUtil.PENGZU_ZHI[i], "地支" + LunarUtil.ZHI[i] + "日");
            baihua.put(LunarUtil.ZHI_XING[i], "建除十二神");
        }
        for (int i = 1; i <= 10; i++) {
            baihua.put(LunarUtil.PENGZU_GAN[i], "天干" + LunarUtil.GAN[i] + "日");
        }
    }

    /** A month 干支 with the given 地支 (子 = 0); the 宜忌 table reads only the 地支. */
    private static String monthGanZhi(int zhi) {
        for (String gz : LunarUtil.JIA_ZI) {
            if (gz.endsWith(LunarUtil.ZHI[zhi + 1])) return gz;
        }
        throw new IllegalArgumentException("zhi " + zhi);
    }

    /** lunar lists an empty day as the one term 无. */
    private static List<String> terms(List<String> list) {
        List<String> out = new ArrayList<>(list);
        out.remove("无");
        return out;
    }

    private static void insert(PreparedStatement ps, int jx, int gz, List<String> a, List<String> b) throws Exception {
        ps.setInt(1, jx);
        ps.setInt(2, gz);
        ps.setString(3, String.join(" ", a));
        ps.setString(4, String.join(" ", b));
        ps.addBatch();
    }
}
