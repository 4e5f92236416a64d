package com.galbedex.base.util;

import static org.junit.Assert.assertEquals;

import com.galbedex.lib.db.entity.BirthdayDetailJson;
import com.nlf.calendar.Lunar;

import org.joda.time.LocalDate;
import org.junit.Test;

import java.util.Date;

public class CalendarScheduleUtilTest {

    private static BirthdayDetailJson birthday(int year, String birthTime) {
        BirthdayDetailJson json = new BirthdayDetailJson();
        json.setYear(year);
        json.setBirthTime(birthTime);
        return json;
    }

    private static LocalDate date(long millis) {
        return LocalDate.fromDateFields(new Date(millis));
    }

    @Test
    public void nextSolarBirthdayIsTodayOrLater() {
        LocalDate today = LocalDate.now();
        LocalDate next = date(CalendarScheduleUtil.getNextBirthTimeLong(
                birthday(1990, "0-" + today.getMonthOfYear() + "-" + today.getDayOfMonth())));
        assertEquals(today, next);

        LocalDate yesterday = today.minusDays(1);
        next = date(CalendarScheduleUtil.getNextBirthTimeLong(
                birthday(1990, "0-" + yesterday.getMonthOfYear() + "-" + yesterday.getDayOfMonth())));
        assertEquals(yesterday.plusYears(1), next);
    }

    @Test
    public void lunarBirthdaysAreConvertedToTheSolarDate() {
        // 农历 2000 年正月初一 is 2000-02-05.
        assertEquals(new LocalDate(2000, 2, 5), date(CalendarScheduleUtil.getStartTimeLong(birthday(2000, "1-1-1"))));
        LocalDate next = date(CalendarScheduleUtil.getNextBirthTimeLong(birthday(2000, "1-1-1")));
        Lunar lunar = Lunar.fromDate(next.toDate());
        assertEquals(1, lunar.getMonth());
        assertEquals(1, lunar.getDay());
    }
}
