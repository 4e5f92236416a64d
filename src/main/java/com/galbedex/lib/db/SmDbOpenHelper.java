/*
 * Opens the SQLite database "db_sm_calendar" through ORMLite and keeps its schema at VERSION.
 * getHelper stores the application context the first time it is called and gets the instance from
 * OpenHelperManager, which counts users; releaseHelper gives one use back. onCreate builds every
 * table for a new install. onUpgrade replays, in ascending order, each numbered block whose
 * version is above oldVersion. It runs each statement through upgradeStep, so one failure does not
 * stop the rest.
 */
package com.galbedex.lib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.galbedex.lib.db.entity.BackLogDetailJson;
import com.galbedex.lib.db.entity.BirthdayDetailJson;
import com.galbedex.lib.db.entity.HolidayDay;
import com.galbedex.lib.db.entity.HolidayJson;
import com.galbedex.lib.db.entity.MainRemindBean;
import com.galbedex.lib.db.entity.MainSchedulingBean;
import com.galbedex.lib.db.entity.ScheduleDetailJson;
import com.galbedex.lib.db.entity.SkyDataJson;
import com.galbedex.lib.db.entity.SmAdTip;
import com.galbedex.lib.db.entity.SmCacheDBJson;
import com.galbedex.lib.db.entity.SmFestivalJson;
import com.galbedex.lib.db.entity.UserNativeStep;
import com.galbedex.lib.db.entity.UserSystem;
import com.galbedex.lib.db.entity.WeatherCityJson;

import java.sql.SQLException;
import java.util.Objects;

public class SmDbOpenHelper extends OrmLiteSqliteOpenHelper {
    public static String DB_DBNAME = "db_sm_calendar";
    /**
     * Raising this makes existing databases go through onUpgrade; a matching oldVersion block must
     * be added there, and onCreate must also build the new schema because it never runs upgrade
     * blocks.
     */
    public static int VERSION = 14;

    public SmDbOpenHelper(Context context) {
        super(context, DB_DBNAME, null, VERSION);
    }

    public static SmDbOpenHelper getHelper(Context context) {
        // Throws NullPointerException with this message when context is null, even if a context
        // was stored earlier.
        Objects.requireNonNull(context,"has not init SmDbOpenHelper");
        // Only the first context is kept, and only its application context, so a passed Activity
        // is not held.
        if(mContext == null ){
            mContext = context.getApplicationContext();
        }
        // Each call counts as one use of the shared helper in OpenHelperManager and should be
        // paired with a releaseHelper call.
        return OpenHelperManager.getHelper(mContext, SmDbOpenHelper.class);
    }
    private static Context mContext;
    /**
     * Only stores the context; getHelper does the same, so calling init first is not required.
     */
    public static void init(Context context) {
        if(mContext == null ){
            mContext = context.getApplicationContext();
        }
    }

    public static void releaseHelper() {
        OpenHelperManager.releaseHelper();
    }

