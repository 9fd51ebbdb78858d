/*
 * Arbitrates audio focus for an external audio policy by keeping a stack of focus requesters, with
 * the current owner on top. For each new request it decides whether the request gains, mixes,
 * ducks, waits below stronger owners or fails. Requests and abandons come in through
 * requestAudioFocusExt and abandonAudioFocusExt, which consult MediaFocusManager's configured
 * policy items through findDecider, arbitrateRequesters and handleResult. They then update the
 * stack, let the existing entries react and report grants and losses to the registered
 * ExtAudioFocusPolicyChangeListener. Stack changes and the work posted to a private HandlerThread
 * all hold one static lock. init must run first, and the listener and owning AudioPolicy must be
 * set before focus events flow.
 */
package com.zalvitec.ivi.car.audio.strategy.impl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFocusInfo;
import android.media.AudioManager;
import android.media.audiopolicy.AudioPolicy;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.android.internal.annotations.GuardedBy;
import com.zalvitec.ivi.car.audio.strategy.interfaces.IFocusControl;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each FocusRequester it creates is handed this instance at construction, and delayed focus
 * changes reach a requester through the FocusStatus it posts here.
 */
public class FocusControlManager implements IFocusControl {

    private static final String TAG = "FocusControlManager";
    static final boolean DEBUG = true;

    static final boolean ENFORCE_DUCKING = true;
    static final boolean ENFORCE_DUCKING_FOR_NEW = false;
    static final int DUCKING_IN_APP_SDK_LEVEL = Build.VERSION_CODES.N_MR1;

    /**
     * Caps the focus stack: requests fail once more than this many entries are stacked, the
     * array-returning queries give null at this size or above, and the record persister is built
     * with the same bound.
     */
    private static final int MAX_STACK_SIZE = 100;
    /**
     * The abandon delay read from a request's bundle defaults to 100 ms and is clamped to 5000 ms.
     * The requester's release is then posted 1000 ms later than the top notification.
     */
    public static final long ABANDON_DEALY_DEFAULT_TIME = 100; //abandon_audio_focus dalay default time  ms
    public static final long ABANDON_DEALY_MAX_TIME = 5000; //abandon_audio_focus dalay max time  ms

    /**
     * pushBelowLockedFocusOwners lets a delayed requester be placed below music entries of this
     * client without any priority check.
     */
    public static final String MUTE_FOCUS_CLIENT_ID = "AudioFocus_For_Mute";
    //key word for add bundle key_boot_resume , means audiofocus should  Restore while bootresume
    private static final String KEY_SUPPORT_BOOT_RESUME = "key_boot_resume";
    /**
     * Values for the boot-resume bundle key; only BOOT_RESUME_ENABLE makes a music request
     * persistable.
     */
    public static final int BOOT_RESUME_DEFAULT = 0;
    public static final int BOOT_RESUME_ENABLE = 1;
    public static final int BOOT_RESUME_DISABLE = 2;

    //bundle key for source source id.
    private static final String KEY_SOURCE_ID = "key_source_id";

    //bundle key for class name
    private static final String KEY_CLASS_NAME_PACKAGE = "key_sv_class_name_package";

    //bundle key for abandon delay
    private static final String KEY_ABANDON_DELAY = "key_abandon_delay";
    //bundle key for abandon delay time total length max is server ABANDON_DEALY_MAX_TIME
    private static final String KEY_ABANDON_DELAY_TIME = "key_abandon_delay_time";

    /**
     * Policy file loaded by MediaFocusManager in init; the policy items read from it drive every
     * arbitration.
     */
    private static final String FOCUS_POLICY_FILE = "/vendor/etc/sources_conf.xml";

    /**
     * Static, so one lock guards the stack and records of every instance; each handler message
     * takes it too.
     */
    private static final Object mAudioFocusLock = new Object();

    private final AudioManager mAudioManager;

    private AudioPolicy mAudioPolicy;
    // List of focus owners and focus requesters. This contains a list of all currently active
    // requests to be used to determine how to route audio focus gain/loss events.
    // access synchronized on mAudioFocusLock
    private Stack<FocusRequester> mFocusStack = new Stack<>();

    /**
     * Static counter, so requester ids are unique across instances and start at 1; findDecider and
     * the per-requester result cache key on these ids.
     */
    private static AtomicInteger mRequestIdGenerator = new AtomicInteger(0);

    // For persisting focus
    private PackageManager mPackageManager;
    private HashMap<String, FocusRequester> mPersistRequesters = new HashMap<>();

    /**
     * Handler message codes posted by removeFocusStackEntry and delayFocusChange and dispatched in
     * MessageHandler.
     */
    private static final int MSG_NOTIFY_TOP_FOCUS_GAIN = 4097;
    private static final int MSG_RELEASE_FOCUS_REQUESTER = 4098;
    private static final int MSG_FOCUS_CHANGE_DELAYED = 4099;
    /**
     * Records marked invalid, keyed by FocusRecord.uniqueId. A later request with the same
     * package, stream, service and activity takes its record back out of this map under a new
     * focus id.
     */
    private HashMap<String, FocusRecord> mInvalidFocusRecord = new HashMap<>();
    /**
     * Records for requests, seeded by init from the persister; markAsInvalid removes entries by
     * focus id.
     */
    private ArrayList<FocusRecord> mFocusRecords = new ArrayList<>();

    /**
     * Optional; while null, the duck and unduck methods do nothing.
     */
    private DuckManager mDuckManager;

    private FocusRecordPersister mFocusRecordPersister;
    private MediaFocusManager mMediaFocusManager;
    private HandlerThread mHandlerThread;
    private MessageHandler mHandler;

    /**
     * Only stores the collaborators; the stack cannot arbitrate anything until init has run.
     */
    public FocusControlManager(AudioManager audioManager, Context context) {
        mAudioManager = audioManager;
        mPackageManager = context.getPackageManager();
    }

    /**
     * Builds state under the lock. A DuckManager set before this call is handed to
     * MediaFocusManager as its stream duck parser; one set later reaches only this class's duck
     * methods. Requests made before init fail on the null MediaFocusManager check. The handler
     * thread started last is the one that delayed abandons and delayFocusChange post to.
     */
    @Override
    public void init() {
        synchronized (mAudioFocusLock) {
            mFocusRecordPersister = new FocusRecordPersister(MAX_STACK_SIZE);
            mFocusRecords = mFocusRecordPersister.restoreFocusRecords();
            mMediaFocusManager = new MediaFocusManager();
            if (mDuckManager != null) {
                mMediaFocusManager.setStreamDuckParser(mDuckManager);
            }
            mMediaFocusManager.loadAudioFocusPolicy(FOCUS_POLICY_FILE);
            mHandlerThread = new HandlerThread("MediaFocusControl");
            mHandlerThread.start();
            mHandler = new MessageHandler(mHandlerThread.getLooper());
        }
    }

    //change listener for AudioPolicy 
    public interface ExtAudioFocusPolicyChangeListener {
        /**
         * Receives the requester's AudioFocusInfo with GRANTED or DELAYED as this class reports
         * it.
         */
        public void notifyExtAudioFocusGrant(AudioFocusInfo afi, int requestResult);

        /**
         * Receives the removed requester's info when an entry is removed on abandon;
         * removeFocusStackEntry passes false for wasDispatched.
         */
        public void notifyExtAudioFocusLoss(AudioFocusInfo afi, boolean wasDispatched);
    }

    /**
     * Must be set before the first grant or loss notification, because the notify methods call it
     * directly.
     */
    private ExtAudioFocusPolicyChangeListener mExtAudioPolicyChangeCB;

