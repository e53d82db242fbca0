/*
 * Fans out extended FOTA events to every listener in one shared, process-wide instance. Each
 * notify method walks the tag-keyed listener map and sends one callback to each non-null entry,
 * and some log first. Errors arrive either as raw stage and error integers or as an error enum,
 * which is turned into ordinals with the stage fixed to Unknown.
 */
package firmware.core.fota;

import com.lorvevel.libbase.constant.AgentPartnerEnum;
import com.lorvevel.libfota.LorvevelFotaExListener;
import com.lorvevel.libfota.constant.FotaErrorEnum;
import com.lorvevel.libfota.constant.FotaStageEnum;

import firmware.core.fota.error.FotaErrorMessages;
import shared.bluetooth.logger.Logger;

import j$.util.concurrent.ConcurrentHashMap;

public class FotaExListenerMgr {
    /**
     * Static monitor that guards lazy creation of the single instance.
     */
    public static Object lock = new Object();
    public static FotaExListenerMgr instance;
    public Logger logger = Logger.getInstance();

    /**
     * Listeners keyed by tag; iterating the values of a concurrent map tolerates entries being
     * added or removed while a notification loop runs.
     */
    public ConcurrentHashMap<String, LorvevelFotaExListener> listeners = new ConcurrentHashMap<>();

    /**
     * Creation happens under the lock so two threads cannot each build an instance; the field read
     * after the block returns whatever was stored.
     */
    public static FotaExListenerMgr getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new FotaExListenerMgr();
            }
        }
        return instance;
    }

    public void notifyAgentChannelReceived(boolean isAgentAtRight) {
        for (LorvevelFotaExListener l : listeners.values()) {
            if (l != null)
                l.onAgentChannelReceived(isAgentAtRight);
        }
    }

    public void notifyDeviceRebooted() {
        for (LorvevelFotaExListener l : listeners.values()) {
            if (l != null)
                l.onDeviceRebooted();
        }
    }

    public void notifyError2(int stage, int errorCode) {
        logger.debug("LorvevelFotaExListenerMgr", "notifyError(), stageEnum= " + stage +
                ", errorEnum= " + errorCode);

        for (LorvevelFotaExListener l : listeners.values()) {
            if (l != null)
                l.onFailed(stage, errorCode);
        }
    }

    /**
     * Listeners get the ordinal of Unknown as the stage and the enum ordinal as the code, the same
     * integer shape notifyError2 passes through unchanged.
     */
    public void notifyErrorEnum(FotaErrorEnum error) {
        logger.debug("LorvevelFotaExListenerMgr", "notifyError: " + FotaErrorMessages.getMessage(error));
        for (LorvevelFotaExListener l : listeners.values()) {
            if (l != null)
                l.onFailed(FotaStageEnum.Unknown.ordinal(), error.ordinal());
        }
    }

    /**
     * The side is sent as the enum ordinal rather than the enum itself.
     */
    public void notifyProgressChanged(AgentPartnerEnum agentPartnerEnum, int progress) {
        for (LorvevelFotaExListener l : listeners.values()) {
            if (l != null)
                l.onProgressChanged(agentPartnerEnum.ordinal(), progress);
        }
    }

    public void notifyRhoNotification(int rhoStatus) {
        for (LorvevelFotaExListener l : listeners.values()) {
            if (l != null)
                l.onRhoNotification(rhoStatus);
        }
    }

    public void notifyTransferCompleted() {
        logger.debug("LorvevelFotaExListenerMgr", "TransferCompleted");
        for (LorvevelFotaExListener l : listeners.values()) {
            if (l != null)
                l.onTransferCompleted();
        }
    }
}
