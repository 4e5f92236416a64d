/*
 * Shared keys and values for passing data between screens: Intent extra and Bundle keys, int
 * values stored under some of those keys, and broadcast action strings, grouped into nested
 * classes by screen. Sender and receiver must use the same constant, because a Bundle lookup only
 * finds a value put under an equal key. Some nested classes reuse the same key string, such as
 * "data" in CalendarView and Notification or "city" in WeatherView and Notification. If both are
 * put into one Bundle, the later put replaces the earlier value.
 */
package com.galbedex.base.router;

public class RouterParams {

    /**
     * 通用的intent-extra-Bundle变量名
     */
    public static final String INTENT_EXTRA_NAME_BUNDLE = "sm_bundle";

    /**
     * 主页面
     */
    public static class MainView {
        /**
         * These MainView keys are non-final static fields, so they are not compile-time constants.
         * Callers read the current value at run time instead of having it inlined, and any code
         * can reassign them.
         */
        public static String NOTIFICATION_TO = "inter_to";

        public static String LOGIN = "login";

        /**
         * 跳转到日历页面
         */
        public static String TO_TAB_CALENDAR = "to_tab_calendar";

        /**
         * 跳转到天气页面
         */
        public static String TO_TAB_WEATHER = "to_tab_weather";

        /**
         * 页面标志值：
         */
        public static String PAGE_1 = "page1";
        public static String PAGE_2 = "page2";
    }

    /**
     * 用户页面
     */
    public static class UserView {
        /**
         * 所在国家代码值
         */
        public static final String COUNTRY_ZONE = "country_zone";

        /**
         * 用户id（idstr）
         */
        public static final String USER_ID = "idstr";

        //日历类型变更广播
        public static String ACTION_CHANGED_CALENDAR_TYPE = "com.galbedex.broadcast.changed.calendar.type";
    }

    /**
     * 网页
     */
    public static class WebView {
        /**
         * 标题
         */
        public static final String TITLE = "title";

        /**
         * url
         */
        public static final String URL = "url";

        /**
         * 跳转至积分商城
         */
        public static final String TO = "to";

        /**
         * Value stored under the TO key. It shares the number 2 with FROM_PRAY, so a reader can
         * only tell the two apart by which key held the number.
         */
        public static final int TO_INTEGERAL_MALL = 2;

        /**
         * 跳转来源
         * <p>
         * 祈福(2)
         */
        public static final String FROM = "from";
        public static final int FROM_PRAY = 2;


        //分享参数
        public static final String SHARE_KIND = "shareKind";
        public static final String SHARE_TITLE = "shareTitle";
        public static final String SHARE_CONTENT = "shareContent";
        public static final String SHARE_IMAGE = "shareImage";
        public static final String SHARE_URL = "shareUrl";
    }

    /**
     * 提问页
     */
    public static class QuesView {
        /**
         * Json数据
         */
        public static final String EXTRA_NAME_JSON = "SmAskQuestionJson";

        /**
         * 是否来自web
         */
        public static final String FROM_WEB = "from_web";


    }

    /**
     * 天气页面
     */
    public static class WeatherView {
        public static final String CITY = "city";

        /**
         * bundle关于城市管理
         */
        public static final String CITY_LIST = "city_list";
        /**
         * The stored key is "current_index", not the field name, so search by that string when
         * tracing where this entry is read.
         */
        public static final String INDEX = "current_index";

        public static final String REFRESH = "need_refresh";

        /**
         * 天气变更广播
         */
        public static final String ACTION_WEATHER_CHANGED_BROADCAST = "com.galbedex.main.weather.changed";

        /**
         * 广播 打开通知栏,关闭通知栏
         */
        public static final String BROADCAST_OPEN_NOTIFICATION = "com.galbedex.main.weather.notification.open";
        public static final String BROADCAST_CLOSE_NOTIFICATION = "com.galbedex.main.weather.notification.close";

    }

    /**
     * 日历页面
     */
    public static class CalendarView {
        /**
         * This TITLE is "yiji_title", while WebView.TITLE and Divination.TITLE are "title", so the
         * TITLE fields are not interchangeable.
         */
        public static final String TITLE = "yiji_title";
        public static final String TYPE_ID = "typeid";

        public static final String SUB_TITLE = "sub_title";

        public static final String SEARCH_KEY = "search_key";

        public static final String SHOW_YIJI_QUERY = "show_yiji_query";

        public static final String DATA = "data";
    }

    public static class TestView {
        public static final String DATA = "test_data";
    }

    /**
     * 通知
     */
    public static class Notification {
        public static final String DOWNLOAD_URL = "download_url";
        public static final String DATA = "data";
        public static final int CHANNEL_ID = 1010;
        public static final int CHANNEL_SCHEDULE_ID = 1011;

        public static final String CITY = "city";
    }

    public static final class VideoView {

        public static final String VIEW_TYPE = "video_view_type";

        /**
         * Values stored under VIEW_TYPE. 0, 1 and -1 are all distinct, so a new type must take a
         * number not already used here.
         */
        public static final int VIEW_TYPE_NORMAL = 0;

        public static final int VIEW_TYPE_MASTER = 1;

        public static final int VIEW_TYPE_ALL = -1;

        public static final String VIDEO_DATA = "video_list_data";

        public static final String VIDEO_ITEM_DATA = "video_item_data";

        public static final String VIDEO_LIST_POSITION = "video_list_position";

        /**
         * 广播发送至短视频列表刷新
         */
        public static final String BROADCAST_TO_SHORT_VIDEO_LIST = "com.galbedex.sm.broadcast.SHORT_VIDEO_LIST";


        /**
         * 广播发送视频发送成功才刷新视频列表
         */
        public static final String BROADCAST_SEND_VIDEO_SUCCESS = "com.galbedex.sm.broadcast.SEND_VIDEO_SUCCESS";
    }


    /**
     * Divination has no static modifier, so it is an inner class. It can still declare these
     * static final Strings because each is a compile-time constant, and reading them needs no
     * RouterParams instance.
     */
    public class Divination {
        public static final String TYPE        = "type";
        public static final String SID         = "sid";
        public static final String TITLE       = "title";
        public static final String DATA       = "dv_data";
    }

}
