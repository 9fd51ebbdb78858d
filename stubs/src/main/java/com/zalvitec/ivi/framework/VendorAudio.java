// Stand-in for the vehicle Android framework's additions to AudioAttributes and AudioManager, done on the stock classes.
package com.zalvitec.ivi.framework;

import android.media.AudioAttributes;
import android.media.AudioFocusInfo;
import android.media.AudioManager;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Each member takes the receiver (the AudioAttributes or AudioManager the code calls) first.
 */
public final class VendorAudio {
    /**
     * The car audio type (attributes key "key_car_audio_type") of the music stream's focus
     * holder; null when there is no holder.
     */
    public static String getCurFocusMusicStream(AudioManager am) {
        AudioFocusInfo holder = getCurAudioFocusInfo(am, AudioManager.STREAM_MUSIC);
        return holder == null ? null : getPrivateBundle(holder.getAttributes()).getString("key_car_audio_type");
    }

    private VendorAudio() {
    }

    /** The AudioAttributes' own private bundle (not a copy), created on first use. */
    public static Bundle getPrivateBundle(AudioAttributes attr) {
        synchronized (attr) {
            Bundle bundle = (Bundle) read(attr, "mBundle");
            if (bundle == null) {
                bundle = new Bundle();
                write(attr, "mBundle", bundle);
            }
            return bundle;
        }
    }

    /** Adds a tag to the AudioAttributes' own tags. */
    @SuppressWarnings("unchecked")
    public static void addTag(AudioAttributes attr, String tag) {
        synchronized (attr) {
            HashSet<String> tags = (HashSet<String>) read(attr, "mTags");
            tags.add(tag);
            write(attr, "mFormattedTags", String.join(";", tags));
        }
    }

    /** Called with the package whose source changed. */
    public interface OnSourceChangeCallback {
        void onCallback(String pkg);
    }

    /**
     * The framework's focus table behind one AudioManager: the holder of each stream, the focus
     * state of each package, the active sources (latest first) and the source-change callback.
     * The audio service side (the vehicle, a test) reports focus moves through grant and lose.
     */
    public static final class Focus {
        public final Map<Integer, AudioFocusInfo> holders = new HashMap<>();
        public final Map<String, Integer> states = new HashMap<>();
        public final ArrayList<String> activeSources = new ArrayList<>();
        public final Map<Integer, Integer> resumeResults = new HashMap<>();
        public OnSourceChangeCallback callback;
        public float soundEffectVolume = 1.0f;

        /** afi's package gains focus of stream. */
        public void grant(int stream, AudioFocusInfo afi, int focusGain) {
            OnSourceChangeCallback cb;
            synchronized (this) {
                holders.put(stream, afi);
                states.put(afi.getPackageName(), focusGain);
                activeSources.remove(afi.getPackageName());
                activeSources.add(0, afi.getPackageName());
                cb = callback;
            }
            if (cb != null) {
                cb.onCallback(afi.getPackageName());
            }
        }

        /** afi's package loses focus (a loss code, or 0 when it abandoned). */
        public void lose(AudioFocusInfo afi, int focusLoss) {
            OnSourceChangeCallback cb;
            synchronized (this) {
                holders.values().removeIf(h -> h.getPackageName().equals(afi.getPackageName()));
                states.put(afi.getPackageName(), focusLoss);
                activeSources.remove(afi.getPackageName());
                cb = callback;
            }
            if (cb != null) {
                cb.onCallback(afi.getPackageName());
            }
        }
    }

    private static final Map<AudioManager, Focus> FOCUS = new WeakHashMap<>();

    /** The focus table behind this AudioManager. */
    public static Focus focus(AudioManager am) {
        synchronized (FOCUS) {
            return FOCUS.computeIfAbsent(am, k -> new Focus());
        }
    }

    /** Brings the stream's focus holder to the front of the active sources: 1, or 0 with no holder. */
    public static int moveCurrentMusicToForeground(AudioManager am, int stream) {
        Focus f = focus(am);
        AudioFocusInfo holder;
        int state;
        synchronized (f) {
            holder = f.holders.get(stream);
            if (holder == null) {
                return AudioManager.AUDIOFOCUS_REQUEST_FAILED;
            }
            state = f.states.getOrDefault(holder.getPackageName(), AudioManager.AUDIOFOCUS_GAIN);
        }
        f.grant(stream, holder, state);
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /** Keeps the app's answer to a focus resume request. */
    public static void audioFocusResumeResult(AudioManager am, int focusId, int result, AudioAttributes aa) {
        Focus f = focus(am);
        synchronized (f) {
            f.resumeResults.put(focusId, result);
        }
    }

    /** The package's focus state, 0 when it never had focus. */
    public static int getFocusStatus(AudioManager am, String pkg) {
        Focus f = focus(am);
        synchronized (f) {
            return f.states.getOrDefault(pkg, 0);
        }
    }

    /** The holder of the stream's focus, null when none. */
    public static AudioFocusInfo getCurAudioFocusInfo(AudioManager am, int stream) {
        Focus f = focus(am);
        synchronized (f) {
            return f.holders.get(stream);
        }
    }

    public static ArrayList<String> getActiveSources(AudioManager am) {
        Focus f = focus(am);
        synchronized (f) {
            return new ArrayList<>(f.activeSources);
        }
    }

    public static void requestSourceChangeCallback(AudioManager am, OnSourceChangeCallback cb) {
        Focus f = focus(am);
        synchronized (f) {
            f.callback = cb;
        }
    }

    public static void unrequestSourceChangeCallback(AudioManager am) {
        Focus f = focus(am);
        synchronized (f) {
            f.callback = null;
        }
    }

    public static void setSoundEffectVolume(AudioManager am, float volume) {
        Focus f = focus(am);
        synchronized (f) {
            f.soundEffectVolume = volume;
        }
    }

    private static Object read(Object o, String name) {
        try {
            Field field = o.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Object o, String name, Object value) {
        try {
            Field field = o.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(o, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
