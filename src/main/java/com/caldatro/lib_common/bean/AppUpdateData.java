/*
 * Plain data holder for an app update: an app id, version number and branch, an OTA note, a
 * package URL and a force flag. Every field is a String, including isForce, so callers must
 * interpret its text themselves. Each getter returns null until its setter has been called. The
 * class has only the implicit no-argument constructor.
 */
package com.caldatro.lib_common.bean;

public class AppUpdateData {
    private String appId;
    private String isForce;
    private String otaNote;
    private String packageUrl;
    private String versionBranch;
    private String versionNo;

    public String getAppId() {
        return this.appId;
    }

    public String getIsForce() {
        return this.isForce;
    }

    public String getOtaNote() {
        return this.otaNote;
    }

    public String getPackageUrl() {
        return this.packageUrl;
    }

    public String getVersionBranch() {
        return this.versionBranch;
    }

    public String getVersionNo() {
        return this.versionNo;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setIsForce(String isForce) {
        this.isForce = isForce;
    }

    public void setOtaNote(String otaNote) {
        this.otaNote = otaNote;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public void setVersionBranch(String versionBranch) {
        this.versionBranch = versionBranch;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
