/*
 * Tracks whether media or music audio is playing and tells a listener when that state flips. The
 * constructor seeds the last known state from the audio service. registerPlaybackCallback then
 * installs a callback that scans every playback configuration on each change and compares the
 * result against that stored state. A listener is set through setListener, which returns this for
 * chaining. Callbacks exist only on API 26 and above; on older devices register and unregister do
 * nothing.
 */
package com.caldatro.alnovan.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.os.Build;

import app.log.LogWrapper;

import java.util.List;

public class AudioManagerUtil {
    private final String TAG = "AudioManagerUtil--";
    private Context context;
    private AudioManager audioManager;

    private AudioManager.AudioPlaybackCallback playbackCallback;
    private OnPlayStateChangeListener listener;

    /**
     * Last reported play state; the callback compares against it so the listener fires only on a
     * change.
     */
    private boolean musicActive;

    public AudioManagerUtil(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Seeds the baseline, so a listener is not told about a state that already held at
        // construction.
        musicActive = audioManager.isMusicActive();
    }

    public void registerPlaybackCallback() {
        if (Build.VERSION.SDK_INT >= 26) {
            // The callback is built once and reused, so a later re-register after unregister hands
            // the same object back to the audio service.
            if (playbackCallback == null) {
                playbackCallback = new AudioManager.AudioPlaybackCallback() {
                    @Override
                    public void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> configs) {
                        super.onPlaybackConfigChanged(configs);
                        boolean isamPlaying = false;
                        LogWrapper.logDebug(TAG, "configs.size() = " + configs.size());
                        if (configs.size() > 0) {
                            for (AudioPlaybackConfiguration config : configs) {
                                LogWrapper.logDebug(TAG, config.getAudioAttributes().toString());
                                // One configuration with music content type or media usage is
                                // enough to count as playing; the loop stops at the first match.
                                if (config.getAudioAttributes().getContentType() == AudioAttributes.CONTENT_TYPE_MUSIC
                                    || config.getAudioAttributes().getUsage() == AudioAttributes.USAGE_MEDIA) {
                                    isamPlaying = true;
                                    break;
                                }
                            }
                        }
                        // An empty list leaves isamPlaying false. For example, a stored true with
                        // no configurations reports false. Without a listener, the stored state is
                        // not advanced.
                        if (listener != null && musicActive != isamPlaying) {
                            listener.onPlayStateChange(isamPlaying);
                            musicActive = isamPlaying;
                        }
                    }
                };
            }
            // A null handler means callbacks run on the main looper's thread.
            audioManager.registerAudioPlaybackCallback(playbackCallback, null);
        }
    }

    public void unregisterPlaybackCallback() {
        // The field is not cleared here, so registering again reuses the same callback.
        if (Build.VERSION.SDK_INT >= 26 && playbackCallback != null) {
            audioManager.unregisterAudioPlaybackCallback(playbackCallback);
        }
    }

    public AudioManagerUtil setListener(OnPlayStateChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnPlayStateChangeListener {
        void onPlayStateChange(boolean amPlaying);
    }
}
