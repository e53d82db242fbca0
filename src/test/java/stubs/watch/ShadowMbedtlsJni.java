// Stand-in for the native "mbedtls" library that com.caldatro.mbedtls.MbedtlsJni loads: a JVM has
// no libmbedtls.so, so the class could not even be created. With StandInWatch the link runs
// unencrypted (the watch offers no secret characteristics), so no native method is called; this
// only lets the class load. A test uses it with
// @Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls").
package stubs.watch;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.caldatro.mbedtls.MbedtlsJni", isInAndroidSdk = false)
public class ShadowMbedtlsJni {

    @Implementation
    protected static void __staticInitializer__() {
    }
}
