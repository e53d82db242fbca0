/*
 * Links phone media playback to a connected watch in both directions. handleControlCode turns
 * watch control codes into media key presses and updates the local playing flag. On API 19 and
 * later the keys go through AudioManager plus a music-service broadcast; on older versions they
 * are injected via Instrumentation. In the other direction, callback reports metadata and
 * playback-state changes, updateCurrentPlayer picks the active controller and title, and the
 * playing flag and title are sent through the application's BLE service control helper. The fields
 * playing, currentTitle, controllers and pendingStates are shared by these paths;
 * updateCurrentPlayer and unregisterCallbacks act only on whatever controllers list has been
 * assigned.
 */
package app.log;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.caldatro.alnovan.app.HyApplication;

import app.watch.ble2.WatchCommands;

import java.util.ArrayList;
import java.util.List;

public class MediaControl {
    public final int MODE_ONE = 1;
    public final int MODE_TWO = 2;
    /**
     * Lazily created singleton; the Context passed on first use is kept, and later arguments are
     * ignored.
     */
    public static MediaControl instance;
    public Context context;
    public AudioManager audioManager;
    public boolean playing = false;//当前音乐播放状态
    public String currentTitle = "";//当前播放音乐的名称

    public final String ACTION_MUSIC_COMMAND = "com.android.music.musicservicecommand";
    public final String EXTRA_COMMAND = "command";
    public final String COMMAND_PLAY = "play";
    public final String COMMAND_PAUSE = "pause";
    public final String COMMAND_PREVIOUS = "previous";
    public final String COMMAND_NEXT = "next";
    public List<MediaController> controllers;
    public MediaController activeController;
    /**
     * Markers for the delayed handler message: the handler reports to the watch only while this
     * list is non-empty, and onSessionDestroyed resets it to a single MODE_TWO entry.
     */
    public List<Integer> pendingStates = new ArrayList<>();
    /**
     * Raw PlaybackState value that the handler maps onto playing: 2 clears it, 3 sets it, and
     * anything else, including the initial -1, leaves playing unchanged.
     */
    public int state = -1;
    public boolean flag = false;

    public static MediaControl getInstance(Context context) {
        if (instance == null) {
            instance = new MediaControl(context);
        }
        return instance;
    }

    public MediaControl(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public final void sendKeyDownUp(final int keyCode) {//通过Instrumentation模拟按键按下和抬起
        // sendKeyDownUpSync is a synchronous injection, so it runs on a separate thread to keep
        // the caller from waiting; any failure is caught and dropped.
        Thread thread = new Thread() {
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(keyCode);
                } catch (Exception e) {
                    String errorInfo = ("Instrumentation error: " + e.toString());
                }
            }
        };
        thread.start();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public final void dispatchMediaKey(int key) {
        long now = SystemClock.uptimeMillis();
        // The down event is stamped one millisecond before the up event, so the pair reads as a
        // complete press.
        KeyEvent downEvent = new KeyEvent(now - 1, now - 1,
                KeyEvent.ACTION_DOWN, key, 0);
        audioManager.dispatchMediaKeyEvent(downEvent);
        KeyEvent pressEvent = new KeyEvent(now, now,
                KeyEvent.ACTION_UP, key, 0);
        audioManager.dispatchMediaKeyEvent(pressEvent);

        // The broadcast is sent in addition to the key events; for a key other than the four media
        // keys it goes out without a command extra.
        Intent intent = new Intent(ACTION_MUSIC_COMMAND);
        switch (key) {
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                intent.putExtra(EXTRA_COMMAND, COMMAND_PLAY);
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                intent.putExtra(EXTRA_COMMAND, COMMAND_PAUSE);
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                intent.putExtra(EXTRA_COMMAND, COMMAND_NEXT);
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                intent.putExtra(EXTRA_COMMAND, COMMAND_PREVIOUS);
                break;
            default:
                break;
        }
        context.sendBroadcast(intent);
    }

