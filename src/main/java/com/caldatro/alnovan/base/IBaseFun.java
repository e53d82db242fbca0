/*
 * Contract shared by BaseFunActivity and BaseFunFragment: HTTP service access, request templates
 * that track their subscriptions, loading dialog and toast helpers, and runtime permission
 * requests.
 */
package com.caldatro.alnovan.base;

import com.caldatro.alnovan.net.HttpService;

import app.network.ApiObserver;
import app.network.json.base.BaseResponse;

import rx.Observable;
import rx.Subscription;

public interface IBaseFun {
    void addSubscription(Subscription subscription);
    HttpService buildHttpService();
    HttpService buildNfcHttpService();
    void dismissLoadingDialog();
    /**
     * 请求网络通用模板
     */
    <T extends BaseResponse> void requestHttp(Observable<T> observable, ApiObserver<T> observer);
    <T extends BaseResponse> void requestHttpNFC(Observable<T> observable, ApiObserver<T> observer);
    /**
     * The listener answers once the requested permissions are resolved.
     */
    void requestRunTimePermission(String[] permissions, PermissionListener listener);
    void showLoadingDialog();
    void showLoadingDialog(String msg,int imgid, boolean autodismiss);
    void showToast(String content);
    void showToast(int resId);
    void unsubscribe();
}
