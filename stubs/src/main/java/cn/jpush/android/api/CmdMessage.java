// Stand-in for the JPush client (cn.jpush.android, not served; a push service): a command from the push server.
package cn.jpush.android.api;

public class CmdMessage {
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{msg='" + msg + "'}";
    }
}
