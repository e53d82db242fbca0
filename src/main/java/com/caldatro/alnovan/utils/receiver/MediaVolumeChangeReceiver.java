/*
 * Watches system volume-change broadcasts and reports only changes to the media (music) stream. It
 * passes registered listeners the previous level, the current level and the maximum. The caller
 * must call register to start receiving and unregister to stop. The constructor seeds the previous
 * level so that the first report has a real starting value.
 */
package com.caldatro.alnovan.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import androidx.annotation.Nullable;

import app.log.LogWrapper;

import java.util.ArrayList;
import java.util.List;

public class MediaVolumeChangeReceiver extends BroadcastReceiver {

    public Context context;
    public AudioManager audioManager;
    /**
     * A plain list that is iterated directly by notifyListeners. A listener added twice is called
     * twice, and removeListener takes off one occurrence at a time.
     */
    public List<MediaVolumeChangeListener> listeners = new ArrayList<>();
    /**
     * Holds the music volume at the last report, or -1 when there is no AudioManager. It is
     * updated only after listeners have been called.
     */
    public int lastVolume = -1;

    public interface MediaVolumeChangeListener{

        void onChange(int lastVolume,int currentVolume,int maxVolume);
    }

    public MediaVolumeChangeReceiver(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        lastVolume = getCurrentVolume();
    }

    public void addListener(@Nullable MediaVolumeChangeListener l){
        if (l == null) return;
        listeners.add(l);
    }

    public void removeListener(@Nullable MediaVolumeChangeListener l){
        if (l == null) return;
        listeners.remove(l);
    }

    public final void notifyListeners(int lastVolume, int currentVolume, int maxVolume){
        if (listeners == null) return;
        for (MediaVolumeChangeListener listener : listeners){
            listener.onChange(lastVolume , currentVolume , maxVolume);
        }
    }

    public int getCurrentVolume(){
        if (audioManager==null){
            return -1;
        }
        return  audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }
    public int getMaxVolume(){
        if (audioManager==null){
            // With no AudioManager the maximum falls back to 15 while the current level is -1, so
            // listeners can still receive a positive maximum.
            return 15;
        }
        return  audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public void register(){
        try {
            IntentFilter intentFilter = new IntentFilter();
            // The filter uses the literal action string, and onReceive matches the same string.
            intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
            // Exceptions are swallowed, so a failed register leaves the receiver silently
            // inactive.
            context.registerReceiver(this, intentFilter);
        } catch (Exception e) {
        }
    }

    public void unregister(){
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException.
            // That exception is swallowed here, so repeated calls are harmless.
            context.unregisterReceiver(this);
        }catch (Exception e){
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
            // The extra holds the stream type that changed, not a volume. Broadcasts for other
            // streams, or without the extra (-1), are ignored.
            int mediaVolume = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
            if (mediaVolume == AudioManager.STREAM_MUSIC) {
                LogWrapper.logDebug("MediaVolumeChangeReceiver","change ==============");
                int currentVolume = getCurrentVolume();
                int maxVolume = getMaxVolume();
                // Listeners get the stored level before it is replaced. For example, going from 7
                // to 8 out of 15 calls onChange(7, 8, 15), and lastVolume becomes 8.
                notifyListeners(lastVolume , currentVolume , maxVolume);
                lastVolume = currentVolume;
            }
        }
    }
}
