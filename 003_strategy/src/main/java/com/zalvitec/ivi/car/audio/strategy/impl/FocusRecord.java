/*
 * Describes one app's focus entry (package, activity, service and stream names plus a restore
 * timeout) and tracks whether it has changed since it was last written out. Each setter for a
 * saved field takes the record lock and, while the record is persistable, raises the needSave flag
 * when the value differs. needUpdate reports the flag only for persistable records. saveToXml
 * writes the fields as attributes on the caller's current tag and clears the flag. restoreFromXml
 * rebuilds a record from those attributes and marks it persistable only at the end, so the restore
 * itself does not count as a change.
 */
package com.zalvitec.ivi.car.audio.strategy.impl;

import android.util.Log;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * @Description: 焦点类型
 */
public class FocusRecord {
    private static final String TAG = "FocusRecord";

    //all time is in millisecond unit
    public static final long BOOT_RESUME_TIME_OUT_MS_DEFAULT = 5 * 1000;
    /**
     * Limits for the restore timeout in milliseconds: the full constructor clamps into 5 s to 30
     * s, and the no-argument constructor starts at the 5 s default.
     */
    public static final long BOOT_RESUME_TIME_OUT_MS_MIN = 5 * 1000;
    public static final long BOOT_RESUME_TIME_OUT_MS_MAX = 30 * 1000;

    /**
     * Attribute names written by saveToXml and matched in restoreFromXml. Renaming one sends
     * attributes saved under the old name into the unknown-attribute branch on restore.
     */
    private static final String ATTR_FOCUSID = "focus_id";
    private static final String ATTR_PACKAGE_NAME = "package_name";
    private static final String ATTR_ACTIVITY_NAME = "activity_name";
    private static final String ATTR_SERVICE_NAME = "service_name";
    private static final String ATTR_STREAM = "stream";
    private static final String ATTR_ACTIVIEY_FROM_MAINFEST = "mainfest_activity";
    private static final String ATTR_SERVICE_FROM_MAINFEST = "mainfest_service";
    private static final String ATTR_RESTORE_TIMEOUT = "restore_timeout";

    private int mFocusId;   //焦点ID
    private String mPackageName;    //包名
    private String mActivityName;   //Activity名
    private String mServiceName;    //Service名
    private String mStream;         //流派
    private boolean mActivityNameFromManifest;  //Activity名是否是从Manifest文件中定义的
    private boolean mServiceNameFromManifest;   //Service名是否是从Manifest文件中定义的
    private boolean mActivityResolved;      //Activity名是否已经被Resolve。即类是否有效
    private boolean mServiceResolved;       //Service名是否已经被Resolve。即类是否有效
    private long mRestoreTimeout;       //恢复超时时间
    /**
     * Dirty flag, raised by the setters on a real change and cleared by saveToXml.
     */
    private boolean mNeedSave;          //是否需要保存到xml
    private boolean mPersistable;       //是否可持久化

    /**
     * Taken by the setters, the uniqueId build and saveToXml, so that a save and a concurrent
     * setter do not interleave.
     */
    private final Object mFocusRecordLock = new Object();

    /**
     * Builds the same key as the instance uniqueId from raw values. The four parts are joined in
     * package, stream, service, activity order with no separator, and a null part appends as the
     * text null. Example: ("pkg", "music", null, "Main") gives "pkgmusicnullMain".
     */
    public static String uniqueId(String packageName, String stream, String serviceName, String activityName) {
        StringBuilder sb = new StringBuilder();
        return sb.append(packageName).append(stream).append(serviceName).append(activityName).toString();
    }

    /**
     * Starting state for a record that restoreFromXml fills in. Both manifest flags start true,
     * the timeout starts at 5 s, and the record is not persistable, so the setters called during
     * restore leave mNeedSave false.
     */
    public FocusRecord() {
        mFocusId = -1;
        mPackageName = null;
        mActivityName = null;
        mServiceName = null;
        mStream = null;
        mServiceNameFromManifest = true;
        mActivityNameFromManifest = true;
        mActivityResolved = false;
        mServiceResolved = false;
        mRestoreTimeout = BOOT_RESUME_TIME_OUT_MS_DEFAULT;
        mNeedSave = false;
        mPersistable = false;
    }

