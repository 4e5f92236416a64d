/*
 * Hands out the managers: get methods return a manager, and for the media, live, call, video and
 * room managers a create method taking an Android Context returns one too. isInitialized and
 * setInitListener expose initialization state.
 */
package app.callback;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public interface ManagerProvider {
    boolean isInitialized();
    VideoControl getMediaManager();
    VideoControl createMediaManager(Context context);

    GroupManager getGroupManager();
    void setInitListener(ResultCallback callback);
    void registerListener(int type, ResultCallback callback);
    SessionManager getSessionManager();
    ChatroomManager getChatroomManager();
    LiveManager getLiveManager();
    CallManager getCallManager();
    RecordManager getRecordManager();
    RoomManager getRoomManager();
    VideoManager getVideoManager();

    LiveManager createLiveManager(Context context);
    CallManager createCallManager(Context context);
    VideoManager createVideoManager(Context context);
    RoomManager createRoomManager(Context context);
}
