/*
 * Rings the device's default ringtone at full ring volume and vibrates in a repeating pattern,
 * then stops both after a time limit. start stores the duration and callback, then calls
 * playRingtone, startVibrate and startTimer; startTimer reads the stored duration, so the fields
 * must be set first. The ringtone and vibrator are created lazily and kept across calls, while
 * each start replaces the timer. When the timer fires, stopAll halts everything and the callback
 * then runs on the timer's background thread.
 */
package app.alarm

import android.content.Context
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Vibrator
import com.blankj.utilcode.util.Utils
import java.util.Timer
import java.util.TimerTask

/**
 * 闹钟铃声播放器
 */
class AlarmPlayer {

    // 铃声播放
    private var ringtone: Ringtone? = null

    // 手机振动
    private var vibrator: Vibrator? = null

    // 定时器暂停铃声或震动方法类
    private var timer: Timer? = null

    // 最大震动时长
    private val MAX_VIBRATE_DUR = 60 * 1000L
    private var duration = 0L
    private var callback: (() -> Unit)? = null

    fun playRingtone() {
        val context = Utils.getApp()
        if (ringtone == null) {
            val url = RingtoneManager.getActualDefaultRingtoneUri(
                context,
                RingtoneManager.TYPE_RINGTONE
            )
            if (url != null) {
                ringtone = RingtoneManager.getRingtone(context, url)
            }
        }
        // Returns early so a repeat call while ringing does not restart the sound; if there is no
        // default ringtone URI, ringtone stays null and nothing plays.
        if (ringtone?.isPlaying == true) return
        maximizeVolume(Utils.getApp())
        ringtone?.play()
    }

    fun stopRingtone() {
        ringtone?.stop()
    }

    fun cancelTimer() {
        timer?.cancel()
    }

    private fun maximizeVolume(context: Context) {
        // Forces normal ringer mode and sets STREAM_RING to its maximum with flags 0, so no volume
        // UI is shown; any exception is swallowed and playback still goes ahead.
        try {
            val audioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL) {
                audioManager.ringerMode = AudioManager.RINGER_MODE_NORMAL
            }
            audioManager.setStreamVolume(
                AudioManager.STREAM_RING,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_RING),
                0
            )
        } catch (e: Exception) {
        }
    }

    fun startVibrate() {
        if (vibrator == null) {
            vibrator = Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        }
        val vibrate = longArrayOf(800L, 800L, 800L, 800L, 800L, 800L) // 停止 开启
        // A repeat index of 0 loops the whole pattern until cancelVibrate, alternating 800 ms off
        // and 800 ms on.
        vibrator?.vibrate(vibrate, 0)
    }

    fun cancelVibrate() {
        vibrator?.cancel()
    }

    fun start(duration: Long = MAX_VIBRATE_DUR, callback: (() -> Unit)? = null) {
        this.duration = duration
        this.callback = callback
        playRingtone()
        startVibrate()
        startTimer()
    }

    private fun startTimer() {
        // Non-positive or over-limit durations fall back to the maximum: 0 or 90000 both become
        // 60000.
        if (duration <= 0 || duration > MAX_VIBRATE_DUR) {
            duration = MAX_VIBRATE_DUR
        }
        // The previous Timer is cancelled and a new one built, because a cancelled Timer cannot
        // schedule again.
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                stopAll()
                callback?.invoke()
            }
        }, duration)
    }

    fun stopAll() = run {
        stopRingtone()
        cancelVibrate()
        cancelTimer()
    }
}