    /**
     * Returns a raw Dao type; callers such as DBCommonSession assign it to Dao<T, Integer> without
     * a type check.
     */
    public Dao getDaoByClass(Class<?> mClass) throws SQLException {
        return getDao(mClass);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // All statements share one try block, so a failing createTable skips the tables after it,
        // and the error is only printed.
        try {
            TableUtils.createTable(connectionSource, UserSystem.class);
            TableUtils.createTable(connectionSource, WeatherCityJson.class);
            TableUtils.createTable(connectionSource, HolidayJson.class);
            TableUtils.createTable(connectionSource, MainRemindBean.class);
            TableUtils.createTable(connectionSource, SkyDataJson.class);
            TableUtils.createTable(connectionSource, MainSchedulingBean.class);
            TableUtils.createTable(connectionSource, SmAdTip.class);
            TableUtils.createTable(connectionSource, SmCacheDBJson.class);
            TableUtils.createTable(connectionSource, HolidayDay.class);
            TableUtils.createTable(connectionSource, SmFestivalJson.class);
            TableUtils.createTable(connectionSource, ScheduleDetailJson.class);
            TableUtils.createTable(connectionSource, BackLogDetailJson.class);
            TableUtils.createTable(connectionSource, BirthdayDetailJson.class);
            TableUtils.createTableIfNotExists(connectionSource, UserNativeStep.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // The blocks add up: for example, with oldVersion 11 the blocks for 12, 13 and 14 run,
        // which adds idfromserver, creates three tables and then adds the location column.
        if (oldVersion < 2) {
            upgradeStep(() -> getDao(HolidayJson.class).executeRaw("ALTER TABLE holiday_json ADD COLUMN type INTEGER;"));
            // This plain createTable fails if the table already exists; upgradeStep catches that
            // failure and moves on.
            upgradeStep(() -> TableUtils.createTable(connectionSource, SkyDataJson.class));
            upgradeStep(() -> TableUtils.createTable(connectionSource, MainSchedulingBean.class));
        }
        if (oldVersion < 3) {
            upgradeStep(() -> getDao(UserSystem.class).executeRaw("ALTER TABLE user_system ADD COLUMN glbirthday CHAR;"));
        }
        if (oldVersion < 4) {
            upgradeStep(() -> getDao(UserSystem.class).executeRaw("ALTER TABLE user_system ADD COLUMN getuiId CHAR;"));
            upgradeStep(() -> getDao(UserSystem.class).executeRaw("ALTER TABLE user_system ADD COLUMN zmuid INTEGER;"));
        }
        if (oldVersion < 5) {
            upgradeStep(() -> getDao(MainRemindBean.class).executeRaw("ALTER TABLE uncomplete_json ADD COLUMN time CHAR;"));
        }
        if (oldVersion < 6) {
            upgradeStep(() -> TableUtils.createTableIfNotExists(connectionSource, SmAdTip.class));
        }
        if (oldVersion < 7) {
            upgradeStep(() -> TableUtils.createTableIfNotExists(connectionSource, SmCacheDBJson.class));
        }
        if (oldVersion < 8) {
            upgradeStep(() -> TableUtils.createTableIfNotExists(connectionSource, HolidayDay.class));
        }
        if (oldVersion < 9) {
            upgradeStep(() -> TableUtils.createTableIfNotExists(connectionSource, SmFestivalJson.class));
        }
        if (oldVersion < 10) {
            upgradeStep(() -> TableUtils.createTableIfNotExists(connectionSource, ScheduleDetailJson.class));
        }
        if (oldVersion < 11) {
            upgradeStep(() -> getDao(ScheduleDetailJson.class).executeRaw("ALTER TABLE schedule_detail ADD COLUMN islunar INTEGER;"));
        }
        if (oldVersion < 12) {
            upgradeStep(() -> getDao(ScheduleDetailJson.class).executeRaw("ALTER TABLE schedule_detail ADD COLUMN idfromserver LONG;"));
        }
        if (oldVersion < 13) {
            upgradeStep(() -> TableUtils.createTableIfNotExists(connectionSource, BackLogDetailJson.class));
            upgradeStep(() -> TableUtils.createTableIfNotExists(connectionSource, BirthdayDetailJson.class));
            upgradeStep(() -> TableUtils.createTableIfNotExists(connectionSource, UserNativeStep.class));
        }
        if (oldVersion < 14) {
            upgradeStep(() -> getDao(WeatherCityJson.class).executeRaw("ALTER TABLE weather_city ADD COLUMN location BLOB;"));
        }
    }

    /**
     * Lets the lambdas throw the checked SQLException, which Runnable does not allow.
     */
    private interface UpgradeStatement {
        void run() throws SQLException;
    }

    /**
     * Runs one upgrade statement. A failing one, such as adding a column that already exists, is
     * logged and skipped, and the statements after it still run.
     */
    private static void upgradeStep(UpgradeStatement statement) {
        try {
            statement.run();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
