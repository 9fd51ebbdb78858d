/*
 * Lowers (ducks) and restores the volume of car audio volume groups when another stream wins
 * focus, ramping the level on a DSP in timed steps. DuckManager builds one StreamDuckStates per
 * volume group from the car audio service, parses colon-separated duck policies and files each as
 * a StreamDuckState under the losing group, keyed by the winning stream. Focus calls (duckPlayers,
 * unduckPlayers, mute) map a stream to a group slot and pass the winner to that slot's
 * StreamDuckStates, which picks one current StreamDuckState and posts MSG_DUCK to itself. Each
 * MSG_DUCK, handled on the shared handler thread, moves the real index one step toward the target
 * and writes it with setDspVolume until the target is reached. Duck, unduck, volume and step
 * handling on a slot synchronize on that StreamDuckStates object.
 */
package com.zalvitec.ivi.car.audio.strategy.impl;

import android.car.media.ICarAudio;
import android.content.Context;
import android.hardware.dsp.V1_0.IDspHwDevice;
import android.media.AudioAttributes;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * the manager to duck&unduck audio streams
 */
public class DuckManager implements MediaFocusManager.StreamDuckParser {
    /**
     * the duck channel for dsp
     */
    private static final class DspChannelType {
        /**
         * Channel numbers passed as the first argument of setDspVolume; getDspChannelForId picks
         * one of them for each volume group.
         */
        public static final int CHANNEL_MEDIA_MUSIC = 0;
        public static final int CHANNEL_MEDIA_TUNER = 1;
        public static final int CHANNEL_MEDIA_A2DP = 2;
        public static final int CHANNEL_NAVI = 3;
        public static final int CHANNEL_VR = 4;
        public static final int CHANNEL_PHONE = 5;
        public static final int CHANNEL_RING = 6;
        public static final int CHANNEL_BEEP = 7;
        public static final int CHANNEL_TBOX = 8;
        public static final int CHANNEL_NULL = 9;
    }

    private static final int MSG_UPDATE_DUCK_LEVEL = 0x1000;
    /**
     * Pseudo stream name that toCommonStream returns unchanged; a policy whose winner is this
     * string builds a MuteStreamDuckState, and mute() ducks or unducks with it.
     */
    public static final String MUTE_STREAM = "mute";
    private static final boolean DEBUG = true;
    private static final String TAG = "DuckManager";

    private ICarAudio mCarAudioService;
    /**
     * Counter behind getUniqueDuckID, guarded by mLock; each parsed policy entry takes the next
     * value as its id, which unduck() compares against the current duck.
     */
    private int mDuckID = 0;
    private Object mLock = new Object();

    /**
     * One entry per volume group, indexed by group id; this index is the "streamType" slot used by
     * mute, onSetStreamVolume and the policy parser.
     */
    private StreamDuckStates mStreamDuckStates[];
    /**
     * Stays null when the DSP HAL could not be reached, in which case every setDspVolume call logs
     * and returns -1.
     */
    private IDspHwDevice mDspDevice;
    private Handler mHandler = new Handler();
    /**
     * Every StreamDuckStates handler is built on this thread's looper, so all MSG_DUCK steps run
     * here, one at a time.
     */
    private HandlerThread mHandlerThread;
    private int mZoneId;

