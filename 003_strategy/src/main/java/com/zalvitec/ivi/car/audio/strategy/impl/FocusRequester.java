/*
 * Tracks one audio focus request inside the focus controller: who asked (client id, package, uid,
 * attributes, gain type, flags), the last standard focus change delivered to it, and an extended
 * gain/loss state that the controller's arbitration assigns against another requester, the
 * decider. When another request arrives, handleExternalFocusGain arbitrates against it (caching
 * results per requester id), moves the extended state through updateFocusState, maps it to a
 * standard code with decideFocusStatus and delivers it via handleFocusLoss, which may duck players
 * instead of notifying the client. When the decider goes away, handleExternalFocusRemoved
 * recomputes the state and either applies it at once or schedules a FocusStatus snapshot that
 * handleDelayedFocusChange applies later if its id still matches. The handle* methods carry a
 * GuardedBy annotation naming the controller's focus lock, and release() undoes ducking and
 * invalidates the linked FocusRecord.
 */
package com.zalvitec.ivi.car.audio.strategy.impl;

import android.media.AudioAttributes;
import android.media.AudioFocusInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import com.android.internal.annotations.GuardedBy;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.NoSuchElementException;

/**
 * Instances come from a direct request, from an AudioFocusInfo, or from a FocusRecord alone; the
 * id stays -1 until setId is called, and that id is the key under which every other requester
 * caches its arbitration result against this one.
 */
public class FocusRequester {
    private static final String TAG = "FocusControlManager|FocusRequester";
    private static final boolean DEBUG = true;

    private final String mClientId;
    private final String mPackageName;
    private final int mCallingUid;
    private final int mSdkTarget;
    private final int mFocusGainRequest;
    private final int mGrantFlags;
    /**
     * Last standard focus code delivered or recorded: AUDIOFOCUS_NONE until the first change, then
     * a gain or loss code; handleFocusLoss compares against it to drop repeats.
     */
    private int mFocusLossReceived;
    /**
     * Starts true so the first gain in handleFocusGain is dispatched; handleFocusLoss clears it
     * and sets it again only when a non-gain code is dispatched to the listener.
     */
    private boolean mFocusLossWasNotified;
    private final AudioAttributes mAttributes;
    private final FocusControlManager mFocusController;

    /**
     * Attributes given when this request is abandoned; other requesters read them in
     * handleExternalFocusRemoved to decide whether, and for how long, to delay applying their new
     * state.
     */
    private AudioAttributes mAbandonAttributes = null;
    /**
     * Pending delayed change scheduled by handleExternalFocusRemoved; non-null means
     * pendingDelayed() is true, and only a FocusStatus with this entry's id gets its new state
     * applied by handleDelayedFocusChange.
     */
    private FocusStatus mDelayNotify = null;
    /**
     * Counter shared by all instances, giving each FocusStatus a distinct id so a newer scheduling
     * supersedes an older one still queued.
     */
    private static int sDelayId = 0;
    /**
     * The other requester whose arbitration produced the current extended state; ducking is done
     * in its name, and while it is set only its removal triggers recomputation in
     * handleExternalFocusRemoved.
     */
    private FocusRequester mDecider = null;
    /**
     * Arbitration results keyed by the other requester's id, so a repeat arrival of the same
     * requester reuses the result instead of arbitrating again; an entry is removed when that
     * requester goes away, and all are cleared on release.
     */
    private final HashMap<Integer, ArbitrateResult> mRequestResults = new HashMap<>();
    /**
     * Cleared by most handlers as they apply a state; set true only through setDelayed.
     */
    private boolean mIsDelayed = false;
    /**
     * -1 until the controller assigns an id with setId; every comparison with other requesters and
     * every cache key depends on it.
     */
    private int mId = -1;
    /**
     * Guards release so unducking happens once; also makes isValid false and makes
     * handleDelayedFocusChange drop its work.
     */
    private boolean mIsReleased = false;
    /**
     * Holds one of the FOCUS_STATE_EXTEND_* values: gain states are zero or positive, loss states
     * negative.
     */
    private int mFocusStateExtend; // 扩展状态，决策实际focuschange状态
    private AudioFocusPolicyItem mAudioFocusPolicyItem; // 此音频请求，对应的Policy规则项
    /**
     * May be null; then getStream returns null and activity and service names are not cached, and
     * release hands a non-null record to the controller's markAsInvalid and drops it.
     */
    private FocusRecord mFocusRecord;
    // 扩展焦点状态
    public static final int FOCUS_STATE_EXTEND_NONE       = 0;
    /**
     * Loss states mirror the gain states with negative values, while NONE (0) counts as a gain in
     * isGain and decideFocusStatus.
     */
    public static final int FOCUS_STATE_EXTEND_GAIN       = 1;
    public static final int FOCUS_STATE_EXTEND_GAIN_MIX   = 2;
    public static final int FOCUS_STATE_EXTEND_GAIN_DUCK  = 3;
    public static final int FOCUS_STATE_EXTEND_LOSS       = -1;
    public static final int FOCUS_STATE_EXTEND_LOSS_MIX   = -2;
    public static final int FOCUS_STATE_EXTEND_LOSS_DUCK  = -3;
    /**
     * Formats a state as its number in brackets followed by its name, e.g. -3 gives
     * "[-3]FOCUS_STATE_EXTEND_LOSS_DUCK"; values outside -3..3 give a fixed invalid label.
     */
    public static String FocusStateToString(int focusState) {
        switch (focusState) {
            case FOCUS_STATE_EXTEND_NONE: return "[" + FOCUS_STATE_EXTEND_NONE + "]" + "FOCUS_STATE_EXTEND_NONE";
            case FOCUS_STATE_EXTEND_GAIN: return "[" + FOCUS_STATE_EXTEND_GAIN + "]" + "FOCUS_STATE_EXTEND_GAIN";
            case FOCUS_STATE_EXTEND_GAIN_MIX: return "[" + FOCUS_STATE_EXTEND_GAIN_MIX + "]" + "FOCUS_STATE_EXTEND_GAIN_MIX";
            case FOCUS_STATE_EXTEND_GAIN_DUCK: return "[" + FOCUS_STATE_EXTEND_GAIN_DUCK + "]" + "FOCUS_STATE_EXTEND_GAIN_DUCK";
            case FOCUS_STATE_EXTEND_LOSS: return "[" + FOCUS_STATE_EXTEND_LOSS + "]" + "FOCUS_STATE_EXTEND_LOSS";
            case FOCUS_STATE_EXTEND_LOSS_MIX: return "[" + FOCUS_STATE_EXTEND_LOSS_MIX + "]" + "FOCUS_STATE_EXTEND_LOSS_MIX";
            case FOCUS_STATE_EXTEND_LOSS_DUCK: return "[" + FOCUS_STATE_EXTEND_LOSS_DUCK + "]" + "FOCUS_STATE_EXTEND_LOSS_DUCK";
            default: return "Invalid FOCUS_STATE_EXTEND";
        }
    }

