/*
 * Drives a single-device or paired (agent and partner) firmware update on top of FotaSession and
 * reports to the extended listeners in FotaExListenerMgr. queryAfterConnected2 asks for device
 * states, and the state handlers choose an action; notifyDualAction or notifySingleAction records
 * it and, if flash operations are allowed, starts the update from file paths or in-memory images
 * on the main thread a second later. Stage progress is mapped onto one overall percentage, with
 * the last point kept for the integrity check, before it is forwarded. An inner session listener
 * relays errors, interruptions, low battery, role-handover notifications and the agent side.
 */
package firmware.core.fota;

import android.os.Handler;

import com.lorvevel.libbase.constant.AgentPartnerEnum;
import com.lorvevel.libfota.LorvevelFotaListener;
import com.lorvevel.libfota.constant.FotaDualActionEnum;
import com.lorvevel.libfota.constant.FotaErrorEnum;
import com.lorvevel.libfota.constant.FotaSingleActionEnum;
import com.lorvevel.libfota.stage.ILorvevelFotaStage;

import firmware.core.fota.stage.FotaStage;
import app.fota.stage.CheckIntegrityStage;
import app.fota.query.FotaStageRecovery;
import app.fota.query.FotaStageRecoveryB;
import firmware.core.fota.stage.transfer.FotaStageTransfer;
import firmware.core.fota.stage.transfer.FotaStageVerify;
import firmware.core.link.PlatformService;
import link.model.LinkDescriptor;
import firmware.core.util.ByteUtil;

public class FotaMgrEx extends FotaSession {
    /**
     * Images given as paths; the paths win over the byte arrays when both pairs are set, and all
     * four fields are cleared once a start request arrives during a commit.
     */
    public String filePath;
    public String partnerFilePath;
    public byte[] binaryFile;
    public byte[] partnerBinaryFile;
    /**
     * Set by the agent-channel callback; decides which image of each pair is passed first to the
     * dual start.
     */
    public boolean isAgentRightSide;

    public LorvevelFotaListener appListener;
    public LinkDescriptor connection;
    public FotaExListenerMgr listenerMgr = FotaExListenerMgr.getInstance();

    /**
     * Last chosen action; a StartFota here turns a repeated StartFota into a no-op and lets
     * progress be forwarded.
     */
    public FotaDualActionEnum actingDualAction = FotaDualActionEnum.UNKNOWN;
    public FotaSingleActionEnum actingSingleAction = FotaSingleActionEnum.UNKNOWN;

    public FotaMgrEx(String tag, PlatformService platformService, LinkDescriptor connection) {
        super(tag, platformService);

        // Session listener that relays part of the session's events; callbacks with empty bodies
        // are dropped.
        appListener = new LorvevelFotaListener() {
            @Override
            public void notifyError(int stage, int errorCode, String msg) {
                // Raw stage and code are forwarded unchanged; the message text is not passed on.
                listenerMgr.notifyError2(stage, errorCode);
            }

            @Override
            public void notifyCompleted(String msg) {
            }

            @Override
            public void onAgentChannelReceived(boolean isAgentAtRight) {
                // Stored before forwarding, so a StartFota that runs later orders the images by
                // the latest side.
                isAgentRightSide = isAgentAtRight;
                logger.debug("LorvevelFotaMgrEx", "onAgentChannelReceived: mIsAgentRightSide = " + isAgentRightSide);

                listenerMgr.notifyAgentChannelReceived(isAgentRightSide);
            }

            @Override
            public void notifyInterrupted(String msg) {
                // Reaches listeners as INTERRUPTED with stage Unknown; the message is discarded.
                listenerMgr.notifyErrorEnum(FotaErrorEnum.INTERRUPTED);
            }

            @Override
            public void notifyStatus(String msg) {
            }

            @Override
            public void notifyStateEnum(byte state, String msg) {
            }

            @Override
            public void onBatteryStatusReceived(byte deviceChannel, int batteryValue) {
            }

            @Override
            public void notifyBatterLevelLow() {
                listenerMgr.notifyErrorEnum(FotaErrorEnum.BATTERY_LOW);
            }

            @Override
            public void onProgressUpdated(String electronicSerialID, int stageNum, int totalStage, int stageProgress, int totalProgress, int fileNum) {
            }

            @Override
            public void onRhoNotification(int rhoResp) {
                listenerMgr.notifyRhoNotification(rhoResp);
            }

            @Override
            public void onAvailableDualActionUpdated(FotaDualActionEnum actionEnum) {
            }

            @Override
            public void onAvailableSingleActionUpdated(FotaSingleActionEnum actionEnum) {
            }

            @Override
            public void onModelNameReceived(String deviceModelName) {
            }

            @Override
            public void onVersionReceived(byte deviceChannel, String version) {
            }
        };

        this.connection = connection;
        // Registered under a fixed tag; destroy2 unregisters that same tag.
        registerFotaListener("LorvevelFotaMgrEx", appListener);
    }

