/*
 * Connects an app to a remote media service over Android binding and AIDL, and relays traffic in
 * both directions. `initService` stores the context, app name and connection callback, then binds.
 * On connect, the class keeps the server proxy, watches the binder for death and registers a
 * client stub. The service calls that stub with requests, and each request is passed to listeners
 * from a locked snapshot of the listener map, usually only to those the service confirms through
 * `checkIsSameActivitySource`. Outgoing `notify`/`response` calls are forwarded to the proxy
 * tagged with `appName`. Until the first connection the proxy is null, so outgoing calls before
 * then only print an exception.
 */
package com.fenrinor.svsomeipjar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.ArrayMap;
import android.util.Log;

import com.fenrinor.callback.IMediaCallBackListener;
import com.fenrinor.callback.OnServiceConnectionStateChanged;
import com.fenrinor.svsomeiplibrary.aidl.IMediaClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.IMediaServerAidlInterface;
import com.fenrinor.svsomeiplibrary.beans.media.AudioSourceStruct;
import com.fenrinor.svsomeiplibrary.beans.media.CurrentMediaMetaDataStruct;
import com.fenrinor.svsomeiplibrary.beans.media.CurrentStationInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.media.MediaAndRadioInformation;
import com.fenrinor.svsomeiplibrary.beans.media.MediaListActiveLableStruct;
import com.fenrinor.svsomeiplibrary.beans.media.MediaListStruct;
import com.fenrinor.svsomeiplibrary.beans.media.PlaybackStatusStruct;
import com.fenrinor.svsomeiplibrary.beans.media.ProgressBarStruct;
import com.fenrinor.svsomeiplibrary.beans.media.RequestMediaListParam;
import com.fenrinor.svsomeiplibrary.beans.media.VolumeStruct;
import com.fenrinor.svsomeiplibrary.interfaces.iMedia.IMedia;

import java.util.Map;

/**
 * `getInstance` hands out a shared instance, but the constructor is public, so separate instances
 * with their own connection and listener map can also exist.
 */
public class MediaManager extends BaseManager implements IMedia {

    private static final String TAG = MediaManager.class.getSimpleName();

    /**
     * Created lazily on the first `getInstance` call and kept for the life of the process.
     */
    private static MediaManager mInstance;

    /**
     * Proxy for the remote service; set in `onServiceConnected`, cleared on disconnect or binder
     * death, and used by every outgoing call.
     */
    private IMediaServerAidlInterface iBindAidlInterface;


    /**
     * Set true only at the end of `onServiceConnected` and false on disconnect or death;
     * `initService` reads it to choose between binding and reporting connected at once.
     */
    private boolean isConnect;
    /**
     * The raw binder is kept apart from the proxy because `linkToDeath` and `unlinkToDeath` need
     * it.
     */
    private android.os.IBinder iMediaBinder;
    /**
     * Keyed by app name, so each name holds one listener and registering again under the same name
     * replaces the earlier one. The `ArrayMap` is only touched inside `synchronized` on itself, in
     * `registerCallBackListener` and `snapshotListeners`.
     */
    private Map<String, IMediaCallBackListener> iMediaCallBackListenerList;


    /**
     * Holds the callback from the latest `initService` call; connect and disconnect events go to
     * it and are skipped while it is null.
     */
    private OnServiceConnectionStateChanged onServiceConnectionStateChanged;

    public MediaManager() {

        iMediaCallBackListenerList = new ArrayMap<>();
    }

    public static MediaManager getInstance() {
        if (mInstance == null) {
            mInstance = new MediaManager();
        }
        return mInstance;
    }


    /**
     * Context and app name must be stored before `bindService`, which binds through `mContext`.
     * When already connected, no second bind is made; the new callback is simply told connected
     * right away. Each call overwrites the context, app name and callback.
     */
    public void initService(Context context, String mApkName, OnServiceConnectionStateChanged onServiceConnectionStateChanged) {
        mContext = context;
        appName = mApkName;
        /**ServiceConnectionState callback**/
        this.onServiceConnectionStateChanged = onServiceConnectionStateChanged;
        if (!isConnect) {
            bindService();
        } else {
            this.onServiceConnectionStateChanged.connected();
        }
    }

