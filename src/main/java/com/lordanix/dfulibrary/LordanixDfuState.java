/*
 * Holds the mutable progress of one firmware-update session as plain integers: a state code, a
 * boot flag, resume details (boot, restart, image count and image ID) and a count of responses
 * sent. The nine public constants name the state codes 0 through 8. The setters store any value
 * given, so keeping state within those codes is up to the caller.
 */
package com.lordanix.dfulibrary;

public class LordanixDfuState {
    /**
     * Starts at DFU_STATE_NO_STATE (0); setState accepts any int and does not check it against the
     * constants.
     */
    private int state = 0;
    private int boot = 0;
    private int resumeIsBoot = 0;
    private int resumeIsRestart = 0;
    private int resumeImageCount = 0;
    private int resumeImageID = 0;
    /**
     * Grows by one per addSendRspCount call with no upper bound; setSendRspCount(0) is the only
     * way shown to reset it.
     */
    private int sendRspCount = 0;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getBoot() {
        return boot;
    }

    public void setBoot(int boot) {
        this.boot = boot;
    }

    public int getResumeIsBoot() {
        return resumeIsBoot;
    }

    public void setResumeIsBoot(int resumeIsBoot) {
        this.resumeIsBoot = resumeIsBoot;
    }

    public int getResumeIsRestart() {
        return resumeIsRestart;
    }

    public void setResumeIsRestart(int resumeIsRestart) {
        this.resumeIsRestart = resumeIsRestart;
    }

    public int getResumeImageCount() {
        return resumeImageCount;
    }

    public void setResumeImageCount(int resumeImageCount) {
        this.resumeImageCount = resumeImageCount;
    }

    public int getSendRspCount() {
        return sendRspCount;
    }

    public void setSendRspCount(int sendRspCount) {
        this.sendRspCount = sendRspCount;
    }

    public void setResumeImageID(int resumeImageID) {
        this.resumeImageID = resumeImageID;
    }

    public void addSendRspCount() {
        this.sendRspCount++;
    }



    /**
     * The state codes are consecutive, from 0 for no state to 8 for a forced update.
     */
    public final static int DFU_STATE_NO_STATE = 0;

    public final static int DFU_STATE_INIT = 1;

    public final static int DFU_STATE_INIT_REBOOT = 2;

    public final static int DFU_STATE_DOWNLOADING = 3;

    public final static int DFU_STATE_INSTALLING = 4;

    public final static int DFU_STATE_INSTALLED = 5;

    public final static int DFU_STATE_RESUME = 6;

    public final static int DFU_STATE_RESUME_REBOOT = 7;

    public final static int DFU_STATE_FORCE = 8;


}
