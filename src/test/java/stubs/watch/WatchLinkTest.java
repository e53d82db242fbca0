package stubs.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.brarivia.protocol.alnovan.callback.PbDataParseCallback;
import com.brarivia.protocol.alnovan.core.AlnovanPbDataParser;
import com.brarivia.protocol.alnovan.task.AlnovanCmdTask;
import com.caldatro.alnovan.bluetooth.watch.WatchLeManagerCallbacks;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.ble.watch.WatchLeManager;
import constants.AlnovanWatchBleUUIDs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import protocol.PbApi;

/**
 * The app's own BLE manager (WatchLeManager, a Nordic BleManager) set up as AlnovanWatchControl
 * sets it up, connected to the stand-in watch: discovery, notifications, MTU, then a command
 * frame out and the watch's ack and reply back through onDataRead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchLinkTest {

    /**
     * These three fields are written only by the callbacks, which run while the looper is idled,
     * and are read by the test afterwards.
     */
    private final List<PbApi.hl_cmds> fromWatch = new ArrayList<>();
    private int acks;
    private boolean ready;

    @Test
    public void theAppsBleManagerConnectsToTheStandInAndTradesFrames() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true); // Nordic refuses to connect with Bluetooth off
        StandInWatch watch = new StandInWatch("C0:11:22:33:44:55", "Watch S1");

        AlnovanPbDataParser parser = new AlnovanPbDataParser(new PbDataParseCallback() {
            @Override public void onPbDataParseCompleted(int id, byte[] data, PbApi.hl_cmds cmds) { fromWatch.add(cmds); }
            @Override public void onPbDataParseFromBleCompleted(byte[] data) { acks++; }
            @Override public void onPbDataParseFromBleFailure(Throwable error) { throw new AssertionError(error); }
        });
        WatchLeManager le = new WatchLeManager(app);
        le.setRegisteredUuids(AlnovanWatchBleUUIDs.MAIN_SERVICE_UUID, AlnovanWatchBleUUIDs.MAIN_CHARACTERISTIC_UUID);
        le.setRequestMtuOnConnect(true);
        // Names other than the two handled fall through, but the proxy must still return false for
        // boolean methods: a null return there would throw when unboxed.
        le.setGattCallbacks((WatchLeManagerCallbacks) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WatchLeManagerCallbacks.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onDeviceReady")) ready = true;
                    if (method.getName().equals("onDataRead")) {
                        // The callback passes the service and characteristic UUIDs as strings, so
                        // they are parsed back before the parser gets the raw bytes.
                        parser.dispatchPlainData(UUID.fromString((String) args[0]), UUID.fromString((String) args[1]), (byte[]) args[2]);
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                }));

        // The request is only queued; discovery, notifications and the MTU exchange happen as the
        // looper runs, so ready is checked after idle().
        le.connect(watch.device).enqueue();
        idle();
        assertTrue(ready);
        assertTrue(le.isConnectionReady());

        le.writeData(0, 0, new AlnovanCmdTask().buildFrame(PbApi.hl_cmds.newBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_SYNC_MTU).build().toByteArray()));
        idle();
        le.writeData(0, 2, new byte[]{0x66, 0x77, 0, 0, 0, 0, 0});
        idle();

        assertEquals(PbApi.hl_cmds.cmd_t.CMD_GET_SYNC_MTU, watch.received().get(0).getCmd());
        assertEquals(1, acks);
        assertEquals(244, fromWatch.get(0).getRGetMtuSize().getMMtu());
        assertEquals(1, watch.acksFromApp());
    }

    /**
     * Twenty half-second steps move the looper clock ten simulated seconds.
     */
    private static void idle() {
        for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
