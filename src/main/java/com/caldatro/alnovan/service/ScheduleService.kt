/*
 * Runs a repeating timer for as long as the service exists. onCreate makes the disposable
 * container and starts the schedule, and onDestroy disposes the container, which stops the timer.
 * Every 120 minutes, starting 120 minutes after creation, a new AlarmRecord is posted on the
 * default EventBus from an IO thread.
 */
package com.caldatro.alnovan.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.model.AlarmRecord
import app.log.LogWrapper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class ScheduleService : Service() {
    companion object {
        private val TAG: String = ScheduleService::class.java.getSimpleName()
    }

    private var compositeDisposable // 组合订阅（一次性添加多个订阅者）
            : CompositeDisposable? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        LogWrapper.logDebug(TAG, "startScheduleService =====")
        // Created before startWeatherSchedule runs, because the subscription is added only when
        // the container is non-null.
        compositeDisposable = CompositeDisposable()
        startWeatherSchedule()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogWrapper.logDebug(TAG, "stopScheduleService =====")
        if (compositeDisposable != null) {
            compositeDisposable!!.dispose()
        }
        compositeDisposable = null
    }

    private fun startWeatherSchedule() {
        val weatherDisposable: Disposable =
            Observable.interval(120, 120, TimeUnit.MINUTES) //每隔指定时间后执行
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe {
                    LogWrapper.logDebug(TAG, "startWeatherSchedule =====")
                    // Subscribers react to the event type, since no fields of the record are set
                    // here.
                    EventBus.getDefault().post(AlarmRecord())
                }
        if (compositeDisposable != null) {
            compositeDisposable!!.add(weatherDisposable)
        }
    }
}
