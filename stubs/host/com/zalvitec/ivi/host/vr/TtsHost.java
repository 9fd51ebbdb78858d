// Stand-in for the vehicle's TTS service ("TtsService", "sv_tts_service"): plays nothing, reports each text's begin, progress and end (or interruption) to the client that asked.
package com.zalvitec.ivi.host.vr;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.platformadapter.app.tts.IPlatformTtsDispatcher;
import com.zalvitec.ivi.platformadapter.app.tts.ISvTtsService;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.shadows.ShadowServiceManager;

/**
 * The speak calls carry no key, so the text belongs to the client registered last (and still
 * registered). A text plays until the main looper runs next, then completes; stop interrupts it.
 */
public class TtsHost extends ISvTtsService.Stub {
    public static final int IDLE = 0, PLAYING = 1, PAUSED = 2;

    public final Map<String, IPlatformTtsDispatcher> clients = new LinkedHashMap<>();
    public String text;
    public int state = IDLE;
    private String speaker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = this::complete;

    /**
     * Publishes this service as "TtsService" and, through the adapter service, as "sv_tts_service".
     * The SDK keeps the TTS proxy in a static, so one instance serves a whole test run.
     */
    public TtsHost publish(AdapterHost adapter) {
        ShadowServiceManager.addBinderService("TtsService", ISvTtsService.class, this);
        adapter.offer("sv_tts_service", this);
        return this;
    }

    @Override public void registToService(String key, IPlatformTtsDispatcher dispatcher) {
        clients.remove(key);
        clients.put(key, dispatcher);
    }

    @Override public void unregistToService(String key) {
        clients.remove(key);
    }

    @Override public boolean isConnected() {
        return true;
    }

    @Override public int startSpeak(String text) throws RemoteException {
        handler.removeCallbacks(finish);
        this.text = text;
        speaker = null;
        for (String key : clients.keySet()) {
            speaker = key;
        }
        state = PLAYING;
        if (speaker != null) {
            clients.get(speaker).onPlayBegin(speaker);
        }
        handler.post(finish);
        return 0;
    }

    @Override public int stopSpeak() throws RemoteException {
        handler.removeCallbacks(finish);
        boolean wasSpeaking = state != IDLE;
        state = IDLE;
        IPlatformTtsDispatcher client = speaker == null ? null : clients.get(speaker);
        if (wasSpeaking && client != null) {
            client.onPlayInterrupted(speaker);
        }
        return 0;
    }

    @Override public int pauseSpeak() {
        if (state == PLAYING) {
            handler.removeCallbacks(finish);
            state = PAUSED;
        }
        return 0;
    }

    @Override public int resumeSpeak() {
        if (state == PAUSED) {
            state = PLAYING;
            handler.post(finish);
        }
        return 0;
    }

    private void complete() {
        state = IDLE;
        IPlatformTtsDispatcher client = speaker == null ? null : clients.get(speaker);
        if (client == null) {
            return;
        }
        try {
            client.onProgressReturn(speaker, 100, text.length());
            client.onPlayCompleted(speaker);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