    /**
     * Built from the fields of a direct request; the loss code starts at AUDIOFOCUS_NONE with the
     * notified flag true, so the requester reads as holding focus until a change arrives.
     */
    FocusRequester(AudioAttributes aa, int focusRequest, int grantFlags,
                   String id, String pn, int uid, FocusControlManager ctlr, int sdk) {
        mAttributes = aa;
        mClientId = id;
        mPackageName = pn;
        mCallingUid = uid;
        mFocusGainRequest = focusRequest;
        mGrantFlags = grantFlags;
        mFocusLossReceived = AudioManager.AUDIOFOCUS_NONE;
        mFocusLossWasNotified = true;
        mFocusController = ctlr;
        mSdkTarget = sdk;
        mId = -1;
        mFocusStateExtend = FOCUS_STATE_EXTEND_NONE;
        mAudioFocusPolicyItem = null;
        mFocusRecord = null;
    }

    /**
     * Copies the same request fields out of an AudioFocusInfo; the focus record stays null until
     * setFocusRecord is called.
     */
    FocusRequester(AudioFocusInfo afi, FocusControlManager ctlr) {
        mAttributes = afi.getAttributes();
        mClientId = afi.getClientId();
        mPackageName = afi.getPackageName();
        mCallingUid = afi.getClientUid();
        mFocusGainRequest = afi.getGainRequest();
        mFocusLossReceived = AudioManager.AUDIOFOCUS_NONE;
        mFocusLossWasNotified = true;
        mGrantFlags = afi.getFlags();
        mSdkTarget = afi.getSdkTarget();
        mFocusController = ctlr;
        mId = -1;
        mFocusStateExtend = FOCUS_STATE_EXTEND_NONE;
        mAudioFocusPolicyItem = null;
        mFocusRecord = null;
    }

    // Requester built only from a FocusRecord, without a client
    FocusRequester(FocusRecord fr, FocusControlManager ctlr) {
        // Only the package name comes from the record: attributes are null, uid is -1 and the gain
        // request is fixed at AUDIOFOCUS_GAIN, so toAudioFocusInfo passes null attributes and
        // client id, and bundle lookups such as supportExtendFocusState fall back to their
        // defaults.
        mFocusRecord = fr;
        mPackageName = mFocusRecord.getPackageName();
        mClientId = null;
        mAudioFocusPolicyItem = null;
        mAttributes = null;
        mCallingUid = -1;
        mFocusGainRequest = AudioManager.AUDIOFOCUS_GAIN;
        mFocusLossReceived = AudioManager.AUDIOFOCUS_NONE;
        mFocusLossWasNotified = true;
        mGrantFlags = 0;
        // The running platform's SDK level stands in as the target, since no client target is
        // known here.
        mSdkTarget = Build.VERSION.SDK_INT;
        mFocusController = ctlr;
        mId = -1;
        mFocusStateExtend = FOCUS_STATE_EXTEND_NONE;
        mAudioFocusPolicyItem = null;
    }

    /**
     * A null own client id, or a null argument (String.compareTo throws on it), is caught and
     * reported as no match; otherwise the ids must be equal character for character.
     */
    boolean hasSameClient(String otherClient) {
        try {
            return mClientId.compareTo(otherClient) == 0;
        } catch (NullPointerException e) {
            return false;
        }
    }

    String getClientId() {
        return mClientId;
    }

    int getGainRequest() {
        return mFocusGainRequest;
    }

    int getGrantFlags() {
        return mGrantFlags;
    }

    AudioAttributes getAudioAttributes() {
        return mAttributes;
    }

    int getSdkTarget() {
        return mSdkTarget;
    }

    /**
     * Names standard AudioManager focus codes for logs; any other value, including the extended
     * states, falls to the invalid label.
     */
    private static String focusChangeToString(int focus) {
        switch(focus) {
            case AudioManager.AUDIOFOCUS_NONE:
                return "none";
            case AudioManager.AUDIOFOCUS_GAIN:
                return "GAIN";
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                return "GAIN_TRANSIENT";
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                return "GAIN_TRANSIENT_MAY_DUCK";
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                return "GAIN_TRANSIENT_EXCLUSIVE";
            case AudioManager.AUDIOFOCUS_LOSS:
                return "LOSS";
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                return "LOSS_TRANSIENT_CAN_DUCK";
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                return "LOSS_TRANSIENT";
            default:
                return "[invalid focus change" + focus + "]";
        }
    }

    private String focusGainToString() {
        return focusChangeToString(mFocusGainRequest);
    }

    private String focusLossToString() {
        return focusChangeToString(mFocusLossReceived);
    }

    /**
     * Joins the names of the three recognised flag bits with "|", e.g. DELAY_OK plus LOCK gives
     * "DELAY_OK|LOCK"; other bits are ignored, and no bits give an empty string.
     */
    private static String flagsToString(int flags) {
        String msg = new String();
        if ((flags & AudioManager.AUDIOFOCUS_FLAG_DELAY_OK) != 0) {
            msg += "DELAY_OK";
        }
        if ((flags & AudioManager.AUDIOFOCUS_FLAG_LOCK) != 0) {
            if (!msg.isEmpty()) {
                msg += "|";
            }
            msg += "LOCK";
        }
        if ((flags & AudioManager.AUDIOFOCUS_FLAG_PAUSES_ON_DUCKABLE_LOSS) != 0) {
            if (!msg.isEmpty()) {
                msg += "|";
            }
            msg += "PAUSES_ON_DUCKABLE_LOSS";
        }
        return msg;
    }

    /**
     * Writes one line per requester, with both the standard loss code and the raw extended state,
     * plus the decider as id(stream).
     */
    void dump(PrintWriter pw) {
        pw.println(" -- pack: " + mPackageName + " -- client: " + mClientId
                + " -- gain: " + focusGainToString()
                + " -- flags: " + flagsToString(mGrantFlags)
                + " -- loss: " + focusLossToString()
                + " -- notified: " + mFocusLossWasNotified
                + " -- uid: " + mCallingUid
                + " -- attr: " + mAttributes
                + " -- sdk:" + mSdkTarget
                + " -- id: " + mId
                + " -- stream: " + getStream()
                + " -- exState: " + mFocusStateExtend
                + " -- winnerId: " + deciderToString()
        );
    }

    /**
     * Null when there is no decider, otherwise the decider's id followed by its stream in
     * parentheses.
     */
    String deciderToString() {
        if (mDecider == null) return null;

        return mDecider.getId() + "(" + mDecider.getStream() + ")";
    }

