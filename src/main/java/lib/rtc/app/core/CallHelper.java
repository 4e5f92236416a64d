package lib.rtc.app.core;

/**
 * Target kinds for the VoIP relay.
 */
public class CallHelper {
    public static final int TARGET_USER = 0;

    /**
     * A VoIP call always goes to one user, so every target id is a user.
     */
    public static int getTargetType(String targetId) {
        return TARGET_USER;
    }
}
