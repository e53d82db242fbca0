/*
 * Turns system volume-change broadcasts into callbacks, but only for the music stream. onReceive
 * filters on the action and the stream type, then reads the current and maximum music volume. It
 * passes the last, current and maximum values to each listener in the list, then stores the
 * current value as the new last value. The caller assigns audioManager and listeners through their
 * public fields. When no AudioManager is set, the reads fall back to -1 and 15.
 */
package com.brarivia.lib_base.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import java.util.List;

/**
 * 媒体音量调节广播接收
 */
public class MediaVolumeChangeReceiver extends BroadcastReceiver {

    /**
     * 音量控制
     */
    public AudioManager audioManager;

    /**
     * 上一次的音量
     */
    public int lastVolume;

    /**
     * 监听器
     */
    public List<MediaVolumeChangeListener> listeners;

    public final void dispatchVolumeChange(int lastVolume, int currentVolume, int maxVolume)
    {
        // When no listener list is set, nothing is dispatched, but onReceive still updates
        // lastVolume afterwards.
        if (listeners == null) return;
        for (MediaVolumeChangeListener listener : listeners)
        {
            listener.onVolumeChange(lastVolume, currentVolume, maxVolume);
        }
    }

    /**
     * 获取当前音量
     *
     * @return 音量
     */
    public int getCurrentVolume() {
        if (audioManager != null) {
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        } else {
            return -1;
        }
    }

    /**
     * 获取最大音量
     *
     * @return 最大音量
     */
    public int getMaxVolume() {
        if (audioManager != null) {
            return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        } else {
            return 15;
        }
    }

    @Override
    public void onReceive(Context paramContext, Intent paramIntent) {
        // 音量变化事件
        if ("android.media.VOLUME_CHANGED_ACTION".equals(paramIntent.getAction()))
        {
            // 音量改变流类型
            final int streamType = paramIntent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
            // 只处理媒体音量
            switch (streamType) {
                case AudioManager.STREAM_MUSIC:
                    // 获取当前音量
                    int currentVolume = getCurrentVolume();
                    int maxVolume = getMaxVolume();
                    // 分发事件
                    dispatchVolumeChange(lastVolume, currentVolume, maxVolume);
                    // This runs after the dispatch so that listeners receive the previous value.
                    // On the first broadcast that value is the field's default of 0, unless the
                    // caller has set it.
                    lastVolume = currentVolume;
                    break;
            }
        }
    }

    public interface MediaVolumeChangeListener
    {
        void onVolumeChange(int lastVolume,int currentVolume,int maxVolume);
    }
}
