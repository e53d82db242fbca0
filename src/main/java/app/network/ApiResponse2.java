/*
 * Gson fills code, msg and data from the JSON keys of the same names, with data typed by the
 * caller's generic argument; the fields have no setters, and matchesCode compares the numeric code
 * by plain equality.
 */
package app.network;

import com.google.gson.annotations.SerializedName;

/**
 * 通用响应结构体。
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class ApiResponse2<T> {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private T data;

    public boolean matchesCode(int aCode) {
        return code == aCode;
    }

    public final int getCode() {
        return code;
    }

    public final T getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }

}
