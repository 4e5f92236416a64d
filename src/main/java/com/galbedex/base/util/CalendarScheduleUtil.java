package com.galbedex.base.util;

import android.text.TextUtils;

import com.fhs.datapicker.view.CalendarTransform;
import com.galbedex.base.UserDataManager;
import com.galbedex.lib.db.entity.BackLogDetailJson;
import com.galbedex.lib.db.entity.BirthdayDetailJson;
import com.galbedex.lib.db.entity.CalendarEvent;
import com.galbedex.lib.db.entity.LockTimeRemind;
import com.galbedex.lib.db.entity.ScheduleDetailJson;
import com.galbedex.lib.db.entity.ScheduleRemindJson;
import com.galbedex.lib.db.exception.ReturnJsonCodeException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日程、生日、待办的公共规则：提醒方式、归属用户、生日时间
 */
public class CalendarScheduleUtil {

    /**
     * 提醒方式，type 即下标：[0] 有时间日程的默认，[1] 全天日程的默认，[6] 生日的默认
     */
    public static final List<ScheduleRemindJson> REMIND_LIST = new ArrayList<>();

    /**
     * 十二时辰（子时起）的养生提示，锁屏页按时辰显示
     */
    public static final List<LockTimeRemind> LOCK_REMIND_LIST = new ArrayList<>();

    static {
        String[] reminds = {"准时提醒", "当天提醒", "提前5分钟", "提前15分钟", "提前30分钟", "提前1小时", "提前1天", "不提醒"};
        for (int i = 0; i < reminds.length; i++) {
            ScheduleRemindJson remind = new ScheduleRemindJson();
            remind.setType(i);
            remind.setTitle(reminds[i]);
            REMIND_LIST.add(remind);
        }
        String[][] lockReminds = {
                {"胆经当令", "宜安睡养阳，不宜熬夜"},
                {"肝经当令", "宜深睡养血，让肝脏休息"},
                {"肺经当令", "宜保持熟睡，注意保暖"},
                {"大肠经当令", "宜起床饮温水，排出浊物"},
                {"胃经当令", "宜吃早餐，补充能量"},
                {"脾经当令", "宜专心工作学习，少食生冷"},
                {"心经当令", "宜午间小憩，养心安神"},
                {"小肠经当令", "宜多饮水，帮助消化"},
                {"膀胱经当令", "宜多喝水，适当活动"},
                {"肾经当令", "宜稍作休息，少做剧烈运动"},
                {"心包经当令", "宜散步放松，保持心情舒畅"},
                {"三焦经当令", "宜准备入睡，安静休息"},
        };
        for (String[] lockRemind : lockReminds) {
            LockTimeRemind remind = new LockTimeRemind();
            remind.setTitle(lockRemind[0]);
            remind.setContent(lockRemind[1]);
            LOCK_REMIND_LIST.add(remind);
        }
    }

    /**
     * 待办是否属于当前用户（未归属任何用户的也可编辑）
     */
    public static boolean checkBacklogUser(BackLogDetailJson json) {
        return json == null || isCurrentUser(json.getUid());
    }

    public static boolean checkBirthdayCanEditByUser(BirthdayDetailJson json) {
        return json == null || isCurrentUser(json.getUid());
    }

    private static boolean isCurrentUser(Long uid) {
        return uid == null || uid == 0 || uid == UserDataManager.getInstance().getUserId();
    }

    /**
     * 只需删本地数据：未登录，或数据没有上传过服务器
     */
    public static boolean checkJustDelFromDB(long id) {
        return UserDataManager.getInstance().getUserSystem() == null || id <= 0;
    }

    public static Throwable getNotCorrectUser() {
        return new ReturnJsonCodeException("该数据不属于当前登录用户");
    }

    /**
     * 生日当天 0 点（出生年份；农历生日换算成公历）
     */
    public static long getStartTimeLong(BirthdayDetailJson json) {
        int[] birth = parseBirthTime(json);
        if (birth == null) {
            return 0;
        }
        return toSolarMillis(json.getYear(), birth[1], birth[2], birth[0] == 1);
    }

    /**
     * 下一次过生日当天 0 点（今天过生日即为今天）
     */
    public static long getNextBirthTimeLong(BirthdayDetailJson json) {
        int[] birth = parseBirthTime(json);
        if (birth == null) {
            return 0;
        }
        boolean lunar = birth[0] == 1;
        Calendar today = Calendar.getInstance();
        clearTime(today);
        int year = lunar ? getLunarFromCalendar(today).lunarYear : today.get(Calendar.YEAR);
        long time = toSolarMillis(year, birth[1], birth[2], lunar);
        if (time < today.getTimeInMillis()) {
            time = toSolarMillis(year + 1, birth[1], birth[2], lunar);
        }
        return time;
    }

    /**
     * birthTime 形如 "0-MM-dd"（公历）或 "1-MM-dd"（农历）
     */
    private static int[] parseBirthTime(BirthdayDetailJson json) {
        if (json == null || TextUtils.isEmpty(json.getBirthTime())) {
            return null;
        }
        String[] parts = json.getBirthTime().split("-");
        if (parts.length < 3) {
            return null;
        }
        try {
            return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static long toSolarMillis(int year, int month, int day, boolean lunar) {
        Calendar calendar = Calendar.getInstance();
        clearTime(calendar);
        if (lunar) {
            CalendarTransform.Lunar l = new CalendarTransform.Lunar();
            l.lunarYear = year;
            l.lunarMonth = month;
            l.lunarDay = day;
            CalendarTransform.Solar solar;
            try {
                solar = CalendarTransform.lunarToSolar(l);
            } catch (IllegalArgumentException e) {
                // 农历三十出生的，当年该月只有 29 天时按月末算
                l.lunarDay = day - 1;
                solar = CalendarTransform.lunarToSolar(l);
            }
            calendar.set(solar.solarYear, solar.solarMonth - 1, solar.solarDay);
        } else {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, month - 1);
            // 2 月 29 日出生的，平年按 2 月 28 日算
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return calendar.getTimeInMillis();
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 公历时间对应的农历（含时分）
     */
    public static CalendarTransform.Lunar getLunarFromCalendar(Calendar calendar) {
        CalendarTransform.Solar solar = new CalendarTransform.Solar();
        solar.solarYear = calendar.get(Calendar.YEAR);
        solar.solarMonth = calendar.get(Calendar.MONTH) + 1;
        solar.solarDay = calendar.get(Calendar.DAY_OF_MONTH);
        CalendarTransform.Lunar lunar = CalendarTransform.solarToLunar(solar);
        lunar.hour = calendar.get(Calendar.HOUR_OF_DAY);
        lunar.mins = calendar.get(Calendar.MINUTE);
        return lunar;
    }

    /**
     * 日历事件转成日程：应用内日程直接返回，系统日历的事件只带标题、开始时间与全天标记
     */
    public static ScheduleDetailJson getScheduleDetailFromCalendarEvent(CalendarEvent event) {
        if (event.getAppSchedule() != null) {
            return event.getAppSchedule();
        }
        ScheduleDetailJson json = new ScheduleDetailJson();
        json.setTitle(event.getTitle());
        json.setStarttime(event.getStartTime());
        json.setAllday("1".equals(event.getAllDay()) ? 1 : 0);
        json.setFromSystemSchedule(1);
        return json;
    }
}
