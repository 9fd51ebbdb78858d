/*
 * Persists audio focus records as one small XML file per record, in a directory under the system's
 * credential-encrypted data area, named by the record's numeric ID plus a marker that tells live
 * ("_1") files from parked ("_0") ones. saveToXml either revives a parked file by renaming it or
 * serializes the record under a focus root element and writes it atomically, while markAsInvalid
 * parks a file and changeFocusId moves it to another ID. IDs come from a counter in
 * 0..FOCUS_ID_MAX that wraps to 0, guarded by a lock together with the lowest restored ID.
 * restoreFocusRecords parses every live file, deletes unreadable and non-live ones, seeds the
 * counter with each restored ID, sorts the records, and renumbers them from 0 when the set spans
 * the wrap-around.
 */
package com.zalvitec.ivi.car.audio.strategy.impl;

import android.os.Environment;
import android.util.AtomicFile;
import android.util.Log;
import android.util.Slog;
import android.util.Xml;

import com.android.internal.util.FastXmlSerializer;
import com.android.internal.util.XmlUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

import libcore.io.IoUtils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class FocusRecordPersister {
    /**
     * Turns on the per-file and per-record debug logs, and indented XML output in
     * saveToXmlInernal.
     */
    private static final boolean DEBUG = true;
    private static final String TAG = "FocusRecordPersister";

    /**
     * IDs run from FOCUS_ID_MIN to FOCUS_ID_MAX inclusive; getNextFocusId hands out FOCUS_ID_MAX
     * once and then wraps back to FOCUS_ID_MIN.
     */
    private static final int FOCUS_ID_MIN = 0;
    private static final int FOCUS_ID_MAX = 10000000;
    /**
     * Record limit used when the constructor gets a count outside 1..FOCUS_ID_MAX/2.
     */
    private static final int DEFAULT_FOCUS_RECORDS_COUNT = 100;

    private static final String TAG_FOCUS = "focus";

    /**
     * Marks an unset counter or minimum, and an absent old ID in saveToXml; it lies below
     * FOCUS_ID_MIN, so the range check in setNextFocusId rejects it.
     */
    private static final int INVALID_FOCUS_ID = -1;

    /**
     * A record lives in "<id>_1_focus.xml" while live and in "<id>_0_focus.xml" while parked.
     */
    private static final String FOCUSES_DIRNAME = "recent_focuses";
    private static final String FOCUS_FILENAME_SUFFIX = "_focus.xml";
    private static final String FOCUS_FILENAME_VALID = "_1";
    private static final String FOCUS_FILENAME_INVALID = "_0";
    private static final int FOCUS_FILENAME_VALID_LENGTH = 2;

    /** Current focus ID. */
    private Integer mCurrentFocusId = new Integer(INVALID_FOCUS_ID);

    /** Lowest focus ID restored from xml files */
    private Integer mMinFocusId = new Integer(INVALID_FOCUS_ID);

    /** Guards mCurrentFocusId and mMinFocusId. */
    private final Object mFocusIdLock = new Object();

    /**
     * May not exist if creation failed, in which case restoreFocusRecords finds nothing to list
     * and returns an empty list.
     */
    private File mFocusRecordDir;

    /**
     * Sets how close to 0 and to FOCUS_ID_MAX the restored IDs must lie for reIndexFocusRecords to
     * treat them as wrapped.
     */
    private int mMaxFocusRecordsCount;

    /**
     * A count of 0 or above 5000000 (FOCUS_ID_MAX/2) falls back to 100; for example 6000000
     * becomes 100.
     */
    public FocusRecordPersister(int maxRecords) {
        mFocusRecordDir = getUserFocusesDir();

        mMaxFocusRecordsCount = maxRecords;
        if ((mMaxFocusRecordsCount <= 0) || (mMaxFocusRecordsCount > FOCUS_ID_MAX/2)) {
            Log.e(TAG, "invalid max records count " + maxRecords);
            mMaxFocusRecordsCount = DEFAULT_FOCUS_RECORDS_COUNT;
        }

        // Both start invalid, so the first getNextFocusId returns 0 and the first ID passed to
        // setNextFocusId becomes the minimum.
        mCurrentFocusId = INVALID_FOCUS_ID;
        mMinFocusId = INVALID_FOCUS_ID;
    }

    /**
     * Reads the whole file for the error log, ending every line with the platform separator, and
     * returns null if reading fails. Called only where the file is about to be deleted as
     * unreadable.
     */
    private String fileToString(File file) {
        final String ls = System.lineSeparator();
        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            StringBuffer sb = new StringBuffer((int) file.length() * 2);
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line + ls);
            }
            reader.close();
            return sb.toString();
        } catch (IOException ioe) {
            Slog.e(TAG, "Couldn't read file " + file.getName());
            return null;
        }
    }

    /**
     * Get next focus ID
     *
     * @return next focus ID
     */
    public int getNextFocusId() {
        // With the counter at 9999999 this returns 10000000; the next call resets to 0 and returns
        // 0. An unset counter also starts at 0.
        synchronized (mFocusIdLock) {
            if (mCurrentFocusId == INVALID_FOCUS_ID || mCurrentFocusId >= FOCUS_ID_MAX) {
                mCurrentFocusId = FOCUS_ID_MIN;
                return mCurrentFocusId;
            }
            return ++mCurrentFocusId;
        }
    }

    /**
     * True when the counter sits at FOCUS_ID_MAX, so the next getNextFocusId wraps to 0.
     */
    public boolean focusCircle() {
        return mCurrentFocusId >= FOCUS_ID_MAX;
    }

    /**
     * Update focus ID according to the restored one.
     *
     * @param currentFocusId The restored focus ID.
     * @return known focus id before update
     */
    public int setNextFocusId(int currentFocusId) {
        // IDs outside 0..FOCUS_ID_MAX, INVALID_FOCUS_ID included, change nothing. Here the counter
        // only moves up and the minimum only down: for restored IDs 7, 3, 9 the counter ends at 9
        // and the minimum at 3.
        int focusId = mCurrentFocusId;
        if (currentFocusId < FOCUS_ID_MIN || currentFocusId > FOCUS_ID_MAX) {
            return focusId;
        }

        synchronized (mFocusIdLock) {
            focusId = mCurrentFocusId;
            if (mCurrentFocusId < currentFocusId) {
                mCurrentFocusId = currentFocusId;
            }
            if (mMinFocusId > currentFocusId || mMinFocusId == INVALID_FOCUS_ID) {
                mMinFocusId = currentFocusId;
            }
        }

        return focusId;
    }

    /**
     * Restore all the persisted FocusRecord.
     *
     * @return all the restored FocusRecord.
     */
    public ArrayList<FocusRecord> restoreFocusRecords() {
        ArrayList<FocusRecord> focusRecords = new ArrayList<FocusRecord>();

        // listFiles returns null when the directory is missing or unreadable.
        File[] recentFiles = mFocusRecordDir.listFiles();
        if (recentFiles == null) {
            Slog.e(TAG, "restoreFocusRecords: Unable to list files from "
                    + mFocusRecordDir);
            return focusRecords;
        }
        for (int focusNdx = 0; focusNdx < recentFiles.length; ++focusNdx) {
            File focusFile = recentFiles[focusNdx];
            FocusRecord focus = null;
            boolean deleteFile = false;
            if (DEBUG) Slog.d(TAG, "restoreFocusRecords: focusFile=" + focusFile.getName());
            // Only live files are parsed here; parked "_0" files and any other names are deleted
            // later by removeObsoleteFiles.
            if (!focusFile.getName().endsWith(
                    FOCUS_FILENAME_VALID + FOCUS_FILENAME_SUFFIX)) {
                continue;
            }

            int focusId = INVALID_FOCUS_ID;
            // The ID is the file name minus "_1_focus.xml", so "42_1_focus.xml" gives 42. A name
            // whose prefix isn't a number is skipped but stays on disk, since removeObsoleteFiles
            // keeps anything with the live suffix.
            try {
                focusId = Integer.parseInt(
                        focusFile.getName().substring(0, focusFile.getName().length()
                        - FOCUS_FILENAME_VALID.length()
                        - FOCUS_FILENAME_SUFFIX.length()));
            } catch (NumberFormatException e) {
                Slog.w(TAG, "Unexpected focus file name", e);
                continue;
            }

            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(focusFile));
                XmlPullParser in = Xml.newPullParser();
                in.setInput(reader);

                int event;
                // Stops at the end of the document or at the first end tag; each start tag is
                // either a focus element handed to FocusRecord.restoreFromXml or an unknown one
                // that is logged, and skipCurrentTag is called after either.
                while (((event = in.next()) != XmlPullParser.END_DOCUMENT) &&
                        event != XmlPullParser.END_TAG) {
                    final String name = in.getName();
                    if (event == XmlPullParser.START_TAG) {
                        if (DEBUG) Slog.d(TAG, "restoreFocusRecords: START_TAG name=" + name);
                        if (TAG_FOCUS.equals(name)) {
                            focus = FocusRecord.restoreFromXml(in);
                            if (DEBUG) Slog.d(TAG, "restoreFocusRecords: restored focus=" + focus);
                            if (focus != null) {
                                // The file name, not the XML, decides the ID, and the ID also
                                // seeds the counter so later IDs follow the restored ones.
                                focus.setFocusId(focusId);
                                setNextFocusId(focusId);
                                focusRecords.add(focus);
                            } else {
                                Slog.e(TAG, "restoreFocusRecords: Unable to restore focusFile="
                                        + focusFile + ": " + fileToString(focusFile));
                                // A focus element that can't be restored marks the file for
                                // deletion in the finally block.
                                deleteFile = true;
                            }
                        } else {
                            Slog.wtf(TAG, "restoreFocusRecords: Unknown xml event=" + event + " name=" + name);
                        }
                    }
                    XmlUtils.skipCurrentTag(in);
                }
            } catch (Exception e) {
                // Any failure while reading or parsing, including a runtime exception from the
                // record's own restore code, also marks the file for deletion.
                Slog.wtf(TAG, "Unable to parse " + focusFile + ". Error ", e);
                Slog.e(TAG, "Failing file: " + fileToString(focusFile));
                deleteFile = true;
            } finally {
                IoUtils.closeQuietly(reader);
                if (deleteFile) {
                    if (DEBUG) Slog.d(TAG, "Deleting file=" + focusFile.getName());
                    focusFile.delete();
                }
            }
        }

        // Cleans up only the listing taken before parsing, so files created meanwhile are left
        // alone.
        removeObsoleteFiles(recentFiles);

        // Ascending order puts post-wrap (low) IDs first, which reIndexFocusRecords relies on.
        Collections.sort(focusRecords, new Comparator<FocusRecord>() {
            @Override
            public int compare(FocusRecord lhs, FocusRecord rhs) {
                int diff = lhs.getFocusId() - rhs.getFocusId();
                if (diff < 0) {
                    return -1;
                } else if (diff > 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        focusRecords = reIndexFocusRecords(focusRecords);

        return focusRecords;
    }

    /**
     * Expects the ascending list that restoreFocusRecords passes in; it may rename files, drop
     * records whose rename fails, and reset the counter and minimum.
     */
    public ArrayList<FocusRecord> reIndexFocusRecords(ArrayList<FocusRecord> focusRecords) {
        // Runs only when the restored IDs straddle the wrap-around: the lowest lies within [0, max
        // count] and the highest within [FOCUS_ID_MAX - max count, FOCUS_ID_MAX]. Records are then
        // renumbered 0..n-1 with the pre-wrap records first, with files renamed to match.
        if ((mMinFocusId >= FOCUS_ID_MIN && mMinFocusId <= FOCUS_ID_MIN + mMaxFocusRecordsCount)
                &&
                (mCurrentFocusId >= FOCUS_ID_MAX - mMaxFocusRecordsCount)
                ) {
            // Pre-wrap records, the upper part of the ascending list, are moved to the front so
            // they get the lowest new IDs.
            int preWrapCount = 0;
            // Records above FOCUS_ID_MAX/2 count as pre-wrap and sit at the end of the list. For
            // IDs 0, 1, 9999999, 10000000 the count is 2, and rotating gives 9999999, 10000000, 0,
            // 1.
            for (int i = 0; i < focusRecords.size(); ++i) {
                if (focusRecords.get(i).getFocusId() > FOCUS_ID_MAX / 2) {
                    ++preWrapCount;
                }
            }
            Collections.rotate(focusRecords, preWrapCount);

            // Maps each old ID to its new position; in the example 9999999->0, 10000000->1, 0->2,
            // 1->3. focusIndex ends at the list size, also counting records whose rename later
            // fails.
            HashMap<Integer, Integer> focusMap = new HashMap<Integer, Integer>();
            int focusIndex = 0;
            for (int i = 0; i < focusRecords.size(); ++i) {
                focusMap.put(focusRecords.get(i).getFocusId(), focusIndex++);
            }

            // Every file is first moved above FOCUS_ID_MAX so that no new name is still held by
            // a record not yet moved.
            for (Iterator<FocusRecord> it = focusRecords.iterator(); it.hasNext();) {
                FocusRecord fr = it.next();
                int focusId = focusMap.get(fr.getFocusId());
                // Renames to FOCUS_ID_MAX + 1 + new index, 10000001 to 10000004 in the example;
                // with failedDelete set, a failed rename also deletes the old file, and the record
                // is dropped.
                if (!changeFocusId(fr, FOCUS_ID_MAX + 1 + focusId, true)) {
                    it.remove();
                }
            }

            for (Iterator<FocusRecord> it = focusRecords.iterator(); it.hasNext();) {
                FocusRecord fr = it.next();
                // Removes the offset again, so 10000001 becomes 0; this relies on the first pass
                // having set the temporary ID.
                int focusId = fr.getFocusId() - FOCUS_ID_MAX - 1;
                if (!changeFocusId(fr, focusId, true)) {
                    // changeFocusId failed, remove from persistCache
                    it.remove();
                }
            }

            // Both are cleared so setNextFocusId takes focusIndex as counter and minimum; with
            // four records the counter becomes 4 and getNextFocusId next returns 5.
            mMinFocusId = INVALID_FOCUS_ID;
            mCurrentFocusId = INVALID_FOCUS_ID;
            setNextFocusId(focusIndex);
        }

        return focusRecords;
    }

    /**
     * Change focus ID according to the restored one.
     *
     * @param fr The record to change focus ID.
     * @param newId The new ID for this record.
     * @return true for success, false for error.
     */
    public boolean changeFocusId(FocusRecord fr, int newId) {
        // Keeps the old file when the rename fails.
        return changeFocusId(fr, newId, false);
    }

    /**
     * The record's ID is updated only after the rename succeeds, so on failure it keeps its old
     * ID. Returns false if the old file is missing or the rename fails; failedDelete then decides
     * whether the old file is removed.
     */
    public boolean changeFocusId(FocusRecord fr, int newId, boolean failedDelete) {
        fr.uniqueId();
        int focusId = fr.getFocusId();
        String oldName = String.valueOf(focusId)
                + FOCUS_FILENAME_VALID
                + FOCUS_FILENAME_SUFFIX;
        String newName = String.valueOf(newId)
                + FOCUS_FILENAME_VALID
                + FOCUS_FILENAME_SUFFIX;

        File old = new File(mFocusRecordDir, oldName);
        if (!old.exists()) {
            Log.e(TAG, "focus record file not exists :" + old);
            return false;
        }

        File newf = new File(mFocusRecordDir, newName);
        if (!old.renameTo(newf)) {
            Log.e(TAG, "failed rename " + oldName + " to " + newName);
            if (failedDelete) {
                old.delete();
            }
            return false;
        }
        fr.setFocusId(newId);

        return true;
    }

    /**
     * Deletes every file that isn't a valid focus record file.
     */
    private void removeObsoleteFiles(File[] files) {
        if (DEBUG) Slog.d(TAG, "removeObsoleteFiles: files=" + files);
        if (files == null) {
            Slog.e(TAG,
                    "File error accessing recents directory (directory doesn't exist?).");
            return;
        }
        for (int fileNdx = 0; fileNdx < files.length; ++fileNdx) {
            File file = files[fileNdx];
            // Every name not ending in "_1_focus.xml" is deleted, parked "_0" files included.
            if (!file.getName().endsWith(
                    FOCUS_FILENAME_VALID + FOCUS_FILENAME_SUFFIX)) {
                file.delete();
            }
        }
    }

    /**
     * Parks a live record by renaming its file to the "_0" name under the same ID, which a later
     * restoreFocusRecords deletes. If the rename fails the live file is deleted anyway; the record
     * object is never changed.
     */
    public boolean markAsInvalid(FocusRecord fr) {
        fr.uniqueId();
        int focusId = fr.getFocusId();
        String validName = String.valueOf(focusId)
                + FOCUS_FILENAME_VALID
                + FOCUS_FILENAME_SUFFIX;
        String invalidName = String.valueOf(focusId)
                + FOCUS_FILENAME_INVALID
                + FOCUS_FILENAME_SUFFIX;

        File valid = new File(mFocusRecordDir, validName);
        if (!valid.exists()) {
            Log.e(TAG, "focus record file not exists :" + valid);
            return false;
        }

        File invalid = new File(mFocusRecordDir, invalidName);
        if (!valid.renameTo(invalid)) {
            Log.e(TAG, "failed rename " + validName + " to " + invalidName);
            valid.delete();
            return false;
        }
        Log.d(TAG, "markAsInvalid - stream:" + fr.getStream() + ", Id:" + fr.getFocusId()
                + ", validName:" + validName);

        return true;
    }

    /**
     * Revives a parked file: "<oldFocusId>_0_focus.xml" becomes "<current id>_1_focus.xml", so the
     * record may come back under a new ID without its contents being rewritten. A failed rename
     * deletes the parked file and returns false.
     */
    public boolean markAsValid(FocusRecord fr, int oldFocusId) {
        fr.uniqueId();
        int focusId = fr.getFocusId();
        String validName = String.valueOf(focusId)
                + FOCUS_FILENAME_VALID
                + FOCUS_FILENAME_SUFFIX;
        String invalidName = String.valueOf(oldFocusId)
                + FOCUS_FILENAME_INVALID
                + FOCUS_FILENAME_SUFFIX;

        File invalid = new File(mFocusRecordDir, invalidName);
        if (!invalid.exists()) {
            Log.e(TAG, "focus record file not exists :" + invalidName);
            return false;
        }

        File valid = new File(mFocusRecordDir, validName);
        if (!invalid.renameTo(valid)) {
            Log.e(TAG, "failed rename " + invalidName + " to " + validName);
            invalid.delete();
            return false;
        }
        Log.d(TAG, "markAsValid - stream:" + fr.getStream() + ", Id:" + fr.getFocusId()
                + ", validName:" + validName);

        return true;
    }


    /**
     * Deletes the parked file for oldFocusId; the result of delete is ignored, so a missing file
     * is not an error.
     */
    public void deleteInvalidRecord(FocusRecord fr, int oldFocusId) {
        String invalidName = String.valueOf(oldFocusId)
                + FOCUS_FILENAME_INVALID
                + FOCUS_FILENAME_SUFFIX;
        File invalid = new File(mFocusRecordDir, invalidName);
        invalid.delete();
    }

    /**
     * Builds the whole document in memory, a single focus element whose content
     * FocusRecord.saveToXml writes, so no file is opened until serialization has succeeded.
     */
    private StringWriter saveToXmlInernal(FocusRecord focusRecord)
            throws IOException, XmlPullParserException {
        if (DEBUG) Slog.d(TAG, "saveToXmlInernal: focusRecord=" + focusRecord);
        XmlSerializer xmlSerializer = new FastXmlSerializer();
        StringWriter stringWriter = new StringWriter();

        xmlSerializer.setOutput(stringWriter);

        if (DEBUG) xmlSerializer.setFeature(
                "http://xmlpull.org/v1/doc/features.html#indent-output", true);

        // save FocusRecord
        xmlSerializer.startDocument(null, true);

        xmlSerializer.startTag(null, TAG_FOCUS);
        focusRecord.saveToXml(xmlSerializer);
        xmlSerializer.endTag(null, TAG_FOCUS);

        xmlSerializer.endDocument();
        xmlSerializer.flush();

        return stringWriter;
    }

    public boolean saveToXml(FocusRecord fr, int oldId) {
        boolean ret;

        // With an old parked ID, a changed record has its parked file deleted and is written
        // fresh; an unchanged one is revived by rename, and if that works nothing is written. A
        // failed revive falls through to a full write under the current ID.
        boolean needUpdate = fr.needUpdate();
        if (oldId != INVALID_FOCUS_ID) {
            if (needUpdate) {
                deleteInvalidRecord(fr, oldId);
            } else {
                ret = markAsValid(fr, oldId);
                if (ret)
                    return true;
            }
        }

        StringWriter stringWriter = null;
        // Serialization errors only print a stack trace and leave stringWriter null, which skips
        // the write and returns false.
        try {
            Slog.d(TAG, "Saving focus stream:" + fr.getStream() + ", Id:" + fr.getFocusId());
            stringWriter = saveToXmlInernal(fr);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }

        if (stringWriter != null) {
            FileOutputStream file = null;
            AtomicFile atomicFile = null;
            try {
                // AtomicFile keeps the previous contents recoverable until finishWrite; failWrite
                // discards the partial write.
                atomicFile = new AtomicFile(new File(mFocusRecordDir,
                        String.valueOf(fr.getFocusId())
                        + FOCUS_FILENAME_VALID
                        + FOCUS_FILENAME_SUFFIX));
                file = atomicFile.startWrite();
                file.write(stringWriter.toString().getBytes());
                file.write('\n');
                atomicFile.finishWrite(file);
                // The update flag is cleared only after a complete write.
                fr.setNeedUpdate(false);
                return true;
            } catch (IOException e) {
                if (file != null) {
                    atomicFile.failWrite(file);
                }
                Slog.e(TAG, "Unable to open " + atomicFile + " for persisting. " + e);
            }
        }
        // Only the no-write paths reach here. The flag stays set so the next save rewrites the
        // record.
        return false;
    }

    /**
     * Writes the record in full without trying to revive a parked file.
     */
    public boolean saveToXml(FocusRecord fr) {
        return saveToXml(fr, INVALID_FOCUS_ID);
    }

    /**
     * Returns the directory holding the persisted focus records, creating it if missing.
     */
    static File getUserFocusesDir(int userId) {
        // mkdir creates only the last directory, so a missing parent makes it fail; the failure is
        // only logged and the path is returned anyway.
        File userFocusesDir = new File(Environment.getDataSystemCeDirectory(userId),
                FOCUSES_DIRNAME);
        if (!userFocusesDir.exists()) {
            if (!userFocusesDir.mkdir()) {
                Slog.e(TAG, "Failure creating tasks directory for user " + userId + ": "
                        + userFocusesDir);
            }
        }
        return userFocusesDir;
    }

    /**
     * Same as the per-user version but uses the default system directory without a user ID; the
     * constructor uses this one.
     */
    static File getUserFocusesDir() {
        File userFocusesDir = new File(Environment.getDataSystemCeDirectory(),
                FOCUSES_DIRNAME);
        if (!userFocusesDir.exists()) {
            if (!userFocusesDir.mkdir()) {
                Slog.e(TAG, "Failure creating tasks directory : " + userFocusesDir);
            }
        }
        return userFocusesDir;
    }
}