    /**
     * A history state of 257, 258, 512, 65535 or 528 asks for a single start, subject to the
     * guards in notifySingleAction; 529 reports transfer completed; any other value does nothing.
     */
    @Override
    public void handleQueriedStates2() {
        logger.debug("LorvevelFotaMgrEx", "handleQueriedStates()");
        logger.debug("LorvevelFotaMgrEx", "mHistoryState= " + historyState);

        if (historyState == 257 || historyState == 258
                || historyState == 512 || historyState == 65535
                || historyState == 528) {
            notifySingleAction();
        } else if (historyState == 529) {
            listenerMgr.notifyTransferCompleted();
        }
    }

    @Override
    public void handleTwsQueriedStates2() {
        logger.debug("LorvevelFotaMgrEx", "handleTwsQueriedStates()");
        logger.debug("LorvevelFotaMgrEx", "mAgentFotaState= " + agentFotaState);
        logger.debug("LorvevelFotaMgrEx", "mPartnerFotaState= " + partnerFotaState);

        // Only an agent in state 785 leads to a commit or a role switch; every other pair starts FOTA.
        if (agentFotaState == 65535
                && partnerFotaState == 65535) {
            notifyDualAction(FotaDualActionEnum.StartFota);
        } else if (agentFotaState == 65535
                && partnerFotaState == 785) {
            notifyDualAction(FotaDualActionEnum.StartFota);
        } else if (agentFotaState == 257
                && partnerFotaState == 257) {
            notifyDualAction(FotaDualActionEnum.StartFota);
        } else if (agentFotaState == 257
                && partnerFotaState == 785) {
            notifyDualAction(FotaDualActionEnum.StartFota);
        } else if (agentFotaState == 785
                && partnerFotaState == 785) {
            // With both sides at 785, a commit is chosen only if StartFota is already the acting
            // action; otherwise StartFota is requested, which notifyDualAction turns into a reset
            // when isDoingCommit is set.
            if (actingDualAction == FotaDualActionEnum.StartFota) {
                notifyDualAction(FotaDualActionEnum.TwsCommit);
            } else {
                notifyDualAction(FotaDualActionEnum.StartFota);
            }
        } else if (agentFotaState == 785
                && partnerFotaState != 785) {
            notifyDualAction(FotaDualActionEnum.RoleSwitch);
        } else if (agentFotaState != 785
                && partnerFotaState == 785) {
            notifyDualAction(FotaDualActionEnum.StartFota);
        } else if (agentFotaState == 513
                && partnerFotaState == 513) {
            notifyDualAction(FotaDualActionEnum.StartFota);
        } else if (agentFotaState == 513
                && partnerFotaState == 785) {
            notifyDualAction(FotaDualActionEnum.StartFota);
        } else if (agentFotaState == 784
                && partnerFotaState == 785) {
            notifyDualAction(FotaDualActionEnum.StartFota);
        } else {
            notifyDualAction(FotaDualActionEnum.StartFota);
        }
    }

    /**
     * A slice of the overall progress in percent; a start of -1 means the stage has no slice and
     * its progress is dropped.
     */
    public class ProgressRange {
        public int start;
        public int length;

        public ProgressRange(int start, int length) {
            this.start = start;
            this.length = length;
        }
    }

