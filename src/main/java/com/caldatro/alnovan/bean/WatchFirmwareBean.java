/*
 * Describes one firmware package from a server response: where to fetch it, its version, checksum,
 * MAC range and whether updating is mandatory. The outer class only wraps a single Data, and
 * WatchLanguageFirmwareJson reuses the same Data type as list elements. Nothing here validates or
 * interprets the values; version, MAC and checksum strings are left for callers to compare.
 */
package com.caldatro.alnovan.bean;

import app.network.json.base.BaseResponse;

import java.io.Serializable;

/**
 * 固件信息
 */
public class WatchFirmwareBean extends BaseResponse implements Serializable {

    /**
     * Null when the response carries no payload; getData returns it unchanged.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A non-static inner class of a Serializable outer class. Serializing a Data instance
     * therefore also writes the enclosing WatchFirmwareBean it references, and no instance can
     * exist without one.
     */
    public class Data implements Serializable {
        /**适合哪个国家 */
        private String area;
        /**
         * The audit fields stay plain strings copied from the response; createTime and updateTime
         * are never parsed into dates.
         */
        private String createBy;
        private String createTime;
        /**文件名称 */
        private String fileName;
        /**
         * Kept apart from otaVersion; no relation between the two versions is enforced here.
         */
        private String fontVersion;
        /**是否强制更新 */
        private int forceUp;
        private int id;
        /**
         * A raw int flag passed through as delivered; this class gives its values no meaning.
         */
        private int isDeleted;
        /**升级固件的最大范围 */
        private String maxMac;
        /**md5码校验固件完整性 */
        private String md5;
        /**升级固件的最小范围 */
        private String minMac;
        /**固件版本号 */
        private String otaVersion;
        /**项目编号 */
        private String projectNo;
        /**特殊mac */
        private String specialMacs;
        private String updateBy;
        private String updateTime;
        /**升级的固件 */
        private String url;

        public String getArea() {
            return area;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFontVersion() {
            return fontVersion;
        }

        /**
         * Returned as the raw int, so deciding which values force an update is left to the caller.
         */
        public int getForceUp() {
            return forceUp;
        }

        public int getId() {
            return id;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public String getMaxMac() {
            return maxMac;
        }

        /**
         * Returned exactly as delivered; this class computes no digest and never checks a
         * downloaded file against it.
         */
        public String getMd5() {
            return md5;
        }

        public String getMinMac() {
            return minMac;
        }

        public String getOtaVersion() {
            return otaVersion;
        }

        public String getProjectNo() {
            return projectNo;
        }

        public String getSpecialMacs() {
            return specialMacs;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUrl() {
            return url;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFontVersion(String fontVersion) {
            this.fontVersion = fontVersion;
        }

        public void setForceUp(int forceUp) {
            this.forceUp = forceUp;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setMaxMac(String maxMac) {
            this.maxMac = maxMac;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setMinMac(String minMac) {
            this.minMac = minMac;
        }

        public void setOtaVersion(String otaVersion) {
            this.otaVersion = otaVersion;
        }

        public void setProjectNo(String projectNo) {
            this.projectNo = projectNo;
        }

        public void setSpecialMacs(String specialMacs) {
            this.specialMacs = specialMacs;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