    public FocusRecord(int focusId, String packageName, String activityName,
                       String serviceName, String stream,
                       boolean serviceNameFromManifest, boolean activityNameFromManifest,
                       long restoreTimeout, boolean persistable) {
        mFocusId = focusId;
        mPackageName = packageName;
        mActivityName = activityName;
        mServiceName = serviceName;
        mStream = stream;
        mServiceNameFromManifest = serviceNameFromManifest;
        mActivityNameFromManifest = activityNameFromManifest;
        mRestoreTimeout = restoreTimeout;
        mPersistable = persistable;
        mNeedSave = false;

        // Clamps the timeout into range with a warning. Example: 2000 becomes 5000, 60000 becomes
        // 30000, and 12000 is kept.
        if (mRestoreTimeout < BOOT_RESUME_TIME_OUT_MS_MIN) {
            mRestoreTimeout = BOOT_RESUME_TIME_OUT_MS_MIN;
            Log.w(TAG, "FocusRecord restoreTimeout lt the min " + restoreTimeout
                    + ":" + BOOT_RESUME_TIME_OUT_MS_MIN);
        } else if (mRestoreTimeout > BOOT_RESUME_TIME_OUT_MS_MAX) {
            mRestoreTimeout = BOOT_RESUME_TIME_OUT_MS_MAX;
            Log.w(TAG, "FocusRecord restoreTimeout gt the max " + restoreTimeout
                    + ":" + BOOT_RESUME_TIME_OUT_MS_MAX);
        }
    }

    public boolean needUpdate() {
        // Both conditions are checked because setPersistable(false) does not clear mNeedSave, so
        // the flag alone could still be set from earlier changes.
        return mPersistable && mNeedSave;
    }

    public void setNeedUpdate(boolean needSave) {
        synchronized (mFocusRecordLock) {
            mNeedSave = needSave;
        }
    }

    public void setPersistable(boolean persistable) {
        synchronized (mFocusRecordLock) {
            mPersistable = persistable;
        }
    }

    public boolean persistable() {
        return mPersistable;
    }

    public String uniqueId() {
        String id = "";
        synchronized (mFocusRecordLock) {
            StringBuilder sb = new StringBuilder();
            id = sb.append(mPackageName).append(mStream).append(mServiceName).append(mActivityName).toString();
        }
        return id;
    }

    public int getFocusId() {
        return mFocusId;
    }

    public void setFocusId(int focusId) {
        this.mFocusId = focusId;
    }

    public String getPackageName() {
        return mPackageName;
    }

    /**
     * The null checks count a change from null to a value, or from a value to null, as a change;
     * setting an equal string leaves the flag as it was. The other string setters below follow the
     * same pattern.
     */
    public void setPackageName(String packageName) {
        synchronized (mFocusRecordLock) {
            if (mPersistable) {
                if (mPackageName != null) {
                    if (!mPackageName.equals(packageName)) {
                        mNeedSave = true;
                    }
                } else { // mPackageName == null
                    if (packageName != null) {
                        mNeedSave = true;
                    }
                }
            }
            mPackageName = packageName;
        }
    }

    public String getActivityName() {
        return mActivityName;
    }

    public void setActivityName(String activityName) {
        synchronized (mFocusRecordLock) {
            if (mPersistable) {
                if (mActivityName != null) {
                    if (!mActivityName.equals(activityName)) {
                        mNeedSave = true;
                    }
                } else {
                    if (activityName != null) {
                        mNeedSave = true;
                    }
                }
            }
            mActivityName = activityName;
        }
    }

    public String getServiceName() {
        return mServiceName;
    }

    public void setServiceName(String serviceName) {
        synchronized (mFocusRecordLock) {
            if (mPersistable) {
                if (mServiceName != null) {
                    if (!mServiceName.equals(serviceName)) {
                        mNeedSave = true;
                    }
                } else { // mServiceName == null
                    if (serviceName != null) {
                        mNeedSave = true;
                    }
                }
            }
            mServiceName = serviceName;
        }
    }

    public String getStream() {
        return mStream;
    }

    public void setStream(String stream) {
        synchronized (mFocusRecordLock) {
            if (mPersistable) {
                if (mStream != null) {
                    if (!mStream.equals(stream)) {
                        mNeedSave = true;
                    }
                } else { // mStream == null
                    if (stream != null) {
                        mNeedSave = true;
                    }
                }
            }
            mStream = stream;
        }
    }

    public long getRestoreTimeout() {
        return mRestoreTimeout;
    }

    public void setRestoreTimeout(long restoreTimeout) {
        synchronized (mFocusRecordLock) {
            // Stores the value as given; clamping to the min and max happens only in the full
            // constructor.
            if (mPersistable) {
                if (mPersistable) {
                    if (mRestoreTimeout != restoreTimeout) {
                        mNeedSave = true;
                    }
                }
            }
            mRestoreTimeout = restoreTimeout;
        }
    }

    public boolean getServiceNameFromManifest() {
        return mServiceNameFromManifest;
    }

    public void setServiceNameFromManifest(boolean serviceNameFromManifest) {
        synchronized (mFocusRecordLock) {
            if (mPersistable) {
                if (mServiceNameFromManifest != serviceNameFromManifest) {
                    mNeedSave = true;
                }
            }
            mServiceNameFromManifest = serviceNameFromManifest;
        }
    }