    /**
     * Example: transferTotal 3 and verifyTotal 1 give percentA (int)(3/4*100) = 75, so transfer
     * and FotaStageRecovery map to 0 to 75, verify and FotaStageRecoveryB to 75 plus 24, and the
     * integrity check to 99 plus 1. With transferTotal 1 or less percentA stays 0 and verify spans
     * 0 to 99.
     */
    public ProgressRange getProgressRange(ILorvevelFotaStage stage) {
        // Share of the overall progress taken by the transfer stages.
        int percentA = 0;
        if (FotaStage.transferTotal > 1) {
            percentA = (int) (((float) FotaStage.transferTotal) / (((float) FotaStage.transferTotal) + ((float) FotaStage.verifyTotal)) * 100);
        }

        // With transferTotal 1 or less a transfer stage falls through to the later checks and,
        // without another match, gets -1.
        if (stage instanceof FotaStageTransfer && (FotaStage.transferTotal > 1)) {
            return new ProgressRange(0, percentA);
        } else if (stage instanceof FotaStageVerify) {
            return new ProgressRange(percentA, 99 - percentA);
        } else if (stage instanceof CheckIntegrityStage) {
            return new ProgressRange(99, 1);
        } else if (stage instanceof FotaStageRecovery && (FotaStage.transferTotal > 1)) {
            return new ProgressRange(0, percentA);
        } else if (stage instanceof FotaStageRecoveryB) {
            return new ProgressRange(percentA, 99 - percentA);
        } else {
            return new ProgressRange(-1, 0);
        }
    }

    @Override
    public void onProgressUpdated2(AgentPartnerEnum agentPartnerEnum, ILorvevelFotaStage fotaStage, int progress, int total) {
        ProgressRange range = getProgressRange(fotaStage);

        if (range.start < 0) return;

        int overallProgress;
        if (fotaStage instanceof FotaStageTransfer) {
            // Offsets progress by transferTotal - total before scaling by transferTotal. Example:
            // transferTotal 3, total 2, progress 1 and range 0/75 give percentA 2 and overall
            // (int)(2/3*75) = 50.
            int percentA = progress + (FotaStage.transferTotal - total);
            overallProgress = (int) (range.start + (float) percentA / FotaStage.transferTotal * range.length);

        } else if (fotaStage instanceof FotaStageVerify) {
            // Same offset and scaling as the transfer branch, using verifyTotal.
            int percentB = progress + (FotaStage.verifyTotal - total);
            overallProgress = (int) (range.start + (float) percentB / FotaStage.verifyTotal * range.length);

        } else if (fotaStage instanceof FotaStageRecovery) {
            int percentC = progress + (FotaStage.transferTotal - total);
            overallProgress = (int) (range.start + (float) percentC / FotaStage.transferTotal * range.length);

        } else if (fotaStage instanceof FotaStageRecoveryB) {
            int percentD = progress + (FotaStage.verifyTotal - total);
            overallProgress = (int) (range.start + (float) percentD / FotaStage.verifyTotal * range.length);

        } else {
            // Other stages, such as the integrity check, scale progress/total into their slice;
            // progress 1 of 2 in range 99/1 gives (int)99.5 = 99.
            overallProgress = (int) (range.start + (float) progress / total * range.length);
        }
        logger.debug("LorvevelFotaMgrEx", "over-all progress: " + overallProgress + ", " + fotaStage.getClass().getSimpleName());

        // Progress is always logged but only forwarded while a dual start, a commit or a single
        // start is acting.
        if (actingDualAction == FotaDualActionEnum.StartFota
                || actingDualAction == FotaDualActionEnum.TwsCommit
                || actingSingleAction == FotaSingleActionEnum.StartFota) {

            listenerMgr.notifyProgressChanged(agentPartnerEnum, overallProgress);
        }
    }

    @Override
    public void queryAfterConnected2() {
        logger.debug("LorvevelFotaMgrEx", "queryAfterConnected()");

        // isTws chooses between the paired state query and the single state query.
        if (isTws) {
            queryTwsStates();
        } else {
            querySingleStates();
        }
    }

    @Override
    public void onRhoResponse(byte[] payload, int event, int status, int eventByte) {
        // Only event 93 with status 3287 is handled; the byte at eventByte is sign-extended to
        // int, so 0xFF reaches listeners as -1.
        if (event == 93 && status == 3287) {
            logger.debug("LorvevelFotaMgrEx", "RHO resp: " + ByteUtil.byteArrayToHexString(payload));
            int rhoResp = payload[eventByte];
            listenerMgr.notifyRhoNotification(rhoResp);
        }
    }

    @Override
    public void destroy2() {
        logger.info("LorvevelFotaMgrEx", "destroy()");
        // Superclass teardown runs first, then this manager's session listener is removed.
        super.destroy2();

        unregisterFotaListener("LorvevelFotaMgrEx");
    }

    public LinkDescriptor getConnection() {
        return connection;
    }

