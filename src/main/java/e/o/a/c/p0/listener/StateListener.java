package e.o.a.c.p0.listener;

/**
 * Login and connection state of the message server: login result, connection online and offline,
 * socket disconnect, duplicate login and fatal error.
 */
public interface StateListener {
    void onLoginSuccess();

    void onLoginFailed(String reason);

    void onConnectionOnline();

    void onConnectionOffline();

    void onSocketDisconnected();

    void onDuplicateLogin();

    void onFatalError();
}
