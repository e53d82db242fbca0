// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions 0.12, RxJava 3; not on Maven Central):
// asks for the permissions through XXPermissions' headless fragment and emits whether all were granted.
package com.tbruyelle.rxpermissions3;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> XXPermissions.with(activity).permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean allGranted) {
                        // A partial grant emits nothing here, unlike RxPermissions, which emits
                        // exactly one value per request; false can only come from onDenied.
                        if (allGranted) {
                            emitter.onNext(true);
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean doNotAskAgain) {
                        emitter.onNext(false);
                        emitter.onComplete();
                    }
                }));
    }
}
