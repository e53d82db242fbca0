/*
 * Carries a result code with an optional status flag or error. Every constructor sets code, and
 * fields a constructor doesn't set keep 0 or null. No constructor sets extra, and retryCount
 * starts at 0.
 */
package app.model;

public class ResultStatus {
    public int code;
    public int statusFlag;
    public Throwable error;
    public int retryCount = 0;
    public int extra;

    public ResultStatus(int code) {
        this.code = code;
    }

    public ResultStatus(int code, int statusFlag) {
        this.code = code;
        this.statusFlag = statusFlag;
    }

    public ResultStatus(int code, Throwable error) {
        this.code = code;
        this.error = error;
    }
}
