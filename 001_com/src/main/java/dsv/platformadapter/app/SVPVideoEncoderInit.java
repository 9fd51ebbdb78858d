package dsv.platformadapter.app;

/**
 * Video encoder settings handed to native code with CarLifeService.setScreenParam. Only native
 * code reads it; the Java side names no member.
 */
public class SVPVideoEncoderInit {
}
