/*
 * Holds binder service-name constants and a static lookup that forwards straight to
 * ServiceManager.getService; instances only store the context they were given.
 */
package zalvitec.adapter.app.carstate;

import android.content.Context;
import android.os.IBinder;
import android.os.ServiceManager;

import java.io.File;

public class ContextHelper {
    /**
     * CarStateManager.getService looks its binder up under this name.
     */
    public static final String DSV_CAR_POWER_SERVICE = "dsv_car_power";
    public static final String DSV_SOME_SERVICE  = "dsv_some_service";
    private static final String TAG = "ContextHelper";

    private Context mContext;
    private final Object mSync = new Object();
    private File mDatabasesDir;

    public ContextHelper(Context mContext) {
        this.mContext = mContext;
    }

    public static IBinder getService(String serviceName){
        // No caching: each call queries ServiceManager again.
        return ServiceManager.getService(serviceName) ;
    }
}
