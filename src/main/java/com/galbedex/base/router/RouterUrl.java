package com.galbedex.base.router;

/**
 * 项目中所有基础Router路径
 */
public class RouterUrl {

    /**
     * Holder idiom: routerUrl is created when Singleton is first touched inside get(). JVM class
     * initialization makes that creation happen once, even with concurrent callers.
     */
    protected static class Singleton {
        private static RouterUrl routerUrl = new RouterUrl();
    }

    public static RouterUrl get() {
        return Singleton.routerUrl;
    }

    private static String SM_SCHEME = "";
    private static String HOST = "";

    private static String URL_BASE = "";

    public static void init(String schema, String host) {
        SM_SCHEME = schema;
        HOST = host;
        URL_BASE = schema + "://" + host;
    }

    /**
     * Reads the static scheme, so it reflects the latest init call, unlike the route fields.
     */
    public String getSmScheme() {
        return SM_SCHEME;
    }

    public String getUrlBase() {
        return URL_BASE;
    }

    //--base路由地址--
    /**
     * 【路由-sub】网页
     */
    public String ACTIVITY_BROWSER = URL_BASE + "/webview";

    /**
     * 【路由】启动页/欢迎页
     */
    public String ACTIVITY_WELCOME = URL_BASE  + "/welcome";

    /**
     * 【路由-sub】广告页面
     */
    public String ACTIVITY_AD_SPLASH = URL_BASE  + "/ad/splash";

    /**
     * 【路由-sub】权限阅读
     */
    public String ACTIVITY_PERMISSION_READ = URL_BASE  + "/permission/read";

    /**
     * 【路由-sub】pdf页面查看器
     */
    public String ACTIVITY_PDF = URL_BASE + "/show/pdf";

    /**
     * 游戏中心
     */
    public String ACTIVITY_GAME_CENTER = URL_BASE + "/game/center";

    //------主页fragment路由地址------
    public String ROUTER_MAIN_CALENDAR_FRAGMENT = URL_BASE + "/main/calendar";
    public String ROUTER_MAIN_FORTUNE_FRAGMENT = URL_BASE + "/main/fortune";
    public String ROUTER_MAIN_ME_FRAGMENT = URL_BASE + "/main/me";
    public String ROUTER_MAIN_WEATHER_FRAGMENT = URL_BASE + "/main/weather";

    /**
     * 主页面
     */
    public String ACTIVITY_MAIN_FRAGMENT = URL_BASE + "/main";

    /**
     * 资讯列表fragment
     */
    public String ROUTER_INFORMATION_LIST_FRAGMENT = URL_BASE + "/information/list";


    /**
     * 提醒事项
     */
    public String REMIND_WHOLE_ACTIVITY = URL_BASE + "/remind/whole";

    //--设置相关--
    /**
     * 桌面悬浮窗部件
     */
    public String ACTIVITY_SETTING_FLOAT = URL_BASE + "/setting/float";

    /**
     * 美图详情
     */
    public String ACTIVITY_BEAUTY_IMAGE_DETAIL = URL_BASE + "/beauty/image";

    /**
     * 假日详情跳转
     */
    public String ACTIVITY_HOLIDAY_DETAIL = URL_BASE + "/holiday/detail";

    /**
     * 登录主页面
     */
    public String ACTIVITY_LOGIN_MAIN = URL_BASE + "/login/main";

    /**
     * The path here is "/myinfo/charge", which does not follow the field name, so look routes up
     * by string value when matching a destination.
     */
    public String ACTIVITY_GOLD_LIST = URL_BASE + "/myinfo/charge";


    public String ACTIVITY_USER_INFO = URL_BASE + "/userinfo";

    public String ACTIVITY_QUES_ASK = URL_BASE + "/ques/ask";

    public String ACTIVITY_IMAGE_PAGE = URL_BASE + "/image/page";

    public String ACTIVITY_IMAGE_SHOWER = URL_BASE + "/image/shower";

    public String ACTIVITY_LIVE_CHARROOM = URL_BASE + "/live/chatroom";

    public String ACTIVITY_WEATHER_SEARCH = URL_BASE + "/weather/search";

    public String ACTIVITY_WEATHER_YUZHAN_DETAIL = URL_BASE + "/weather/yuzhan";

