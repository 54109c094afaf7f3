// Stand-in for the JPush client (cn.jpush.android, not served; a push service): a custom (silent) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
