/*
 * Wraps an Android Context and offers a static lookup of named system binders through the platform
 * ServiceManager, with two service-name constants for that lookup.
 */
package dsv.platformadapter.app;

import android.content.Context;
import android.os.IBinder;
import android.os.ServiceManager;

import java.io.File;

/**
 * {@link android.content.Context}의 커스텀 확장을 담고 있는 유틸리티 클래스입니다.
 *
 */
public class ContextHelper
{
    private static final String TAG = "ContextHelper";
    public static final String DSV_CAR_POWER_SERVICE = "dsv_car_power";
    public static final String DSV_SOME_SERVICE = "dsv_some_service";

    private Context mContext;

    private final Object mSync = new Object();
    private File mDatabasesDir;

    public ContextHelper(Context context)
    {
        mContext = context;
    }

    /**
     * Static, so a caller needs no instance or Context to fetch a binder.
     */
    public static IBinder getService(String service)
    {
        return ServiceManager.getService(service);
    }

}