    /**
     * The handler thread must be started before createDuckStatesForFixedVolume, because
     * HandlerThread.getLooper returns null for a thread that is not yet running and each
     * StreamDuckStates needs that looper. A failed DSP lookup does not stop construction; ducking
     * state still works but no volume reaches the DSP.
     */
    public DuckManager(Context context, ICarAudio carAudioService, int zoneId) {
        mZoneId = zoneId;
        mCarAudioService = carAudioService;
        mHandlerThread = new HandlerThread("SvDuckManager");
        mHandlerThread.start();
        createDuckStatesForFixedVolume();
        try {
            mDspDevice = getDspDevice();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception from IDspHwDevice.getService is swallowed and turned into a null result, so
     * callers see a missing device rather than an exception.
     */
    private IDspHwDevice getDspDevice() throws RemoteException {
        IDspHwDevice service;
        try {
            service = IDspHwDevice.getService();
        } catch (Exception ex) {
            Log.d(TAG, "Couldn't connect to dsp@1.0, connecting to ...");
            return null;
        }
        Log.d(TAG, "Connected to IDspHwDevice service: " + service);
        return service;
    }

    /**
     * Returns the HAL's result, or -1 when no device is connected or the remote call fails; the
     * value is the volume index computed by stepDuck, passed through unchanged.
     */
    public int setDspVolume(int channel, int value) {
        Log.d(TAG, "setDspVolume channel = " + channel + ", value = " + value);
        int result = -1;
        if (mDspDevice != null) {
            try {
                result = mDspDevice.setVolume(channel, value);
                Log.d(TAG, "setDspVolume result = " + result);
            } catch (RemoteException e) {
               Log.e(TAG, "setDspVolume failed ", e);
            }
       } else {
           Log.e(TAG, "setVolume mDspDevice is null!");
       }
       return result;
   }


    // the dsp channel is chosen by the first usage of the volume group
    private int getDspChannelForId(int id) {
        // If the group has no usages or the service call fails, the loop never returns and media
        // music is used; a first usage outside the listed cases maps to CHANNEL_NULL.
        try {
            int[] streams = mCarAudioService.getUsagesForVolumeGroupId(mZoneId, id);
            for (int stream : streams) {
                switch (stream) {
                    case AudioAttributes.USAGE_UNKNOWN:
                    case AudioAttributes.USAGE_MEDIA:
                    case AudioAttributes.USAGE_GAME:
                        return DspChannelType.CHANNEL_MEDIA_MUSIC;
                    case AudioAttributes.USAGE_VOICE_COMMUNICATION:
                    case AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING:
                        return DspChannelType.CHANNEL_PHONE;
                    case AudioAttributes.USAGE_NOTIFICATION_RINGTONE:
                        return DspChannelType.CHANNEL_RING;
                    case AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY:
                    case AudioAttributes.USAGE_ASSISTANT:
                        return DspChannelType.CHANNEL_VR;
                    case AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE:
                        return DspChannelType.CHANNEL_NAVI;
                    default:
                        return DspChannelType.CHANNEL_NULL;
                }
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
        return DspChannelType.CHANNEL_MEDIA_MUSIC;
    }

    private void createDuckStatesForLegacyStream() {
    }

    /**
     * Builds slot i for volume group i, with both the real and the UI index starting at the
     * group's current volume and the group's max and min bounding the ramp step. A RemoteException
     * part-way through leaves the remaining slots null.
     */
    private void createDuckStatesForFixedVolume() {
        try {
            int count = mCarAudioService.getVolumeGroupCount(mZoneId);
            mStreamDuckStates = new StreamDuckStates[count];
            for (int i = 0; i < mStreamDuckStates.length; i++) {
                int index = mCarAudioService.getGroupVolume(mZoneId, i);
                int max = mCarAudioService.getGroupMaxVolume(mZoneId, i);
                int min = mCarAudioService.getGroupMinVolume(mZoneId, i);
                int[] streams = mCarAudioService.getUsagesForVolumeGroupId(mZoneId, i);
                int device = -1;
                mStreamDuckStates[i] = new StreamDuckStates(mHandlerThread.getLooper(), i,   index, index,  max, min, device,streams, this);
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps a stream name to a slot by its usage from SvCarAudioManager; the slot comes from the
     * fixed switch below, not from the group id looked up first.
     */
    private int getStreamDuckStatesNum(String stream) {
        int usage = SvCarAudioManager.getUsageForCarAudioType(stream);
        int groupId = -1;
        try {
            groupId = mCarAudioService.getVolumeGroupIdForUsage(mZoneId, usage);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }

        // For example, a stream whose usage is navigation guidance goes to slot 2; any usage not
        // listed, including one the lookup cannot map, falls back to slot 0.
        switch (usage) {
            case AudioAttributes.USAGE_MEDIA:
                return 0;
            case AudioAttributes.USAGE_NOTIFICATION_RINGTONE:
                return 5;
            case AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE:
                return 2;
            case AudioAttributes.USAGE_ASSISTANT:
                return 3;
            case 17:
                return 4;
        }

        return 0;
    }

    /**
     * Synchronized so ids stay distinct even if policies are parsed on several threads.
     */
    public int getUniqueDuckID() {
        synchronized (mLock) {
            return mDuckID++;
        }
    }

    /**
     * Null in gives null out, which the StreamDuckStates lookups treat as an unsupported stream.
     */
    public static String toCommonStream(String stream) {
        if (stream == null) {
            Log.e(TAG, "toCommonStream null stream");
            return null;
        }
        if (stream.equals(MUTE_STREAM)) {
            return MUTE_STREAM;
        }
        return SvCarAudioManager.getCommonStreamForCarAudioType(stream);
    }

    /**
     * streamType here is the slot index itself, not a stream name. Muting looks up the entry keyed
     * "mute" in that slot and ducks it with a null requester; only MuteStreamDuckState.addDuck
     * changes its count on null, so a slot needs a mute policy for this to take effect.
     */
    public void mute(int streamType, boolean ismute) {
        Log.v(TAG, "mute stream = " + streamType + ", ismute = " + ismute);
        if (validStreamType(streamType)) {
            if (ismute) {
                mStreamDuckStates[streamType].duckStream(MUTE_STREAM,null);
            } else {
                mStreamDuckStates[streamType].unduckStream(MUTE_STREAM,null);
            }
        } else {
            Log.w(TAG, "mute invalid streamType = " + streamType);
        }
    }

    /**
     * The loser's stream picks the slot and the winner's stream picks the policy entry inside it;
     * returns false when the slot is out of range or no entry matches.
     */
    public boolean duckPlayers(FocusRequester winner, FocusRequester loser, boolean forceDuck) {
        Log.v(TAG, "duckPlayers winner = " + winner.getStream() + ", loser = " + loser.getStream());
        String loseStream = loser.getStream();
        int lossStreamType = getStreamDuckStatesNum(loseStream);
        if (validStreamType(lossStreamType)) {
            return mStreamDuckStates[lossStreamType].duckStream(winner);
        }
        return false;
    }

    /**
     * Uses the winner's own stream to choose the slot and force-unducks whatever duck is current
     * there, whichever requester caused it.
     */
    public void unduckPlayers(FocusRequester winner) {
        Log.v(TAG, "unduckPlayers " + winner.getStream());
        String stream = winner.getStream();
        int streamType = getStreamDuckStatesNum(stream);
        if (validStreamType(streamType)) {
            Log.v(TAG, "unduckPlayers streamType = " + streamType);
            mStreamDuckStates[streamType].unduckAll();
        }
    }

    /**
     * Removes this winner from every slot, so each group it was ducking starts ramping back once
     * no other winner remains on its entry.
     */
    public void unduckLoserPlayers(FocusRequester winner) {
        Log.v(TAG, "unduckPlayersByWinner " + winner.getStream());
        for (int i = 0; i < mStreamDuckStates.length; i++) {
            mStreamDuckStates[i].unduckStream(winner);
        }
    }

    /**
     * Unlike unduckLoserPlayers, only the loser's slot is touched.
     */
    public void unduckPlayers(FocusRequester winner, FocusRequester loser) {
        if (winner == null || loser == null) {
            Log.e(TAG, "unduckPlayers null winner = " + winner + ", loser = " + loser);
            return;
        }
        Log.v(TAG, "unduckPlayers win = " + winner.getStream() + ", loser = " + loser.getStream());
        String loseStream = loser.getStream();
        int streamType = getStreamDuckStatesNum(loseStream);
        if (validStreamType(streamType)) {
            mStreamDuckStates[streamType].unduckStream(winner);
        }
    }

    /**
     * Returns true when the slot's duck state absorbs the new volume, so the caller should not
     * apply it directly.
     */
    public boolean onSetStreamVolume(int streamType, int index, int device) {
        Log.v(TAG, "onSetStreamVolume streamType = " + streamType + ", index = " + index + ", device = " + Integer.toHexString(device));
        if (validStreamType(streamType)) {
            return mStreamDuckStates[streamType].onSetStreamVolume(index, device);
        }
        return false;
    }

    /**
     * A slot is valid only inside the array built at construction.
     */
    private boolean validStreamType(int stream) {
        if (stream < 0 || stream >= mStreamDuckStates.length) {
            return false;
        }
        return true;
    }

    /**
     * Splits nothing itself; for the pieces "12", "8", "4" it returns {12, 8, 4}. A non-numeric
     * piece throws NumberFormatException.
     */
    public static int[] toIntArray( final String[] src) {
        if (src == null) {
            return null;
        }
        int[] array = new int[src.length];
    
        for (int i = 0, len = array.length; i < len; ++i) {
            array[i] = Integer.parseInt(src[i]);
        }
        return array;
    }
    
    /**
     * Each policy reads winner:loser:indexes:rampMs:stepMs with an optional level, for example
     * "W:L:12,8,4:1000:50:1" gives duck targets {12, 8, 4}, a 1000 ms ramp in 50 ms steps and
     * level 1, so target 8. Items with fewer than five fields or an unknown loser slot are
     * skipped; a non-numeric number field throws out of this method and ends the loop.
     */
    @Override
    public void onStreamDuckPolicy(String[] policies) {
        if (policies == null || policies.length == 0) {
            Log.w(TAG, "the policies is invalid ");
            return;
        }

        for (final String policy : policies) {
            Log.d(TAG, "policy = " + policy);
            final String[] item = policy.split(":");
            if (item == null || item.length < 5) {
                Log.e(TAG, "invalid stream duck policy item!!");
                continue;
            }
            final String winnerStream = item[0];
            final String loserStream = item[1];
            final String indexStr = item[2];
            // The third field holds the comma-separated duck-to indexes, one per duck level.
            final String[] indexsStr = indexStr.split(",");
            final int indexs[] = toIntArray(indexsStr);
            final int duckRamp = Integer.parseInt(item[3]);
            final int stepDuck = Integer.parseInt(item[4]);
            int level = 0;
            // Without a sixth field the level is 0, the first index in the list.
            if (item.length >= 6) {
                level = Integer.parseInt(item[5]);
            }
            // The entry is stored under the loser's slot, because that is the group whose volume
            // it lowers.
            final int streamType = getStreamDuckStatesNum(loserStream);
            if (!validStreamType(streamType)) {
                Log.e(TAG, "invalid streamType "+streamType+",policy = " + policy);
                continue;
            }
            int max = mStreamDuckStates[streamType].getMaxVolume();
            int min = mStreamDuckStates[streamType].getMinVolume();
            int realLevel = level;
            StreamDuckState sds = null;
            // A winner of "mute" gets the mute variant, which counts requesters as on or off
            // instead of tracking them.
            if (winnerStream != null && winnerStream.equals(MUTE_STREAM)) {
                sds = new MuteStreamDuckState(getUniqueDuckID(), winnerStream, loserStream, streamType, realLevel, duckRamp, stepDuck, indexs, null, max, min);
            } else {
                sds = new StreamDuckState(getUniqueDuckID(), winnerStream, loserStream, streamType, realLevel, duckRamp, stepDuck, indexs, null, max, min);
            }
            // Registered under the winner's name as written; lookups later use toCommonStream, so
            // the name must already be in that common form to be found.
            mStreamDuckStates[streamType].addDuckState(sds);
        }
    }

    /**
     * Per-volume-group duck controller and Handler. It keeps every configured StreamDuckState for
     * the group, lets at most one of them drive the volume at a time, and ramps mRealIndex toward
     * that state's target through MSG_DUCK messages on the handler thread.
     */
    public static class StreamDuckStates extends Handler {
        /**
         * Keyed by winning stream name; a second policy for the same winner replaces the first.
         */
        private HashMap<String, StreamDuckState> mDuckStates = new HashMap<String, StreamDuckState>();
        private static final int MSG_DUCK = 0x101;
        private int mStreamType;
        /**
         * The entry currently driving the ramp, or null when the group is at its UI volume.
         */
        private StreamDuckState mCurrentDuck;
        /**
         * The volume the user set, and the level unducking returns to.
         */
        private int mVolumeIndexUI;
        /**
         * The level last written to the DSP, which each step moves from.
         */
        private int mRealIndex;
        private int mDevice;
        private boolean mUseDefaultDevice;
        private DuckManager mInnerDuckManager;
        private int mMaxVolumeIndex;
        private int mMinVolumeIndex;

        /**
         * Real and UI index receive the same value from createDuckStatesForFixedVolume, since the
         * group starts undecked.
         */
        StreamDuckStates(Looper looper, int streamType, int index, int uiIndex, int maxVolumeIndex, int minVolumeIndex, int device, int[] streams, DuckManager innerDuckManager) {
            super(looper);
            mStreamType = streamType;
            mRealIndex = index;
            mVolumeIndexUI = uiIndex;
            mMaxVolumeIndex = maxVolumeIndex;
            mMinVolumeIndex = minVolumeIndex;
            mDevice = device;
            mInnerDuckManager = innerDuckManager;
            mCurrentDuck = null;
            // 0x40000000 is the default output device
            mUseDefaultDevice = (mDevice == 0x40000000);
            Log.i(TAG,prefix() + "StreamDuckStates device = " + Integer.toHexString(mDevice) + ", index = " + mVolumeIndexUI);
        }

        public int getSize() {
            return mDuckStates.size();
        }

        /**
         * Runs on the handler thread's looper; MSG_DUCK is the only message this class posts.
         */
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                case MSG_DUCK:
                    stepDuck();
                    break;
                default:
                    Log.e(TAG, "StreamDuckStates unkown msg type "+msg.what);
            }
        }

        public int getMaxVolume() {
            return mMaxVolumeIndex;
        }
    
        public int getMinVolume() {
            return mMinVolumeIndex;
        }

        private String prefix() {
            return "[streamType=" + mStreamType + "]";
        }

        /**
         * Records the new UI volume and decides whether the duck keeps control. With no current
         * duck the real level follows the UI directly and false is returned.
         */
        public boolean onSetStreamVolume(int uiIndex, int device) {
            synchronized (this) {
                boolean ignore = false;
                int preUiIndex = mVolumeIndexUI;
                mVolumeIndexUI = uiIndex;

                if (mCurrentDuck == null) {
                    mRealIndex = uiIndex;
                    return ignore;
                }
                int duckStatus = mCurrentDuck.getStatus();
                // While a duck or unduck is in progress, a zero volume during mute is undone so
                // unmuting still ramps back to the earlier UI level, and an unchanged volume is
                // reported as handled.
                if (duckStatus == StreamDuckState.STATE_DUCKING || duckStatus == StreamDuckState.STATE_UNDUCKING) {
                    if (mCurrentDuck instanceof MuteStreamDuckState &&
                            uiIndex == 0) {
                        mVolumeIndexUI = preUiIndex;
                        return true;
                    }
                    if (preUiIndex == uiIndex) {
                        Log.d(TAG, prefix() + "onSetStreamVolume same uiIndex ignore it, realIndex = " + mRealIndex + ", uiIndex = " + mVolumeIndexUI);
                        return true;
                    }
                }

                if (duckStatus == StreamDuckState.STATE_DUCKING) {
                    // With a target of 10, a change from 20 to 25 posts a step and returns true,
                    // because stepDuck caps the target at the UI index and the group stays ducked;
                    // a change to 5 falls through and lets the real level follow the UI.
                    if (uiIndex >= mCurrentDuck.getDuckIndex()) {
                        sendEmptyMessage(MSG_DUCK);
                        return true;
                    }
                } else if (duckStatus == StreamDuckState.STATE_UNDUCKING) {
                    // A volume change during unducking ends the ramp at once: the current and
                    // every other unducking entry go to non-duck and the real level jumps to the
                    // new UI value.
                    mCurrentDuck.finishDuck(true);
                    mCurrentDuck = null;
                    finishUnduck();
                }
                // Returning false tells onSetStreamVolume's caller to apply the volume itself.
                mRealIndex = uiIndex;
                return ignore;
            }
        }

        /**
         * A requester with no stream cannot match any policy entry and is rejected before the
         * lookup.
         */
        public boolean duckStream(FocusRequester winner) {
            String winnerStream = winner.getStream();
            if (winnerStream == null) {
                Log.w(TAG, prefix() + "duckStream unkown stream " + winner);
                return false;
            }
            Log.v(TAG, prefix() + "duckStream winner = " + winnerStream);
            return duckStream(winnerStream, winner);
        }

        /**
         * Fails when the stream has no common form or no policy entry for it exists in this slot;
         * otherwise the result is that of duck(), which returns true.
         */
        public boolean duckStream(String stream, FocusRequester winner) {
            String commonStream = toCommonStream(stream);
            if (commonStream == null) {
                Log.w(TAG, prefix() + "stream not supported by common streams "+stream);
                return false;
            }
            StreamDuckState sds = mDuckStates.get(commonStream);
            if (sds == null) {
                Log.v(TAG, prefix() + "duckStream not config duckState " + commonStream);
                return false;
            }
            return duck(sds, commonStream, winner);
        }

        /**
         * Silently ignores streams with no common form or no policy entry in this slot.
         */
        public void unduckStream(String stream, FocusRequester winner) {
            String commonStream = toCommonStream(stream);
            if (commonStream == null) {
                Log.w(TAG, prefix()+ "stream not supported by common streams "+stream);
                return ;
            }
            StreamDuckState sds = mDuckStates.get(commonStream);
            if (sds == null) {
                Log.v(TAG, prefix() + "unduckStream not config duckState streamtype = " + mStreamType + ", winner=" + stream);
                return;
            }
            unduck(sds, commonStream, winner);
        }

        /**
         * Looks up the entry by the winner's stream and removes that winner from it.
         */
        public void unduckStream(FocusRequester winner) {
            String stream = winner.getStream();
            if (stream == null) {
                Log.w(TAG, prefix() + "unduckStream unkown stream " + winner);
                return;
            }
            unduckStream(stream, winner);
        }

        /**
         * Forces the current entry into unducking with all winners cleared, then posts a step so
         * the ramp back starts. The mute variant ignores forceUnduck, so a mute stays in place.
         */
        public void unduckAll() {
            synchronized (this) {
                if (mCurrentDuck != null) {
                    Log.v(TAG, prefix() + "unduckAll streamType = " + mStreamType + ", winner = " + mCurrentDuck.getGainStream());
                    mCurrentDuck.forceUnduck();
                    sendEmptyMessage(MSG_DUCK);
                }
            }
        }

        /**
         * Advances the current duck by one step. Pending MSG_DUCK messages are removed first so
         * repeated posts from duck, unduck or volume changes never run two ramps at once.
         */
        private void stepDuck() {
            synchronized (this) {
                Log.d(TAG, prefix() + "stepDuck mCurrentDuck = " + (mCurrentDuck == null ? "null" : mCurrentDuck.getStreamType()));
                removeMessages(MSG_DUCK);
                if (mCurrentDuck == null) {
                    return;
                }
                int index = mCurrentDuck.stepDuck(mRealIndex,mVolumeIndexUI);
                Log.d(TAG, prefix() + "stepDuck index = "+index + ", realIndex = " + mRealIndex + ", uiIndex = " +mVolumeIndexUI);
                // A negative result or no movement means the target is reached.
                if (index < 0 || index == mRealIndex) {
                    // A ducking entry that reached its target stays current with no further
                    // message, holding the lowered level; an unducking one is finished and the
                    // next candidate from findDuck, if any, starts after one step interval.
                    if (mCurrentDuck.getStatus() != StreamDuckState.STATE_DUCKING) {
                        mCurrentDuck.finishDuck(true);
                        mCurrentDuck = null;
                        mCurrentDuck = findDuck();
                        if (mCurrentDuck != null) {
                            sendEmptyMessageDelayed(MSG_DUCK, mCurrentDuck.getStepMs());
                        }
                    }
                } else {
                    // A RemoteException inside setDspVolume is logged there and the step is
                    // dropped.
                    int ch = mInnerDuckManager.getDspChannelForId(mStreamType);
                    // The channel is chosen from the group's first usage, and the index goes to
                    // the DSP as the volume value.
                    mInnerDuckManager.setDspVolume(ch, index);
                    mRealIndex = index;
                    // The next step is scheduled after the entry's step interval, so a ramp of N
                    // steps takes about N times stepMs.
                    sendEmptyMessageDelayed(MSG_DUCK, mCurrentDuck.getStepMs());
                }
            }
        }

        /**
         * Moves every entry still unducking straight to non-duck with its winners cleared, without
         * ramping.
         */
        private void finishUnduck() {
            Set<Map.Entry<String, StreamDuckState>> entrySet = mDuckStates.entrySet();
            Iterator<Map.Entry<String, StreamDuckState>> iterator = entrySet.iterator();
            StreamDuckState nextSDS = null;
            while(iterator.hasNext()) {
                Map.Entry<String, StreamDuckState> owner = iterator.next();
                StreamDuckState sds = owner.getValue();
                int status = sds.getStatus();
                if (status == StreamDuckState.STATE_UNDUCKING) {
                    sds.finishDuck(true);
                }
            }
        }

        /**
         * Chooses the next entry to drive the group: any ducking entry beats an unducking one, and
         * among ducking entries the one with the lowest target index wins. An unducking entry is
         * chosen only if it is met before any ducking one, so with several unducking entries the
         * pick depends on HashMap order. Returns null when every entry is non-duck.
         */
        private StreamDuckState findDuck() {
            Set<Map.Entry<String, StreamDuckState>> entrySet = mDuckStates.entrySet();
            Iterator<Map.Entry<String, StreamDuckState>> iterator = entrySet.iterator();
            StreamDuckState nextSDS = null;
            while(iterator.hasNext()) {
                Map.Entry<String, StreamDuckState> owner = iterator.next();
                StreamDuckState sds = owner.getValue();
                int status = sds.getStatus();
                if (status == StreamDuckState.STATE_DUCKING) {
                    if (nextSDS == null || nextSDS.getStatus() == StreamDuckState.STATE_UNDUCKING) {
                        nextSDS = sds;
                    } else {
                        int index = sds.getDuckIndex();
                        int indexNext = nextSDS.getDuckIndex();
                        //ducker with max index as duckto index, to reduce the audio changes
                        if (indexNext > index) {
                            nextSDS = sds;
                        }
                    }
                } else if (status == StreamDuckState.STATE_UNDUCKING) {
                    // Kept only as a fallback; a ducking entry met later in the loop replaces it.
                    if (nextSDS == null) {
                        nextSDS = sds;
                    }
                }
            }
            return nextSDS;
        }

        /**
         * Adds the winner to the entry and, if that makes it active, moves the group toward its
         * target; always returns true once the entry is found.
         */
        private boolean duck(StreamDuckState sds, String stream, FocusRequester winner) {
            synchronized (this) {
                sds.addDuck(winner, stream, true);
                if (mCurrentDuck != null) {
                    sds.startDuck(true);
                    int status = mCurrentDuck.getStatus();
                    // For example, with the current duck at index 10, a new entry targeting 15
                    // leaves the current duck in charge, while one targeting 5 takes over.
                    if (status == StreamDuckState.STATE_DUCKING) {
                        int index = mCurrentDuck.getDuckIndex();
                        if (index >= 0) {
                            int indexNew = sds.getDuckIndex();
                            //ignore current duck changes
                            if (indexNew >= index) {
                                return true;
                            }
                        }
                    }
                    // finishDuck(false) only clears the current entry's status when it has no
                    // winners left, so an entry still holding winners stays ducking and findDuck
                    // can pick it again.
                    mCurrentDuck.finishDuck(false);
                    mCurrentDuck = findDuck();
                    sendEmptyMessage(MSG_DUCK);
                    return true;
                }
                // With no current duck, the entry becomes current only on its first winner;
                // further winners on the same entry do not restart the ramp.
                if (sds.startDuck(true)) {
                    mCurrentDuck = sds;
                    sendEmptyMessage(MSG_DUCK);
                }
                return true;
            }
        }

        /**
         * Removes the winner from the entry; when that leaves it with no winners it switches from
         * ducking to unducking.
         */
        private void unduck(StreamDuckState sds, String stream, FocusRequester winner) {
            synchronized (this) {
                sds.addDuck(winner, stream, false);
                sds.startDuck(false);
                if (mCurrentDuck != null) {
                    // An entry that is not driving the volume needs no ramp, so it is finished
                    // directly.
                    if (mCurrentDuck.getId() != sds.getId()) {
                        sds.finishDuck(false);
                        return;
                    }

                    // If the current entry is now unducking but another entry is still ducking,
                    // that one takes over instead of ramping up and back down.
                    if (mCurrentDuck.getStatus() == StreamDuckState.STATE_UNDUCKING) {
                        StreamDuckState duck = findDuck();
                        if (duck != null && duck.getId() != mCurrentDuck.getId() && duck.getStatus() == StreamDuckState.STATE_DUCKING) {
                            mCurrentDuck.finishDuck(false);
                            mCurrentDuck = duck;
                        }
                    }
                    sendEmptyMessage(MSG_DUCK);
                } else {
                    Log.e(TAG, prefix()+"unduck errors no active ducking!");
                }
            }
        }

        /**
         * Returns the number of configured duck levels for the winning stream's entry, or 0 when
         * the stream or entry cannot be found.
         */
        public int getVolumeDuckCount(String gainStream) {
            Log.v(TAG, prefix() + "getVolumeDuckCount gainStream = " + gainStream);
            if (gainStream == null) {
                Log.w(TAG, prefix() + "getVolumeDuckCount unkown stream " + gainStream);
                return 0;
            }
            String commonStream = toCommonStream(gainStream);
            if (commonStream == null) {
                Log.w(TAG, prefix() + "getVolumeDuckCount stream not supported by common streams "+gainStream);
                return 0;
            }

            StreamDuckState sds = mDuckStates.get(commonStream);
            if (sds == null) {
                Log.v(TAG, prefix() + "getVolumeDuckCount not config duckState " + commonStream);
                return 0;
            }
            return sds.getMaxDuckLevelCount();
        }

        /**
         * Returns the stored level, which getDuckIndex may have clamped into range; 0 also stands
         * for a missing stream or entry.
         */
        public int getVolumeDuckIndex(String gainStream) {
            Log.v(TAG, prefix() + "getVolumeDuckIndex gainStream = " + gainStream);
            if (gainStream == null) {
                Log.w(TAG, prefix() + "getVolumeDuckIndex unkown stream " + gainStream);
                return 0;
            }
            String commonStream = toCommonStream(gainStream);
            if (commonStream == null) {
                Log.w(TAG, prefix() + "getVolumeDuckIndex stream not supported by common streams "+gainStream);
                return 0;
            }

            StreamDuckState sds = mDuckStates.get(commonStream);
            if (sds == null) {
                Log.v(TAG, prefix() + "getVolumeDuckIndex not config duckState " + commonStream);
                return 0;
            }
            return sds.getDuckLevel();
        }

        /**
         * Returns 0 on success and -1 when the stream, the entry or the level is not valid.
         */
        public int setVolumeDuckIndex(String gainStream, int index) {
            Log.v(TAG, prefix() + "setVolumeDuckIndex gainStream = " + gainStream);
            if (gainStream == null) {
                Log.w(TAG, prefix() + "setVolumeDuckIndex unkown stream " + gainStream);
                return -1;
            }
            String commonStream = toCommonStream(gainStream);
            if (commonStream == null) {
                Log.w(TAG, prefix() + "setVolumeDuckIndex stream not supported by common streams "+gainStream);
                return -1;
            }

            StreamDuckState sds = mDuckStates.get(commonStream);
            if (sds == null) {
                Log.v(TAG, prefix() + "setVolumeDuckIndex not config duckState " + commonStream);
                return -1;
            }
            int maxLevelCount = sds.getMaxDuckLevelCount();
            // Only the upper bound is checked here; a negative level is stored and later clamped
            // to 0 by getDuckIndex.
            if (index >= maxLevelCount) {
                Log.e(TAG, prefix() + "setVolumeDuckIndex invalid index " + index + ", maxLevelCount = " + maxLevelCount + ", stream = " + commonStream);
                return -1;
            }
            sds.setDuckLevel(index);
            // Posting a step makes a duck in progress or at rest move to the new level's target.
            sendEmptyMessage(MSG_DUCK);
            return 0;
        }
        /**
         * Not synchronized with the duck paths, so policies are expected before ducking starts.
         */
        public void addDuckState(StreamDuckState sds) {
            String gainStream = sds.getGainStream();
            //gainStream has been added, to make sure the policy item don't duplicate
            if (mDuckStates.get(gainStream) !=null) {
                Log.w(TAG, prefix() + "GainStream duplicated " + gainStream);
            }
            Log.d(TAG, prefix() + "addDuckState " + mStreamType + ", winner="+gainStream + "," + sds);
            mDuckStates.put(gainStream, sds);
        }
    }

    /**
     * Duck entry used for muting: it holds at most one virtual requester and cannot be lifted by
     * unduckAll.
     */
    public static class MuteStreamDuckState extends StreamDuckState {

        public MuteStreamDuckState(int id, String gainStream, String lossStream, int streamType, int duckLevel, int duckRamp, int duckStep, int[] duckToIndex,int[] startDuckIndex, int maxVolumeIndex,int minVolumeIndex) {
            super(id, gainStream, lossStream, streamType, duckLevel, duckRamp, duckStep, duckToIndex, startDuckIndex, maxVolumeIndex,minVolumeIndex);
        }

        /**
         * Any duck sets the count to 1 and any unduck to 0, whatever the requester, which lets
         * mute() pass a null winner. Returns the previous count.
         */
        @Override
        public int addDuck(FocusRequester winner, String stream, boolean isDuck) {
            Log.v(TAG, prefix()+"addDuck isDuck = "+isDuck + ", stream = " + stream);
            int count = getCount();
            setCount(isDuck ? 1 : 0);
            return count;
        }

        /**
         * Same state rules as the parent; with the count forced to 1 or 0, each mute request
         * starts ducking and each unmute request starts unducking from a ducking state.
         */
        @Override
        public boolean startDuck(boolean isDuck) {
            boolean ret = super.startDuck(isDuck);
            return ret;
        }
        /**
         * Leaves the mute in place when unduckAll is called.
         */
        @Override
        public void forceUnduck() {
           Log.d(TAG, prefix() + "forceUnduck ignored by mute");
        }
    }

    /**
     * One policy entry: how a given winning stream ducks a given losing group, its target indexes
     * per level, ramp timing, and the requesters currently holding the duck. Its status moves
     * non-duck to ducking on the first winner, ducking to unducking when the last winner leaves,
     * and back to non-duck through finishDuck.
     */
    public static class StreamDuckState {
        private String mGainStream;
        private String mLossStream;
        private int mDuckStatus;
        private int mCount;
        private int mDuckLevel;
        private int mStreamType;
        private int mDuckRampMs;
        private int mDuckStepMs;
        /**
         * Target volume indexes, one per duck level; mDuckLevel selects which one is used.
         */
        private int mDuckToIndex[];
        private int mStartDuckIndex[];
        /**
         * Requester id to stream; a requester that ducks twice is counted once, and mCount mirrors
         * the map size.
         */
        private HashMap<Integer, String> mWinners = new HashMap<Integer, String>();
        private int mId;
        private boolean mCanInterrupt;
        private int mMaxStreamVolumeIndex;
        private int mMinStreamVolumeIndex;
        /**
         * Status values stored in mDuckStatus.
         */
        public static final int STATE_NONDUCK = 0;
        public static final int STATE_DUCKING = 1;
        public static final int STATE_UNDUCKING = 2;

        public int getId() {
            return mId;
        }

        public boolean canInterrupt() {
            Log.d(TAG, prefix()+"canInterrupt "+mCanInterrupt);
            return mCanInterrupt;
        }

        public void setCanInterrupt(boolean interrupt) {
            Log.d(TAG, prefix()+"setCanInterrupt "+interrupt);
            mCanInterrupt = interrupt;
        }

        /**
         * Starts in non-duck status with no winners.
         */
        public StreamDuckState(int id, String gainStream, String lossStream, int streamType, int duckLevel, int duckRamp, int duckStep, int[] duckToIndex, int[] startDuckIndex,int maxVolumeIndex,int minVolumeIndex) {
            mId = id;
            mGainStream = gainStream;
            mLossStream = lossStream;
            mStreamType = streamType;
            mDuckLevel = duckLevel;
            mDuckRampMs = duckRamp;
            mDuckStepMs = duckStep;
            mDuckToIndex = duckToIndex;
            mStartDuckIndex = startDuckIndex;
            mMaxStreamVolumeIndex = maxVolumeIndex;
            mMinStreamVolumeIndex = minVolumeIndex;
            mCount = 0;
            mWinners.clear();
            mCanInterrupt = true;
        }

        protected void setDuckStatus(int status) {
            mDuckStatus = status;
        }

        protected int getDuckStatus() {
            return mDuckStatus;
        }

        protected void setCount(int count) {
            mCount = count;
        }

        protected int getCount() {
            return mCount;
        }

        String prefix() {
            return "["+mLossStream+","+mGainStream+"]";
        }

        public void setDuckLevel(int duckLevel) {
            Log.d(TAG,prefix() + "setDuckLevel streamType = " + mStreamType + ", stream="+mGainStream);
            mDuckLevel = duckLevel;
        }

        public int getDuckLevel() {
            return mDuckLevel;
        }

        /**
         * Returns 0 when no indexes were configured.
         */
        public int getMaxDuckLevelCount() {
            if (mDuckToIndex == null) {
                Log.e(TAG,prefix() +"getMaxDuckLevelCount streamType = " + mStreamType + ", stream = "+mGainStream + ", not config");
                return 0;
            }
            return mDuckToIndex.length;
        }

        public int getStreamType() {
            return mStreamType;
        }

        public String getGainStream() {
            return mGainStream;
        }

        public int getStatus() {
            return mDuckStatus;
        }

        public int getStepMs() {
            return mDuckStepMs;
        }

        /**
         * Clamps the level into the list and writes the clamped value back; with targets {12, 8,
         * 4} and level 5, the level becomes 2 and 4 is returned. Returns -1 when no targets exist.
         */
        public int getDuckIndex() {
            if (mDuckToIndex != null && mDuckToIndex.length > 0) {
                int length = mDuckToIndex.length;
                if (mDuckLevel < 0) {
                    mDuckLevel = 0;
                } else if (mDuckLevel >= length) {
                    mDuckLevel = length -1;
                }
                Log.d(TAG, prefix() + "getDuckIndex level = " + mDuckLevel + ", index = " +mDuckToIndex[mDuckLevel]);
                return mDuckToIndex[mDuckLevel];
            }
            Log.e(TAG, prefix() + "invalid duck to index!");
            return -1;
        }
        // the step volume index with 1/1000 volume
        private int getStepIndex() {
            // The range is scaled by 1000 before dividing by the ramp: a 0 to 40 range, 50 ms steps
            // and a 1000 ms ramp give 40 * 1000 * 50 / 1000 = 2000, which stepDuck divides by 1000
            // into 2 indexes per step. A ramp of 0 or less covers the whole range in one step.
            if (mDuckRampMs <= 0) {
                return (mMaxStreamVolumeIndex - mMinStreamVolumeIndex) * 1000;
            }
            return (mMaxStreamVolumeIndex - mMinStreamVolumeIndex) * 1000 * mDuckStepMs / mDuckRampMs;
        }

        /**
         * Returns the count from before the change; a null winner changes nothing and returns the
         * current winner count.
         */
        public int addDuck(FocusRequester winner, String stream, boolean isDuck) {
            Log.v(TAG, prefix()+"addDuck isDuck = "+isDuck + ", mCount = " + mCount + ", stream = " + stream);
            if (winner == null) {
                Log.e(TAG, prefix() + "invalid winner = null " + stream + ", duck = " + isDuck);
                return mWinners.size();
            }
            int count = mCount;
            int id = winner.getId();
            if (isDuck) {
                mWinners.put(id,winner.getStream());
            } else {
                mWinners.remove(Integer.valueOf(id));
            }
            mCount = mWinners.size();
            return count;
        }

        /**
         * Ducking begins only when the count is exactly 1, so a second winner returns false
         * without restarting; unducking begins only from ducking with no winners left. Any other
         * call returns false and leaves the status unchanged.
         */
        public boolean startDuck(boolean isDuck) {
            Log.v(TAG, prefix() + "startDuck isDuck = " + isDuck + ", mCount = " + mCount + ", mDuckStatus = " + mDuckStatus);
            if (isDuck && mCount == 1) {
                mDuckStatus = STATE_DUCKING;
                return true;
            }
            
            if (mDuckStatus == STATE_DUCKING && (!isDuck) && mCount == 0) {
                mDuckStatus = STATE_UNDUCKING;
                return true;
            }

            return false;
        }

        /**
         * Clears all winners and goes to unducking from any status, so the next step ramps back to
         * the UI level.
         */
        public void forceUnduck() {
            mCount = 0;
            mWinners.clear();
            mDuckStatus = STATE_UNDUCKING;
            mCanInterrupt = true;
        }
        
        /**
         * Forced finish always clears winners and returns to non-duck; unforced finish does so
         * only when no winner remains.
         */
        public void finishDuck(boolean force) {
           if (force) {
               mCount = 0;
               mWinners.clear();
               mDuckStatus= STATE_NONDUCK;
               mCanInterrupt = true;
               return;
           }
           if (mCount == 0) {
               mDuckStatus= STATE_NONDUCK;
               mCanInterrupt = true;
           }
        }

        /**
         * Returns the next index to write, the real index when the target is already met, or -1
         * when not ducking or when no targets are configured.
         */
        public int stepDuck(int realIndex,int uiIndex) {
            if (mDuckStatus == StreamDuckState.STATE_NONDUCK) {
                Log.e(TAG, prefix() + "stepDuck not ducking " + mDuckStatus);
                return -1;
            }

            int dstIndex = getDuckIndex();
            if (dstIndex < 0) {
                Log.e(TAG,prefix() + "invalid duck index! " + dstIndex);
                return -1;
            }
            // when unducking, the index to be reached is uiIndex;
            if (mDuckStatus == StreamDuckState.STATE_UNDUCKING) {
                // Unducking aims for the user's volume instead of the configured target.
                dstIndex = uiIndex;
            }
            //try to reduce the stream volume change when ducking
            if (mDuckStatus == StreamDuckState.STATE_DUCKING) {
                // A UI volume below the target already counts as ducked deep enough, so the target
                // is capped at the UI index.
                if (dstIndex > uiIndex) {
                    dstIndex = uiIndex;
                }
            }
            // Returning the unchanged real index signals the caller that the target is reached.
            if (dstIndex == realIndex) {
                Log.d(TAG,prefix() +"stepDuck dst = "+dstIndex + ", ui = " + uiIndex +", status = " +mDuckStatus);
                return realIndex;
            }
            
            // Integer division can yield 0 for small ranges or long ramps, so at least one index
            // is moved per step.
            int stepIndex = Math.max(1, getStepIndex()/1000);
            int nextIndex = realIndex;
            Log.d(TAG, prefix() + "stepDuck dst = " + dstIndex+", step = " +stepIndex + ", next = "+nextIndex+ ", ui = " + uiIndex +", status = "+mDuckStatus);
            // The move never overshoots the target: from 20 down to 10 with step 3 the results are
            // 17, 14, 11, then 10.
            if (dstIndex > realIndex) {
                if (dstIndex - realIndex > stepIndex) {
                    nextIndex += stepIndex;
                } else {
                    nextIndex += (dstIndex - realIndex);
                }
            } else {
                if (realIndex - dstIndex > stepIndex) {
                    nextIndex -= stepIndex;
                } else {
                    nextIndex -= (realIndex - dstIndex);
                }
            }
            return nextIndex;
        }
    }
}
