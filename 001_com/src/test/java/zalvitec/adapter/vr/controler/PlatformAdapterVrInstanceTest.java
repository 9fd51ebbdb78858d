/*
 * Checks that PlatformAdapterVrInstance, whether it is the shared instance or comes from its
 * Builder, keeps the commands util it is given and starts a service from an action and a package.
 * Robolectric's shadow application records started-service intents, and assertStarted reads them
 * in order.
 */
package zalvitec.adapter.vr.controler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class PlatformAdapterVrInstanceTest {

    /**
     * Builds a dynamic proxy of the interface in which every method returns null; the tests only
     * compare it by identity.
     */
    static PlatformAdapterVrCommandsUtil util() {
        return (PlatformAdapterVrCommandsUtil) Proxy.newProxyInstance(PlatformAdapterVrCommandsUtil.class.getClassLoader(),
                new Class<?>[]{PlatformAdapterVrCommandsUtil.class}, (p, m, a) -> null);
    }

    /**
     * Takes the next intent from the queue of started services, so each call consumes exactly one
     * start request.
     */
    static void assertStarted(Application app, String action, String pkg) {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(action, started.getAction());
        assertEquals(pkg, started.getPackage());
    }

    @Test
    public void sharedInstanceHoldsTheSupplierPartsAndStartsItsService() {
        Application app = RuntimeEnvironment.getApplication();
        PlatformAdapterVrInstance instance = PlatformAdapterVrInstance.getInstance(app);
        // The no-argument getInstance returns the instance created with the context above.
        assertSame(instance, PlatformAdapterVrInstance.getInstance());
        PlatformAdapterVrCommandsUtil util = util();
        instance.setVrCommandsUtil(util);
        // Calling getInstance(app) again must not replace the instance, or the util set just
        // before would be lost.
        assertSame(util, PlatformAdapterVrInstance.getInstance(app).getPlatformAdapterVrCommandsUtil());
        instance.startPlatformAdapterVrService("sv.vr.SUPPLIER", "com.supplier");
        assertStarted(app, "sv.vr.SUPPLIER", "com.supplier");
    }

    @Test
    public void builtInstanceKeepsItsContextAndCommandsUtil() {
        Application app = RuntimeEnvironment.getApplication();
        PlatformAdapterVrCommandsUtil util = util();
        // The builder takes the util together with a package name and returns an instance that
        // keeps the same util object.
        PlatformAdapterVrInstance built = new PlatformAdapterVrInstance.Builder(app).setVrCommandsUtil(util, "com.supplier").build();
        assertSame(util, built.getPlatformAdapterVrCommandsUtil());
        built.startPlatformAdapterVrService("sv.vr.BUILT", "com.supplier");
        assertStarted(app, "sv.vr.BUILT", "com.supplier");
    }
}
