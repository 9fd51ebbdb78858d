// Stand-in for the framework's bindServiceAsUser with a Handler, which Robolectric lacks: binds as the 4-argument form does.
package com.zalvitec.ivi.host.audio;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowBindAsUser extends ShadowContextImpl {
    @Implementation
    protected boolean bindServiceAsUser(Intent service, ServiceConnection conn, int flags, Handler handler, UserHandle user) {
        return bindServiceAsUser(service, conn, flags, user);
    }
}
