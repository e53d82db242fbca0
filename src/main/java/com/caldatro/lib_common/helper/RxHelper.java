/*
 * Static RxJava 1 helpers: subscribeAsync runs a listener's call() on the io scheduler and hands
 * its single result, or an error, to the listener on the Android main thread. subscribeDelayed
 * runs an action once on the main thread after a delay. Both return the Subscription, so the
 * caller can cancel before delivery.
 */
package com.caldatro.lib_common.helper;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Rx帮助类.
 *
 */
public final class RxHelper {


    /**
     * 在异步线程里执行任务 并在主线程生产结果
     *
     * @param context    上下文
     * @param rxListener 异步监听
     */
    public static <T> Subscription subscribeAsync(final Context context, final ISimperRxListener<T> rxListener) {
            return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                // Emits exactly one value and never completes, so onCompleted is never reached.
                subscriber.onNext(rxListener.call());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        rxListener.onError(e);
                    }

                    @Override
                    public void onNext(T t) {
                        rxListener.onNext(t);
                        // Unsubscribing after the single value releases the chain, because no
                        // completion will.
                        unsubscribe();
                    }
                });
    }

    //过多少毫秒后执行
    public static Subscription subscribeDelayed(long millis, Action1<Long> action1) {
        // timer emits once after millis milliseconds, and action1 then runs on the main thread.
        return Observable.timer(millis, TimeUnit.MILLISECONDS).onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(action1);
    }


    //subscribeAsync 函数回调
    public interface ISimperRxListener<T> {
        T call();

        void onNext(T entity);

        void onError(Throwable e);
    }


    //返回定时消息Interface
    public interface IIntervalListener {
        void onNext(long tick);
    }

}
