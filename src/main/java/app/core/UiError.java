package app.core;

/**
 * The error a sign-in or share SDK reports to an IUiListener: a code and its message.
 */
public class UiError {
    public final int errorCode;
    public final String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
