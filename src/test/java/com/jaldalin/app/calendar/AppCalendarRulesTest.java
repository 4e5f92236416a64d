package com.jaldalin.app.calendar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/**
 * The module's own rules the Huaxia screens rest on: lunar-day numerals and stored subscriptions.
 */
@RunWith(RobolectricTestRunner.class)
public class AppCalendarRulesTest {

    @Test
    public void lunarDayNumerals() {
        AppCalendarModule module = new AppCalendarModule();
        assertArrayEquals(new int[]{R.drawable.ic_huaxia_day_chu, R.drawable.ic_huaxia_day_ten}, module.getDayNumber(10));
        assertArrayEquals(new int[]{R.drawable.ic_huaxia_day_ten, R.drawable.ic_huaxia_day_five}, module.getDayNumber(15));
        assertArrayEquals(new int[]{R.drawable.ic_huaxia_day_two, R.drawable.ic_huaxia_day_ten}, module.getDayNumber(20));
        assertArrayEquals(new int[]{R.drawable.ic_huaxia_day_nian, R.drawable.ic_huaxia_day_one}, module.getDayNumber(21));
        assertArrayEquals(new int[]{R.drawable.ic_huaxia_day_three, R.drawable.ic_huaxia_day_ten}, module.getDayNumber(30));
    }

    @Test
    public void subscriptionsStartWithTheDefaultsAndKeepAnEmptyList() {
        Application app = RuntimeEnvironment.getApplication();
        AppCalendarModule module = new AppCalendarModule();
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12), module.getSubscrition(app));
        for (int id : new int[]{1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12}) {
            module.disubcribe(app, id);
        }
        assertEquals(Collections.emptyList(), module.getSubscrition(app));
        module.subcribe(app, 8);
        module.subcribe(app, 8);
        assertEquals(Collections.singletonList(8), new AppCalendarModule().getSubscrition(app));
    }
}