    public String ACTIVITY_WEATHER_DANGEROUS_NOTIFY = URL_BASE + "/weather/dangerous/notify";

    /**
     * The path starts with "/city", not "/weather" like the neighboring weather routes.
     */
    public String ACTIVITY_WEATHER_CITY_MANAGER = URL_BASE + "/city/manager";

    public String ACTIVITY_CALENDAR_DETAIL = URL_BASE + "/calendar/detail";

    public String ACTIVITY_CALENDAR_MODERN = URL_BASE + "/calendar/modern";

    public String ACTIVITY_CALENDAR_SHICHEN = URL_BASE + "/calendar/shichen";

    //------mine相关------
    public String ACTIVITY_USER_DATA = URL_BASE + "/userdata";

    /**
     * These sub-routes repeat the "/userdata" literal on their own, so changing
     * ACTIVITY_USER_DATA's path does not change them.
     */
    public String ACTIVITY_EMAIL = URL_BASE + "/userdata/email";

    public String ACTIVITY_INTRODUCTION = URL_BASE + "/userdata/introduction";

    public String ACTIVITY_NICKNAME = URL_BASE + "/userdata/nickname";

    public String ACTIVITY_NOTE = URL_BASE + "/userdata/note";

    public String ACTIVITY_BINDPHONE = URL_BASE + "/bindphone";

    public String ACTIVITY_PHONE_FIND_REGISTER = URL_BASE + "/login/findregister";

    //sub相关
    public String ACTIVITY_SYSTEM_ABOUT = URL_BASE + "/system/about";

    public String ACTIVITY_SYSTEM_SETTING = URL_BASE + "/system/setting";

    public String ACTIVITY_CALENDAR_YIJI_SELECT = URL_BASE + "/calendar/yiji/menu";

    public String ACTIVITY_CALENDAR_YIJI_SELECT_DETAIL = URL_BASE + "/calendar/yiji/detail";

    public String ACTIVITY_TEST_BODY_RESULT = URL_BASE + "/test/body/result";

    public String ACTIVITY_TEST_BODY_INPUT = URL_BASE + "/test/body/input";

    public String ACTIVITY_ANSWER_BOOK = URL_BASE + "/answerbook/main";

    public String ACTIVITY_LUBAN_RULER = URL_BASE + "/luban/ruler";

    public String ACTIVITY_GP_ADD_USER = URL_BASE + "/gp/add/user";

    /**
     * 合盘个人命盘主页面
     */
    public String ACTIVITY_GP_FORTUNE_SINGLE = URL_BASE + "/gp/fortune/main";

    /**
     * 短视频首页
     */
    public String ACTIVITY_SHORT_VIDEO_MAIN = URL_BASE + "/video/main";

    /**
     * 短视频个人list详情列表
     */
    public String ACTIVITY_SHORT_VIDEO_SINGLE_LIST = URL_BASE + "/video/single/list";


    public String ACTIVITY_SCHEDULE_EDIT = URL_BASE + "/schedule/edit";

    public String ACTIVITY_BACKLOG_EDIT = URL_BASE + "/backlog/edit";

    public String ACTIVITY_BACKLOG_LIST = URL_BASE + "/backlog/list";

    public String ACTIVITY_BIRTHDAY_EDIT = URL_BASE + "/birthday/edit";

    public String ACTIVITY_BIRTHDAY_LIST = URL_BASE + "/birthday/list";

    public String ACTIVITY_SCHEDULE_LIST = URL_BASE + "/schedule/list";

    /**
     * 节日合集页
     */
    public String ACTIVITY_FESTIVAL_TOTAL = URL_BASE + "/festival/total";

    /**
     * 屏保
     */
    public String ACTIVITY_LOCK = URL_BASE + "/lock/main";

    /**
     * 商圈
     */
    public String ACTIVITY_SHOPPING_LIST = URL_BASE + "/shop/list";


    public String ACTIVITY_PHONE_COUNTRY_SELECT = URL_BASE + "/login/phone/country";

    /**
     * Routes are public non-final instance fields. Any code holding the singleton can reassign
     * one, and every later reader sees the new value.
     */
    public String ACTIVITY_NEWS_TOTAL = URL_BASE + "/news/total";


}
