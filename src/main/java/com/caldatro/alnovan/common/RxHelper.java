/*
 * Wraps RxJava 1 patterns so that results reach the Android main thread: repeating timers limited
 * to a set number of ticks, a one-shot delay, and a single background call. subscribeIo runs the
 * listener's call on the io scheduler and delivers its one value on the main thread. When the
 * context is a BaseFunActivity, it registers the returned Subscription with that activity. Each
 * method returns its Subscription so the caller can cancel it.
 */
package com.caldatro.alnovan.common;

import android.content.Context;

import com.caldatro.alnovan.base.BaseFunActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Rxjava 工具类
 */
public final class RxHelper {

    // 间隔是时间定时器，在主线程中完成操作
    public static Subscription startIntervalWithListener(long delay,long period,int take, IIntervalListener listener){
        // Ticks count 0, 1, 2… after delay, then every period ms. take limits how many arrive; for
        // example, delay 0, period 1000 and take 3 give ticks at 0, 1 and 2 seconds, then
        // complete. Ticks the subscriber cannot keep up with are dropped. Errors and completion
        // are ignored.
        return Observable.interval(delay, period, TimeUnit.MILLISECONDS).onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .take(take)
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onNext(Long unused) {
                        listener.onNext(unused);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public static Subscription startIntervalWithAction(long delay,long period,int take, Action1<Long> actions){
        return Observable.interval(delay, period, TimeUnit.MILLISECONDS).onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .take(take)
                .subscribe(actions);
    }

    public static <T> Subscription subscribeIo(Context context, ISimperRxListener<T> listener) {
        Subscription subscription = rx.Observable.create(new rx.Observable.OnSubscribe<T>() {
            @Override
            public void call(final Subscriber<? super T> subscriber) {
                // The source emits one value and never calls onCompleted, so the subscriber ends
                // itself after delivering that value.
                subscriber.onNext(listener.call());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<T>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    listener.onError(e);
                }

                @Override
                public void onNext(T t) {
                    listener.onNext(t);
                    unsubscribe();
                }
            });
        // Only a BaseFunActivity context gets the subscription registered. For any other context,
        // the caller alone holds the returned Subscription.
        if (subscription != null && context instanceof BaseFunActivity) {
            BaseFunActivity mActivity = (BaseFunActivity) context;
            mActivity.addSubscription(subscription);
        }
        return subscription;
    }

    // 只定时一次
    public static Subscription startDelayedAction(long millis, Action1<Long> actions){
        // timer emits a single 0L after millis ms, delivered on the main thread.
        return Observable.timer(millis, TimeUnit.MILLISECONDS).onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(actions);
    }

    public interface ISimperRxListener<T> {
        T call();
        void onError(Throwable e);
        void onNext(T unused);
    }

    /**
     * 只读返回，无需做过多操作
     */
    public interface IIntervalListener {
        void onNext(long unused);
    }
}
