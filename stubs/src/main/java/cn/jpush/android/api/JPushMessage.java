// Stand-in for the JPush client (cn.jpush.android, not served; a push service): the result of a tag/alias request.
package cn.jpush.android.api;

public class JPushMessage {
}
