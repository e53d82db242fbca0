/*
 * Bridges music playback and media volume between the phone and the watch. Commands arrive through
 * doEvent with a MusicEvent selector in args[0]. Volume and play/pause requests from the watch are
 * applied to the phone's music stream through AudioManager, and the resulting state goes back as
 * three-byte frames through sendToService0. The constructor also registers the instance as a media
 * volume listener, so volume changes made on the phone reach the watch through onChange without
 * any command. Commands are completed when a write succeeds.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.view.KeyEvent;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.service.watch.common.MusicEvent;
import com.caldatro.alnovan.utils.receiver.MediaVolumeChangeReceiver;

public class MusicControlEvent extends YoucyCmdEvent implements MediaVolumeChangeReceiver.MediaVolumeChangeListener {
    public static final String LOG_TAG = "MusicControlEvent";

    /**
     * Registers this instance with the application on every construction, so each new instance
     * adds another listener that receives onChange.
     */
    public MusicControlEvent() {
        HyApplication.getInstance().addMediaVolumeChangeListener(this);
    }

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        // args[0] must hold the MusicEvent selector; the INIT_MUSIC_STATE case may also read
        // args[1].
        if (this.args == null || this.args.length < 1) {
            notifyEventError(cmdId, new Throwable("params is illegalArgument"));
            return;
        }
        // Any cast failure, such as args[0] not being a MusicEvent, lands in the catch below and
        // reports the same illegal-argument error.
        try {
            MusicEvent domain = (MusicEvent) this.args[0];
            switch (domain) {
                case SYNC_MUSIC_VOLUME_CHANGE:
                    handleMusicVolumeChange();
                    break;
                case SYNC_MUSIC_STATE_CHANGE:
                    handleMusicStateChange();
                    break;
                case INIT_MUSIC_STATE:

                    boolean isPlay = false;
                    // The play state comes from the caller when args[1] is an Object[] whose first
                    // element is a Boolean; if it is missing or of another type, the exception is
                    // swallowed and the phone's current isMusicActive value is sent instead.
                    try {
                        Object[] objects = (Object[]) this.args[1];
                        isPlay = (boolean) objects[0];
                    } catch (Exception e) {
                        AudioManager audioManager = (AudioManager) HyApplication.mApp.getSystemService(Context.AUDIO_SERVICE);
                        isPlay = audioManager.isMusicActive();
                    }
                    sendMusicPlayState(isPlay);
                    break;
                case INIT_MUSIC_VOLUME: {
                    sendMusicVolume();
                    break;
                }
            }
        } catch (Exception e) {
            notifyEventError(cmdId, new Throwable("params is illegalArgument"));
        }
    }

    public void sendMusicPlayState(boolean isPlay) {
        // The third byte is 1 when playing and 2 otherwise.
        sendToService0(new byte[]{0x12, 0x0C, (byte) (isPlay ? 1 : 2)}, 2000);
    }

    /**
     * 同步音乐音量
     */
    public final void sendMusicVolume() {
        AudioManager audioManager = (AudioManager) HyApplication.mApp.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Scales the stream step to a percentage with integer division, e.g. step 7 of 15
            // gives 700 / 15 = 46.
            int percentValue = volume * 100 / max;
            sendToService0(new byte[]{0x12, 0x0D, (byte) percentValue}, 2000);
        } else {
            // cmdId is the id the base class stored when doEvent ran.
            notifyEventError(cmdId, new Throwable("audioManager is null"));
        }
    }

    /**
     * 处理音乐状态变化
     */
    public final void handleMusicStateChange() {
        // Expects exactly two args: the MusicEvent selector and the key code in args[1].
        if (this.args == null || this.args.length != 2) {
            notifyEventError(cmdId, new Throwable("syncWatchMusicStateChange params is illegalArgument"));
            return;
        }
        try {
            int keyCode = (int) this.args[1];
            AudioManager audioManager = (AudioManager) HyApplication.mApp.getSystemService(Context.AUDIO_SERVICE);
            // A full press is simulated with a down event followed by an up event for the same key
            // code.
            audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
            // On API 26 and up the command is completed directly. On older versions a play state
            // frame is sent, and the command completes through onWriteSuccess.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notifyEventCompleted(cmdId);
            } else {
                // For key code 0x55 the frame reports the opposite of isMusicActive as read right
                // after dispatch; any other key reports playing.
                if (keyCode == 0x55) {
                    sendMusicPlayState(!audioManager.isMusicActive());
                } else {
                    sendMusicPlayState(true);
                }
            }
        } catch (Exception e) {
            notifyEventError(cmdId, new Throwable("syncWatchMusicStateChange params is illegalArgument"));
        }
    }

    /**
     * 处理音乐音量变化
     */
    public final void handleMusicVolumeChange() {
        try {
            if (this.args == null || this.args.length != 2) {
                notifyEventError(cmdId, new Throwable("syncWatchMusicVolumeChange params is illegalArgument"));
                return;
            }
            int keyCode = (int) this.args[1];
            AudioManager audioManager = (AudioManager) HyApplication.mApp.getSystemService(Context.AUDIO_SERVICE);
            // The new level is computed from this pre-adjust reading, not read back after
            // adjustStreamVolume.
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int volume;
            // Key code 0x0D raises by one step; any other value lowers.
            if (keyCode == 0x0D) {
                volume = currentVolume + 1;
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            } else {
                volume = currentVolume - 1;
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            }
            // Clamped to 0..max before scaling, e.g. current 15 of max 15 raised gives 16, which
            // is clamped to 15 and reported as 100.
            volume = volume < 0 ? 0 : volume;
            volume = (volume > maxVolume ? maxVolume : volume) * 100 / maxVolume;
            // The key code from the watch is echoed as the second byte.
            sendToService0(new byte[]{0x12, (byte) keyCode, (byte) volume}, 2000);
        } catch (Exception e) {
            notifyEventError(cmdId, new Throwable("syncWatchMusicVolumeChange params is illegalArgument"));
        }
    }

    @Override
    public void onChange(int previousVolume, int currentVolume, int streamMaxVolume) {
        // Equal volumes count as a decrease and get 0x0e.
        int keyCode = currentVolume > previousVolume ? 0x0d : 0x0e;
        // Same percent scaling as sendMusicVolume, e.g. 3 of 15 gives 20.
        int appShowVolume = currentVolume * 100 / streamMaxVolume;
        sendToService0(new byte[]{0x12, (byte) keyCode, (byte) appShowVolume}, 3000);
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        super.onWriteSuccess(data);
        // Completes the current command on every successful write, including writes started from
        // onChange.
        notifyEventCompleted(cmdId);
    }
}
