package com.galbedex.base.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

public class BaZiUtilTest {

    @Test
    public void lunarNewYear2024() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.FEBRUARY, 10, 10, 0);
        BaZiUtil baZi = new BaZiUtil(calendar);

        assertEquals("正", baZi.getMonth());
        assertEquals("初一", baZi.getDay());
        assertArrayEquals(new String[]{"甲辰", "丙寅", "甲辰"}, baZi.getYearGanZhiArray(-1));
        assertEquals("龙", baZi.animalsYear());
        // 寅月辰日：建除十二神为“满”，月支寅为 2，甲辰是六十甲子第 41 个
        assertEquals(2, baZi.getChineseTwelveJx());
        assertEquals(2, baZi.getMonthDzIndex());
        assertEquals(40, baZi.getDayIndexFromJiazi2());
    }
}
