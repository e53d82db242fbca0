/*
 * Callback contract reporting a UI operation's cancellation, its completion with a result, or an
 * error.
 */
package com.brarivia;

import app.core.UiError;

public interface IUiListener {
    public abstract void onCancel();

    public abstract void onComplete(Object obj);

    public abstract void onError(UiError uiError);
}
