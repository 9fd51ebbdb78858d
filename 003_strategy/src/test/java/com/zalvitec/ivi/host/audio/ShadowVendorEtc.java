// Stand-in for the system image's /vendor/etc/sources_conf.xml: AtomicFile reads the policy shipped with 003 from that path.
package com.zalvitec.ivi.host.audio;

import android.util.AtomicFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.URISyntaxException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

@Implements(AtomicFile.class)
public class ShadowVendorEtc {
    public static final String POLICY = "/vendor/etc/sources_conf.xml";

    @RealObject
    private AtomicFile real;

    @Implementation
    protected FileInputStream openRead() throws FileNotFoundException {
        // Only the exact path string POLICY is redirected; any other file goes to AtomicFile's own
        // openRead.
        if (real.getBaseFile().getPath().equals(POLICY)) {
            try {
                return new FileInputStream(new File(ShadowVendorEtc.class.getResource("/sources_conf.xml").toURI()));
            } catch (URISyntaxException e) {
                // openRead may only throw FileNotFoundException, so a resource URL that is not a
                // valid URI becomes an unchecked error.
                throw new IllegalStateException(e);
            }
        }
        return Shadow.directlyOn(real, AtomicFile.class, "openRead");
    }
}
