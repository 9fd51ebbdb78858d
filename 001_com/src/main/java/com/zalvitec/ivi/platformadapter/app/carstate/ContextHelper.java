/*
 * Holds the binder service names used for lookups, including the car power name that
 * CarStateManager connects to, and a static helper that fetches a binder by name through
 * ServiceManager.
 */
package com.zalvitec.ivi.platformadapter.app.carstate;

import android.content.Context;
import android.os.IBinder;
import android.os.ServiceManager;

import java.io.File;

public class ContextHelper {
	
	private static final String TAG = "ContextHelper";
	
	private Context mContext;
	
	private File mDatabasesDir;
	private final Object mSync = new Object();
	public final static String DSV_CAR_POWER_SERVICE = "dsv_car_power";
    public final static String DSV_SOME_SERVICE = "dsv_some_service";

	public ContextHelper(Context context){
		mContext = context;
	}
	public static IBinder getService(String service) {
		 return ServiceManager.getService(service);
    }
	
}
