/*
 * Maps a numeric error code to the message of the matching BigDataError constant. It checks
 * CRC_ERROR, PLATE_EXIST, PLATE_INSTALLING and PLATE_SEND_TIME_OUT in that order, and the first
 * equal code wins. Any other code, such as 7, yields "code: 7, unknown error".
 */
package app.error.messages;

import com.brarivia.protocol.alnovan.common.BigDataError;

public final class BigDataErrorMessages {
    public static final String describeError(int error){
        return (error == BigDataError.CRC_ERROR.getErrorCode())
                ? BigDataError.CRC_ERROR.getMsg()
                : (error == BigDataError.PLATE_EXIST.getErrorCode())
                ? BigDataError.PLATE_EXIST.getMsg()
                : (error == BigDataError.PLATE_INSTALLING.getErrorCode())
                ? BigDataError.PLATE_INSTALLING.getMsg()
                : (error == BigDataError.PLATE_SEND_TIME_OUT.getErrorCode())
                ? BigDataError.PLATE_SEND_TIME_OUT.getMsg()
                : "code: " + error + ", unknown error";
    }
}