    /**
     * Returns false without binding when `createExplicitIntent` gives null, otherwise the result
     * of `Context.bindService`; `BIND_AUTO_CREATE` starts the service if it is not running.
     * Callers ignore the result.
     */
    private boolean bindService() {
        Intent intent = createExplicitIntent(new Intent("com.fenrinor.MediaService"));
        if (null == intent) {
            Log.i(TAG, "intent == null");
            return false;
        }
        boolean bindService = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        Log.i(TAG, "bindRegisterService: " + bindService);
        return bindService;
    }

    private android.content.ServiceConnection serviceConnection = new android.content.ServiceConnection() {
        @Override
        public void onServiceConnected(android.content.ComponentName name, android.os.IBinder service) {
            iMediaBinder = service;
            // `asInterface` wraps the binder in a proxy, or returns the local object if the
            // service runs in this process.
            iBindAidlInterface = IMediaServerAidlInterface.Stub.asInterface(iMediaBinder);
            // The callback fires before the client stub is registered and while `isConnect` is
            // still false, but the proxy is already set, so outgoing calls made from `connected()`
            // reach the service.
            if (onServiceConnectionStateChanged != null) {

                onServiceConnectionStateChanged.connected();
            }

            // If `linkToDeath` throws because the binder is already dead, `registerCallback` is
            // skipped, yet `isConnect` below still becomes true.
            try {
                iMediaBinder.linkToDeath(deathRecipient, 0);
                // A new stub is made on each connection, so after a rebind the service gets a
                // fresh callback object.
                iBindAidlInterface.registerCallback(new MediaClientAidlImpl());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            isConnect = true;
            Log.v(TAG, "isConnect = " + isConnect + " iBindAidlInterface = " + iBindAidlInterface);

        }

        @Override
        public void onServiceDisconnected(android.content.ComponentName name) {
            // Clears the proxy and binder so later outgoing calls fail inside their try blocks
            // instead of using a stale binder.
            iBindAidlInterface = null;
            iMediaBinder = null;
            isConnect = false;
            if (onServiceConnectionStateChanged != null) {

                onServiceConnectionStateChanged.disConnected();
            }
        }
    };

    /**
     * Runs on a binder thread when the service process dies.
     */
    private android.os.IBinder.DeathRecipient deathRecipient = new android.os.IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            Log.v(TAG, "binderDied");

            // iMediaBinder is unlinked here unless onServiceDisconnected has already cleared it.
            android.os.IBinder binder = iMediaBinder;
            if (binder != null) {
                binder.unlinkToDeath(deathRecipient, 0);
            }
            // State is reset before rebinding; the rebind reuses `serviceConnection`, so a
            // successful reconnect relinks death watching and registers a new stub.
            isConnect = false;
            iBindAidlInterface = null;
            bindService();
        }
    };


    /**
     * Sends plain media metadata through the same response channel as a full
     * `MediaAndRadioInformation`.
     */
    @Override
    public void responseCurrentMediaInformation(String songName, String artistName, String albumName, String trackNumber, Bitmap albumArtBitmap) {
        MediaAndRadioInformation bean = getMediaAndRadioInformation(songName, artistName, albumName, trackNumber, albumArtBitmap);
        responseCurrentMediaInformation(bean);
    }

    /**
     * Fills only the media part and attaches an empty station struct, so the service receives both
     * parts non-null.
     */
    private MediaAndRadioInformation getMediaAndRadioInformation(String songName, String artistName, String albumName, String trackNumber, Bitmap albumArtBitmap) {
        MediaAndRadioInformation bean = new MediaAndRadioInformation();
        CurrentMediaMetaDataStruct mediaMetaDataStruct = new CurrentMediaMetaDataStruct();
        mediaMetaDataStruct.setSongName(songName);
        mediaMetaDataStruct.setTrackNumber(trackNumber);
        mediaMetaDataStruct.setArtistName(artistName);
        mediaMetaDataStruct.setAlbumName(albumName);
        mediaMetaDataStruct.setAlbumArtBitmap(albumArtBitmap);
        bean.setCurrentMediaMetaDataStruct(mediaMetaDataStruct);
        CurrentStationInformationStruct currentStationInformationStruct = new CurrentStationInformationStruct();
        bean.setCurrentStationInformationStruct(currentStationInformationStruct);
        return bean;
    }

    @Override
    public void notifyCurrentMediaInformation(String songName, String artistName, String albumName, String trackNumber, Bitmap albumArtBitmap) {
        MediaAndRadioInformation bean = getMediaAndRadioInformation(songName, artistName, albumName, trackNumber, albumArtBitmap);
        notifyCurrentMediaInformation(bean);
    }

    /**
     * Radio details use the media-information response channel too; only the filled struct
     * differs.
     */
    @Override
    public void responseCurrentRadioInformation(int stationBand, String stationName, String stationFrequency, int stationsaved, Bitmap stationImage) {
        MediaAndRadioInformation bean = getMediaAndRadioInformation(stationBand, stationName, stationFrequency, stationsaved, stationImage);
        responseCurrentMediaInformation(bean);
    }

    @Override
    public void notifyCurrentRadioInformation(int stationBand, String stationName, String stationFrequency, int stationsaved, Bitmap stationImage) {
        MediaAndRadioInformation bean = getMediaAndRadioInformation(stationBand, stationName, stationFrequency, stationsaved, stationImage);
        notifyCurrentMediaInformation(bean);
    }

    /**
     * Mirror of the media builder: station fields set, with an empty media struct attached.
     */
    private MediaAndRadioInformation getMediaAndRadioInformation(int stationBand, String stationName, String stationFrequency, int stationsaved, Bitmap stationImage) {
        MediaAndRadioInformation bean = new MediaAndRadioInformation();
        CurrentStationInformationStruct currentStationInformationStruct = new CurrentStationInformationStruct();
        currentStationInformationStruct.setStationBand(stationBand);
        currentStationInformationStruct.setStationFrequency(stationFrequency);
        currentStationInformationStruct.setStationName(stationName);
        currentStationInformationStruct.setStationSaved(stationsaved);
        currentStationInformationStruct.setStationImage(stationImage);
        bean.setCurrentStationInformationStruct(currentStationInformationStruct);
        CurrentMediaMetaDataStruct mediaMetaDataStruct = new CurrentMediaMetaDataStruct();
        bean.setCurrentMediaMetaDataStruct(mediaMetaDataStruct);
        return bean;
    }

    /**
     * Receives the service's requests on binder threads. Each method loops over a copy of the
     * listener map, so a registration during dispatch cannot alter the loop. The listener call
     * runs on the binder thread, apart from list-with-param, which gets its own thread.
     */
    private class MediaClientAidlImpl extends IMediaClientAidlInterface.Stub {

        @Override
        public void requestMediaListWithParam(final RequestMediaListParam requestMediaListParam) throws RemoteException {
            // Dispatch happens on a new thread, so the incoming binder call returns before any
            // listener runs; every call starts a separate thread and gives no ordering between
            // them.
            new Thread() {
                @Override
                public void run() {
                    super.run();

                    // Reads the size of the live map without the lock; it is only logged.
                    Log.v(TAG, "iMediaCallBackListenerList size = " + iMediaCallBackListenerList.size());
                    for (Map.Entry<String, IMediaCallBackListener> next : snapshotListeners().entrySet()) {
                        String key = next.getKey();
                        Log.v(TAG, "iMediaCallBackListenerList appName = " + key);
                        // Each key costs one remote call to the service, and a failed or
                        // disconnected call counts as false, so that listener is skipped.
                        boolean b = checkIsSameActivitySource(key);
                        Log.v(TAG, "b = " + b);
                        if (b) {
                            Log.v(TAG, key + " get requestMediaListWithParam");
                            next.getValue().requestMediaListWithParam(requestMediaListParam);

                        }
                    }
                }
            }.start();

        }

        @Override
        public void requestMediaList(int attributeContext) throws RemoteException {
            // Called on the binder thread: a slow listener delays the service's call for as long
            // as it runs.
            for (Map.Entry<String, IMediaCallBackListener> next : snapshotListeners().entrySet()) {
                String key = next.getKey();
                if (checkIsSameActivitySource(key)) {
                    Log.v(TAG, key + " get requestMediaList");
                    next.getValue().requestMediaList(attributeContext);

                }
            }
        }

        @Override
        public void requestCurrentMediaInformation(int requestCurrentMediaInformation) throws RemoteException {
            // Only listeners whose app name the service accepts as the active source get the
            // request.
            for (Map.Entry<String, IMediaCallBackListener> next : snapshotListeners().entrySet()) {
                String key = next.getKey();
                if (checkIsSameActivitySource(key)) {
                    Log.v(TAG, key + " get requestCurrentMediaInformation");
                    next.getValue().requestCurrentMediaInformation(requestCurrentMediaInformation);

                }
            }
        }

        @Override
        public void requestProgressBar(int requestProgressStatus) throws RemoteException {
            // Same filter as the other requests; listeners are reached in the snapshot's key
            // order.
            for (Map.Entry<String, IMediaCallBackListener> next : snapshotListeners().entrySet()) {
                String key = next.getKey();
                if (checkIsSameActivitySource(key)) {
                    Log.v(TAG, key + " get requestProgressBar");
                    next.getValue().requestProgressBar(requestProgressStatus);

                }
            }
        }

        @Override
        public void requestVolume(int requestVolumeStatus) throws RemoteException {
            // volume requests go to every registered listener
            for (Map.Entry<String, IMediaCallBackListener> next : snapshotListeners().entrySet()) {
                String key = next.getKey();
                next.getValue().requestVolume(requestVolumeStatus);
            }
        }

        /**
         * Same filtering as the requests above, without logging.
         */
        @Override
        public void requestPlaybackStatus(int attributeContext) throws RemoteException {
            for (Map.Entry<String, IMediaCallBackListener> next : snapshotListeners().entrySet()) {
                String key = next.getKey();
                if (checkIsSameActivitySource(key)) {
                    next.getValue().requestPlaybackStatus(attributeContext);

                }
            }
        }

        @Override
        public void requestSetPlaybackState(int activePlayback) throws RemoteException {
            // Set-state requests reach only the accepted source's listener, so other registered
            // apps never see a playback change.
            for (Map.Entry<String, IMediaCallBackListener> next : snapshotListeners().entrySet()) {
                String key = next.getKey();
                if (checkIsSameActivitySource(key)) {
                    next.getValue().requestSetPlaybackState(activePlayback);


                }
            }
        }

        @Override
        public void requestSetPlaybackMode(int activePlayMode) throws RemoteException {
            // Mode changes use the same per-key service check before dispatch.
            for (Map.Entry<String, IMediaCallBackListener> next : snapshotListeners().entrySet()) {
                String key = next.getKey();
                if (checkIsSameActivitySource(key)) {

                    next.getValue().requestSetPlaybackMode(activePlayMode);
                }
            }
        }

        @Override
        public void requestActiveAudioSource(int activeAudioSource) throws RemoteException {
            // audio source requests go to every registered listener
            for (Map.Entry<String, IMediaCallBackListener> next : snapshotListeners().entrySet()) {
                next.getValue().requestActiveAudioSource(activeAudioSource);
            }
        }

        @Override
        public void requestMediaListActiveLableIndication(int accessHint) throws RemoteException {
            // The last filtered request; like the others, it loops over a snapshot and asks the
            // service about each key.
            for (Map.Entry<String, IMediaCallBackListener> next : snapshotListeners().entrySet()) {
                String key = next.getKey();
                if (checkIsSameActivitySource(key)) {
                    Log.v(TAG, key + " get requestMediaListActiveLableIndication");

                    next.getValue().requestMediaListActiveLableIndication(accessHint);
                }
            }
        }

    }


    /**
     * The listener is stored under the `appName` set by the latest `initService`, not under a name
     * passed here, so `initService` should run first.
     */
    public void registerCallBackListener(IMediaCallBackListener iMediaCallBackListener) {

        Log.v(TAG, "registerCallBackListener add " + appName);
        synchronized (iMediaCallBackListenerList) {
            iMediaCallBackListenerList.put(appName, iMediaCallBackListener);
        }
    }

    /**
     * Copies under the lock and returns the copy, so callers iterate and call listeners without
     * holding the lock and without blocking `registerCallBackListener`.
     */
    private Map<String, IMediaCallBackListener> snapshotListeners() {
        ArrayMap<String, IMediaCallBackListener> copy = new ArrayMap<>();
        synchronized (iMediaCallBackListenerList) {
            copy.putAll(iMediaCallBackListenerList);
        }
        return copy;
    }

    /**
     * Outgoing calls follow one pattern: forward to the proxy with `appName` so the service knows
     * the sender. Any exception, including a null proxy before connection, is printed and
     * swallowed, and the caller gets no sign of failure.
     */
    @Override
    public void responseMediaListResult(int mediaListResult) {
        try {
            iBindAidlInterface.responseMediaListResult(mediaListResult, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyMediaList(MediaListStruct mediaListStruct) {
        try {
            iBindAidlInterface.notifyMediaList(mediaListStruct, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseMediaList(MediaListStruct mediaListStruct) {
        try {
            iBindAidlInterface.responseMediaList(mediaListStruct, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseCurrentMediaInformation(MediaAndRadioInformation mediaAndRadioInformation) {
        try {
            iBindAidlInterface.responseCurrentMediaInformation(mediaAndRadioInformation, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyCurrentMediaInformation(MediaAndRadioInformation mediaAndRadioInformation) {
        try {
            iBindAidlInterface.notifyCurrentMediaInformation(mediaAndRadioInformation, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyProgressBar(ProgressBarStruct progressBar) {
        try {
            iBindAidlInterface.notifyProgressBar(progressBar, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseProgressBar(ProgressBarStruct progressBar) {
        try {
            iBindAidlInterface.responseProgressBar(progressBar, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyVolume(VolumeStruct volume) {
        try {
            iBindAidlInterface.notifyVolume(volume, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseVolume(VolumeStruct volume) {
        try {
            iBindAidlInterface.responseVolume(volume, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyPlaybackStatus(PlaybackStatusStruct activePlayback) {
        try {
            iBindAidlInterface.notifyPlaybackStatus(activePlayback, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responsePlaybackStatus(PlaybackStatusStruct activePlayback) {
        try {
            iBindAidlInterface.responsePlaybackStatus(activePlayback, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseSetPlaybackState(int activePlayback) {
        try {
            iBindAidlInterface.responseSetPlaybackState(activePlayback, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseSetPlaybackMode(int activePlayMode) {
        try {
            iBindAidlInterface.responseSetPlaybackMode(activePlayMode, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyActiveAudioSource(AudioSourceStruct activeAudioSource) {
        try {
            iBindAidlInterface.notifyActiveAudioSource(activeAudioSource, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseActiveAudioSource(AudioSourceStruct activeAudioSource) {
        try {
            iBindAidlInterface.responseActiveAudioSource(activeAudioSource, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyRadioStationSavedMessage(String responseMessage) {
        try {
            iBindAidlInterface.notifyRadioStationSavedMessage(responseMessage, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyMediaListActiveLableIndication(MediaListActiveLableStruct accessHint) {
        try {
            iBindAidlInterface.notifyMediaListActiveLableIndication(accessHint, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseMediaListActiveLableIndication(MediaListActiveLableStruct accessHint) {
        try {
            iBindAidlInterface.responseMediaListActiveLableIndication(accessHint, appName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean checkIsSameActivitySource(String apkName) {
        boolean ret = false;
        try {
            ret = iBindAidlInterface.checkIsSameActivitySource(apkName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }


}
