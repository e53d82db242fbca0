package com.caldatro.module_device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.provider.Settings;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.service.MsgNotifyService;
import com.caldatro.hayloufun.HomeActivity;
import com.caldatro.hayloufun.sport.CloudTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import protocol.PbApi;
import rx.plugins.RxJavaHooks;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.StandInWatch;
import stubs.watch.WatchComServiceTest;

/**
 * The watch as a music remote. The home starts the app's music control, which follows the
 * phone's player once the watch is connected; the watch's play, pause and next reach the player (the music service command it listens for, beside the media keys), its
 * volume up the phone's music volume.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class MusicRemoteTest extends CloudTest {

    @After
    public void loggedOut() {
        WatchSettingsTest.logOut();
    }

    @Test
    public void theWatchsPlayPauseNextAndVolumeReachThePhonesPlayer() throws Exception {
        HyApplication app = (HyApplication) this.app;
        RxJavaHooks.setOnComputationScheduler(s -> WatchComServiceTest.RX_CLOCK);
        // The user let the app read notifications (its listener sees the media sessions).
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, MsgNotifyService.class).flattenToString());
        // The phone's player, paused on a track.
        MediaController player = new MediaController(app, new MediaSession(app, "player").getSessionToken());
        shadowOf(player).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 0, 1f).build());
        shadowOf(player).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Song")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 180_000).build());
        shadowOf(app.getSystemService(MediaSessionManager.class)).addController(player);

        StandInWatch watch = WatchComServiceTest.loggedInWithBoundWatch(app);
        Robolectric.buildActivity(HomeActivity.class).setup();
        WatchComServiceTest.startWatchService(app);
        WatchComServiceTest.idle(30);
        assertTrue(app.getWatchBleComService().isWatchConnected());
        // The app follows the player's session.
        assertEquals(1, shadowOf(player).getCallbacks().size());

        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        for (int code : new int[]{0, 1, 3, 5}) { // play, pause, next, volume up
            watch.send(PbApi.hl_cmds.newBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_MUSIC_INFO)
                    .setSetMusicInfo(PbApi.set_music_info_t.newBuilder().setMMusicCtrCode(code)).build());
            WatchComServiceTest.idle(1);
        }
        List<String> commands = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.android.music.musicservicecommand".equals(i.getAction()))
                .map(i -> i.getStringExtra("command")).collect(Collectors.toList());
        assertEquals(List.of("play", "pause", "next"), commands);
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