    public boolean getActivityNameFromManifest() {
        return mActivityNameFromManifest;
    }

    public void setActivityNameFromManifest(boolean activityNameFromManifest) {
        synchronized (mFocusRecordLock) {
            if (mPersistable) {
                if (mActivityNameFromManifest != activityNameFromManifest) {
                    mNeedSave = true;
                }
            }
            mActivityNameFromManifest = activityNameFromManifest;
        }
    }

    public boolean activityResolved() {
        return mActivityResolved;
    }

    /**
     * The resolved flags are not saved, so changing them neither takes the lock nor marks the
     * record for saving.
     */
    public void setActivityResolved(boolean activityResolved) {
        mActivityResolved = activityResolved;
    }

    public boolean serviceResolved() {
        return mServiceResolved;
    }

    public void setServiceResolved(boolean serviceResolved) {
        mServiceResolved = serviceResolved;
    }

    /**
     * Writes attributes only, so the caller must open the enclosing tag before this call and close
     * it afterwards. Null names are skipped and come back as null on restore, while the two
     * manifest flags and the timeout are always written. The focus id is not written, so a
     * restored record starts at -1. A non-persistable record is logged, nothing is written, and
     * mNeedSave is left untouched.
     */
    public void saveToXml(XmlSerializer out) throws IOException {
        if (!mPersistable) {
            Log.e(TAG, "try to write a none persistable instance to xml");
            return;
        }
        synchronized (mFocusRecordLock) {
            if (mPackageName != null) {
                out.attribute(null, ATTR_PACKAGE_NAME, mPackageName);
            }

            if (mActivityName != null) {
                out.attribute(null, ATTR_ACTIVITY_NAME, mActivityName);
            }
            if (mServiceName != null) {
                out.attribute(null, ATTR_SERVICE_NAME, mServiceName);
            }
            if (mStream != null) {
                out.attribute(null, ATTR_STREAM, mStream);
            }

            out.attribute(null, ATTR_ACTIVIEY_FROM_MAINFEST, String.valueOf(mActivityNameFromManifest));
            out.attribute(null, ATTR_SERVICE_FROM_MAINFEST, String.valueOf(mServiceNameFromManifest));
            out.attribute(null, ATTR_RESTORE_TIMEOUT, String.valueOf(mRestoreTimeout));
            // Cleared inside the lock. A setter that races with the save therefore either runs
            // before it and gets written, or runs after it and marks the record again.
            mNeedSave = false;
        }
    }

    public static FocusRecord restoreFromXml(XmlPullParser in) throws IOException,
            XmlPullParserException {
        FocusRecord focusRecord = new FocusRecord();
        // fill the instance from the xml attributes
        in.getDepth();
        final int i = in.getAttributeCount();
        // Attributes are read from last to first. Each name is handled on its own, so the order
        // matters only if a name repeats, and then the earliest occurrence is applied last.
        for (int ai = i - 1; ai >= 0; --ai) {
            String attrName = in.getAttributeName(ai);
            String attrValue = in.getAttributeValue(ai);
            if (ATTR_PACKAGE_NAME.equals(attrName)) {
                focusRecord.setPackageName(attrValue);
            } else if (ATTR_ACTIVITY_NAME.equals(attrName)) {
                focusRecord.setActivityName(attrValue);
            } else if (ATTR_SERVICE_NAME.equals(attrName)) {
                focusRecord.setServiceName(attrValue);
            } else if (ATTR_STREAM.equals(attrName)) {
                focusRecord.setStream(attrValue);
            } else if (ATTR_ACTIVIEY_FROM_MAINFEST.equals(attrName)) {
                // Boolean.parseBoolean gives false for anything other than "true" in any letter
                // case, so a malformed flag reads as false instead of failing.
                focusRecord.setActivityNameFromManifest(Boolean.parseBoolean(attrValue));
            } else if (ATTR_SERVICE_FROM_MAINFEST.equals(attrName)) {
                focusRecord.setServiceNameFromManifest(Boolean.parseBoolean(attrValue));
            } else if (ATTR_RESTORE_TIMEOUT.equals(attrName)) {
                // Long.parseLong throws NumberFormatException on a non-numeric value, and the
                // exception leaves this method.
                focusRecord.setRestoreTimeout(Long.parseLong(attrValue));
            } else {
                Log.e(TAG, "restoreFromXml: unknown attribute=" + attrName);
            }
        }
        // Set last, because while the record was not persistable the setters above did not mark it
        // for saving; a freshly restored record therefore reports needUpdate false.
        focusRecord.setPersistable(true);
        return focusRecord;
    }
}
