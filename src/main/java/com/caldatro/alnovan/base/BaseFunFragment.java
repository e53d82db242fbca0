/*
 * Base fragment that forwards loading dialogs, logging, permission requests and both HTTP
 * templates to its host BaseFunActivity. Those calls therefore share the activity's dialog state,
 * permission listener and subscription list. Only addSubscription and unsubscribe use the
 * fragment's own list, while toasts and string lookups are handled locally.
 */
package com.caldatro.alnovan.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.caldatro.alnovan.net.HttpService;

import app.network.ApiObserver;
import app.network.ServiceFactory;
import app.network.json.base.BaseResponse;
import app.log.ToastUtils2;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;

public class BaseFunFragment extends Fragment implements IBaseFun {

    /**
     * Cached in onAttach; the cast throws ClassCastException if the host is not a BaseFunActivity.
     */
    public BaseFunActivity mActivtiy;

    public ArrayList<Subscription> subscriptions = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivtiy = (BaseFunActivity) getActivity();
    }

    /**
     * Prefers the live host and falls back to the cached one once getActivity returns null, so
     * delegated calls still reach an activity.
     */
    public BaseFunActivity getmActivtiy() {
        return getActivity() == null ? mActivtiy : ((BaseFunActivity) getActivity());
    }

    @Override
    public void addSubscription(Subscription subscription) {
        if (subscription != null) {
            subscriptions.add(subscription);
        }
    }

    @Override
    public HttpService buildHttpService() {
        return ServiceFactory.getMainService();
    }

    @Override
    public HttpService buildNfcHttpService() {
        return ServiceFactory.getRawService();
    }

    @Override
    public void dismissLoadingDialog() {
        getmActivtiy().dismissLoadingDialog();
    }

    public String getStr(int keyId) {
        return getResources().getString(keyId);
    }

    public void printMsg(String msg) {
        getmActivtiy().printMsg(msg);
    }

    /**
     * Subscriptions made here go into the activity's list, not this fragment's, so only the
     * activity's unsubscribe releases them.
     */
    @Override
    public <T extends BaseResponse> void requestHttp(Observable<T> observable, ApiObserver<T> observer) {
        getmActivtiy().requestHttp(observable, observer);
    }

    @Override
    public <T extends BaseResponse> void requestHttpNFC(Observable<T> observable, ApiObserver<T> observer) {
        getmActivtiy().requestHttpNFC(observable, observer);
    }

    @Override
    public void requestRunTimePermission(String[] permissions, PermissionListener listener) {
        getmActivtiy().requestRunTimePermission(permissions, listener);
    }

    @Override
    public void showLoadingDialog() {
        getmActivtiy().showLoadingDialog();
    }
    @Override
    public void showToast(String content) {
        ToastUtils2.showToast(content);
    }

    /**
     * Releases only subscriptions added directly through addSubscription.
     */
    @Override
    public void unsubscribe() {
        for (Subscription subscription : subscriptions) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    public String getStr(int keyId, Object... formatArgs) {
        return getResources().getString(keyId, formatArgs);
    }

    private PermissionListener permissionListener;

    @Override
    public void showToast(int resId) {
        ToastUtils2.showToastRes(resId);
    }

    @Override
    public void showLoadingDialog(String msg, int imgid, boolean autodismiss) {
        getmActivtiy().showLoadingDialog(msg, imgid, autodismiss);
    }
}
