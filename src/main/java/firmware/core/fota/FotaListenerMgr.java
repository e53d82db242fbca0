/*
 * Keeps a process-wide registry of app-facing FOTA listeners and broadcasts each FOTA event to all
 * of them. Listeners are added and removed by string tag under the instance monitor, while the
 * notify methods iterate the concurrent map without locking. Errors given as enums get their
 * message text from FotaErrorMessages and go out as stage and error ordinals plus that text; a
 * disconnection is reported as one such error.
 */
package firmware.core.fota;

import com.lorvevel.libfota.LorvevelFotaListener;
import com.lorvevel.libfota.constant.FotaErrorEnum;
import com.lorvevel.libfota.constant.FotaStageEnum;

import firmware.core.fota.error.FotaErrorMessages;
import shared.bluetooth.logger.Logger;

import j$.util.concurrent.ConcurrentHashMap;

public class FotaListenerMgr {
    public static Object lock = new Object();
    public static FotaListenerMgr instance;
    public Logger logger = Logger.getInstance();

    public ConcurrentHashMap<String, LorvevelFotaListener> listeners = new ConcurrentHashMap<>();

    /**
     * Lazily creates the shared instance under the static lock.
     */
    public static FotaListenerMgr getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new FotaListenerMgr();
            }
        }
        return instance;
    }

    /**
     * Null tags or listeners are ignored, and a tag already present keeps its first listener, so
     * registering again under that tag does not replace it; the monitor makes the check and the
     * put a single step against concurrent add and remove calls.
     */
    public void addListener(String tag, LorvevelFotaListener l) {
        synchronized (this) {
            if (tag == null || l == null) {
                return;
            } else if (listeners.containsKey(tag)) {
                return;
            }

            listeners.put(tag, l);
        }
    }

    public void notifyAgentChannelReceived(boolean isAgentAtRight) {
        for (LorvevelFotaListener l : listeners.values()) {
            if (l != null)
                l.onAgentChannelReceived(isAgentAtRight);
        }
    }

    public void notifyCompleted(String msg) {
        for (LorvevelFotaListener l : listeners.values()) {
            if (l != null)
                l.notifyCompleted(msg);
        }
    }

    /**
     * Looks up the text for the error and hands off to notifyAppListenerError, so both error paths
     * log and send the same shape.
     */
    public void notifyErrorEnum(FotaStageEnum stage, FotaErrorEnum error) {
        notifyAppListenerError(stage, error, FotaErrorMessages.getMessage(error));
    }

    /**
     * Stage and error leave as ordinals, so listeners compare against enum positions.
     */
    public void notifyAppListenerError(FotaStageEnum stage, FotaErrorEnum error, String msg) {
        logger.debug("LorvevelFotaListenerMgr", "notifyAppListenerError: " + msg);

        for (LorvevelFotaListener l : listeners.values()) {
            if (l != null)
                l.notifyError(stage.ordinal(), error.ordinal(), msg);
        }
    }

    public void notifyInterrupted(String msg) {
        for (LorvevelFotaListener l : listeners.values()) {
            if (l != null)
                l.notifyInterrupted(msg);
        }
    }

    public void notifyStatus(String msg) {
        for (LorvevelFotaListener l : listeners.values()) {
            if (l != null)
                l.notifyStatus(msg);
        }
    }

    /**
     * Reported as stage None with ABNORMALLY_DISCONNECTED, through the same path as any other enum
     * error.
     */
    public void notifyDisconnected() {
        notifyErrorEnum(FotaStageEnum.None, FotaErrorEnum.ABNORMALLY_DISCONNECTED);
    }

    public void notifyBatteryLow() {
        for (LorvevelFotaListener l : listeners.values()) {
            if (l != null)
                l.notifyBatterLevelLow();
        }
    }

    public void notifyBatteryStatus(byte deviceChannel, int value) {
        for (LorvevelFotaListener l : listeners.values()) {
            if (l != null)
                l.onBatteryStatusReceived(deviceChannel, value);
        }
    }

    public void notifyModelName(String modelName) {
        for (LorvevelFotaListener l : listeners.values()) {
            if (l != null)
                l.onModelNameReceived(modelName);
        }
    }

    public void notifyStateEnum(byte state, String msg) {
        for (LorvevelFotaListener l : listeners.values()) {
            if (l != null)
                l.notifyStateEnum(state, msg);
        }
    }

    public void notifyVersion(byte deviceChannel, String version) {
        for (LorvevelFotaListener l : listeners.values()) {
            if (l != null)
                l.onVersionReceived(deviceChannel, version);
        }
    }

    /**
     * A null tag is ignored; removing a tag that is not present leaves the map unchanged.
     */
    public void removeListener(String tag) {
        synchronized (this) {
            if (tag == null) {
                return;
            }

            listeners.remove(tag);
        }
    }

}
