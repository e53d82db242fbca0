package app.network.json.base;

import com.google.gson.annotations.SerializedName;

/**
 * Common envelope of the cloud API's replies: a code (0 on success) and a message. Replies that
 * carry data extend it with their own data field.
 */
public class BaseResponse {

    /** Token expired or missing: the same codes as com.brarivia.lib_base.entity.HttpError. */
    private static final int CODE_TOKEN_TIMEOUT = 100001001;
    private static final int CODE_TOKEN_EMPTY = 100007001;
    /** The account's data lives on another server now: HttpError.SERVER_EXIST. */
    private static final int CODE_SERVER_CHANGE = -12;

    @SerializedName("code")
    private int code = -1;

    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public boolean isTokenInvalid() {
        return code == CODE_TOKEN_TIMEOUT || code == CODE_TOKEN_EMPTY;
    }

    public boolean isServerChange() {
        return code == CODE_SERVER_CHANGE;
    }
}
