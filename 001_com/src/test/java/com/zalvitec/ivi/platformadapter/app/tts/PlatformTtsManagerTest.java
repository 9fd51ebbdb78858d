/*
 * Exercises the platform TTS manager against a fake TTS host published into the test adapter. Each
 * test registers a client listener, then speaks, stops, pauses or resumes. It drains the main
 * looper and compares the recorded event strings with the expected order. The static HOST is
 * shared by every test, so setup clears its client map before each run. Two tests reach the host
 * in-process. One builds the manager through SvCreator against a separately offered host. One
 * wraps both the service and the registered dispatchers in forwarding binders, so speech and
 * events travel only as parcels.
 */
package com.zalvitec.ivi.platformadapter.app.tts;

import static com.zalvitec.ivi.platformadapter.app.vr.PlatformVrManagerTest.remote;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.zalvitec.ivi.host.AdapterHost;
import com.zalvitec.ivi.host.vr.TtsHost;
import com.zalvitec.ivi.platformadapter.app.base.SvCreator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlatformTtsManagerTest {
    /**
     * Static, so it outlives each test; setup clears its clients map so that dispatchers
     * registered by earlier tests don't report into this test's list.
     */
    private static final TtsHost HOST = new TtsHost();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each callback appends one string here, and assertions compare the whole list, so both the
     * order and the count of events matter.
     */
    private final List<String> heard = new ArrayList<>();
    private final PlatformTtsManager.OnPlatformTtsChangeListener listener = new PlatformTtsManager.OnPlatformTtsChangeListener() {
        @Override public void onPlayBegin() { heard.add("begin"); }
        @Override public void onPlayCompleted() { heard.add("completed"); }
        @Override public void onPlayInterrupted() { heard.add("interrupted"); }
        @Override public void onPlayProgressReturn(int progress, int value) { heard.add("progress " + progress + " " + value); }
        @Override public void onPlayTtsInited(boolean inited, int value) { heard.add("inited " + inited + " " + value); }
        @Override public long getClientId() { return 1; }
    };

    /** A manager from the adapter points the process-wide TTS proxy at HOST. */
    @Before
    public void publish() {
        HOST.publish(AdapterHost.install()).clients.clear();
        PlatformTtsManager.get(context);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSpokenTextReportsToItsClientAndAStopInterruptsIt() throws Exception {
        PlatformTtsManager tts = PlatformTtsManager.get(context);
        tts.registTtsClientToManager("com.a", "c1", listener);
        // startSpeak is expected to return 0 at once; the begin, progress and completed events are
        // only checked after idle runs the queued work.
        assertEquals(0, tts.startSpeak("hello"));
        idle();
        tts.startSpeak("again");
        // Stopping right after a new start yields begin followed by interrupted, with no progress
        // or completed for "again".
        tts.stopSpeak();
        idle();
        tts.unregistTtsClientToManager("com.a", "c1");
        // After unregistering, speech still reaches the host, as HOST.text shows, but the listener
        // hears nothing more.
        tts.startSpeak("gone");
        idle();
        // In these expectations the progress value matches the length of the spoken text: 5 for
        // "hello", and 2 for "hi" in the next test.
        assertEquals(Arrays.asList("begin", "progress 100 5", "completed", "begin", "interrupted"), heard);
        assertEquals("gone", HOST.text);
    }

    @Test
    public void aPausedTextCompletesOnlyAfterItResumes() throws Exception {
        // A directly constructed manager, not the one from get, is expected to reach the same
        // host.
        PlatformTtsManager tts = new PlatformTtsManager(context);
        tts.registTtsClientToManager("com.a", "c2", listener);
        tts.startSpeak("hi");
        // Pausing before the looper runs holds back everything after begin until resumeSpeak is
        // called.
        tts.pauseSpeak();
        idle();
        assertEquals(Arrays.asList("begin"), heard);
        tts.resumeSpeak();
        idle();
        assertEquals(Arrays.asList("begin", "progress 100 2", "completed"), heard);
    }

    @Test
    public void aManagerFromTheAdapterSpeaksThroughTheAdaptersService() throws Exception {
        TtsHost other = new TtsHost();
        // The other host is offered under "sv_tts_service", so a manager built by SvCreator must
        // speak to it rather than to HOST.
        AdapterHost.install().offer("sv_tts_service", other);
        SvCreator creator = new SvCreator(SvCreator.MANAGER_TYPE_TTS, context);
        creator.connect();
        ((PlatformTtsManager) creator.getSvManager()).startSpeak("there");
        assertEquals("there", other.text);
    }

    @Test
    public void speechAndItsEventsCrossAProcessBoundaryIntact() throws Exception {
        AdapterHost.install().offer("sv_tts_service", remote(HOST));
        PlatformTtsManager tts = PlatformTtsManager.get(context);
        tts.registTtsClientToManager("com.a", "c3", listener);
        // Rewraps each dispatcher the host recorded at registration, so callbacks from host to
        // client are also marshalled through parcels.
        HOST.clients.replaceAll((key, d) -> IPlatformTtsDispatcher.Stub.asInterface(remote(d.asBinder())));
        tts.startSpeak("hello");
        idle();
        tts.startSpeak("again");
        tts.stopSpeak();
        idle();
        assertEquals(Arrays.asList("begin", "progress 100 5", "completed", "begin", "interrupted"), heard);
        // Stopping leaves the last text on the host, so it reads "again" here.
        assertEquals("again", HOST.text);
    }
}