    /**
     * Unducking the players this request ducked and forgetting the decider happen only on the
     * first call, while record invalidation and cache clearing run on each call that gets past
     * that step; a NoSuchElementException from the controller is logged rather than thrown, and it
     * skips the remaining steps of that call.
     */
    void release() {
        try {
            if (!mIsReleased) {
                mFocusController.unduckLoserPlayers(this);// 释放时解除被此请求duck的播放器
                mDecider = null;
                mIsReleased = true;
            }

            // Null after the first release, so markAsInvalid runs at most once per record.
            if (mFocusRecord != null) {
                Log.d(TAG, "FocusRequester.releaseed id=" + mId + ",stream=" + getStream());
                mFocusController.markAsInvalid(mFocusRecord);
                mFocusRecord = null;
            }

            mRequestResults.clear();
        } catch (NoSuchElementException e) {
            Log.e(TAG, "FocusRequester.release() hit ", e);
        }
    }

    boolean isReleased() {
        return mIsReleased;
    }

    @Override
    protected void finalize() throws Throwable {
        // Runs release when the object is collected; an earlier explicit release makes this call
        // skip the unduck step.
        release();

        super.finalize();
    }

    /**
     * Delivers regained focus to the client: the controller's setup for the current extended state
     * runs first, any loss state stops the method, the external policy is told of the grant,
     * focusGain is dispatched (with an extra bit when the UI flag applies) only if the previous
     * loss was notified, and players are unducked unless the state is a duck state.
     */
    @GuardedBy("FocusControlManager.mAudioFocusLock")
    void handleFocusGain(int focusGain, boolean withUI) {
        Log.d(TAG, "handleFocusGain focusGain=" + focusGain + ",id=" + mId
                + ", stream=" + getStream() + ", withUI=" + withUI);
        mFocusController.handleExtraFocusGainSetup(this, mFocusStateExtend);

        // A requester that arbitration still places in a loss state gets nothing, although the
        // setup call above has already run.
        if ((mFocusStateExtend == FOCUS_STATE_EXTEND_LOSS)
                || (mFocusStateExtend == FOCUS_STATE_EXTEND_LOSS_DUCK)
                || (mFocusStateExtend == FOCUS_STATE_EXTEND_LOSS_MIX)) {
            Log.e(TAG, "handleFocusGain current loss " + mFocusStateExtend);
            return;
        }

        mIsDelayed = false;
        // A request whose client id is exactly "AudioFocus_For_Mute" skips the external-policy
        // grant notice but still receives the dispatch below.
        boolean isMuteClientId = (mClientId != null)
                ? mClientId.equals("AudioFocus_For_Mute") : false;
        if (!isMuteClientId) {
            mFocusController.notifyExtPolicyFocusGrant_syncAf(toAudioFocusInfo(), AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        }
        boolean extendState = supportExtendFocusState();
        int flag = 0;
        // The extra bit is added only for a UI-driven gain on a requester whose bundle opts into
        // extended states, and only for a non-negative focusGain; e.g. focusGain 1 becomes 1 |
        // 0x100 = 0x101.
        if (withUI && extendState && focusGain >= 0) {
            flag |= 0x100;
            Log.d(TAG, "handleFocusGain withUI = " + Integer.toHexString(flag));
        }

        Log.v(TAG, "handleFocusGain " + mFocusLossWasNotified +" dispatching " +
                focusChangeToString(focusGain) + " to " + mClientId);
        // When the last loss was never delivered, the client still believes it holds focus, so no
        // gain is sent.
        if (mFocusLossWasNotified) {
            int item = focusGain | flag;
            mFocusController.dispatchFocusChanged(toAudioFocusInfo(), item);
        }

        // Duck states keep their ducked players; every other state releases the ducking applied to
        // this requester.
        if ((mFocusStateExtend != FOCUS_STATE_EXTEND_GAIN_DUCK)
                && (mFocusStateExtend != FOCUS_STATE_EXTEND_LOSS_DUCK)) {
            mFocusController.unduckPlayers(this);
        }
    }

    /**
     * Only AUDIOFOCUS_REQUEST_GRANTED unducks this requester's players, while any result clears
     * the delayed flag.
     */
    @GuardedBy("FocusControlManager.mAudioFocusLock")
    void handleFocusGainFromRequest(int focusRequestResult) {
        if (focusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mFocusController.unduckPlayers(this);
        }
        mIsDelayed = false;
    }

    /**
     * Records focusLoss as the new standard code and decides how the client hears of it: repeats
     * are dropped, an initial GAIN is silent, a duckable loss may be handled by ducking players on
     * behalf of fr instead of telling the client, and otherwise the external policy and then the
     * listener are notified. focusLoss can be AUDIOFOCUS_GAIN when decideFocusStatus maps a gain
     * state.
     */
    @GuardedBy("FocusControlManager.mAudioFocusLock")
    void handleFocusLoss(int focusLoss, FocusRequester fr) {
        // Same code as last time: nothing changes, not even the notified flag.
        if (focusLoss == mFocusLossReceived) {
            return;
        }
        // The previous code and notified flag are saved before overwriting, because the checks
        // below depend on what the client last heard.
        int lastFocus = mFocusLossReceived;
        boolean lossWasNotified = mFocusLossWasNotified;
        mFocusLossReceived = focusLoss;
        mFocusLossWasNotified = false;

        Log.v(TAG, "handleFocusLoss old = " + focusChangeToString(lastFocus)
                + ", new = " + focusChangeToString(mFocusLossReceived));

        // The first change from NONE to GAIN is not sent, since the client already holds focus
        // from its own request.
        if (mFocusLossReceived == AudioManager.AUDIOFOCUS_GAIN && lastFocus == AudioManager.AUDIOFOCUS_NONE) {
            return;
        }

        // When the controller does not require notifying owners on duck and the client did not ask
        // to pause on duckable loss, a CAN_DUCK loss goes only to the external policy and stays
        // unnotified, so isFocusGain still reports this requester as holding focus.
        if (!mFocusController.mustNotifyFocusOwnerOnDuck() && mFocusLossReceived == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
                && (mGrantFlags & AudioManager.AUDIOFOCUS_FLAG_PAUSES_ON_DUCKABLE_LOSS) == 0) {
            Log.v(TAG, "NOT dispatching " + focusChangeToString(mFocusLossReceived)
                    + " to " + mClientId + ", to be handled externally");
            mFocusController.notifyExtPolicyFocusLoss_syncAf(toAudioFocusInfo(), false);
            return;
        }

        // 1 处理CAN_DUCK
        boolean handled = false;
        // Ducking is tried only for a CAN_DUCK loss with a known winner fr.
        if (focusLoss == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            if (fr != null) {
                // Ducking is allowed across different uids, between two system-uid requests, or
                // when the controller says the framework ducks this requester; a same-uid
                // non-system pair otherwise falls through to a normal dispatch.
                boolean duckAllowed = (fr.mCallingUid != mCallingUid)
                        || (fr.mCallingUid == Process.SYSTEM_UID && mCallingUid == Process.SYSTEM_UID)
                        || mFocusController.duckByFramework(this);

                if (duckAllowed) {
                    // A client that asked to pause on duckable loss is not ducked, so it gets the
                    // loss dispatched and pauses itself.
                    if ((mGrantFlags & AudioManager.AUDIOFOCUS_FLAG_PAUSES_ON_DUCKABLE_LOSS) != 0) {
                        duckAllowed = false;
                        Log.v(TAG, "not ducking uid " + mCallingUid + " - flags");
                    } else {
                        // handled then follows whether the controller reports that it ducked
                        // players.
                        duckAllowed = mFocusController.duckPlayers(fr, this, false);
                    }
                }
                handled = duckAllowed;
            }
        }

        // 2 notify external policy
        if (handled) {
            Log.v(TAG, "NOT dispatching " + focusChangeToString(mFocusLossReceived)
                    + " to " + mClientId + ", ducking implemented by framework");
            boolean isMuteClientId = (mClientId != null) ? mClientId.equals("AudioFocus_For_Mute") : false;
            if (!isMuteClientId) {
                mFocusController.notifyExtPolicyFocusLoss_syncAf(toAudioFocusInfo(), false);
            }
            // Coming from a full or transient loss, the client has already stopped, so a duck done
            // by the framework needs no further message.
            if (lastFocus == AudioManager.AUDIOFOCUS_LOSS
                    || lastFocus == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                return;
            }
        }

        // The client never learned of the preceding loss, so it still considers itself holding
        // focus and this gain is not sent.
        if (!lossWasNotified && mFocusLossReceived == AudioManager.AUDIOFOCUS_GAIN) {
            Log.v(TAG, "NOT dispatching " + focusChangeToString(mFocusLossReceived) + " to " + mClientId
                    + ", since loss status " + lastFocus + " was not notified");
            return;
        }
        Log.v(TAG, "dispatching " + focusChangeToString(mFocusLossReceived) + " to " + mClientId);
        // Here the external policy is notified with true, unlike the ducked and externally handled
        // paths above, which pass false.
        mFocusController.notifyExtPolicyFocusLoss_syncAf(toAudioFocusInfo(), true);

        // 3 notify self's focus listener
        if (handled) {
            // After a framework duck the listener receives AUDIOFOCUS_REQUEST_GRANTED rather than
            // a loss code, and mFocusLossWasNotified stays false.
            mFocusController.dispatchFocusChanged(toAudioFocusInfo(), AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        } else {
            // Only a real loss counts as notified; a dispatched GAIN leaves the flag false.
            if (mFocusLossReceived != AudioManager.AUDIOFOCUS_GAIN) mFocusLossWasNotified = true;
            mFocusController.dispatchFocusChanged(toAudioFocusInfo(), mFocusLossReceived);
        }
    }

    /**
     * Builds a new snapshot on each call, so it reflects mFocusLossReceived at that moment; the
     * handlers above build it after changing that field.
     */
    AudioFocusInfo toAudioFocusInfo() {
        return new AudioFocusInfo(mAttributes,
                mCallingUid, mClientId, mPackageName,
                mFocusGainRequest, mFocusLossReceived, mGrantFlags,
                mSdkTarget);
    }

    /**
     * Snapshot of a deferred change: the state and decider before the change, the state, standard
     * code and decider to apply, and the id that must still match the owner's pending entry when
     * it is applied.
     */
    public static class FocusStatus {
        FocusRequester thiz;
        final int id;
        int oldState;
        FocusRequester oldDecider;
        int curState;
        int focusLoss;
        FocusRequester curDecider;

        FocusStatus(int id, FocusRequester thiz, int oldState, FocusRequester oldDecider, int curState,
                    int focusLoss, FocusRequester curDecider) {
            this.thiz = thiz;
            this.id = id;
            this.oldState = oldState;
            this.oldDecider = oldDecider;
            this.curState = curState;
            this.focusLoss = focusLoss;
            this.curDecider = curDecider;
        }

        /**
         * Drops the requester references once the snapshot has been used; states are reset to
         * LOSS_DUCK and the code to 0.
         */
        void release() {
            thiz = null;
            oldState = FOCUS_STATE_EXTEND_LOSS_DUCK;
            oldDecider = null;
            curState = FOCUS_STATE_EXTEND_LOSS_DUCK;
            focusLoss = 0;
            curDecider = null;
        }
    }

    /**
     * Applies a snapshot scheduled by handleExternalFocusRemoved once its delay ends. The new
     * state is applied only if this is still the latest pending snapshot, but the unduck for the
     * old decider runs for any snapshot, because the immediate path skips it when the change is
     * deferred.
     */
    @GuardedBy("FocusControlManager.mAudioFocusLock")
    void handleDelayedFocusChange(FocusStatus focusStatus) {
        // After release nothing is applied, not even the old decider's unduck, and the pending
        // entry is dropped.
        if (isReleased()) {
            mDelayNotify = null;
            Log.e(TAG, "handleDelayedFocusChange released " + mId);
            return;
        }

        if (focusStatus == null) {
            Log.e(TAG, "handleDelayedFocusChange null focusStatus");
            return;
        }

        Log.d(TAG, "handleDelayedFocusChange oldDecider = " + focusStatus.oldDecider
                + ", curDecider = " + focusStatus.curDecider);
        boolean valid = true;

        if (mDelayNotify == null) {
            Log.d(TAG, "handleDelayedFocusChange no FocusStatus");
            valid = false;
        } else if (mDelayNotify.id != focusStatus.id) {
            valid = false;
        }

        if (valid) {
            FocusRequester fr = focusStatus.curDecider;
            int exState = focusStatus.curState;
            // Same order as the immediate path: controller setup, then the standard change, then
            // ducking under the new decider.
            mFocusController.handleExtraFocusGainSetup(this, exState);
            handleFocusLoss(focusStatus.focusLoss, fr);
            if (exState == FocusRequester.FOCUS_STATE_EXTEND_LOSS_DUCK || exState == FocusRequester.FOCUS_STATE_EXTEND_GAIN_DUCK) {
                // The decider may have been released during the delay; then ducking is skipped and
                // logged.
                if (fr != null && !fr.isReleased()) {
                    duckMe(fr);
                } else {
                    String id = "" + (fr == null ? "null" : fr.getId());
                    Log.e(TAG, "handleDelayedFocusChange invalid decider " + id);
                }
            }
        }

        int oldState = focusStatus.oldState;
        if (oldState == FOCUS_STATE_EXTEND_LOSS_DUCK || oldState == FOCUS_STATE_EXTEND_GAIN_DUCK) {
            FocusRequester ofr = focusStatus.oldDecider;
            if (ofr != null && !ofr.isReleased()) {
                mFocusController.unduckPlayers(ofr, this);
            } else {
                String id = "" + (ofr == null ? "null" : ofr.getId());
                Log.e(TAG, "handleDelayedFocusChange invalid oldDecider " + id);
            }
        }

        // Cleared only for a matching id, so a newer pending snapshot survives an older one
        // firing.
        if (mDelayNotify != null && mDelayNotify.id == focusStatus.id) {
            mDelayNotify = null;
        }

        // Releasing the snapshot drops its requester references after use.
        focusStatus.release();
        focusStatus = null;
    }

    /**
     * Reacts to another requester fr leaving: its cached result is dropped and, if fr was the
     * decider and haveDecider is true, a new decider and state come from the controller. The
     * change is applied now or deferred according to fr's abandon attributes, and the finally
     * block undoes ducking recorded in the old result on every exit except a deferral.
     */
    @GuardedBy("FocusControlManager.mAudioFocusLock")
    void handleExternalFocusRemoved(FocusRequester fr, boolean haveDecider) {
        if (fr == null) {
            Log.w(TAG, "handleExternalFocusRemoved null fr");
            return;
        }

        ArbitrateResult old = null;
        int id = fr.getId();
        // The cache entry is removed even when fr turns out not to be the decider, so a later
        // arrival of the same id is arbitrated afresh.
        old = mRequestResults.remove(id);
        int oldState = mFocusStateExtend;
        FocusRequester oldRequest = null;

        Log.v(TAG, "handleExternalFocusRemoved Current : " + FocusControlManager.requesterToString(this));
        // The stored result can list this requester on either side: the side with our id supplies
        // our old state and the opposite side is the requester that ducked us; e.g. if
        // old.getCurrent() has our id, oldState is getCurrentResult() and oldRequest is
        // old.getRequester().
        if (old != null) {
            FocusRequester current = old.getCurrent();
            if (current != null && current.getId() == getId()) {
                oldState = old.getCurrentResult();
                oldRequest = old.getRequester();
            } else {
                current = old.getRequester();
                if (current != null && current.getId() == getId()) {
                    oldState = old.getRequesterResult();
                    oldRequest = old.getCurrent();
                }
            }
        }
        boolean abandonDelay = false;
        try {
            // An id equal to our own means the removed requester is this one; only the finally
            // block may still act.
            if (id == mId) {
                Log.w(TAG, "handleExternalFocusRemoved compare with self " + mId + ", stream = " + getStream());
                return;
            }

            // Removal of a requester other than our decider leaves our state unchanged; with no
            // decider set, any removal leads on to recomputation.
            if (mDecider != null && mDecider.getId() != id) {
                Log.v(TAG, "handleExternalFocusRemoved - Not decider - id=" + mId + ", stream=" + getStream()
                        + ", decider =" + mDecider.getId() + ", removed = " + id);
                return;
            }

            mDecider = null;

            // Without a remaining decider the decider is cleared but the extended state stays as
            // it was.
            if (!haveDecider) {
                return;
            }

            int exState = mFocusStateExtend;
            // The controller's answer is read like the cache above: our side gives the new state
            // and the other side becomes the decider; a result with neither side set still
            // supplies the current-side state, with no decider.
            ArbitrateResult ar = mFocusController.findDecider(this);
            if (ar != null) {
                FocusRequester current = ar.getCurrent();
                if (current != null && current.getId() == getId()) {
                    exState = ar.getCurrentResult();
                    mDecider = ar.getRequester();
                    Log.d(TAG, "handleExternalFocusRemoved[Requester] - Change mDecider:" + deciderToString());
                } else {
                    current = ar.getRequester();
                    if (current != null && current.getId() == getId()) {
                        exState = ar.getRequesterResult();
                        mDecider = ar.getCurrent();
                        Log.d(TAG, "handleExternalFocusRemoved[Current] - Change mDecider:" + deciderToString());
                    } else {
                        if ((ar.getCurrent() == null) && (ar.getRequester() == null)) {
                            exState = ar.getCurrentResult();
                        } else {
                            Log.w(TAG, "handleExternalFocusRemoved invalid decider " + ar.toString());
                        }
                    }
                }
            }

            // With no decider the state is mapped as if a full GAIN was requested, so a LOSS state
            // becomes AUDIOFOCUS_LOSS.
            int gainRequest = (mDecider == null) ? AudioManager.AUDIOFOCUS_GAIN : mDecider.getGainRequest();
            // changed is taken before assigning, and the state is set directly here, outside the
            // transition rules of updateFocusState.
            boolean changed = (exState != mFocusStateExtend);
            mFocusStateExtend = exState;
            mIsDelayed = false;
            int focusLoss = decideFocusStatus(exState, gainRequest);

            // handle focus
            if (changed) {
                AudioAttributes aaa = fr.getAbandonAttributes();
                // Whether to delay is the controller's decision, based on the attributes the
                // removed requester gave when abandoning.
                abandonDelay = mFocusController.abandonDelay(aaa);
                if (abandonDelay) {
                    Bundle bundle = (aaa != null) ? aaa.getBundle() : null;
                    // The delay defaults to 100 ms when the bundle or key is missing and is capped
                    // at 5000 ms, e.g. 8000 becomes 5000.
                    long time = (bundle == null) ? 100L : bundle.getLong("key_abandon_delay_time", 100L);
                    if (time > 5000L) {
                        time = 5000L;
                        Log.w(TAG, "handleExternalFocusRemoved KEY_ABANDON_DELAY_TIME time(" + time
                                + "ms) > ABANDON_DEALY_MAX_TIME(" + 5000L + "ms)");
                    }
                    // A new snapshot replaces the pending one; the older one, if it fires later,
                    // fails the id check in handleDelayedFocusChange.
                    if (mDelayNotify != null) {
                        Log.d(TAG, "handleExternalFocusRemoved pending DelayNotify " + mDelayNotify.id);
                    }
                    // The snapshot carries the old state and old ducking requester so the delayed
                    // handler can unduck them; the finally block skips that because abandonDelay
                    // is true.
                    mDelayNotify = new FocusStatus(sDelayId++, this, oldState, oldRequest,
                            exState, focusLoss, mDecider);
                    mFocusController.delayFocusChange(mDelayNotify, time);
                    Log.v(TAG, "handleExternalFocusRemoved will notify focus change after " + time +
                            "ms, nid = " + mDelayNotify.id + "," + this);
                    return;
                }
                // Without a delay, the controller setup for the new state runs here, before
                // handleFocusLoss delivers it.
                mFocusController.handleExtraFocusGainSetup(this, mFocusStateExtend);
            }

            // no delay notify
            mDelayNotify = null;
            // Applying now clears the pending entry, so a snapshot still queued will not reapply
            // its state, only its old-decider unduck.
            handleFocusLoss(focusLoss, mDecider);

            // Duck states duck this requester's players under the new decider; duckMe does nothing
            // when that decider is null.
            if (exState == FOCUS_STATE_EXTEND_LOSS_DUCK || exState == FOCUS_STATE_EXTEND_GAIN_DUCK) {
                duckMe(mDecider);
            }
        } finally {
            // Runs on every exit, early returns included, except after scheduling a delay.
            if (old != null && !abandonDelay
                    && (oldState == FOCUS_STATE_EXTEND_LOSS_DUCK || oldState == FOCUS_STATE_EXTEND_GAIN_DUCK)) {
                mFocusController.unduckPlayers(oldRequest, this);
            }
        }
    }

    /**
     * Reacts to another requester fr gaining focus: arbitration gives this requester's new
     * extended state, and only a transition that updateFocusState accepts makes fr the decider,
     * cancels any pending snapshot and delivers the mapped standard code; a duck state ducks under
     * fr either way.
     */
    @GuardedBy("FocusControlManager.mAudioFocusLock")
    void handleExternalFocusGain(int focusGain, FocusRequester fr) {
        Log.d(TAG, "handleExternalFocusGain begin stream = " + this.getStream() + ", id = " + mId + ", Requester extFocus="
                + focusGain + "(" + focusChangeToString(focusGain) + ")");

        // Comes from the per-id cache or a fresh arbitration; against itself the current state is
        // returned.
        int exState = getExtendFocusStateNewRequest(fr);
        boolean changed = updateFocusState(exState);
        if (changed) {
            mDecider = fr;
            mDelayNotify = null;
            Log.d(TAG, "handleExternalFocusGain - Change mDecider:" + deciderToString());
        }

        // Uses mFocusStateExtend, not exState, so a refused transition maps the old state; e.g. a
        // current LOSS with a refused GAIN still maps to LOSS.
        int focusLoss = decideFocusStatus(mFocusStateExtend, focusGain);
        mIsDelayed = false;

        if (changed) {
            handleFocusLoss(focusLoss, fr);
        }

        // Checks the arbitrated exState, so ducking under fr happens even when updateFocusState
        // refused the transition.
        if (exState == FocusRequester.FOCUS_STATE_EXTEND_LOSS_DUCK || exState == FocusRequester.FOCUS_STATE_EXTEND_GAIN_DUCK) {
            duckMe(fr);
        }
        Log.d(TAG, "handleExternalFocusGain end " + FocusStateToString(mFocusStateExtend));
    }

    /**
     * Applies the same ducking rules as the CAN_DUCK branch of handleFocusLoss without dispatching
     * anything: different uids, two system uids or framework ducking allow it, the
     * pause-on-duckable-loss flag forbids it, and a null fr does nothing.
     */
    void duckMe(FocusRequester fr) {
        // 1 duckPlayers
        boolean handled = false;
        if (fr != null) {
            boolean duckAllowed = (fr.mCallingUid != mCallingUid)
                    || (fr.mCallingUid == Process.SYSTEM_UID && mCallingUid == Process.SYSTEM_UID)
                    || mFocusController.duckByFramework(this);

            if (duckAllowed) {
                if ((mGrantFlags & AudioManager.AUDIOFOCUS_FLAG_PAUSES_ON_DUCKABLE_LOSS) != 0) {
                    duckAllowed = false;
                    Log.v(TAG, "not ducking uid " + mCallingUid + " - flags");
                } else {
                    duckAllowed = mFocusController.duckPlayers(fr, this, false);
                }
            }
            handled = duckAllowed;
        }
    }

    /**
     * Ducks this requester's players under winner straight away, without the uid and flag checks
     * of duckMe; a null winner is only logged, and the delayed flag is cleared either way.
     */
    @GuardedBy("FocusControlManager.mAudioFocusLock")
    void handleFocusGainDuckFromRequest(FocusRequester winner) {
        if (winner != null) {
            mFocusController.duckPlayers(winner, this, false);
        } else {
            Log.e(TAG, "handleFocusGainDuckFromRequest winner null, id =" + getId()
                    + ", stream = " + getStream());
        }
        mIsDelayed = false;
    }

    /**
     * True from scheduling in handleExternalFocusRemoved until a matching snapshot runs, an
     * immediate change or an accepted handleExternalFocusGain clears it, or the requester is found
     * released.
     */
    @GuardedBy("FocusControlManager.mAudioFocusLock")
    boolean pendingDelayed() {
        return mDelayNotify != null;
    }

    /**
     * Read by other requesters through getAbandonAttributes when this one is removed.
     */
    void setAbandonAttributes(AudioAttributes aaa) {
        mAbandonAttributes = aaa;
    }

    AudioAttributes getAbandonAttributes() {
        return mAbandonAttributes;
    }

    /**
     * Direct cache access keyed by the other requester's id; addRequestResult replaces any earlier
     * result for that id.
     */
    ArbitrateResult getRequestResult(int id) {
        return mRequestResults.get(id);
    }

    void addRequestResult(int id, ArbitrateResult requestResult) {
        mRequestResults.put(id, requestResult);
    }

    /**
     * Null for a requester built from a FocusRecord alone, since it has no attributes.
     */
    public Bundle getAudioAttributesBundle() {
        //对外接口通用的使用Bundle处理
        return (mAttributes == null) ? null : mAttributes.getBundle();
    }

    /**
     * Opt-in read from the attributes bundle; false without attributes, bundle or key.
     */
    boolean supportExtendFocusState() {
        Bundle bundle = getAudioAttributesBundle();
        if (bundle == null) return false;

        return bundle.getBoolean("key_support_sv_extend_focus_state", false);
    }

    /**
     * Resolves the activity name through MediaFocusManager and caches it in the FocusRecord; once
     * resolved, a cached null also counts as the answer, so the lookup runs at most once per
     * record, while without a record it runs on every call.
     */
    String getActivityName() {
        String activityName = null;
        if (mFocusRecord != null) {
            activityName = mFocusRecord.getActivityName();

            if (activityName != null) return activityName;

            if (mFocusRecord.activityResolved()) return null;
        }

        activityName = MediaFocusManager.getActivityName(getAudioAttributesBundle(),
                mFocusController.getPackageManager(), getPackageNameForClass(), getStream());
        // cache the result in the FocusRecord
        if (mFocusRecord != null) {
            mFocusRecord.setActivityName(activityName);
            mFocusRecord.setActivityResolved(true);
        }
        return activityName;
    }

    /**
     * Same resolve-once caching as getActivityName, for the service name.
     */
    String getServiceName() {
        String serviceName = null;
        if (mFocusRecord != null) {
            serviceName = mFocusRecord.getServiceName();

            if (serviceName != null) return serviceName;

            if (mFocusRecord.serviceResolved()) return null;
        }

        serviceName = MediaFocusManager.getServiceName(getAudioAttributesBundle(),
                mFocusController.getPackageManager(), getPackageNameForClass(), getStream());
        // cache the result in the FocusRecord
        if (mFocusRecord != null) {
            mFocusRecord.setServiceName(serviceName);
            mFocusRecord.setServiceResolved(true);
        }
        return serviceName;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    /**
     * A request with no policy item gets Integer.MAX_VALUE.
     */
    public int getPriority() {
        return mAudioFocusPolicyItem == null ? Integer.MAX_VALUE : mAudioFocusPolicyItem.getPriority();
    }

    public boolean isDelayed() {
        return mIsDelayed;
    }

    public void setDelayed(boolean delayed) {
        mIsDelayed = delayed;
    }

    /**
     * Empty hooks: adding or removing another requester does nothing here.
     */
    public void onRequesterAdd(FocusRequester fr) {

    }

    public void onRequesterRemoved(FocusRequester fr) {

    }

    /**
     * Returns this requester's extended state against fr. A cached result is reused only if its
     * requester side still carries fr's id; a mismatched entry is discarded, arbitration is redone
     * and the fresh result is cached under fr's id.
     */
    int getExtendFocusStateNewRequest(FocusRequester fr) {
        int id = fr.getId();
        if (id == mId) {
            Log.w(TAG, "getExtendFocusStateNewRequest compare with self " + mId +", stream = " + getStream());
            return mFocusStateExtend;
        }

        ArbitrateResult ar = mRequestResults.get(id);
        if (ar != null) {// cached result of an earlier arbitration
            FocusRequester requester = ar.getRequester();
            if (requester != null && requester.getId() == id) {
                return ar.getCurrentResult();
            } else {
                Log.w(TAG, "getExtendFocusStateNewRequest invalid ar " + ar);
                mRequestResults.remove(id);
            }
        }

        // arbitrateRequesters must return a result, since its current-side state is read without a
        // null check.
        ar = mFocusController.arbitrateRequesters(this, fr);
        mRequestResults.put(id, ar);
        return ar.getCurrentResult();
    }

    /**
     * Maps an extended state to a standard code: NONE, every gain state and LOSS_MIX give
     * AUDIOFOCUS_GAIN, LOSS_DUCK gives LOSS_TRANSIENT_CAN_DUCK, and LOSS depends on the decider's
     * request (GAIN gives LOSS, the three transient gains give LOSS_TRANSIENT, anything else
     * LOSS); an unknown state keeps the last delivered code.
     */
    int decideFocusStatus(int exState, int gainFocus) {
        switch (exState) {
            case FOCUS_STATE_EXTEND_NONE:
            case FOCUS_STATE_EXTEND_GAIN:
            case FOCUS_STATE_EXTEND_GAIN_MIX:
            case FOCUS_STATE_EXTEND_GAIN_DUCK:
                return AudioManager.AUDIOFOCUS_GAIN;
            case FOCUS_STATE_EXTEND_LOSS_MIX:
                return AudioManager.AUDIOFOCUS_GAIN;
            case FOCUS_STATE_EXTEND_LOSS:
                switch (gainFocus) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        return AudioManager.AUDIOFOCUS_LOSS;
                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                        return AudioManager.AUDIOFOCUS_LOSS_TRANSIENT;
                    default:break;
                }
                return AudioManager.AUDIOFOCUS_LOSS;
            case FOCUS_STATE_EXTEND_LOSS_DUCK: return AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK;
            default: {
                Log.e(TAG, "unkown exState " + exState);
                return mFocusLossReceived;
            }
        }
    }

    /**
     * Judged on the standard code: NONE or GAIN hold focus, and a CAN_DUCK loss still counts while
     * unnotified, that is, handled without telling the client; everything else is logged and
     * false.
     */
    boolean isFocusGain() {
        switch (mFocusLossReceived) {
            case AudioManager.AUDIOFOCUS_NONE:
            case AudioManager.AUDIOFOCUS_GAIN:
                return true;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (!mFocusLossWasNotified) {
                    return true;
                }
                break;
            default:
                break;
        }
        Log.d(TAG, prefix() + " isFocusGain status = " + focusChangeToString(mFocusLossReceived));
        return false;
    }

    String prefix() {
        return "[" + getId() + ", " + getStream() + "]";
    }

    /**
     * NONE and the gain states count as gain; loss states and unknown values do not.
     */
    boolean isGain() {
        switch (mFocusStateExtend) {
            case FOCUS_STATE_EXTEND_NONE:
            case FOCUS_STATE_EXTEND_GAIN:
            case FOCUS_STATE_EXTEND_GAIN_MIX:
            case FOCUS_STATE_EXTEND_GAIN_DUCK:
                return true;
            case FOCUS_STATE_EXTEND_LOSS:// fall through
            case FOCUS_STATE_EXTEND_LOSS_MIX:// fall through
            case FOCUS_STATE_EXTEND_LOSS_DUCK:// fall through
                return false;
            default: return false;
        }
    }

    /**
     * Like isGain, except LOSS_MIX and LOSS_DUCK also count as active; only LOSS and unknown
     * values are inactive.
     */
    boolean isActive() {
        switch (mFocusStateExtend) {
            case FOCUS_STATE_EXTEND_NONE:
            case FOCUS_STATE_EXTEND_GAIN:
            case FOCUS_STATE_EXTEND_GAIN_MIX:
            case FOCUS_STATE_EXTEND_GAIN_DUCK:
            case FOCUS_STATE_EXTEND_LOSS_MIX:
            case FOCUS_STATE_EXTEND_LOSS_DUCK:
                return true;
            case FOCUS_STATE_EXTEND_LOSS:
                return false;
            default:
                break;
        }
        return false;
    }

    /**
     * True for an unreleased requester whose state is one of the seven defined values.
     */
    boolean isValid() {
        if (mIsReleased) return false;

        switch (mFocusStateExtend) { // default false
            case FOCUS_STATE_EXTEND_GAIN:
            case FOCUS_STATE_EXTEND_GAIN_MIX:
            case FOCUS_STATE_EXTEND_GAIN_DUCK:
            case FOCUS_STATE_EXTEND_LOSS:
            case FOCUS_STATE_EXTEND_LOSS_MIX:// fall through
            case FOCUS_STATE_EXTEND_LOSS_DUCK:
            case FOCUS_STATE_EXTEND_NONE:
                return true;
            default: return false;
        }
    }

    // 根据当前扩展状态决定是否允许切换到新状态
    boolean updateFocusState(int state) {
        // Accepted transitions: from NONE, GAIN or GAIN_MIX to any other valid state; from
        // GAIN_DUCK only to LOSS; from LOSS_DUCK to LOSS or GAIN_DUCK; from LOSS_MIX to LOSS or
        // LOSS_DUCK; none out of LOSS. Staying put or moving to NONE is refused. Only an accepted
        // change runs the controller's setup and returns true; e.g. LOSS_DUCK to GAIN returns
        // false.
        if (state == mFocusStateExtend) return false;
        boolean updateState = false;

        if (state == FOCUS_STATE_EXTEND_NONE) {// Invalid exState
            Log.e(TAG, "updateFocusState() invalid new state = " + FocusStateToString(state)
                    + ", current = " + FocusStateToString(mFocusStateExtend));
            return false;
        }

        Log.v(TAG, "updateFocusState old = " + FocusStateToString(mFocusStateExtend) +
                "; new = " + FocusStateToString(state) + ", id = " + mId + ", " + mPackageName);

        switch (mFocusStateExtend) {
            case FOCUS_STATE_EXTEND_LOSS_DUCK: {
                switch (state) {
                    case FOCUS_STATE_EXTEND_LOSS: // fall through
                    case FOCUS_STATE_EXTEND_GAIN_DUCK: {
                        Log.v(TAG, "updateFocusState() loss audio focus state= " + FocusStateToString(state)
                                + ", id = " + mId);
                        mFocusStateExtend = state;
                        updateState = true;
                    }
                    break;
                }
            }
            break;
            case FOCUS_STATE_EXTEND_LOSS_MIX: {
                switch (state) {
                    case FOCUS_STATE_EXTEND_LOSS: // fall through
                    case FOCUS_STATE_EXTEND_LOSS_DUCK: {
                        Log.v(TAG, "updateFocusState() loss audio focus state= " + FocusStateToString(state)
                                + ", id = " + mId);
                        mFocusStateExtend = state;
                        updateState = true;
                    }
                    break;
                }
            }
            break;
            case FOCUS_STATE_EXTEND_NONE:
            case FOCUS_STATE_EXTEND_GAIN:
            case FOCUS_STATE_EXTEND_GAIN_MIX: {
                switch (state) {
                    case FOCUS_STATE_EXTEND_NONE:
                    case FOCUS_STATE_EXTEND_GAIN:
                    case FOCUS_STATE_EXTEND_GAIN_MIX:
                    case FOCUS_STATE_EXTEND_GAIN_DUCK: {
                        Log.v(TAG, "updateFocusState() gain audio focus state= " + FocusStateToString(state)
                                + ", id = " + mId);
                        mFocusStateExtend = state;
                        updateState = true;
                    }
                    break;
                    case FOCUS_STATE_EXTEND_LOSS: // fall through
                    case FOCUS_STATE_EXTEND_LOSS_MIX: // fall through
                    case FOCUS_STATE_EXTEND_LOSS_DUCK: {
                        Log.v(TAG, "updateFocusState() loss audio focus state= " + FocusStateToString(state)
                                + ", id = " + mId + ", stream=" + getStream());
                        mFocusStateExtend = state;
                        updateState = true;
                    }
                    break;
                }
            }
            break;
            case FOCUS_STATE_EXTEND_LOSS: {
                // no transition out of LOSS here
            }
            break;
            case FOCUS_STATE_EXTEND_GAIN_DUCK: {
                switch (state) {
                    case FOCUS_STATE_EXTEND_LOSS: {
                        Log.v(TAG, "updateFocusState() loss audio focus state= " + FocusStateToString(state)
                                + ", id = " + mId + ", stream=" + getStream());
                        mFocusStateExtend = state;
                        updateState = true;
                    }
                    break;
                }
            }
            break;
            // A current state outside the defined set is logged and left unchanged.
            default: {
                Log.e(TAG, "updateFocusState() unkown state " + FocusStateToString(state));
            }
        }

        if (updateState) {
            mFocusController.handleExtraFocusGainSetup(this, mFocusStateExtend);
        }
        return updateState;
    }

    /**
     * Read from the attributes bundle, defaulting to 10000 when attributes, bundle or key are
     * missing.
     */
    int getDeadResumeTimeout() {
        Bundle bundle = getAudioAttributesBundle();
        if (bundle == null) return 10000;

        return bundle.getInt("key_sv_death_resume_timeout", 10000);
    }

    /**
     * Null without a focus record.
     */
    public String getStream() {
        if (mFocusRecord == null) return null;

        return mFocusRecord.getStream();
    }

    /**
     * Prefers the record's package name, falling back to the requester's own when there is no
     * record or the record has none.
     */
    public String getPackageNameForClass() {
        if (mFocusRecord == null) return getPackageName();
        String packageName = mFocusRecord.getPackageName();
        if (packageName == null) packageName = getPackageName();
        Log.d(TAG, "getPackageNameForClass " + packageName);
        return packageName;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public AudioFocusPolicyItem getAudioFocusPolicyItem() {
        return mAudioFocusPolicyItem;
    }

    public void setAudioFocusPolicyItem(AudioFocusPolicyItem afpi) {
        mAudioFocusPolicyItem = afpi;
    }

    /**
     * Reports NONE as GAIN, so a requester that has received nothing yet reads as holding focus;
     * other codes are returned as stored.
     */
    public int getFocusStatus() {
        if (mFocusLossReceived == AudioManager.AUDIOFOCUS_NONE) {
            return AudioManager.AUDIOFOCUS_GAIN;
        } else
            return mFocusLossReceived;
    }

    /**
     * Overwrites the last delivered code without dispatching or touching the notified flag, so a
     * later handleFocusLoss with the same code is dropped as a repeat.
     */
    public void setFocusStatus(int status) {
        mFocusLossReceived = status;
        Log.v(TAG, "setFocusStatus - mFocusLossReceived:" + mFocusLossReceived);
    }

    /**
     * Sets the extended state directly, outside updateFocusState's transition rules and without
     * the controller setup.
     */
    void setFocusState(int state) {
        mFocusStateExtend = state;
        Log.v(TAG, "setFocusState - mFocusStateExtend:" + FocusStateToString(state));
    }

    /**
     * Replaces the record without invalidating the previous one; release invalidates only the
     * record held at that time.
     */
    void setFocusRecord(FocusRecord fr) {
        mFocusRecord = fr;
    }

    FocusRecord getFocusRecord() {
        return mFocusRecord;
    }
}
