/*
 * A lock-screen activity that shows over the keyguard while a track is running. It closes when it
 * is touched or when the "finish_lock_screen_activity" broadcast arrives. onCreate sets the window
 * flags and the layout, then calls initData, which registers a FinishReceiver for that action.
 * onDestroy unregisters it. Both receiver calls sit in empty catches so a failure there does not
 * stop the activity. TrackScreenBroadcastReceiver is the one that sends that action when the
 * screen turns on and starts this activity when it turns off.
 */
package com.caldatro.hayloufun.sport.map;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.caldatro.hayloufun.sport.location.ILoctionInterface;

import app.resources.ResourceIds;

import java.text.SimpleDateFormat;

/**
 * 锁屏界面
 */
public class TrackRunningLockScreenActivity extends Activity implements  ILoctionInterface{


    public TrackRunningLockScreenActivity() {

    }
    private long lastTime;
    private int index;
    private int trackType;

    private View lock_screen_layout;
    private TextView data_content_1;
    private TextView data_content_2;
    private TextView data_content_3;
    private TextView screen_lock_pause;
    private View screen_lock_close;
    private FinishReceiver mPresentReceive;
    private long showTime;
    /**
     * Time formatters for "HH:mm:ss" and "mm:ss" text.
     */
    public SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
    public SimpleDateFormat formatterMMSS = new SimpleDateFormat("mm:ss");
    private String textSpeed = "--";

    /**
     * 初始化界面信息
     */
    private void initView() {
    }

    /**
     * 初始化数据源
     */
    private void initData() {
        mPresentReceive = new FinishReceiver();
        IntentFilter manager = new IntentFilter();

        // The action string must match the one TrackScreenBroadcastReceiver broadcasts on
        // screen-on, or the activity will not close.
        manager.addAction("finish_lock_screen_activity");
        try {
            // If registration throws, the activity still shows but can then only be closed by
            // touch.
            registerReceiver(mPresentReceive, manager);
        } catch (Exception e) {//可能导致崩溃，确保不影响业务
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags let the window appear above the keyguard and dismiss a non-secure keyguard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        setContentView(ResourceIds.activity_lock_screen_onepix);

        initData();


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Wrapped because unregistering a receiver that never registered throws
            // IllegalArgumentException.
            unregisterReceiver(mPresentReceive);
        } catch (Exception e) {//可能导致崩溃，确保不影响业务
        }

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs for touches that no view consumed, so such a tap closes the activity.
        this.finish();
        return super.onTouchEvent(event);
    }


    @Override
    public void onLocationChange(Location location) {

    }


    /**
     * 结束广播
     */
    private class FinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only this action closes the activity; any other action is ignored.
            if ("finish_lock_screen_activity".equals(action)) {
                TrackRunningLockScreenActivity.this.finish();
            }
        }
    }
}