    /**
     * A StartFota while StartFota is already acting is ignored. A StartFota while isDoingCommit is
     * set resets the commit flag, all images and the acting action and tells listeners the device
     * rebooted, without starting anything.
     */
    public void notifyDualAction(final FotaDualActionEnum action) {
        logger.debug("LorvevelFotaMgrEx", "notifyDualAction");
        logger.debug("LorvevelFotaMgrEx", "actionEnum= " + action);
        logger.debug("LorvevelFotaMgrEx", "mActingDualAction= " + actingDualAction);
        logger.debug("LorvevelFotaMgrEx", "mIsDoingCommit= " + isDoingCommit);
        if (FotaDualActionEnum.StartFota == actingDualAction
                && FotaDualActionEnum.StartFota == action) {
            return;
        } else if (isDoingCommit
                && FotaDualActionEnum.StartFota == action) {
            isDoingCommit = false;

            filePath = null;
            partnerFilePath = null;
            binaryFile = null;
            partnerBinaryFile = null;

            actingDualAction = FotaDualActionEnum.UNKNOWN;

            listenerMgr.notifyDeviceRebooted();
            logger.debug("LorvevelFotaMgrEx", "mActingDualAction= " + actingDualAction);
            return;
        }

        // The action is recorded before the flash check, so a blocked StartFota still suppresses
        // later StartFota requests.
        actingDualAction = action;
        logger.debug("LorvevelFotaMgrEx", "mIsFlashOperationAllowed= " + isFlashOperationAllowed);
        if (!isFlashOperationAllowed) return;

        // Runs the action on the main thread one second later.
        new Handler(platformService.getContext().getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Images are read when the runnable runs, not when it is posted; paths are tried
                // before byte arrays, and when the agent is not on the right the partner image
                // goes first. If neither pair is complete, only a log line results.
                if (FotaDualActionEnum.StartFota == action) {
                    logger.debug("LorvevelFotaMgrEx", "mIsAgentRightSide = " + isAgentRightSide);
                    if (filePath != null && partnerFilePath != null) {
                        if (isAgentRightSide) {
                            startDualFota(filePath, partnerFilePath, dualFotaSettings);
                        } else {
                            startDualFota(partnerFilePath, filePath, dualFotaSettings);
                        }
                    } else if (binaryFile != null && partnerBinaryFile != null) {
                        if (isAgentRightSide) {
                            startDualFotaWithBinary(binaryFile, partnerBinaryFile, dualFotaSettings);
                        } else {
                            startDualFotaWithBinary(partnerBinaryFile, binaryFile, dualFotaSettings);
                        }
                    } else {
                        logger.debug("LorvevelFotaMgrEx", "Error: both FilePath and BinayFile are null");
                    }
                } else if (FotaDualActionEnum.TwsCommit == action) {
                    // No device call happens here: listeners get partner progress 100 and transfer
                    // completed.
                    listenerMgr.notifyProgressChanged(AgentPartnerEnum.PARTNER, 100);
                    listenerMgr.notifyTransferCompleted();
                } else if (FotaDualActionEnum.RoleSwitch == action) {
                    startRoleSwitch();
                }
            }

        }, 1000);
    }

    public void notifySingleAction() {
        logger.debug("LorvevelFotaMgrEx", "mActingSingleAciton= " + actingSingleAction);
        logger.debug("LorvevelFotaMgrEx", "mIsDoingCommit= " + isDoingCommit);
        // Unlike the dual path, isDoingCommit alone triggers the reset, since the only single
        // action ever set here is StartFota.
        if (FotaSingleActionEnum.StartFota == actingSingleAction) {
            return;
        } else if (isDoingCommit) {
            isDoingCommit = false;

            filePath = null;
            partnerFilePath = null;
            binaryFile = null;
            partnerBinaryFile = null;

            actingSingleAction = FotaSingleActionEnum.UNKNOWN;

            listenerMgr.notifyDeviceRebooted();
            logger.debug("LorvevelFotaMgrEx", "mActingSingleAciton= " + actingSingleAction);
            return;
        }

        // Recorded before the flash check, so a blocked start still makes later calls return
        // early.
        actingSingleAction = FotaSingleActionEnum.StartFota;
        logger.debug("LorvevelFotaMgrEx", "mIsFlashOperationAllowed= " + isFlashOperationAllowed);
        if (!isFlashOperationAllowed) return;

        new Handler(platformService.getContext().getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // A path wins over a byte array; if both are null nothing is started and nothing
                // is logged.
                if (filePath != null) {
                    startSingleFota(filePath, singleFotaSettings);
                } else if (binaryFile != null) {
                    startSingleFotaWithBinary(binaryFile, singleFotaSettings);
                }
            }

        }, 1000);
    }
}
