// Stand-in for the JPush client (cn.jpush.android, not served; a push service): the service the app declares for
// the push connection; there is no push server connection here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
