package com.selrobex.starrtcsdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Keep;
import app.callback.CallManager;
import app.callback.ChatroomManager;
import app.callback.LiveManager;
import app.callback.ManagerProvider;
import app.callback.RecordManager;
import app.callback.ResultCallback;
import app.callback.RoomManager;
import app.callback.SessionManager;
import app.callback.VideoControl;
import app.callback.VideoManager;
import app.media.RtcCore;

/**
 * Entry of the SDK: hands out the managers and remembers them, so that releaseAll can clear every
 * manager given out since the last release. RtcCore.appContext must be set before use.
 */
@Keep
public class SelroBexSdk implements ManagerProvider {
    private static SelroBexSdk instance;
    private final List<Object> managers = new ArrayList<>();

    public static synchronized SelroBexSdk getInstance() {
        if (instance == null) {
            instance = new SelroBexSdk();
        }
        return instance;
    }

    /**
     * Clears every manager handed out, so the next request builds fresh ones.
     */
    public static synchronized void releaseAll() {
        if (instance == null) {
            return;
        }
        for (Object manager : instance.managers) {
            if (manager instanceof VideoControl) {
                ((VideoControl) manager).clear();
            } else if (manager instanceof VideoManager) {
                ((VideoManager) manager).clear();
            } else if (manager instanceof LiveManager) {
                ((LiveManager) manager).clear();
            } else if (manager instanceof CallManager) {
                ((CallManager) manager).clear();
            } else if (manager instanceof RoomManager) {
                ((RoomManager) manager).clear();
            } else if (manager instanceof app.callback.GroupManager) {
                ((app.callback.GroupManager) manager).clear();
            } else if (manager instanceof SessionManager) {
                ((SessionManager) manager).clear();
            } else if (manager instanceof ChatroomManager) {
                ((ChatroomManager) manager).clear();
            } else if (manager instanceof RecordManager) {
                ((RecordManager) manager).clear();
            }
        }
        instance.managers.clear();
    }

    private <T> T keep(T manager) {
        if (!managers.contains(manager)) {
            managers.add(manager);
        }
        return manager;
    }

    @Override
    public boolean isInitialized() {
        return RtcCore.appContext != null;
    }

    /**
     * Answered at once: success when the SDK has its context, failure otherwise.
     */
    @Override
    public void setInitListener(ResultCallback callback) {
        if (isInitialized()) {
            callback.onSuccess(null);
        } else {
            callback.onFailure("RtcCore.appContext is not set");
        }
    }

    @Override
    public void registerListener(int type, ResultCallback callback) {
        setInitListener(callback);
    }

    @Override
    public VideoControl getMediaManager() {
        return keep(VoipP2PManager.getInstance());
    }

    @Override
    public VideoControl createMediaManager(Context context) {
        VoipP2PManager manager = VoipP2PManager.getInstance();
        manager.init(context);
        return keep(manager);
    }

    @Override
    public app.callback.GroupManager getGroupManager() {
        return keep(GroupManager.getInstance());
    }

    @Override
    public SessionManager getSessionManager() {
        return keep(MeetingManager.getInstance());
    }

    @Override
    public ChatroomManager getChatroomManager() {
        return keep(com.selrobex.starrtcsdk.api.ChatroomManager.getInstance());
    }

    @Override
    public LiveManager getLiveManager() {
        return keep(XHLiveManager.getInstance());
    }

    @Override
    public CallManager getCallManager() {
        return keep(MeetingManager2.getInstance());
    }

    @Override
    public RecordManager getRecordManager() {
        return keep(SuperRoomManager.getInstance());
    }

    @Override
    public RoomManager getRoomManager() {
        return keep(SuperRoomManager2.getInstance());
    }

    @Override
    public VideoManager getVideoManager() {
        return keep(VoipManager.getInstance());
    }

    @Override
    public LiveManager createLiveManager(Context context) {
        XHLiveManager manager = XHLiveManager.getInstance();
        manager.setAppContext(context);
        return keep(manager);
    }

    @Override
    public CallManager createCallManager(Context context) {
        MeetingManager2 manager = MeetingManager2.getInstance();
        manager.setContext(context);
        return keep(manager);
    }

    @Override
    public VideoManager createVideoManager(Context context) {
        VoipManager manager = VoipManager.getInstance();
        manager.setContext(context);
        return keep(manager);
    }

    @Override
    public RoomManager createRoomManager(Context context) {
        SuperRoomManager2 manager = SuperRoomManager2.getInstance();
        manager.setContext(context);
        return keep(manager);
    }
}
