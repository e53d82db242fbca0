/*
 * Keeps one shared registry that maps each OtaPlatformEnum to an IOtaPlatform. bindDefaultPlatform
 * must run first: it creates the map and stores a RealTekOtaPlatform already bound to the given
 * Context. getPlatform then returns a cached entry, or builds and caches a REAL_TEK or LORDANIX
 * platform on first request. Platforms built by getPlatform are not passed to bindApplication.
 */
package app.ota;

import android.content.Context;

import app.ota.base.BaseOtaPlatform;
import app.ota.vendor.RealTekOtaPlatform;
import app.ota.vendor.LordanixOtaPlatform;

import com.caldatro.ota.core.IOtaPlatform;
import com.caldatro.ota.core.OtaPlatformEnum;

import java.util.HashMap;
import java.util.Map;

public class OtaPlatformManager {

    public static OtaPlatformManager instance;

    public Map<OtaPlatformEnum, IOtaPlatform> platforms;


    /**
     * Lazy singleton: the null check is repeated inside the class lock, so two threads that both
     * saw null create only one manager.
     */
    public static OtaPlatformManager getInstance() {
        if (instance == null) {
            synchronized (OtaPlatformManager.class) {
                if (instance == null) {
                    instance = new OtaPlatformManager();
                }
            }
        }
        return instance;
    }

    /**
     * Expects bindDefaultPlatform to have created the map. A cached platform is returned as is.
     * Otherwise one is built for REAL_TEK or LORDANIX and cached, and any other value gives null.
     */
    public IOtaPlatform getPlatform(OtaPlatformEnum platform) {
        if (platforms != null && platforms.containsKey(platform)) {
            return platforms.get(platform);
        }
        BaseOtaPlatform otaPlatform = null;
        switch (platform) {
            case REAL_TEK:
                otaPlatform = new RealTekOtaPlatform();
                break;
            case LORDANIX:
                otaPlatform = new LordanixOtaPlatform();
                break;
        }
        if (otaPlatform != null) {
            platforms.put(platform, otaPlatform);
        }
        return otaPlatform;
    }

    /**
     * Creates the map on first use and registers REAL_TEK once; a later call keeps the existing
     * entry and does not bind it again.
     */
    public void bindDefaultPlatform(Context context) {
        if (platforms == null) {
            platforms = new HashMap<>();
        }
        // 绑定瑞昱平台
        if (!platforms.containsKey(OtaPlatformEnum.REAL_TEK)) {
            IOtaPlatform otaPlatform = new RealTekOtaPlatform();
            otaPlatform.bindApplication(context);
            platforms.put(OtaPlatformEnum.REAL_TEK, otaPlatform);
        }
    }

}
