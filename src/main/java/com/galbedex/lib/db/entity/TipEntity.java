package com.galbedex.lib.db.entity;

import org.joda.time.LocalDate;

public class TipEntity {
    public LocalDate date;
    public long dateLong;
    public JiriItem jiriItem;
    public boolean jiriItemUpdate;
    public VacationItem vacationItem;
    public ScheduleItem scheduleItem;
    public FoItem foItem;
    public HolidayItem holidayItem;
    public JieQiItem jieQiItem;
    public XingItem xingItem;
    public BirthdayItem birthdayItem;
    public BacklogItem backlogItem;

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public long getDateLong() {
        return dateLong;
    }

    public void setDateLong(long dateLong) {
        this.dateLong = dateLong;
    }

    public JiriItem getJiriItem() {
        return jiriItem;
    }

    public void setJiriItem(JiriItem jiriItem) {
        this.jiriItem = jiriItem;
    }

    public boolean isJiriItemUpdate() {
        return jiriItemUpdate;
    }

    public void setJiriItemUpdate(boolean jiriItemUpdate) {
        this.jiriItemUpdate = jiriItemUpdate;
    }

    public VacationItem getVacationItem() {
        return vacationItem;
    }

    public void setVacationItem(VacationItem vacationItem) {
        this.vacationItem = vacationItem;
    }

    public ScheduleItem getScheduleItem() {
        return scheduleItem;
    }

    public void setScheduleItem(ScheduleItem scheduleItem) {
        this.scheduleItem = scheduleItem;
    }

    public FoItem getFoItem() {
        return foItem;
    }

    public void setFoItem(FoItem foItem) {
        this.foItem = foItem;
    }

    public HolidayItem getHolidayItem() {
        return holidayItem;
    }

    public void setHolidayItem(HolidayItem holidayItem) {
        this.holidayItem = holidayItem;
    }

    public JieQiItem getJieQiItem() {
        return jieQiItem;
    }

    public void setJieQiItem(JieQiItem jieQiItem) {
        this.jieQiItem = jieQiItem;
    }

    public XingItem getXingItem() {
        return xingItem;
    }

    public void setXingItem(XingItem xingItem) {
        this.xingItem = xingItem;
    }

    public BirthdayItem getBirthdayItem() {
        return birthdayItem;
    }

    public void setBirthdayItem(BirthdayItem birthdayItem) {
        this.birthdayItem = birthdayItem;
    }

    public BacklogItem getBacklogItem() {
        return backlogItem;
    }

    public void setBacklogItem(BacklogItem backlogItem) {
        this.backlogItem = backlogItem;
    }

    public static class JiriItem {
        public int backgroundColor;
        public boolean isJiDay;

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public boolean isJiDay() {
            return isJiDay;
        }

        public void setJiDay(boolean isJiDay) {
            this.isJiDay = isJiDay;
        }
    }

    public static class VacationItem {
        public String vacationContent;

        public String getVacationContent() {
            return vacationContent;
        }

        public void setVacationContent(String vacationContent) {
            this.vacationContent = vacationContent;
        }
    }

    public static class ScheduleItem {
        public String content;
        public boolean schedulePoint;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isSchedulePoint() {
            return schedulePoint;
        }

        public void setSchedulePoint(boolean schedulePoint) {
            this.schedulePoint = schedulePoint;
        }
    }

    public static class FoItem {
        public String foContent;

        public String getFoContent() {
            return foContent;
        }

        public void setFoContent(String foContent) {
            this.foContent = foContent;
        }
    }

    public static class HolidayItem {
        public String holidayContent;
        public int holidayTextColor;

        public String getHolidayContent() {
            return holidayContent;
        }

        public void setHolidayContent(String holidayContent) {
            this.holidayContent = holidayContent;
        }

        public int getHolidayTextColor() {
            return holidayTextColor;
        }

        public void setHolidayTextColor(int holidayTextColor) {
            this.holidayTextColor = holidayTextColor;
        }
    }

    public static class JieQiItem {
        public String jieqiContent;
        public int jieqiTextColor;

        public String getJieqiContent() {
            return jieqiContent;
        }

        public void setJieqiContent(String jieqiContent) {
            this.jieqiContent = jieqiContent;
        }

        public int getJieqiTextColor() {
            return jieqiTextColor;
        }

        public void setJieqiTextColor(int jieqiTextColor) {
            this.jieqiTextColor = jieqiTextColor;
        }
    }

    public static class XingItem {
        public boolean skyPoint;
        public int skyPointColor;

        public boolean isSkyPoint() {
            return skyPoint;
        }

        public void setSkyPoint(boolean skyPoint) {
            this.skyPoint = skyPoint;
        }

        public int getSkyPointColor() {
            return skyPointColor;
        }

        public void setSkyPointColor(int skyPointColor) {
            this.skyPointColor = skyPointColor;
        }
    }

    public static class BirthdayItem {
        public String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class BacklogItem {
        public String backlogContent;

        public String getBacklogContent() {
            return backlogContent;
        }

        public void setBacklogContent(String backlogContent) {
            this.backlogContent = backlogContent;
        }
    }
}
