/*
 * Bridges the phone's Android media sessions to a connected watch. A collector on the watch's BLE
 * connection state starts media control once the state is CONNECTED. From then on, a shared
 * callback on every active session turns playback state and metadata into MusicInfo and pushes
 * changes to the device, and music-stream volume is reported too. Commands coming back go through
 * dispatchOperation, which changes the volume or sends media keys plus a music-service broadcast.
 * initMusicControl must be called first, because every later step reads the context it stores. The
 * callbacks all read and update the shared fields (controllers, mediaController, playing,
 * musicInfo, mediaControlReady) from whichever thread delivers them.
 */
package com.caldatro.module_device.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import app.log.LogWrapper
import app.log.NotifyServiceUtils
import app.log.PermissionUtils2
import app.core.common.log.Logger
import com.caldatro.alnovan.service.MsgNotifyService
import com.caldatro.alnovan.utils.receiver.MediaVolumeChangeReceiver
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.lib_base.utils.appScope
import com.brarivia.protocol.data.MusicOperator
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.VolumeInfo
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class MusicControl {
    private var context: Context? = null
    internal var audioManager: AudioManager? = null
    private var sessionManager: MediaSessionManager? = null
    /**
     * Every controller currently carrying controllerCallback; it is replaced as a whole by
     * updateControllers and emptied by onSessionDestroyed.
     */
    private var controllers: MutableList<MediaController>? = null
    /**
     * The controller last registered, which is the final element of the most recent list passed to
     * updateControllers; refreshMediaState reads only this one.
     */
    private var mediaController: MediaController? = null
    /**
     * Mirrors whether the watch link is CONNECTED, and can also be overridden through setReady.
     */
    private var ready = false
    internal  var volumeReceiver: MediaVolumeChangeReceiver? = null

    /**
     * Last known play/pause state; it is updated by playback callbacks and flipped by the
     * SYNC_MUSIC_TO_DEVICE toggle, and it is the value reused when only metadata changes.
     */
    private var playing = false
    internal var musicInfo: MusicInfo? = null
    /**
     * Set only after initMediaController succeeds; it gates sendMediaKey and adjustVolume and
     * prevents a second setup, and unregisterCallbacks clears it again.
     */
    private var mediaControlReady = false
    private var syncJob: Job? = null
    internal val callbackHelper = CallbackHelper(this)

    internal var active = false

    /**
     * Stores the context and starts the connection collector; no media session work happens here,
     * that waits for the first CONNECTED state.
     */
    fun initMusicControl(context: Context){
        LogWrapper.logDebug(TAG,"---initMusicControl--")
        this.context = context
        volumeReceiver = MediaVolumeChangeReceiver(context)
        NotifyServiceUtils.ensureServiceRunning()
        syncJob = subscribeWatchBleState()
    }

    fun isReady(): Boolean = ready

    fun sendMediaKey(keyCode: Int) {
        // Media keys are refused until session access has been set up, so a watch command arriving
        // before CONNECTED plus permission is only logged.
        if (!mediaControlReady) {
            val msg = "musicOperate hasInitMediaControl $mediaControlReady"
            Logger.log(msg)
            msg
            return
        }
        if (audioManager == null) {
            audioManager =
                context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        if (audioManager == null) {
            val msg = "musicOperate mAudioManager is null"
            Logger.log(msg)
            msg
            return
        }

        // ========== 方案 1：标准媒体按键 ==========
        var eventTime = SystemClock.uptimeMillis() - 1
        val downEvent = KeyEvent(
            eventTime, eventTime,
            KeyEvent.ACTION_DOWN,
            keyCode,
            0
        )
        audioManager!!.dispatchMediaKeyEvent(downEvent)

        eventTime += 1
        val upEvent = KeyEvent(
            eventTime, eventTime,
            KeyEvent.ACTION_UP,
            keyCode,
            0
        )
        audioManager!!.dispatchMediaKeyEvent(upEvent)

        // ========== 方案 2：com.android.music.musicservicecommand 广播 ==========
        val intentCommand = Intent("com.android.music.musicservicecommand")
        // Only the four MusicOperator codes get a command extra; any other keyCode still sends the
        // broadcast, just without one.
        when (keyCode) {
            MusicOperator.PLAY.code -> intentCommand.putExtra("command", "play")
            MusicOperator.PAUSE.code -> intentCommand.putExtra("command", "pause")
            MusicOperator.PREVIOUS.code -> intentCommand.putExtra("command", "previous")
            MusicOperator.NEXT.code -> intentCommand.putExtra("command", "next")
        }
        val msg = "musicOperate :$keyCode"
        Logger.log("musicOperate :$keyCode")
        msg
        context?.sendBroadcast(intentCommand)
    }

    /**
     * Publishes the controller's current state once, if it has one, before attaching the callback,
     * so the device gets data without waiting for the first change event.
     */
    private fun registerController(controller: MediaController) {
        val s = "当前注册PackageName =" + controller.packageName
        s

        val playbackState = controller.playbackState
        if (playbackState != null) {
            val state = playbackState.state
            val position = playbackState.position
            val playing = state == PlaybackState.STATE_PLAYING
            val s2 = "control state =$state, position: $position"
            s2
            buildMusicInfo(playing, position, controller.metadata)
        }
        controller.registerCallback(controllerCallback)
        mediaController = controller
    }

    private fun updateControllers(list: List<MediaController>?) {
        // A null or empty list returns early, so the old controllers stay registered instead of
        // being dropped.
        if (list.isNullOrEmpty()) {
            return
        }
        // Removes the callback from the previous set first, so a controller that appears in both
        // lists does not end up with the callback twice.
        if (controllers != null) {
            for (controller in controllers!!) {
                controller.unregisterCallback(controllerCallback)
                LogWrapper.logDebug(TAG, "取消注册PackageName 2=" + controller.packageName)
            }
        }
        controllers = ArrayList()
        controllers!!.addAll(list)
        var i = 0
        val size = list.size - 1
        // Registration follows list order, so the last controller in the list ends up as
        // mediaController.
        while (i <= size) {
            registerController(list[i])
            i++
        }
    }

    /**
     * Detaches all session callbacks and clears mediaControlReady, so a later initMediaController
     * passes its guard and sets up again; the controllers list itself is left as it is.
     */
    internal fun unregisterCallbacks() {
        if (controllers != null) {
            for (controller in controllers!!) {
                controller.unregisterCallback(controllerCallback)
                LogWrapper.logDebug(TAG, "取消注册PackageName 1= " + controller.packageName)
            }
        }
        mediaController = null
        mediaControlReady = false
    }

    fun setReady(value: Boolean) {
        ready = value
    }

    private fun subscribeWatchBleState(): Job {
        val scope = com.brarivia.lib_base.utils.appScope
        // Collection runs on the main dispatcher inside appScope, and the returned Job is kept in
        // syncJob.
        return scope.launch(Dispatchers.Main) {
            val watchState = WatchStateCollector(this@MusicControl)
            WatchDataHelper.connectStateObserver.collect { state ->
                ready = state == WatchConstant.WatchBleState.CONNECTED

                // Every CONNECTED emission retries setup, so granting the notification-listener
                // permission later takes effect on the next connect; initMediaController itself
                // returns early once it is ready.
                if (state == WatchConstant.WatchBleState.CONNECTED){
                    initMediaController()
                    syncVolumeInfo()
                }
                // The watch's music frames reach dispatchOperation through callbackHelper,
                // which WatchStateCollector adds to the link once it is verified.
                watchState.emit(state)
            }
        }
    }

    /**
     * Forwards each volume change from the receiver to the device as a VolumeInfo built from the
     * listener's arguments.
     */
    internal val volumeListener = MediaVolumeChangeReceiver.MediaVolumeChangeListener { fromUser, streamType, volume ->
        syncVolumeInfo2Device(
            VolumeInfo(
                fromUser,
                streamType,
                volume,
                0
            )
        )
    }

    private val controllerCallback = object : MediaController.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadata?) {
            super.onMetadataChanged(metadata)
            // With no stored musicInfo there is nothing to merge into, so the full state is read
            // again from mediaController.
            if (musicInfo == null) {
                refreshMediaState()
                return
            }
            if (musicInfo != null) {
                // Only metadata changed, so the current playing flag and the stored position are
                // reused with the new metadata.
                buildMusicInfo(
                    playing,
                    musicInfo!!.playPosition,
                    metadata
                )
            }
        }

        override fun onPlaybackStateChanged(state: PlaybackState?) {
            super.onPlaybackStateChanged(state)
            if (musicInfo == null) {
                refreshMediaState()
                return
            }
            if (state != null && musicInfo != null) {
                val playState = state.state
                LogWrapper.logDebug(TAG,"onPlaybackStateChanged, state:$playState")
                // States not listed here, such as buffering, leave playing at its previous value.
                if (playState == PlaybackState.STATE_STOPPED || playState == PlaybackState.STATE_PAUSED) {
                    playing = false
                } else if (playState == PlaybackState.STATE_PLAYING) {
                    playing = true
                } else if (playState == PlaybackState.STATE_ERROR) {
                    playing = false
                }
                val position = state.position
                // The snapshot is taken before musicInfo is mutated in place; the device is
                // updated only when the play flag or position actually differs. For example, a
                // change from paused to playing at 5000 ms differs from the snapshot, so it is
                // sent.
                val old = musicInfo!!.copyMusicInfo()
                musicInfo!!.isPlaying = playing
                musicInfo!!.playPosition = position

                LogWrapper.logDebug(TAG,"onPlaybackStateChanged, musicInfo:$musicInfo")
                if (old != musicInfo) {
                    updateMusicInfo2Device(musicInfo!!)
                }
            }
        }

        override fun onSessionDestroyed() {
            super.onSessionDestroyed()
            LogWrapper.logDebug(TAG,"onSessionDestroyed")
            // Callbacks are removed before the list is cleared, so no controller stays attached.
            // An empty MusicInfo is sent so the device clears its display.
            controllers?.forEach { it.unregisterCallback(this) }
            controllers?.clear()
            musicInfo = null
            val empty = MusicInfo()
            updateMusicInfo2Device(empty)
        }

        override fun onSessionEvent(event: String, extras: Bundle?) {
            super.onSessionEvent(event, extras)
            LogWrapper.logDebug(TAG,"onSessionEvent  event =$event,extras =$extras")
            // A session event may mean the foreground player changed, so the current media is
            // chosen again from all controllers.
            updateCurrentMedia()
        }
    }

    private fun updateCurrentMedia() {
        try {
            if (controllers.isNullOrEmpty()) {
                return
            }
            val list = controllers!!
            LogWrapper.logDebug(TAG,"播放器list:" + list.size)

            var controller: MediaController? = null
            var i = 0
            val s = controllers!!.size - 1
            while (i <= s) {
                controller = controllers!![i++]
                // A controller without a playbackState is not treated as playing. If nothing is
                // playing, the loop leaves the last controller in the list selected.
                if (controller.playbackState?.state == PlaybackState.STATE_PLAYING) {
                    break
                }
            }
            if (controller != null) {
                var title = ""
                val metadata = controller.metadata

                if (metadata != null) {
                    title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE)
                }
                val state = controller.playbackState?.state
                val position = controller.playbackState?.position ?: 0L
                LogWrapper.logDebug(TAG,
                    "获取当前播放音乐信息：$title, 播放状态：$state, position: $position"
                )
                // Any other state, or a missing playbackState, keeps the previous playing value.
                if (controller.playbackState?.state == PlaybackState.STATE_PAUSED) {
                    playing = false
                } else if (controller.playbackState?.state == PlaybackState.STATE_PLAYING) {
                    playing = true
                }
                buildMusicInfo(playing, position, metadata)
            }
        } catch (e: Exception) {
            // Any exception while reading controller data is printed and dropped, so nothing
            // reaches the device for that event.
            System.out.print(e.message)
        }
    }

    /**
     * Reads the current music-stream volume on appScope; when no AudioManager is available there
     * is nothing to send.
     */
    internal fun syncVolumeInfo(): Job {
        val scope = com.brarivia.lib_base.utils.appScope
        return scope.launch() {
            val volumeInfo = getCurrentVolumeInfo()
            if (volumeInfo != null) {
                syncVolumeInfo2Device(volumeInfo)
            }
        }
    }

    /** 同步数据到设备
     * @param volumeInfo 音量信息
     */
    private fun syncVolumeInfo2Device(volumeInfo: VolumeInfo): Job {
        val scope = com.brarivia.lib_base.utils.appScope
        return scope.launch() {
            val info = volumeInfo
            // The package-qualified name selects the top-level function; an unqualified call would
            // bind to this member and recurse.
            info?.let { com.caldatro.module_device.util.syncVolumeInfo2Device(it) }
        }
    }

    /**
     * 同步音乐信息到设备
     * @param musicInfo 音乐信息
     */
    private fun updateMusicInfo2Device(musicInfo: MusicInfo): Job {
        val scope = com.brarivia.lib_base.utils.appScope
        return scope.launch() {
            com.caldatro.module_device.util.updateMusicInfo2Device(this@MusicControl, musicInfo)
        }
    }

    private fun buildMusicInfo(playing: Boolean, position: Long, metadata: MediaMetadata?) {
        if (metadata == null) {
            return
        }
        // The title is passed in the second slot as well, and the stored artist comes only from
        // METADATA_KEY_ARTIST.
        val subtitle = metadata.getString(MediaMetadata.METADATA_KEY_TITLE)
        // The artist string is what gets stored in MusicInfo as the artist, and the title is read
        // twice, once for the subtitle and once for the title.
        val artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST)
        val title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE)
        val duration = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION)
        // Metadata without a title is ignored, so sessions that publish only partial metadata send
        // nothing.
        if (TextUtils.isEmpty(title)) {
            return
        }
        val info = MusicInfo(
            playing,
            subtitle,
            title,
            artist,
            duration,
            position
        )
        // 过滤重复数据
        if (!info.isSame(musicInfo)) {
            updateMusicInfo2Device(info)
        }
    }

    /**
     * Acts only when a controller has been selected but no musicInfo is stored yet, reading its
     * state the same way registerController does.
     */
    internal fun refreshMediaState() {
        if (mediaController != null) {
            if (musicInfo == null) {
                val playbackState = mediaController!!.playbackState
                if (playbackState != null) {
                    val state = playbackState.state
                    val position = playbackState.position
                    val playing = state == PlaybackState.STATE_PLAYING
                    val s2 = "control state =$state, position: $position"
                    s2
                    buildMusicInfo(playing, position, mediaController!!.metadata)
                }
            }
        }
    }

    /**
     * Any operate value other than VOLUME_INCREASE lowers the music stream by one step, and
     * FLAG_SHOW_UI shows the system volume panel.
     */
    private fun adjustVolume(operate: Int) {
        if (!mediaControlReady) return
        // Unlike sendMediaKey, this does not fetch an AudioManager itself; it relies on one
        // already set by initMediaController or an earlier call.
        if (audioManager == null) return
        var direction: Int
        if (operate == MusicOperator.VOLUME_INCREASE.code) {
            direction = AudioManager.ADJUST_RAISE
        } else {
            direction = AudioManager.ADJUST_LOWER
        }
        audioManager?.adjustStreamVolume(AudioManager.STREAM_MUSIC,direction, AudioManager.FLAG_SHOW_UI)
    }

    internal fun initMediaController() {
        try {
            LogWrapper.logDebug(TAG,"---initMediaController--")
            context?.let {
                val notificationListenerEnable = PermissionUtils2.isNotificationListenerEnabled(it)
                // Setup needs the notification-listener permission, because getActiveSessions is
                // authorised through the MsgNotifyService component.
                if (!notificationListenerEnable || mediaControlReady) {
                    return
                }
                LogWrapper.logDebug(TAG,"---initMediaController next--")
                if (audioManager == null) {
                    audioManager =
                        it.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                }
                if (sessionManager == null) {
                    sessionManager =
                        it.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
                }
                if (sessionManager != null) {
                    // The component passed here names the notification listener whose permission
                    // grants access to other apps' sessions.
                    val componentName = ComponentName(it, MsgNotifyService::class.java)
                    sessionManager?.addOnActiveSessionsChangedListener(
                        { list -> onActiveSessionsChanged(list) },
                        componentName
                    )
                    val activeSessions: List<MediaController> = sessionManager!!.getActiveSessions(componentName)
                    updateControllers(activeSessions)
                }
                // Reached only if nothing above threw; on an exception the flag stays false, so
                // the next CONNECTED state tries again.
                mediaControlReady = true
            }
        } catch (e: Exception) {
            System.out.print(e)
        }
    }

    private fun onActiveSessionsChanged(list: List<MediaController>?) {
        LogWrapper.logDebug(TAG,"---onActiveSessionsChanged--")
        // On the first call there is nothing to compare with, so the list is registered directly.
        if (controllers == null) {
            updateControllers(list)
        } else {
            val integer = list?.size
            // A change in list size or in the set of sessions triggers a re-register, so a
            // session replaced by another is picked up as well.
            if (integer != controllers?.size || list?.map { it.sessionToken } != controllers?.map { it.sessionToken }) {
                updateControllers(list)
            }
        }
    }

    internal fun getCurrentVolumeInfo(): VolumeInfo? {
        // 延迟初始化 audioManager（如果尚未初始化）
        if (audioManager == null) {
            audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        // For example, with the music stream at 7 of 15 this returns VolumeInfo(7, 7, 15, 0).
        return audioManager?.let { am ->
            val currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            VolumeInfo(currentVolume, currentVolume, maxVolume, 0)
        }
    }

    /**
     * Volume codes adjust the stream, SYNC_MUSIC_TO_DEVICE toggles play and pause, and every other
     * code is passed to sendMediaKey unchanged as a key code.
     */
    internal fun dispatchOperation(operator: Int){
        if (operator == MusicOperator.VOLUME_INCREASE.code || operator == MusicOperator.VOLUME_DECREASE.code) {
            adjustVolume(operator)
        } else if (operator == MusicOperator.SYNC_MUSIC_TO_DEVICE.code) {
            // The choice between pause and play comes from the local playing flag, not from a
            // fresh read of the session.
            if (playing) {
                sendMediaKey(MusicOperator.PAUSE.code)
            } else {
                sendMediaKey(MusicOperator.PLAY.code)
            }
            // The flag is flipped at once, so a second toggle sent before any playback callback
            // arrives sends the opposite key.
            playing = !playing
        } else {
            sendMediaKey(operator)
        }
    }

    fun hasInitMediaControl(): Boolean = mediaControlReady

    companion object {
        private const val TAG = "MusicControl"
        /**
         * One shared instance is created on first access, with synchronized lazy initialisation,
         * so every caller works with the same controllers and state.
         */
        val instance: MusicControl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MusicControl()
        }
    }
}
