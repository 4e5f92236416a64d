package com.galbedex.lib.db.entity;

public class CalendarEvent {
    private ScheduleDetailJson appSchedule;
    private BirthdayDetailJson birthday;
    private BackLogDetailJson backlog;
    private boolean isItemCanClick;
    private String title;
    private String startTime;
    private String allDay;

    public ScheduleDetailJson getAppSchedule() {
        return appSchedule;
    }

    public void setAppSchedule(ScheduleDetailJson appSchedule) {
        this.appSchedule = appSchedule;
    }

    public BirthdayDetailJson getBirthday() {
        return birthday;
    }

    public void setBirthday(BirthdayDetailJson birthday) {
        this.birthday = birthday;
    }

    public BackLogDetailJson getBacklog() {
        return backlog;
    }

    public void setBacklog(BackLogDetailJson backlog) {
        this.backlog = backlog;
    }

    public boolean isItemCanClick() {
        return isItemCanClick;
    }

    public void setItemCanClick(boolean isItemCanClick) {
        this.isItemCanClick = isItemCanClick;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAllDay() {
        return allDay;
    }

    public void setAllDay(String allDay) {
        this.allDay = allDay;
    }
}
