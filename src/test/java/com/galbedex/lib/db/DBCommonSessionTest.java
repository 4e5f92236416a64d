package com.galbedex.lib.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.galbedex.lib.db.entity.BackLogDetailJson;
import com.galbedex.lib.db.entity.ScheduleDetailJson;
import com.galbedex.lib.db.entity.WeatherCityJson;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBCommonSessionTest {
    @After
    public void release() {
        SmDbOpenHelper.releaseHelper();
    }

    @Test
    public void savedScheduleIsQueriedBackByItsColumns() throws Exception {
        SmDbOpenHelper.init(RuntimeEnvironment.getApplication());
        DBCommonSession<ScheduleDetailJson> session =
                new DBCommonSession<>(RuntimeEnvironment.getApplication(), ScheduleDetailJson.class);
        ScheduleDetailJson local = new ScheduleDetailJson();
        local.setTitle("开会");
        local.setStarttime("0-2024-5-1-9-30");
        local.setIslunar(1);
        session.insert(local);
        ScheduleDetailJson synced = new ScheduleDetailJson();
        synced.setTitle("已同步");
        synced.setUid(7L);
        synced.setIdfromserver(1001L);
        session.insert(synced);

        List<ScheduleDetailJson> notUploaded = session.selectWhereRaw("uid is null");
        assertEquals(1, notUploaded.size());
        assertNotNull(notUploaded.get(0).get_id());
        assertEquals(local, notUploaded.get(0));
        assertEquals(1, session.select("idfromserver", "1001").size());
        assertEquals(2, session.count(""));
    }

    @Test
    public void upgradeGoesOnPastAColumnThatAlreadyExists() throws Exception {
        // the database the start made is swapped for one at version 10 whose schedule_detail already
        // has islunar (an upgrade left half done)
        Application app = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(closeAndDeleteDatabase(app), null);
        old.execSQL("CREATE TABLE schedule_detail (_id INTEGER PRIMARY KEY AUTOINCREMENT, title VARCHAR, islunar INTEGER)");
        old.execSQL("CREATE TABLE weather_city (_id INTEGER PRIMARY KEY AUTOINCREMENT, id BIGINT, name VARCHAR,"
                + " fullName VARCHAR, namecode VARCHAR, tq VARCHAR, wd VARCHAR, img VARCHAR, sort INTEGER)");
        old.setVersion(10);
        old.close();
        try {
            // reopening upgrades it: a to-do can be saved, and a city too (weather_city needs location)
            BackLogDetailJson backlog = new BackLogDetailJson();
            backlog.setText("买菜");
            new DBCommonSession<>(app, BackLogDetailJson.class).insert(backlog);
            DBCommonSession<WeatherCityJson> cities = new DBCommonSession<>(app, WeatherCityJson.class);
            WeatherCityJson city = new WeatherCityJson();
            city.setName("北京");
            city.setNamecode("101010100");
            cities.insert(city);
            assertEquals(1, cities.select("namecode", "101010100").size());
        } finally {
            closeAndDeleteDatabase(app); // the other cases start from a new database
        }
    }

    private static File closeAndDeleteDatabase(Application app) {
        SmDbOpenHelper.init(app);
        SmDbOpenHelper helper = SmDbOpenHelper.getHelper(app);
        File dbFile = new File(helper.getWritableDatabase().getPath());
        SmDbOpenHelper.releaseHelper();
        helper.close();
        OpenHelperManager.setHelper(null);
        SQLiteDatabase.deleteDatabase(dbFile);
        return dbFile;
    }
}