    public final void sendMediaKey(int key) {//调用媒体播放API去控制手机媒体播放状态
        // AudioManager.dispatchMediaKeyEvent needs API 19 (KITKAT); older devices fall back to
        // injected key presses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dispatchMediaKey(key);
        } else {
            sendKeyDownUp(key);
        }
    }

    public void handleControlCode(int controlCode) {//处理手表发送过来的音乐播放状态改变指令-模拟媒体播放API
        // Codes 6-9 map to play, pause, next and previous, and playing is updated locally right
        // away, before any callback reports the new state; next and previous also set it to true.
        // Other codes do nothing.
        switch (controlCode) {
            case 6://播放
                sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY);
                playing = true;
                break;
            case 7://暂停
                sendMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE);
                playing = false;
                break;
            case 8://下一首
                sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT);
                playing = true;
                break;
            case 9://上一首
                sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                playing = true;
                break;
            default:
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void unregisterCallbacks() {
        // Removes callback from each controller and then replaces the list with an empty one; a
        // null list stays null.
        if (controllers != null) {
            for (int i = 0; i < controllers.size(); i++) {
                controllers.get(i).unregisterCallback(callback);
                LogWrapper.logDebug("ys_ble", "取消注册PackageName 1=" + controllers.get(i).getPackageName());//已经取消注册监听
            }
            controllers = new ArrayList<>();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void updateCurrentPlayer() {
        if (controllers != null && controllers.size() > 0) {
            LogWrapper.logDebug("ys_ble", "播放器list:" + controllers.size());

            //首先判断现在谁在播放
            for (int i = 0; i < controllers.size(); i++) {
                MediaController mController = controllers.get(i);
                if (mController.getPlaybackState() != null && mController.getPlaybackState().getState() == PlaybackState.STATE_PLAYING) {
                    activeController = mController;
                    break;
                }
                activeController = mController;
            }

            MediaMetadata metadata = activeController.getMetadata();

            if (null != metadata) {
                currentTitle = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
            } else {
                currentTitle = "";
            }
            PlaybackState activeState = activeController.getPlaybackState();
            int activeStateValue = activeState == null ? PlaybackState.STATE_NONE : activeState.getState();
            LogWrapper.logDebug("wl", "获取当前播放音乐信息：" + currentTitle + ", 播放状态：" + activeStateValue);

            //状态为2：暂停，状态为3：播放中
            if (activeStateValue == 2) {
                playing = false;
            } else if (activeStateValue == 3) {
                playing = true;
            }

            //其实主要是在这里回调，给手表发的
            HyApplication.getContext().isPlay = !playing;
            try {
                // Nothing is sent while the BLE service or its control helper is absent, and
                // exceptions from sending are swallowed.
                if (HyApplication.getContext().getWatchBleComService() == null||HyApplication.getContext().getWatchBleComService().getControlHelper()==null){
                    return;
                }
                if (HyApplication.getContext().getWatchBleComService().getControlHelper() instanceof WatchCommands){
                    if (TextUtils.isEmpty(currentTitle)) {
                        HyApplication.getContext().getWatchBleComService().getControlHelper().query(playing);
                    } else {
                        HyApplication.getContext().getWatchBleComService().getControlHelper().query(playing, currentTitle);
                    }
                }else {
                    HyApplication.getContext().getWatchBleComService().getControlHelper().query(HyApplication.getContext().isPlay);
                    LogWrapper.logDebug("ys_ble", "音乐播放状态333：" + playing);
                }

            } catch (Exception e) {
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MediaController.Callback callback = new MediaController.Callback() {
        @Override
        public void onMetadataChanged(@Nullable MediaMetadata metadata) {
            super.onMetadataChanged(metadata);
            String artist = "";
            String album = "";
            String title = "";
            long duration = 0;
            if (metadata != null) {
                artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
                album = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM);
                title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
                duration = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION);
            }
            // The title is updated even when metadata is null, in which case it becomes the empty
            // string.
            setCurrentTitle(title);
            LogWrapper.logDebug("ys_ble", "artist =" + artist + "," + "album =" + album + "," + "title =" + title + ",duration =" + duration);
            // Sends the same watch report as updateCurrentPlayer but with the stored playing flag,
            // because a metadata change carries no playback state.
            try {
                if (HyApplication.getContext().getWatchBleComService()==null||HyApplication.getContext().getWatchBleComService().getControlHelper()==null){
                    return;
                }

                if (HyApplication.getContext().getWatchBleComService().getControlHelper() instanceof WatchCommands){
                    if (TextUtils.isEmpty(currentTitle)) {
                        HyApplication.getContext().getWatchBleComService().getControlHelper().query(playing);
                    } else {
                        HyApplication.getContext().getWatchBleComService().getControlHelper().query(playing, currentTitle);
                    }
                }else {
                    HyApplication.getContext().getWatchBleComService().getControlHelper().query(HyApplication.getContext().isPlay);
                    LogWrapper.logDebug("ys_ble", "音乐播放状态2222：" + playing);
                }

            } catch (Exception e) {
            }
        }

        @Override
        public void onPlaybackStateChanged(@Nullable PlaybackState state) {
            super.onPlaybackStateChanged(state);
            try {
                // A null state throws here and is caught, which also skips updateCurrentPlayer for
                // that event.
                LogWrapper.logDebug("ys_ble", "onPlaybackStateChanged  state =" + state.getState() + "," + state);
                updateCurrentPlayer();
            } catch (Exception e) {
            }
        }

        @Override
        public void onQueueChanged(@Nullable List<MediaSession.QueueItem> queue) {
            super.onQueueChanged(queue);
            LogWrapper.logDebug("ys_ble", "onQueueChanged  queue =" + queue);
        }

        @Override
        public void onQueueTitleChanged(@Nullable CharSequence title) {
            super.onQueueTitleChanged(title);
            LogWrapper.logDebug("ys_ble", "onQueueChanged  title =" + title);
        }

        @Override
        public void onSessionDestroyed() {
            super.onSessionDestroyed();
            // Resets controllers and pending markers, queues MODE_TWO and schedules message 0
            // after 500 ms; removing any earlier message 0 first means several sessions destroyed
            // in quick succession produce one report.
            flag = false;
            handler.removeMessages(0);
            controllers.clear();
            pendingStates.clear();
            pendingStates.add(MODE_TWO);
            handler.sendEmptyMessageDelayed(0, 500);
        }

        @Override
        public void onSessionEvent(@NonNull String event, @Nullable Bundle extras) {
            super.onSessionEvent(event, extras);
            LogWrapper.logDebug("ys_ble", "onSessionEvent  event =" + event + ",extras =" + extras);
        }
    };
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is handled, and only while pendingStates is non-empty; entries are
            // not removed here, so each delivered message sends the report again.
            if (msg.what == 0) {
                if (pendingStates != null && pendingStates.size() > 0) {
                    if (state == 2) {
                        playing = false;
                    } else if (state == 3) {
                        playing = true;
                    }
                    HyApplication.getContext().isPlay = !playing;
                    try {
                        if (HyApplication.getContext().getWatchBleComService()==null||HyApplication.getContext().getWatchBleComService().getControlHelper()==null){
                            return;
                        }
                        if (HyApplication.getContext().getWatchBleComService().getControlHelper() instanceof WatchCommands){
                            if (TextUtils.isEmpty(currentTitle)) {
                                HyApplication.getContext().getWatchBleComService().getControlHelper().query(playing);
                            } else {
                                HyApplication.getContext().getWatchBleComService().getControlHelper().query(playing, currentTitle);
                            }
                        }else {
                            HyApplication.getContext().getWatchBleComService().getControlHelper().query(HyApplication.getContext().isPlay);
                            LogWrapper.logDebug("ys_ble", "音乐播放状态11111：" + playing);

                        }

                    } catch (Exception e) {
                    }
                }
            }
        }
    };

    public String getCurrentTitle() {
        return currentTitle;
    }

    public String setCurrentTitle(String title) {
        // Returns the value that was just assigned.
        return currentTitle = title;
    }
}