    /**
     * Runs on the thread started by init. Each case takes mAudioFocusLock, so deferred work is
     * serialized with requests and abandons.
     */
    private class MessageHandler extends Handler {

        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Posted by removeFocusStackEntry after the abandon delay. The object is the
                // abandoning AudioAttributes, which notifyTopOfAudioFocusStack only logs.
                case MSG_NOTIFY_TOP_FOCUS_GAIN:
                    synchronized (mAudioFocusLock) {
                        notifyTopOfAudioFocusStack((msg.obj instanceof AudioAttributes)?
                                (AudioAttributes) msg.obj : null);
                    }
                    break;
                // Posted with the abandon delay plus 1000 ms, so a popped owner is released only
                // after the new top has been told it gained focus.
                case MSG_RELEASE_FOCUS_REQUESTER:
                    synchronized (mAudioFocusLock) {
                        if (msg.obj instanceof FocusRequester) {
                            FocusRequester fr = (FocusRequester) (msg.obj);
                            Log.d(TAG, "MSG_RELEASE_FOCUS_REQUESTER " + fr);
                            if (fr != null) {
                                fr.release();
                                fr = null;
                            }
                        }
                    }
                    break;
                // Posted by delayFocusChange; the FocusStatus carries its requester in thiz, which
                // applies the deferred change.
                case MSG_FOCUS_CHANGE_DELAYED:
                    synchronized (mAudioFocusLock) {
                        if (msg.obj instanceof FocusRequester.FocusStatus) {
                            FocusRequester.FocusStatus fs = (FocusRequester.FocusStatus) (msg.obj);
                            Log.d(TAG,"MSG_FOCUS_CHANGE_DELAYED " + fs);
                            if (fs != null && fs.thiz != null) {
                                fs.thiz.handleDelayedFocusChange(fs);
                                fs = null;
                            } else {
                                Log.e(TAG,"MSG_FOCUS_CHANGE_DELAYED invalid fs " + fs);
                            }
                        }
                    }
                    break;
                default:
                    Log.e(TAG,"unkown msg type" + msg.what);
                    break;
            }
        }
    }

    //this interface for AudioPolicy
    @Override
    public int requestAudioFocusExt(AudioFocusInfo afi) {
        // Decides and applies one request under the lock. It maps the attributes to a stream and
        // arbitrates against every stacked entry with findDecider. It then fails, inserts the
        // requester below winning owners as a delayed grant, or pushes it on top after every
        // existing entry has reacted to the gain. The return value is AudioManager's
        // REQUEST_FAILED, REQUEST_GRANTED or REQUEST_DELAYED.
        synchronized (mAudioFocusLock) {
            final AudioAttributes aa = afi.getAttributes();
            final int flags = afi.getFlags();
            final int focusChangeHint = afi.getGainRequest();
            final String clientId = afi.getClientId();
            final String callingPackageName = afi.getPackageName();

            // The check uses greater-than, so with exactly 100 entries a request still passes and
            // the stack can reach 101.
            if (mFocusStack.size() > MAX_STACK_SIZE) {
                Log.e(TAG, "Max AudioFocus stack size reached, failing requestAudioFocus()");
                return AudioManager.AUDIOFOCUS_REQUEST_FAILED;
            }

            // the focus policy must be loaded before any request can be arbitrated
            if (mMediaFocusManager == null) {
                Log.e(TAG, "MediaFocusManager not ready when requestAudioFocus(), aborting.");
                return AudioManager.AUDIOFOCUS_REQUEST_FAILED;
            }

            /** check and update AudioAttributes
             * usage/content_type/stream_type to AudioAttributes for audiofocus.
             */
            AudioAttributes new_aa = mMediaFocusManager.checkAndUpdateAttributes(aa, callingPackageName);

            // The stream name found here selects both the configured attribute update and the
            // policy item used for arbitration.
            String newStream = mMediaFocusManager.getStream(new_aa);
            new_aa = mMediaFocusManager.updateAttributesFromConf(new_aa, newStream);

            String currentStream = null;

            // The same policy item is stored on the new requester below, so later pairwise
            // arbitrations in findDecider(FocusRequester) use it too.
            final AudioFocusPolicyItem nafpi = mMediaFocusManager.getFocusPolicyItem(newStream);
            ArbitrateResult ar = null;
            // granted by default when the focus stack is empty
            int arbitrateResult = 1;

            // Only a non-empty stack is arbitrated; otherwise ar stays null, which the duck branch
            // checks, and the result stays 1.
            if (!mFocusStack.empty()) {
                final FocusRequester cfr = mFocusStack.peek();
                currentStream = cfr.getStream();
                ar = findDecider(nafpi, newStream);
                arbitrateResult = ar.getRequesterResult();
            }

            if (FocusControlManager.DEBUG)
                Log.v(TAG, "requestAudioFocusExt stream=" + newStream + "; ArbitrateResult:" + arbitrateResult + "; " + new_aa);

            boolean focusGrantDelayed = false;

            // these results mean the request cannot take focus right now
            final boolean preemptFailed = (arbitrateResult == -1)
                    || (arbitrateResult == -3)
                    || (arbitrateResult == -2)
                    || (arbitrateResult == 0);

            // Without AUDIOFOCUS_FLAG_DELAY_OK a losing request fails here, before any stack or
            // record change. With the flag it goes on to be queued by pushBelowLockedFocusOwners.
            // For example, when findDecider stops at an entry giving the requester -1, a plain
            // request fails and a delay-ok one becomes delayed.
            if (preemptFailed) {
                if ((flags & AudioManager.AUDIOFOCUS_FLAG_DELAY_OK) == 0) {
                    if (FocusControlManager.DEBUG) Log.w(TAG, "requestAudioFocus end - return AudioManager.AUDIOFOCUS_REQUEST_FAILED");
                    return AudioManager.AUDIOFOCUS_REQUEST_FAILED;
                } else {
                    focusGrantDelayed = true;
                }
            }

            // Same-client handling below applies only when both streams are known and equal.
            boolean isStreamEquals = false;
            if (currentStream != null && newStream != null) {
                isStreamEquals = newStream.equals(currentStream);
            }

            //similar stack has created same fr.
            if (!mFocusStack.empty() && mFocusStack.peek().hasSameClient(clientId) && isStreamEquals && !mFocusStack.peek().pendingDelayed()) {
                FocusRequester fr = mFocusStack.peek();
                // An identical repeat from the top owner, with the same gain request and flags, is
                // just reported as granted again, leaving the stack and records unchanged. A
                // changed repeat that is not delayed pops and releases the old entry without
                // propagating its removal, since the new entry replaces it on top. In the delayed
                // case the old entry stays, and the call below removes it with propagation.
                if (fr.getGainRequest() == focusChangeHint && fr.getGrantFlags() == flags) {
                    notifyExtPolicyFocusGrant_syncAf(fr.toAudioFocusInfo(),
                            AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
                    return AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
                } else {
                    if (!focusGrantDelayed) {
                        mFocusStack.pop();
                        fr.release();
                    }
                }
            }
            // Drops every remaining entry of this client, so after the request each client has at
            // most one requester stacked. With aa null there is no abandon delay, and with signal
            // and notifyFocusFollowers false neither the listener nor the new top is told.
            removeFocusStackEntry(clientId, false /* signal */, false /* notifyFocusFollowers */, null, false /* update*/);

            // The id is assigned before the record is built and before arbitration results are
            // cached against other entries' ids.
            FocusRequester nfr =  new FocusRequester(afi,
                    this);
            // init. by generate id
            nfr.setId(mRequestIdGenerator.incrementAndGet());
            //setup audioFocusPolicyItem
            nfr.setAudioFocusPolicyItem(nafpi);
            //add focus record
            if (mFocusRecordPersister.focusCircle()) {
                //record is circle need reindex
                mFocusRecordPersister.reIndexFocusRecords(mFocusRecords);
            }
            // Granted and delayed requests both get a record. mFocusRecords is reindexed first
            // whenever the persister's focusCircle() is true, and getFocusRecord may return a
            // reused invalid record.
            FocusRecord fr = getFocusRecord(nfr, newStream);
            if (fr != null) {
                nfr.setFocusRecord(fr);
                mFocusRecords.add(fr);
            }

            // pushBelowLockedFocusOwners grants only when the stack is empty at this point, for
            // example after this client's own earlier entry was removed above. Otherwise it
            // returns DELAYED, so the listener hears one of those two codes.
            if (focusGrantDelayed) {
                // the request could not preempt the current owners but accepts a delayed grant,
                // so it is inserted below the owners that win over it
                final int requestResult = pushBelowLockedFocusOwners(nfr);


                if (requestResult != AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                    notifyExtPolicyFocusGrant_syncAf(nfr.toAudioFocusInfo(), requestResult);
                }
                // A delayed requester gets -1 as both focus state and status, which
                // checkAudioFocusState reports as a negative status.
                if (requestResult == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
                    // mark the request as delayed
                    nfr.setFocusState(-1);
                    nfr.setFocusStatus(-1);
                }
                return requestResult;
            } else {
                // propagate the focus change through the stack
                nfr.setFocusState(arbitrateResult);

                // Every existing entry reacts to the gain before the push, so the new requester is
                // not notified of its own gain. The focus state set above is the granted result 1,
                // 2 or 3.
                if (!mFocusStack.empty()) {
                    propagateFocusLossFromGain_syncAf(focusChangeHint, nfr);
                }

                // push focus requester at the top of the audio focus stack
                mFocusStack.push(nfr);
                focusStackPrint("Add");
                // 3: the requester gains focus with ducking
                if (arbitrateResult == 3 && ar != null) {
                    // For a duck result, the entry that produced it becomes the decider. The
                    // result is stored on the new requester under the decider's id, the same cache
                    // findDecider(FocusRequester) reads before arbitrating a pair, and the gain is
                    // applied with ducking against that decider. Results 1 and 2 take the plain
                    // gain path.
                    FocusRequester decider = ar.getCurrent();
                    ar.setRequester(nfr);
                    if (decider != null) {
                        nfr.addRequestResult(decider.getId(), ar);
                    }
                    nfr.handleFocusGainDuckFromRequest(decider);
                } else {
                    nfr.handleFocusGainFromRequest(AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
                }
                notifyExtPolicyFocusGrant_syncAf(nfr.toAudioFocusInfo(),
                        AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
            }
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
    }

    //this interface for AudioPolicy
    @Override
    public void abandonAudioFocusExt(AudioFocusInfo afi) {
        // The attributes are read outside the lock. The removal signals the new top and notifies
        // the policy listener, and both may be deferred through the handler when the bundle asks
        // for an abandon delay.
        final AudioAttributes aa = afi.getAttributes();
        final String clientId = afi.getClientId();
        synchronized (mAudioFocusLock) {
            removeFocusStackEntry(clientId, true /*signal*/, true/*notifyFocusFollowers*/, aa, true /* update */);
        }
    }

    @Override
    public void setOwningPolicy(AudioPolicy policy) {
        // Passed to every dispatchAudioFocusChange call, so it must be set before focus changes
        // are dispatched.
        mAudioPolicy = policy;
    }

    /**
     * Only logs and forwards to the listener; each caller in this class holds mAudioFocusLock.
     */
    void notifyExtPolicyFocusGrant_syncAf(AudioFocusInfo afi, int requestResult) {
        Log.d(TAG,"notifyExtPolicyFocusGrant_syncAf - stream:" + mMediaFocusManager.getStream(afi.getAttributes())
                + ", requestResult:" + requestResult);
        mExtAudioPolicyChangeCB.notifyExtAudioFocusGrant(afi, requestResult);
    }

    void notifyExtPolicyFocusLoss_syncAf(AudioFocusInfo afi, boolean wasDispatched) {
        Log.d(TAG,"notifyExtPolicyFocusLoss_syncAf - stream:" + mMediaFocusManager.getStream(afi.getAttributes())
                + ", wasDispatched:" + wasDispatched);
        mExtAudioPolicyChangeCB.notifyExtAudioFocusLoss(afi, wasDispatched);
    }

    @Override
    public void setExtAudioFocusPolicyChangeListener(
            ExtAudioFocusPolicyChangeListener l) {
            mExtAudioPolicyChangeCB = l;
    }

    /**
     * Sends lossType to the owner of loser through AudioManager with the owning policy. A
     * non-granted result is only logged, and the stack is not changed back.
     */
    public void dispatchFocusChanged(AudioFocusInfo loser, int lossType) {
        int result = mAudioManager.dispatchAudioFocusChange(loser, lossType, mAudioPolicy);
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.e(TAG, "Failure to signal loss of audio focus with error: " + result);
        }
        Log.d(TAG,"dispatchFocusChanged - stream:" + mMediaFocusManager.getStream(loser.getAttributes())
                + ", ChangeType:" + lossType);
    }

    /**
     * Reports the requester's own gain request as the focus change and returns AudioManager's
     * result to the caller.
     */
    public int dispatchFocusGained(final AudioFocusInfo afi) {
        int result = mAudioManager.dispatchAudioFocusChange(
                afi, afi.getGainRequest(), mAudioPolicy);
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.e(TAG, "Failure to signal gain of audio focus with error: " + result);
        }
        if (FocusControlManager.DEBUG) {
            Log.d(TAG, "dispatchFocusGainedLocked for client " + afi.getClientId()
                    + " with gain type " + afi.getGainRequest() + " resulted in " + result);
        }
        return result;
    }

    /**
     * Inserts a delayed focus requester below the focus owners that win over it
     *  (those will be granted focus once the owners above abandon it)
     */
    @GuardedBy("mAudioFocusLock")
    private int pushBelowLockedFocusOwners(FocusRequester nfr) {
        // lastLockedFocusOwnerIndex starts at the stack size and keeps it, and winnerIndex is the
        // top index, or 0 on an empty stack. The loop walks from top to bottom and leaves
        // lastDelayed at the lowest index the requester must sit under.
        int lastLockedFocusOwnerIndex = mFocusStack.size();
        int lastDelayed = mFocusStack.size() > 0? mFocusStack.size() - 1 : 0;
        int lastPriority = nfr.getPriority();
        int winnerIndex = mFocusStack.size() > 0? mFocusStack.size() - 1 : 0;

        Log.d(TAG,"pushBelowLockedFocusOwners - stream:" + nfr.getStream() + ", priority:" + nfr.getPriority());

        // Example: A with priority 5 at index 0 and B with priority 2 at index 1, plus a new
        // non-music request with priority 3. B's 2 is less than 3, so lastDelayed becomes 1; A's 5
        // is not. The requester is inserted at index 1, between A and B.
        for (int index = mFocusStack.size() - 1; index >= 0; index--) {
            FocusRequester fr = mFocusStack.elementAt(index);
            String clientId = fr.getClientId();
            boolean isMuteClientId = clientId != null && clientId.equals(MUTE_FOCUS_CLIENT_ID);
            if (isMuteClientId && SvCarAudioManager.isMusic(fr.getStream())) {
                // a music entry of the mute focus client is always passed over
                lastDelayed = index;
                continue;
            }
            Log.d(TAG,"pushBelowLockedFocusOwners index:"+index+ ", stream:" + fr.getStream() + ", priority:" + fr.getPriority()
                    + ", isDelayed():" + fr.isDelayed());

            //not delay for MUSIC SOURCES
            if (SvCarAudioManager.isMusic(fr.getStream()) && SvCarAudioManager.isMusic(nfr.getStream())) {
                // Two music streams never compare priorities, so a music requester is moved down
                // only by non-music entries with a lower getPriority() value or by mute-client
                // music entries.
                Log.d(TAG,"pushBelowLockedFocusOwners - Music Source do not need to judge the priority");
            } else {
                int p = fr.getPriority();
                if (p < lastPriority) {
                    lastDelayed = index;
                }
            }
        }
        // lastDelayed never exceeds the top index. With no matching entry it keeps that index, and
        // the requester lands directly below the current owner.
        int indexInsert = winnerIndex;
        //Don't push to lastlocked focus owner
        indexInsert = Math.min(indexInsert, lastDelayed);
        Log.d(TAG,"pushBelowLockedFocusOwners indexInsert:"+indexInsert +" , lastDelayed:"+lastDelayed );
        // lastLockedFocusOwnerIndex equals the size, and indexInsert is at most the top index on a
        // non-empty stack, so this branch runs only for an empty stack. The requester is then
        // granted and pushed undelayed.
        if (lastLockedFocusOwnerIndex == mFocusStack.size() && indexInsert == mFocusStack.size()) {
            //this means we could not find a restricted zone winning request in the focus stack
            Log.e(TAG, "No exclusive focus owner found in propagateFocusLossFromGain_syncAf()",
                    new Exception());
            propagateFocusLossFromGain_syncAf(nfr.getGainRequest(), nfr);
            nfr.setDelayed(false);
            mFocusStack.push(nfr);
            focusStackPrint("PushDelay");
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        } else {
            // insertElementAt moves the entry at indexInsert, and every entry above it, up by one,
            // so the delayed requester ends up below all of them.
            nfr.setDelayed(true);
            //Adjust last locked focus owner
            indexInsert = Math.min(indexInsert, lastLockedFocusOwnerIndex);
            Log.d(TAG,"pushBelowLockedFocusOwners indexInsert:"+indexInsert +" , lastLockedFocusOwnerIndex:"+lastLockedFocusOwnerIndex );
            mFocusStack.insertElementAt(nfr, indexInsert);
            focusStackPrint("PushDelay");
            return AudioManager.AUDIOFOCUS_REQUEST_DELAYED;
        }
    }

    /**
     * Walks bottom to top, the Stack iteration order, and lets every entry react to fr's gain. At
     * both call sites fr is not yet stacked, so it is not told of its own gain.
     */
    private void propagateFocusLossFromGain_syncAf(int focusGain, FocusRequester fr) {
        final Iterator<FocusRequester> stackIterator = mFocusStack.iterator();
        while(stackIterator.hasNext()) {
            final FocusRequester focusLoser = stackIterator.next();
            focusLoser.handleExternalFocusGain(focusGain, fr);
        }
    }

    /**
     * Walks bottom to top and lets every remaining entry react to fr's removal. findDecider
     * carries the update flag: true on abandon, false when a new request clears an older entry of
     * its client.
     */
    private void propagateFocusRequestRemove_syncAf(FocusRequester fr, boolean findDecider) {
        final Iterator<FocusRequester> stackIterator = mFocusStack.iterator();
        Log.v(TAG, "propagateFocusRequestRemove_syncAf RemoveStream : " + requesterToString(fr) +" , findDecider : " +findDecider);
        while(stackIterator.hasNext()) {
            final FocusRequester focusLoser = stackIterator.next();
            focusLoser.handleExternalFocusRemoved(fr, findDecider);
        }
    }

    /**
     * Removes a client's entries. If the client owns the top, the popped requester is released,
     * and the listener and the new top may be notified. When aa's bundle requests an abandon delay
     * and signal is set, the top notification and the release both move to the handler. Lower
     * entries are removed with propagation and release only, since the owner stays the same.
     */
    @GuardedBy("mAudioFocusLock")
    private void removeFocusStackEntry(String clientToRemove, boolean signal,
            boolean notifyFocusFollowers, AudioAttributes aa, boolean update) {
        boolean abdnDelay = abandonDelay(aa);
        // is the current top of the focus stack abandoning focus?
        if (!mFocusStack.empty() && mFocusStack.peek().hasSameClient(clientToRemove))
        {
            FocusRequester fr = mFocusStack.pop();
            fr.setAbandonAttributes(aa);
            // propagate the removal through the focus owners stack
            propagateFocusRequestRemove_syncAf(fr, update);
            long time = ABANDON_DEALY_DEFAULT_TIME;
            // abandonDelay being true implies aa is non-null. Example: a bundle time of 8000 ms is
            // clamped to 5000, the new top is notified after 5000 ms and the old requester is
            // released after 6000 ms.
            if (abdnDelay && signal) {
                Bundle bundle = aa.getBundle();
                time = (bundle == null) ? ABANDON_DEALY_DEFAULT_TIME
                        : bundle.getLong(KEY_ABANDON_DELAY_TIME,
                        ABANDON_DEALY_DEFAULT_TIME);
                if (time > ABANDON_DEALY_MAX_TIME) {
                    time = ABANDON_DEALY_MAX_TIME;
                    Log.w(TAG, "KEY_ABANDON_DELAY_TIME time(" + time + "ms) > ABANDON_DEALY_MAX_TIME("+ABANDON_DEALY_MAX_TIME+"ms)");
                }
                Message msg = mHandler.obtainMessage(MSG_RELEASE_FOCUS_REQUESTER, fr);
                mHandler.sendMessageDelayed(msg, time + 1000);
            } else {
                fr.release();
            }
            focusStackPrint("Remove");

            // notify the policy listener of the focus loss
            if (notifyFocusFollowers) {
                // clearLossReceived resets the loss recorded in this copy before it is reported
                // with wasDispatched false.
                final AudioFocusInfo afi = fr.toAudioFocusInfo();
                afi.clearLossReceived();
                notifyExtPolicyFocusLoss_syncAf(afi, false);
            }

            // notify the new top of the stack it gained focus
            if (signal) {
                // Without an abandon delay the new top is notified inside this call. With one, the
                // handler notifies whatever entry is on top when the delay expires, which may
                // differ from the top now.
                if (abdnDelay) {
                    Message msg = mHandler.obtainMessage(MSG_NOTIFY_TOP_FOCUS_GAIN, aa);
                    mHandler.sendMessageDelayed(msg, time);
                } else {
                    notifyTopOfAudioFocusStack(aa);
                }
            }
        } else {
            // focus is abandoned by a client that's not at the top of the stack,
            // the top of the stack does not need to be notified.
            final Iterator<FocusRequester> stackIterator = mFocusStack.iterator();
            // Removing through the iterator lets every matching entry go in one pass; the owner is
            // untouched, so no entry is told it gained focus.
            while(stackIterator.hasNext()) {
                final FocusRequester fr = stackIterator.next();
                if(fr.hasSameClient(clientToRemove)) {
                    Log.i(TAG, "AudioFocus  removeFocusStackEntry(): removing entry for " + clientToRemove);
                    stackIterator.remove();
                    fr.setAbandonAttributes(aa);
                    propagateFocusRequestRemove_syncAf(fr, update);
                    focusStackPrint("Remove");
                    // Uses the same clamp and posted release as the top case; with no top
                    // notification here, only the release is deferred.
                    if (abdnDelay && signal) {
                        Bundle bundle = aa.getBundle();
                        long time = (bundle == null) ? ABANDON_DEALY_DEFAULT_TIME
                                : bundle.getLong(KEY_ABANDON_DELAY_TIME,
                                ABANDON_DEALY_DEFAULT_TIME);
                        if (time > ABANDON_DEALY_MAX_TIME) {
                            time = ABANDON_DEALY_MAX_TIME;
                            Log.w(TAG, "KEY_ABANDON_DELAY_TIME time(" + time + "ms) > ABANDON_DEALY_MAX_TIME("+ABANDON_DEALY_MAX_TIME+"ms)");
                        }
                        Message msg = mHandler.obtainMessage(MSG_RELEASE_FOCUS_REQUESTER, fr);
                        mHandler.sendMessageDelayed(msg, time + 1000);
                    } else {
                        fr.release();
                    }
                }
            }
        }
    }

    // Result codes: 1 gain, -1 loss, 2/-2 mix, 3/-3 duck
    public ArbitrateResult handleResult(int arbitrateResult, int requesterPriority) {
        // Translates a MediaFocusManager arbitration code and priority comparison into a result
        // pair, current owner first, using the result codes in the comment above. Codes 0, 1, 2,
        // 3, 16, 21 and 22 ignore priority; the others choose by requesterPriority 1 or -1.
        // Example: code 19 with priority 1 gives current -2 and requester 3, so the requester
        // ducks while the owner mixes; with -1 it gives -3 and 2. Any other code or priority keeps
        // the defaults 1 and -1, so the requester loses.
        int curRes = 1;
        int reqRes = -1;
        switch (arbitrateResult) {
            case 0:
            case 3:
                curRes = 1;
                reqRes = -1;
                break;
            case 1:
            case 2:
                curRes = -1;
                reqRes = 1;
                break;
            case 4: {
                if (requesterPriority == 1) {
                    curRes = 1;
                    reqRes = -1;
                } else if (requesterPriority == -1) {
                    curRes = -1;
                    reqRes = 1;
                } else {
                    Log.e(TAG, "handleResult invalid result:" + arbitrateResult + ",pri:"+requesterPriority);
                }
            }
            break;
            case 5: {
                if (requesterPriority == 1) {
                    curRes = -1;
                    reqRes = 1;
                } else if (requesterPriority == -1) {
                    curRes = 1;
                    reqRes = -1;
                } else {
                    Log.e(TAG, "handleResult invalid result:" + arbitrateResult + ",pri:"+requesterPriority);
                }
            }
            break;
            case 16:
                curRes = -2;
                reqRes = 2;
                break;
            case 17: {
                if (requesterPriority == 1) {
                    curRes = -2;
                    reqRes = 2;
                } else if (requesterPriority == -1) {
                    curRes = 1;
                    reqRes = -1;
                } else {
                    Log.e(TAG, "handleResult invalid result:" + arbitrateResult + ",pri:"+requesterPriority);
                }
            }
            break;
            case 18: {
                if (requesterPriority == 1) {
                    curRes = -1;
                    reqRes = 1;
                } else if (requesterPriority == -1) {
                    curRes = -2;
                    reqRes = 2;
                } else {
                    Log.e(TAG, "handleResult invalid result:" + arbitrateResult + ",pri:"+requesterPriority);
                }
            }
            break;
            case 19: {
                if (requesterPriority == 1) {
                    curRes = -2;
                    reqRes = 3;
                } else if (requesterPriority == -1) {
                    curRes = -3;
                    reqRes = 2;
                } else {
                    Log.e(TAG, "handleResult invalid result:" + arbitrateResult + ",pri:"+requesterPriority);
                }
            }
            break;
            case 20: {
                if (requesterPriority == 1) {
                    curRes = -3;
                    reqRes = 2;
                } else if (requesterPriority == -1) {
                    curRes = -2;
                    reqRes = 3;
                } else {
                    Log.e(TAG, "handleResult invalid result:" + arbitrateResult + ",pri:"+requesterPriority);
                }
            }
            break;
            case 21:
                curRes = -3;
                reqRes = 1;
                break;
            case 22:
                curRes = -2;
                reqRes = 3;
                break;
            default:
                Log.e(TAG, "arbitrateRequesters invalid arbitrateResult " + arbitrateResult);
                break;

        }
        ArbitrateResult ar = new ArbitrateResult(null,  curRes, null, reqRes);
        return ar;
    }

    /**
     * Finds the deciding entry for a requester that is already stacked. Entries above it are
     * arbitrated with current in the owner role and judged by the current-side result; entries
     * below are arbitrated with it as requester and judged by the requester-side result. Pair
     * results are cached on current under the other entry's id and reused. A -1, or a 0 from an
     * entry below, returns at once; otherwise duck beats mix, and mix beats gain.
     */
    public ArbitrateResult findDecider(FocusRequester current) {
        boolean preemptor = false;
        int currentId = current.getId();
        ArbitrateResult gain = null;
        ArbitrateResult mix = null;
        ArbitrateResult duck = null;
        for (int index = mFocusStack.size() - 1; index >= 0; index--) {
            final FocusRequester fr = mFocusStack.elementAt(index);
            int id = fr.getId();
            if (id == currentId) {
                preemptor = true;
                continue;
            } else {
                ArbitrateResult ar = current.getRequestResult(id);
                if (ar == null) {
                    if (preemptor) {
                        ar = arbitrateRequesters(fr, current);
                    } else {
                        ar = arbitrateRequesters(current, fr);
                    }
                    current.addRequestResult(id, ar);
                    Log.d(TAG, "findDecider preemptor = " + preemptor + ", cfr="+requesterToString(current) +
                            ", arbitrateor =" + fr + ",res = " + ar.getCurrentResult());
                }
                int r = preemptor ? ar.getRequesterResult(): ar.getCurrentResult();
                switch(r) {
                    case 1:
                        gain = ar;
                        break;
                    case 0:
                        if (preemptor) {
                            return ar;
                        }
                        gain = ar;
                        break;
                    case -1:
                        return ar;
                    case -2:
                    case 2:
                        mix = ar;
                        break;
                    case -3:
                    case 3:
                        duck = ar;
                        break;
                    default:
                        break;
                }
            }
        }
        // Within one kind the entry met last, which is the lowest on the stack, is the one kept.
        if (duck != null) {
            return duck;
        } else if (mix != null) {
            return mix;
        } else if (gain != null) {
            return gain;
        } else {
            return new ArbitrateResult(null,  1, null, -1);
        }
    }

    /**
     * Arbitrates a request that is not yet stacked against each entry from the top down, always as
     * requester against that entry as owner. The first entry giving the requester -1 or 0 ends the
     * search as a loss. Otherwise duck wins over mix and mix over gain, and within one kind the
     * lowest entry's result is kept. Example: the top gives 1 and the entry below gives 2, so the
     * lower entry's mix result is returned.
     */
    public ArbitrateResult findDecider(AudioFocusPolicyItem afpi, String stream) {
        ArbitrateResult gain = null;
        ArbitrateResult mix = null;
        ArbitrateResult duck = null;
        Log.d(TAG, "findDecider begin-------- Request stream = " + stream);
        for (int index = mFocusStack.size() - 1; index >= 0; index--) {
            final FocusRequester fr = mFocusStack.elementAt(index);
            ArbitrateResult ar = arbitrateRequesters(fr, afpi, stream);
            Log.d(TAG, "findDecider , " + "FocusStack(index:" + index + ", " + requesterToString(fr) + "), "
                    + "Requester Result = " + ar.getRequesterResult() + ", "
                    + "Current Result = " + ar.getCurrentResult());
            int r = ar.getRequesterResult();
            switch(r) {
                case 1:
                    gain = ar;
                    break;
                case -1:
                case 0:
                    Log.d(TAG, "findDecider end---------- Request result = LOSS");
                    return ar;
                case -2:
                case 2:
                    mix = ar;
                    break;
                case -3:
                case 3:
                    duck = ar;
                    break;
                default:
                    break;
            }

        }
        if (duck != null) {
            Log.d(TAG, "findDecider end---------- Request result = DUCK");
            return duck;
        } else if (mix != null) {
            Log.d(TAG, "findDecider end---------- Request result = MIX");
            return mix;
        } else if (gain != null) {
            Log.d(TAG, "findDecider end---------- Request result = GAIN");
            return gain;
        } else {
            Log.d(TAG, "findDecider end----------" );
            // Reached on an empty stack or when no entry gave a listed result; it holds the same
            // pair as handleResult's defaults.
            return new ArbitrateResult(null,  1, null, -1);
        }
    }

    /**
     * Variant for a request without a FocusRequester yet. The result's requester stays null, and
     * requestAudioFocusExt fills it with the new requester when the result is a duck.
     */
    public ArbitrateResult arbitrateRequesters(FocusRequester current, AudioFocusPolicyItem afpi, String stream) {
        int arbitrateResult = 0;
        int reqPri = -2;
        arbitrateResult = mMediaFocusManager.arbitrateAudioFocusPolicyItems(
                current.getAudioFocusPolicyItem(), current.getStream(), afpi, stream);
        reqPri = mMediaFocusManager.comparePriority(current.getAudioFocusPolicyItem(), afpi);

        Log.d(TAG, "arbitrateRequesters - [" + stream + " => " + current.getStream() + "], "
                +  "ArbitrateResult:" + MediaFocusManager.ArbitrateResultToString(arbitrateResult)
                +  ", requesterPriority:"+ MediaFocusManager.PriorityForRequesterToString(reqPri));
        ArbitrateResult ar = handleResult(arbitrateResult, reqPri);
        ar.setCurrent(current);
        ar.setRequester(null);
        return ar;
    }

    /**
     * Compares two stacked requesters by their stored policy items and streams, and records both
     * roles on the result so later readers know which entry decided.
     */
    public ArbitrateResult arbitrateRequesters(FocusRequester current, FocusRequester requester) {
        int arbitrateResult = 0;
        int reqPri = -2;
        arbitrateResult = mMediaFocusManager.arbitrateAudioFocusPolicyItems(
                current.getAudioFocusPolicyItem(), current.getStream(),
                requester.getAudioFocusPolicyItem(), requester.getStream());
        reqPri = mMediaFocusManager.comparePriority(current.getAudioFocusPolicyItem(),
                requester.getAudioFocusPolicyItem());
        ArbitrateResult ar = handleResult(arbitrateResult, reqPri);
        ar.setCurrent(current);
        ar.setRequester(requester);
        return ar;
    }

    /**
     * Null-tolerant short form of a requester used in log lines.
     */
    public static String requesterToString(FocusRequester fr) {
        if (fr == null) {
            return "null";
        } else {
            return "id("+fr.getId()+"), stream("+fr.getStream()+")";
        }
    }

    /**
     * Acts for every exState except -1 and 0. A null fr is then logged and ignored; otherwise its
     * stream is passed to setDspChannelForStream.
     */
    public void handleExtraFocusGainSetup(FocusRequester fr, int exState) {
        if (exState != -1 && exState != 0) {
            if (fr == null) {
                Log.i(TAG, "handleExtraFocusGainSetup inavlid fr");
                return;
            }
            String newStream = fr.getStream();
            Log.d(TAG, "handleExtraFocusGainSetup focusGain setChannel attr = "
                    + fr.getAudioAttributes() + ", stream = " + newStream);
            setDspChannelForStream(newStream);
        }
    }

    /**
     * Gives the current top a full AUDIOFOCUS_GAIN and uses aa only for the log. It runs directly
     * on abandon or from MSG_NOTIFY_TOP_FOCUS_GAIN, both under the lock.
     */
    @GuardedBy("mAudioFocusLock")
    private void notifyTopOfAudioFocusStack(AudioAttributes aa) {
        Log.i(TAG, "notifyTopOfAudioFocusStack attr= " + aa);
        if (!mFocusStack.empty()) {
            final FocusRequester fr = mFocusStack.peek();
            fr.handleFocusGain(AudioManager.AUDIOFOCUS_GAIN, false);
        }
    }

    private void setDspChannelForStream(String stream) {

    }

    /**
     * Returns true only when a DuckManager is set and it reports ducking; with none set, false is
     * returned and nothing is ducked.
     */
    public boolean duckPlayers(FocusRequester winner, FocusRequester loser, boolean forceDuck) {
        //first check with DuckManager
        boolean duckManagerHasDucked = false;
        if (mDuckManager != null && mDuckManager.duckPlayers(winner, loser, forceDuck)) {
            duckManagerHasDucked = true;
        }
        return duckManagerHasDucked;
    }

    /**
     * This and the other unduck methods do nothing until setDuckManager has supplied a manager.
     */
    public void unduckPlayers(FocusRequester winner) {
        if (mDuckManager != null) {
            mDuckManager.unduckPlayers(winner);
        }
    }

    public void unduckPlayers(FocusRequester winner, FocusRequester loser) {
        if (mDuckManager != null) {
            mDuckManager.unduckPlayers(winner, loser);
        }
    }

    public void unduckLoserPlayers(FocusRequester winner) {
        if (mDuckManager != null) {
            mDuckManager.unduckLoserPlayers(winner);
        }
    }

    /**
     * True only for a fixed set of three package names. A null requester, a null package or any
     * other package gives false.
     */
    public boolean duckByFramework(FocusRequester fr) {
        if (fr == null) {
            return false;
        }
        String packageName = fr.getPackageName();
        if (packageName == null) {
            return false;
        }
        switch (packageName) {
            case "com.zalvitec_automotive.svmedia":
            case "com.zalvitec.vehicle.carplayapp":
            case "com.example.audiofocustest":
                return true;
            default:
                Log.v(TAG, "duck by apps package = " + packageName);
                return false;
        }
    }

    //----------------------------------------------------------------------------------------
    // Duck Manager
    //----------------------------------------------------------------------------------------
    private boolean mNotifyFocusOwnerOnDuck = true;

    /**
     * @param available true when ducking is handled by the external policy, in which case
     *        focus owners are not notified on duck.
     */
    protected void setDuckingInExtPolicyAvailable(boolean available) {
        // Inverts the flag: when the external policy handles ducking, mustNotifyFocusOwnerOnDuck
        // returns false. Owners are notified by default.
        mNotifyFocusOwnerOnDuck = !available;
    }

    boolean mustNotifyFocusOwnerOnDuck() {
        return mNotifyFocusOwnerOnDuck;
    }

    @Override
    public void setDuckManager(DuckManager duckManager) {
        // Takes effect at once for this class's duck methods, but MediaFocusManager receives it
        // only if it was set before init.
        this.mDuckManager = duckManager;
    }
    //----------------------------------------------------------------------------------------
    private String getClassPackageName(AudioAttributes aa) {
        if (aa == null) {
            return null;
        } else {
            return getClassPackageName(aa.getBundle());
        }
    }

    /**
     * Reads the package carried under the class-name key; getFocusRecord falls back to the
     * requester's own package when this gives null.
     */
    private String getClassPackageName(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String pkgName =  bundle.getString(KEY_CLASS_NAME_PACKAGE, null);

        return pkgName;
    }

    /**
     * True only when the attributes carry a bundle with the abandon-delay flag set; null
     * attributes or a null bundle mean no delay.
     */
    boolean abandonDelay(AudioAttributes aa) {
        if (aa == null) {
            return false;
        }
        Bundle bundle = aa.getBundle();
        if (bundle == null) {
            return false;
        } else {
            return bundle.getBoolean(KEY_ABANDON_DELAY, false);
        }

    }

    /**
     * Needs the handler created by init. MessageHandler applies the FocusStatus after timeout ms
     * under mAudioFocusLock.
     */
    public void delayFocusChange(FocusRequester.FocusStatus fs, long timeout) {
        Message msg = mHandler.obtainMessage(MSG_FOCUS_CHANGE_DELAYED, fs);
        mHandler.sendMessageDelayed(msg, timeout);
        Log.d(TAG,"delayFocusChange timeout = " + timeout + ", fs = " + ((fs != null) ? fs.id:"null" ));
    }

    public boolean isPersistableFocusRequest(Bundle bundle) {
        if (bundle == null) {
            return false;
        }
        // A missing key reads as BOOT_RESUME_DEFAULT and, like BOOT_RESUME_DISABLE, gives false.
        int resume = bundle.getInt(KEY_SUPPORT_BOOT_RESUME, BOOT_RESUME_DEFAULT);
        if (resume == BOOT_RESUME_ENABLE) {
            return true;
        } else {
            return false;
        }
    }

    public PackageManager getPackageManager() {
        return mPackageManager;
    }

    public FocusRecord getFocusRecord(FocusRequester fr, String stream) {
        // Builds the restore record for a requester. The package comes from the bundle's
        // class-name key, or else from the requester, and MediaFocusManager supplies the activity,
        // service, manifest flags and restore timeout. Only music streams with boot resume enabled
        // are persisted. A record earlier marked invalid for the same package, stream, service and
        // activity is reused under a fresh focus id instead of building a new one.
        FocusRecord focusRecord = null;
        Bundle bundle = fr.getAudioAttributesBundle();
        String packageName = getClassPackageName(bundle);
        if (packageName == null) {
            packageName = fr.getPackageName();
        }
        String activityName = MediaFocusManager.getActivityName(bundle, mPackageManager, packageName, stream);
        String serviceName = MediaFocusManager.getServiceName(bundle, mPackageManager, packageName, stream);
        boolean svcFromManifest = MediaFocusManager.getServiceNameFromManifest(bundle);
        boolean activityFromManifest = MediaFocusManager.getActivityNameFromManifest(bundle);
        long timeOut = MediaFocusManager.getRestoreTimeout(bundle);
        boolean isPersistable = SvCarAudioManager.isMusic(stream) ? isPersistableFocusRequest(bundle) : false;
        // reuse a record previously marked invalid for the same request
        String frKey = FocusRecord.uniqueId(packageName, stream, serviceName, activityName);
        focusRecord = mInvalidFocusRecord.remove(frKey);
        if (focusRecord != null) {
            int focusId = focusRecord.getFocusId();
            focusRecord.setFocusId(mFocusRecordPersister.getNextFocusId());
            if (isPersistable) {
                mFocusRecordPersister.saveToXml(focusRecord, focusId);
            }
            return focusRecord;
        }

        focusRecord = new FocusRecord(
                                        mFocusRecordPersister.getNextFocusId(),
                                        packageName, activityName, serviceName, stream,
                                        svcFromManifest, activityFromManifest, timeOut, isPersistable
                                    );
        if (isPersistable) {
            mFocusRecordPersister.saveToXml(focusRecord);
        }
        return focusRecord;
    }

    /**
     * Drops every record with the same focus id from mFocusRecords. The record is kept for reuse
     * by getFocusRecord only when the persister accepts the invalidation.
     */
    public void markAsInvalid(FocusRecord fr) {
        Iterator<FocusRecord> it = mFocusRecords.iterator();
        while (it.hasNext()) {
            FocusRecord r = it.next();
            if (r.getFocusId() == fr.getFocusId()) {
                it.remove();
            }
        }
        if (mFocusRecordPersister.markAsInvalid(fr)) {
            mInvalidFocusRecord.put(fr.uniqueId(), fr);
        }
    }

    /**
     * Logs the stack top first, with each entry's index, id, stream and decider.
     */
    private void focusStackPrint(String flag) {
        if (FocusControlManager.DEBUG) Log.d(TAG, "FocusStack["+flag+"]: --------------BEGIN-------------");
        for (int index = mFocusStack.size() - 1; index >= 0; index--) {
            final FocusRequester frd = mFocusStack.elementAt(index);
            if (FocusControlManager.DEBUG) Log.d(TAG,"FocusStack["+flag+"]: index:" + index + "  id:"+frd.getId() + "  " + frd.getStream() + " \t Decider: "+frd.deciderToString());
        }
        if (FocusControlManager.DEBUG) Log.d(TAG, "FocusStack["+flag+"]: ---------------END--------------");
    }

    @Override
    public void dump(String indent, PrintWriter writer) {
        writer.printf("%sFocusStack: --------------BEGIN-------------\n", indent);
        for (int index = mFocusStack.size() - 1; index >= 0; index--) {
            final FocusRequester frd = mFocusStack.elementAt(index);
            writer.printf("%sFocusStack: index: %d  id:%d  %s \tDecider: %s\n", indent, index, frd.getId(), frd.getStream(), frd.deciderToString());
        }
        writer.printf("%sFocusStack: ---------------END--------------\n", indent);
    }

    @Override
    public int[] getBootResumeSourceList() {
        int[] restoreSourceID = null;
        return restoreSourceID;
    }

    @Override
    public int checkAudioFocusState(int sourceId) {
        // Only source ids from 30 to 398 are looked up; others give AUDIOFOCUS_NONE. Entries of
        // the mapped stream are scanned bottom to top: the first status from 1 to 4 is returned at
        // once, while -1 to -3 are remembered, each later one replacing the earlier. Example: -1
        // at the bottom and 2 above it returns 2, while -1 then -3 returns -3.
        int state = AudioManager.AUDIOFOCUS_NONE;
        if (sourceId >= 30 && sourceId < 399) {
            String streamType = SvCarAudioManager.getCarAudioTypeForSourceID(sourceId);
            synchronized(mAudioFocusLock) {
                final Iterator<FocusRequester> stackIterator = mFocusStack.iterator();
                while (stackIterator.hasNext()) {
                    final FocusRequester fr = stackIterator.next();
                    final String stream = fr.getStream();
                    if (stream != null && streamType.equals(stream)) {
                        final int status =  fr.getFocusStatus();
                        Log.v(TAG, "getFocusStatus packageName = " + fr.getPackageName()
                        + ", stream = " + stream + ", status = " + status);
                        switch (status) {
                            case -3:
                            case -2:
                            case -1:
                                state = status;
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                return status;
                            default:
                                Log.e(TAG, "getFocusStatus invalid focus status " + status);
                                break;
                        }
                    }
                }
            }
        } else {
            Log.e(TAG, "checkAudioFocusState invalid sourceId = " + sourceId);
        }
        return state;
    }

    @Override
    public AudioFocusInfo getTopAudioFocusInfo() {
        // Null on an empty stack; otherwise the top owner's info.
        synchronized(mAudioFocusLock) {
            if (mFocusStack.empty()) {
                return null;
            }
            return mFocusStack.peek().toAudioFocusInfo();
        }
    }

    @Override
    public int getTopFocusSourceID() {
        // Stays -1 when the stack is empty, the top has no bundle, or its bundle lacks the source
        // id key.
        int topSourceID = -1;
        synchronized(mAudioFocusLock) {
            if (mFocusStack.size() > 0) {
                final FocusRequester fr = mFocusStack.elementAt(mFocusStack.size() - 1);
                Bundle bundle = fr.getAudioAttributesBundle();
                if (bundle != null) {
                    topSourceID = bundle.getInt(KEY_SOURCE_ID, -1);
                }
            }
        }
        return topSourceID;
    }

    @Override
    public int getTopMediaFocusSourceID() {
        // Takes the highest stacked entry in the category that getCurAudioFocusInfo maps source 33
        // to and returns its source id; -1 when nothing matches or the entry has no bundle.
        AudioFocusInfo info = getCurAudioFocusInfo(33);
        if (info != null) {
            AudioAttributes attributes = info.getAttributes();
            Bundle bundle = attributes.getBundle();
            if (bundle != null) {
                return (int) bundle.get(KEY_SOURCE_ID);
            } else {
                return -1;
            }
        } else {
            return -1;
        }
    }

    @Override
    public AudioFocusInfo getCurAudioFocusInfo(int type) {
        // Maps the source id to a stream type and returns the first entry from the top in the same
        // category: music, bcall, ecall, voice call or ring together, navi, vr or tts together,
        // power, or rvc. bcall and ecall entries are recognised by the streams their policy item
        // supports, not by their stream name. Null when nothing matches.
        AudioFocusInfo audioFocusInfo = null;
        String streamType = SvCarAudioManager.getCarAudioTypeForSourceID(type);
        synchronized(mAudioFocusLock) {
             for (int index = mFocusStack.size() - 1; index >= 0; index--) {
                 final FocusRequester fr = mFocusStack.elementAt(index);
                 final String stream = fr.getStream();
                 audioFocusInfo = fr.toAudioFocusInfo();
                 AudioFocusPolicyItem audioFocusPolicyItem = fr.getAudioFocusPolicyItem();
                 boolean isMusicStream = SvCarAudioManager.isMusic(stream);
                 boolean isECallStream = audioFocusPolicyItem.supportStream("ecall");
                 boolean isBCallStream = audioFocusPolicyItem.supportStream("bcall");
                 boolean isPhoneStream = SvCarAudioManager.isVoiceCall(stream) || SvCarAudioManager.isRing(stream);
                 boolean isNaviStream = SvCarAudioManager.isNavi(stream);
                 boolean isVrStream = SvCarAudioManager.isVr(stream) || SvCarAudioManager.isTts(stream);
                 boolean isPowerStream = SvCarAudioManager.isPower(stream);
                 boolean isRvcStream = SvCarAudioManager.isRvc(stream);
                 if (SvCarAudioManager.isMusic(streamType) && isMusicStream && audioFocusInfo != null) {
                     return audioFocusInfo;
                 } else if (streamType.equals("bcall") && isBCallStream && audioFocusInfo != null) {
                     return audioFocusInfo;
                 } else if (streamType.equals("ecall") && isECallStream && audioFocusInfo != null) {
                     return audioFocusInfo;
                 } else if ((SvCarAudioManager.isVoiceCall(streamType) || SvCarAudioManager.isRing(streamType)) && isPhoneStream && audioFocusInfo != null) {
                     return audioFocusInfo;
                 } else if (SvCarAudioManager.isNavi(streamType) && isNaviStream && audioFocusInfo != null) {
                     return audioFocusInfo;
                 } else if ((SvCarAudioManager.isVr(streamType) || SvCarAudioManager.isTts(streamType)) && isVrStream && audioFocusInfo != null) {
                     return audioFocusInfo;
                 } else if (SvCarAudioManager.isPower(streamType) && isPowerStream && audioFocusInfo != null) {
                     return audioFocusInfo;
                 } else if (SvCarAudioManager.isRvc(streamType) && isRvcStream && audioFocusInfo != null) {
                     return audioFocusInfo;
                 }
             }
        }
        return null;
    }

    @Override
    public int[] getAllFocusSourceID() {
        // Collects source ids top first, skips entries whose bundle lacks the key and trims the
        // array to the count found. Example: with three entries where the middle one lacks the
        // key, the result holds the top's and the bottom's ids. Null for an empty stack or one at
        // MAX_STACK_SIZE or more.
        int[] sourceIDs = null;
        int i = 0;
        synchronized(mAudioFocusLock) {
            final int focusStackSize = mFocusStack.size();
            if (focusStackSize <= 0 || focusStackSize >= MAX_STACK_SIZE) {
                return null;
            }
            sourceIDs = new int[focusStackSize];
            for (int index = mFocusStack.size() - 1; index >= 0; index--) {
                final FocusRequester fr = mFocusStack.elementAt(index);
                Bundle bundle = fr.getAudioAttributesBundle();
                if (bundle != null && bundle.containsKey(KEY_SOURCE_ID)) {
                    sourceIDs[i++] = bundle.getInt(KEY_SOURCE_ID);
                }
            }
            sourceIDs = Arrays.copyOf(sourceIDs, i);
        }

        return sourceIDs;
    }

    @Override
    public AudioFocusInfo getFocusInfoWithSource(int sourceId) {
        // Returns the highest entry carrying sourceId in its bundle, or null.
        AudioFocusInfo audioFocusInfo = null;
        synchronized(mAudioFocusLock) {
            for (int index = mFocusStack.size() - 1; index >= 0; index--) {
                final FocusRequester fr = mFocusStack.elementAt(index);
                Bundle bundle = fr.getAudioAttributesBundle();
                if (bundle != null && bundle.containsKey(KEY_SOURCE_ID)
                        && sourceId == bundle.getInt(KEY_SOURCE_ID)) {
                    return fr.toAudioFocusInfo();
                }
            }
        }
        return audioFocusInfo;
    }


    @Override
    public int getFocusArbitrateResultWithSource(int sourceId) {
        return 0;
    }

    @Override
    public AudioFocusInfo[] getAllAudioFocusInfo() {
        // Top-first snapshot of every entry; like getAllFocusSourceID, it gives null when the
        // stack is empty or holds MAX_STACK_SIZE or more entries.
        AudioFocusInfo[] infos = null;
        int i = 0;
        synchronized(mAudioFocusLock) {
            final int focusStackSize = mFocusStack.size();
            if (focusStackSize <= 0 || focusStackSize >= MAX_STACK_SIZE) {
                return null;
            }
            infos = new AudioFocusInfo[focusStackSize];
            for (int index = mFocusStack.size() - 1; index >= 0; index--) {
                final FocusRequester fr = mFocusStack.elementAt(index);
                infos[i++] = fr.toAudioFocusInfo();
            }
        }

        return infos;
    }

    @Override
    public String SourceIdToString(int sourceId) {
        // Uses the same source-id-to-stream mapping as checkAudioFocusState and
        // getCurAudioFocusInfo.
        return SvCarAudioManager.getCarAudioTypeForSourceID(sourceId);
    }

}
