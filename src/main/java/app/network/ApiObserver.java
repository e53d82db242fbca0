/*
 * Callback base for typed responses: subclasses must implement onNext, while onFailed and onError
 * default to doing nothing.
 */
package app.network;

import app.network.json.base.BaseResponse;

public abstract class ApiObserver<T extends BaseResponse> {

    public abstract void onNext(T t);

    public void onFailed(T t) {
    }

    public void onError(Throwable throwable) {
    }

}
