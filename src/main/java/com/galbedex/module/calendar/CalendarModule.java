package com.galbedex.module.calendar;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.galbedex.base.SmApplication;
import com.galbedex.base.presenter.MainGlobalVM;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.BaseApiHolder;
import com.galbedex.common.apis.ICalendarApiHolder;
import com.galbedex.common.apis.IStepHolder;
import com.galbedex.common.modules.BaseClient;
import com.galbedex.common.modules.ModuleManager;
import com.galbedex.lib.db.entity.BirthdayDetailJson;
import com.galbedex.lib.db.entity.ScheduleDetailJson;
import com.galbedex.lib.db.entity.ScheduleRemindJson;
import com.galbedex.module.calendar.mode.CalendarApiHolderImpl;
import com.galbedex.module.calendar.mode.CalendarModeIMPL;
import com.galbedex.module.calendar.mode.imode.ICalendarMode;
import com.galbedex.module.calendar.util.ScheduleAlarmReceiver;
import com.galbedex.module.calendar.util.StepCounterManager;
import com.galbedex.module.calendar.view.activity.BeautyImageDetailActivity;
import com.galbedex.module.calendar.view.activity.CalendarModernActivity;
import com.galbedex.module.calendar.view.activity.CalendarShichenActivity;
import com.galbedex.module.calendar.view.activity.HolidayDetailActivity;
import com.galbedex.module.calendar.view.activity.MyScheduleActivity;
import com.galbedex.module.calendar.view.activity.YijiTypeSelectActivity;
import com.galbedex.module.calendar.view.activity.YijiTypeSelectDayListActivity;
import com.galbedex.module.calendar.view.activity.lock.CalendarLock2Activity;
import com.galbedex.module.calendar.view.backlog.BacklogEditActivity;
import com.galbedex.module.calendar.view.backlog.BacklogListActivity;
import com.galbedex.module.calendar.view.birthday.BirthdayEditActivity;
import com.galbedex.module.calendar.view.birthday.BirthdayTotalActivity;
import com.galbedex.module.calendar.view.festival.FestivalTotalActivity;
import com.galbedex.module.calendar.view.scheduling.ScheduleEditActivity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 日历模块: 日程、待办、生日、节日与黄历页面, 以 ICalendarApiHolder 提供给其它模块
 */
public class CalendarModule extends BaseClient<ICalendarMode> {
    /**
     * 提醒类型 (CalendarScheduleUtil.REMIND_LIST 的下标) 对应的提前时间, 7 为不提醒
     */
    private static final long[] REMIND_BEFORE = {0, 0, 5 * 60_000L, 15 * 60_000L, 30 * 60_000L, 3600_000L, 24 * 3600_000L};

    public static CalendarModule getInstance() {
        return ModuleManager.getInstance().getModule(CalendarModule.class);
    }

    @Override
    protected Class<? extends ICalendarMode> getModelIMPLClass() {
        return CalendarModeIMPL.class;
    }

    @Override
    public void onCreate(@NotNull Context context) {
        super.onCreate(context);
        ApiManager.getInstance().registerFactory(ICalendarApiHolder.class, new ApiManager.ApiFactory() {
            @Override
            public BaseApiHolder onCreate(Context app) {
                return new CalendarApiHolderImpl();
            }
        });
        ApiManager.getInstance().registerFactory(IStepHolder.class, new ApiManager.ApiFactory() {
            @Override
            public BaseApiHolder onCreate(Context app) {
                return StepCounterManager.getInstance();
            }
        });
    }

    @Override
    public void injectPageRouter(Map<String, Class<?>> pages) {
        pages.put(RouterUrl.get().ACTIVITY_SCHEDULE_EDIT, ScheduleEditActivity.class);
        pages.put(RouterUrl.get().ACTIVITY_SCHEDULE_LIST, MyScheduleActivity.class);
        pages.put(RouterUrl.get().ACTIVITY_BACKLOG_EDIT, BacklogEditActivity.class);
        pages.put(RouterUrl.get().ACTIVITY_BACKLOG_LIST, BacklogListActivity.class);
        pages.put(RouterUrl.get().ACTIVITY_BIRTHDAY_EDIT, BirthdayEditActivity.class);
        pages.put(RouterUrl.get().ACTIVITY_BIRTHDAY_LIST, BirthdayTotalActivity.class);
        pages.put(RouterUrl.get().ACTIVITY_FESTIVAL_TOTAL, FestivalTotalActivity.class);
        pages.put(RouterUrl.get().ACTIVITY_HOLIDAY_DETAIL, HolidayDetailActivity.class);
        pages.put(RouterUrl.get().ACTIVITY_CALENDAR_MODERN, CalendarModernActivity.class);
        pages.put(RouterUrl.get().ACTIVITY_CALENDAR_SHICHEN, CalendarShichenActivity.class);
        pages.put(RouterUrl.get().ACTIVITY_BEAUTY_IMAGE_DETAIL, BeautyImageDetailActivity.class);
        pages.put(RouterUrl.get().ACTIVITY_LOCK, CalendarLock2Activity.class);
        pages.put(RouterUrl.get().ACTIVITY_CALENDAR_YIJI_SELECT, YijiTypeSelectActivity.class);
        pages.put(RouterUrl.get().ACTIVITY_CALENDAR_YIJI_SELECT_DETAIL, YijiTypeSelectDayListActivity.class);
    }

    /**
     * 节假日数据, 与 SmApplication 共用一个
     */
    public MainGlobalVM getMainGlobalVM() {
        return SmApplication.getInstance().getMainGlobalVM();
    }

    /**
     * 生日提醒: 在 timeMillis 减去提醒提前量时发通知
     */
    public void addScheduleAlarmManager(BirthdayDetailJson json, long timeMillis) {
        if (json == null || json.get_id() == null) {
            return;
        }
        setAlarm(json.get_id(), 3, json.getName(), json.getRemind(), timeMillis);
    }

    /**
     * 日程提醒: 在 timeMillis 减去提醒提前量时发通知
     */
    public void addScheduleAlarmManager(ScheduleDetailJson json, long timeMillis) {
        if (json == null || json.get_id() == null) {
            return;
        }
        setAlarm(json.get_id(), json.getKind(), json.getTitle(), json.getRemain(), timeMillis);
    }

    public void cancelScheduleAlarmManager(long id, int kind) {
        AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(alarmIntent(id, kind, null));
    }

    private void setAlarm(long id, int kind, String title, ScheduleRemindJson remind, long timeMillis) {
        cancelScheduleAlarmManager(id, kind);
        int type = remind == null ? 0 : remind.getType();
        if (type < 0 || type >= REMIND_BEFORE.length) {
            return;
        }
        long at = timeMillis - REMIND_BEFORE[type];
        if (at < System.currentTimeMillis()) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, at, alarmIntent(id, kind, title));
    }

    private PendingIntent alarmIntent(long id, int kind, String title) {
        Intent intent = new Intent(getApplicationContext(), ScheduleAlarmReceiver.class);
        intent.setAction(ScheduleAlarmReceiver.ACTION + kind + "_" + id);
        intent.putExtra(ScheduleAlarmReceiver.EXTRA_KIND, kind);
        intent.putExtra(ScheduleAlarmReceiver.EXTRA_TITLE, title);
        return PendingIntent.getBroadcast(getApplicationContext(), (int) id * 4 + kind, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
