package com.galbedex.lib.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.galbedex.lib.db.entity.ScheduleDetailJson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
