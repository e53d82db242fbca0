/*
 * Receives a share's outcome: success, failure with its exception, or cancellation.
 */
package com.brarivia.manager;

public interface OnShareResultListener {
    void onSuccess();

    void onFailed(Exception exception);

    void onCancel();
}
