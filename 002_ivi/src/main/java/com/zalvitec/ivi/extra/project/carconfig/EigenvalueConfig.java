/*
 * Holds phonelink settings as a static int array and returns one element per slot id.
 * loadEigenvalueConfig fills it from a string fetched with VDBus.getDefault().getOnce and parsed
 * by Utils.stringToIntArray2, while updateConfig sets it from a caller's array. Lookups return 0
 * for any slot the current array does not reach.
 */
package com.zalvitec.ivi.extra.project.carconfig;

import android.os.Bundle;
import android.util.Log;

import com.zalvitec.ivi.vdb.client.VDBus;
import com.zalvitec.ivi.vdb.event.VDEvent;

import java.util.Arrays;

public class EigenvalueConfig {
    private static final String TAG = "VDB-EXTRA-EigenvalueConfig";
    private static int[] mEigenvalueConfig = null;
    /**
     * A null argument keeps the current array; the given array is kept by reference, not copied.
     */
    public static void updateConfig(int[] eigenValueConfig){
        if (eigenValueConfig != null) {
        	mEigenvalueConfig = eigenValueConfig;
        }
    }
    
    /**
     * getPhonelinkValue runs twice, once only for logging. On NumberFormatException the assignment
     * never completes, so the previous array stays in place.
     */
    public static void loadEigenvalueConfig(){
        try {
            Log.d(TAG,"mEigenvalueConfig:"+getPhonelinkValue());
            mEigenvalueConfig = Utils.stringToIntArray2(getPhonelinkValue());
            Log.d(TAG,"mEigenvalueConfig array:"+ Arrays.toString(mEigenvalueConfig));
        } catch (NumberFormatException e) {
            Log.e(TAG,"" + e);
        }
    }

    /**
     * Returns an empty string when there is no reply, no payload or no value.
     */
    private static String getPhonelinkValue() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "vehicle.persist.project.phonelink.configs");
        VDEvent once = new VDEvent(917510, bundle);
        VDEvent descr = VDBus.getDefault().getOnce(once);
        if (descr != null && descr.getPayload() != null) {
            return descr.getPayload().getString("value") == null ? "" : descr.getPayload().getString("value");
        }
        return "";
    }
    
	/**
	 * A case whose array is too short falls through to the next case, and each later check needs a
	 * longer array, so it ends at default 0. Example: for length 3 and id 5, the checks at indexes
	 * 5, 6 and 7 all fail and 0 is returned.
	 */
	public static int getEigenvalueConfig(int id) {
		switch (id) {
		case EigenvalueConstants.ID_EIGENVALUE_PHONELINK_WIRED_CARPLAY:
			if(mEigenvalueConfig !=null && mEigenvalueConfig.length>0) {
				return mEigenvalueConfig[0];
			}
		case EigenvalueConstants.ID_EIGENVALUE_PHONELINK_WIRELESS_CARPLAY:
			if(mEigenvalueConfig !=null && mEigenvalueConfig.length>1) {
				return mEigenvalueConfig[1];
			}
		case EigenvalueConstants.ID_EIGENVALUE_PHONELINK_WIRED_ANDROID_AUTO:
			if(mEigenvalueConfig !=null && mEigenvalueConfig.length>2) {
				return mEigenvalueConfig[2];
			}

		case EigenvalueConstants.ID_EIGENVALUE_PHONELINK_WIRELESS_ANDROID_AUTO:
			if(mEigenvalueConfig !=null && mEigenvalueConfig.length>3) {
				return mEigenvalueConfig[3];
			}

		case EigenvalueConstants.ID_EIGENVALUE_PHONELINK_WIRED_CARLIFE:
			if(mEigenvalueConfig !=null && mEigenvalueConfig.length>4) {
				return mEigenvalueConfig[4];
			}

		case EigenvalueConstants.ID_EIGENVALUE_PHONELINK_WIRELESS_CARLIFE:
			if(mEigenvalueConfig !=null && mEigenvalueConfig.length>5) {
				return mEigenvalueConfig[5];
			}

		case EigenvalueConstants.ID_EIGENVALUE_PHONELINK_WIRED_HICAR:
			if(mEigenvalueConfig !=null && mEigenvalueConfig.length>6) {
				return mEigenvalueConfig[6];
			}
			
		case EigenvalueConstants.ID_EIGENVALUE_PHONELINK_WIRELESS_HICAR:
			if(mEigenvalueConfig !=null && mEigenvalueConfig.length>7) {
				return mEigenvalueConfig[7];
			}

		default:
			return 0;

		}
	}    
}
