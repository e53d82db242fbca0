/*
 * Wraps a response listing watch-face entries, and lets each entry be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor work as a pair: they write
 * and read the same eighteen fields in the same order. Any added or reordered field must change
 * both at the same position, or every later field is read from the wrong slot. The list wrapper
 * itself is not Parcelable; only individual entries are.
 */
package com.caldatro.alnovan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.network.json.base.BaseResponse;

import java.util.List;

public class WatchPlateBean extends BaseResponse {


    public List<WatchPlateEntity> data;

    public List<WatchPlateEntity> getData() {
        return data;
    }

    public void setData(List<WatchPlateEntity> data) {
        this.data = data;
    }

    /**
     * A static nested class, so CREATOR can build entries from a Parcel without any WatchPlateBean
     * instance.
     */
    public static class WatchPlateEntity implements Parcelable {
        /**
         * 创建人
         */
        private String createBy;
        /**
         * 创建时间
         */
        private String createTime;

        /**
         * 文件MD5码校验
         */

        private String fileMd5;

        /**
         * 文件名
         */
        private String fileName;


        /**
         * 文件的大小
         */
        private long fileSize;
        private int id;
        /**
         * 表盘缩略图(无样式)文件名称
         */
        private String img1Name;
        /**
         * 表盘缩略图(带样式)文件名称
         */
        private String img2Name;
        /**
         * 是否删除
         */
        private int isDeleted;
        /**
         * 表盘语言
         */
        private String lang;
        private String plateCode;
        /**
         * 表盘文件下载路径
         */
        private String plateFile;
        /**
         * 表盘缩略图(无样式)下载
         */
        private String plateImg1;
        /**
         * 表盘缩略图(带样式)下载
         */
        private String plateImg2;
        private String plateName;
        private String projectNo;
        /**
         * 更新人
         */
        private String updateBy;
        /**
         * 更新时间
         */
        private String updateTime;

        /**
         * Leaves strings null and numbers 0, for entries filled through setters rather than from a
         * Parcel.
         */
        public WatchPlateEntity() {
        }

        /**
         * Declared to return Object although the field is a String, so callers must cast or call
         * toString; getUpdateBy does the same.
         */
        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFileMd5() {
            return fileMd5;
        }

        public String getFileName() {
            return fileName;
        }

        public long getFileSize() {
            return fileSize;
        }

        public int getId() {
            return id;
        }

        public String getImg1Name() {
            return img1Name;
        }

        public String getImg2Name() {
            return img2Name;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public String getLang() {
            return lang;
        }

        public String getPlateCode() {
            return plateCode;
        }

        public String getPlateFile() {
            return plateFile;
        }

        public String getPlateImg1() {
            return plateImg1;
        }

        public String getPlateImg2() {
            return plateImg2;
        }

        public String getPlateName() {
            return plateName;
        }

        public String getProjectNo() {
            return projectNo;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFileMd5(String fileMd5) {
            this.fileMd5 = fileMd5;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg1Name(String img1Name) {
            this.img1Name = img1Name;
        }

        public void setImg2Name(String img2Name) {
            this.img2Name = img2Name;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setPlateCode(String plateCode) {
            this.plateCode = plateCode;
        }

        public void setPlateFile(String plateFile) {
            this.plateFile = plateFile;
        }

        public void setPlateImg1(String plateImg1) {
            this.plateImg1 = plateImg1;
        }

        public void setPlateImg2(String plateImg2) {
            this.plateImg2 = plateImg2;
        }

        public void setPlateName(String plateName) {
            this.plateName = plateName;
        }

        public void setProjectNo(String projectNo) {
            this.projectNo = projectNo;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns 0 because no field is a file descriptor, the only content that would call for
         * the CONTENTS_FILE_DESCRIPTOR flag.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This order is the parcel layout: isDeleted, the audit strings, lang, id, project and
         * plate codes, image and file locations, then fileSize as a long, image names, plateName
         * and finally fileMd5. writeString accepts null, so unset strings round-trip as null.
         * flags is not consulted.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(isDeleted);
            dest.writeString(createTime);
            dest.writeString(createBy);
            dest.writeString(updateTime);
            dest.writeString(updateBy);
            dest.writeString(lang);
            dest.writeInt(id);
            dest.writeString(projectNo);
            dest.writeString(plateCode);
            dest.writeString(plateImg1);
            dest.writeString(plateImg2);
            dest.writeString(plateFile);
            dest.writeString(fileName);
            dest.writeLong(fileSize);
            dest.writeString(img1Name);
            dest.writeString(img2Name);
            dest.writeString(plateName);
            dest.writeString(fileMd5);
        }

        /**
         * Android looks up this field by the exact name CREATOR when unparcelling. Without a
         * public static field of that name, reading a WatchPlateEntity from a Parcel fails.
         */
        public static final Creator<WatchPlateEntity> CREATOR = new Creator<WatchPlateEntity>() {
            @Override
            public WatchPlateEntity createFromParcel(Parcel in) {
                return new WatchPlateEntity(in);
            }

            @Override
            public WatchPlateEntity[] newArray(int size) {
                // Gives Parcel a typed array of the requested size, with null slots for it to
                // fill.
                return new WatchPlateEntity[size];
            }
        };

        /**
         * Must read in the same order and with the same types as writeToParcel: readInt for
         * isDeleted and id, readLong for fileSize, readString for the rest. If one read is out of
         * step, for example fileSize read with readString, every field after it, from img1Name
         * onward, is misread.
         */
        public WatchPlateEntity(Parcel in) {
            isDeleted = in.readInt();
            createTime = in.readString();
            createBy = in.readString();
            updateTime = in.readString();
            updateBy = in.readString();
            lang = in.readString();
            id = in.readInt();
            projectNo = in.readString();
            plateCode = in.readString();
            plateImg1 = in.readString();
            plateImg2 = in.readString();
            plateFile = in.readString();
            fileName = in.readString();
            fileSize = in.readLong();
            img1Name = in.readString();
            img2Name = in.readString();
            plateName = in.readString();
            fileMd5 = in.readString();
        }


    }
}
