package com.galbedex.module.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galbedex.lib.db.entity.HuangLiJson;
import com.galbedex.module.weather.model.WeatherModelApi;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.db.AlmanacDao;
import app.lib.almanac.db.AlmanacDbHelper;

/**
 * The almanac of a date, read from the shipped almanac database through the weather module.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherAlmanacTest {
    @Rule
    public WeatherTestEnv env = new WeatherTestEnv();

    @Test
    public void almanacOfADateHoldsItsYiJiAndGanZhi() throws Exception {
        AlmanacDao[] dao = new AlmanacDao[1];
        AlmanacDbHelper.open(env.app).setOpenCallback(new AlmanacDbHelper.OpenCallback() {
            @Override
            public void onOpen(AlmanacDao opened) {
                dao[0] = opened;
            }

            @Override
            public void onFail(Throwable e) {
                throw new AssertionError(e);
            }
        });
        env.waitUntil(() -> dao[0] != null);

        WeatherModelApi api = (WeatherModelApi) WeatherModule.getInstance().getModelClient();
        HuangLiJson almanac = api.getAlmanacByDate(dao[0], new LocalDate(2024, 3, 15)).blockingFirst();
        Lunar lunar = Solar.fromYmd(2024, 3, 15).getLunar();
        assertEquals(String.join(" ", lunar.getDayYi()), almanac.getJrsy());
        assertEquals(String.join(" ", lunar.getDayJi()), almanac.getJrsj());
        assertTrue(almanac.getBznf(), almanac.getBznf().startsWith("甲辰龙年") && almanac.getBznf().endsWith("戊寅日"));
        assertEquals("星期五", almanac.getWeekday());
    }
}
