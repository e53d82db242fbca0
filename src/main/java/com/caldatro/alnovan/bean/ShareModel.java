/*
 * Describes one share target as a type code, a display name and an icon resource, and is
 * Serializable.
 */
package com.caldatro.alnovan.bean;

import java.io.Serializable;

//WeChat  Q Zone  facebook twitter Instagram mail
public class ShareModel implements Serializable {
    /**
     * The codes run from 1 to 10 with no gaps; the no-argument constructor leaves type at 0, which
     * matches none of them.
     */
    public static final int TYPE_WECHAT = 1;
    public static final int TYPE_MOMENTS = 2;
    public static final int TYPE_QQ = 3;
    public static final int TYPE_ZONE = 4;
    public static final int TYPE_MICRO_BLOG = 5;
    public static final int TYPE_TWITTER = 6;
    public static final int TYPE_FACEBOOK = 7;
    public static final int TYPE_INSTAGRAM = 8;
    public static final int TYPE_EMAIL = 9;
    public static final int TYPE_DOWNLOAD = 10;
    public int type;
    public String name;
    public int iconRes;

    public ShareModel() {
    }

    public ShareModel(int type, String name, int iconRes) {
        this.type = type;
        this.name = name;
        this.iconRes = iconRes;
    }

    /**
     * Prints type, icon and name; a null name shows as null.
     */
    @Override
    public String toString() {
        return "ShareModel{" +
                "type=" + type +
                ", iconRes=" + iconRes +
                ", name='" + name + '\'' +
                '}';
    }
}
