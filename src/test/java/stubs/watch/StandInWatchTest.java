package stubs.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.brarivia.protocol.alnovan.callback.PbDataParseCallback;
import com.brarivia.protocol.alnovan.core.AlnovanPbDataParser;
import com.brarivia.protocol.alnovan.task.AlnovanCmdTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import protocol.PbApi;

/** The app's own frame builder (AlnovanCmdTask) and parser (AlnovanPbDataParser) against the stand-in watch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class StandInWatchTest {

    /**
     * Holds each message the parser completes, in arrival order; the assertions index it as the
     * MTU reply, then the power reply, then the pushed find-device message.
     */
    private final List<PbApi.hl_cmds> fromWatch = new ArrayList<>();
    /**
     * Counts the parser's onPbDataParseFromBleCompleted callbacks; the test expects 2.
     */
    private int acks;

    @Test
    public void answersTheAppsCommandsAndSendsTheFramesItIsGiven() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the permissions that the Bluetooth connect and scan calls below need under the
        // shadowed application.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        StandInWatch watch = new StandInWatch("C0:11:22:33:44:55", "Watch S1");
        List<ScanResult> seen = new ArrayList<>();
        // The scan must be running before advertise is called, or the advertisement lands with no
        // listener and seen stays empty.
        BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner().startScan(new ScanCallback() {
            @Override public void onScanResult(int type, ScanResult result) { seen.add(result); }
        });
        watch.advertise(-60);
        assertEquals("Watch S1", seen.get(0).getScanRecord().getDeviceName());
        assertEquals(watch.device, seen.get(0).getDevice());
        // The test expects this value back in the watch's answer to CMD_GET_SYNC_MTU.
        watch.mtu = 20;
        watch.reply(PbApi.hl_cmds.cmd_t.CMD_GET_POWER_VALUE, PbApi.hl_cmds.newBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_POWER_VALUE).setResponse(true)
                .setRGetPowerValue(PbApi.r_get_power_value_t.newBuilder().setMPower(80)).build());

        AlnovanPbDataParser parser = new AlnovanPbDataParser(new PbDataParseCallback() {
            @Override public void onPbDataParseCompleted(int id, byte[] data, PbApi.hl_cmds cmds) { fromWatch.add(cmds); }
            @Override public void onPbDataParseFromBleCompleted(byte[] data) { acks++; }
            @Override public void onPbDataParseFromBleFailure(Throwable error) { throw new AssertionError(error); }
        });
        BluetoothGatt gatt = watch.device.connectGatt(app, false, new BluetoothGattCallback() {
            @Override public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
                // Service discovery has to finish before write looks up SERVICE through
                // gatt.getService.
                if (state == BluetoothProfile.STATE_CONNECTED) g.discoverServices();
            }
            @Override @SuppressWarnings("deprecation")
            public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
                // Routes every notified value from the watch to the parser, which reports complete
                // messages through the callbacks above.
                parser.dispatchPlainData(StandInWatch.SERVICE, c.getUuid(), c.getValue());
            }
        });
        // Drains the main looper so the queued connection and discovery callbacks run before the
        // connection is asserted.
        idle();
        assertTrue(watch.isConnected());

        write(gatt, StandInWatch.CMD_WRITE, new AlnovanCmdTask().buildFrame(command(PbApi.hl_cmds.cmd_t.CMD_GET_SYNC_MTU)));
        write(gatt, StandInWatch.CMD_WRITE, new AlnovanCmdTask().buildFrame(command(PbApi.hl_cmds.cmd_t.CMD_GET_POWER_VALUE)));
        // A message the watch sends on its own, without an app command; it becomes the third entry
        // in fromWatch.
        watch.send(PbApi.hl_cmds.newBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_FIND_DEV).build());
        // Written to the ack characteristic rather than the command one; the test expects the
        // watch to count it in acksFromApp.
        write(gatt, StandInWatch.ACK_WRITE, new byte[]{0x66, 0x77, 0, 0, 0, 0, 0});
        idle();

        assertEquals(2, watch.received().size());
        assertEquals(PbApi.hl_cmds.cmd_t.CMD_GET_POWER_VALUE, watch.received().get(1).getCmd());
        assertEquals(2, acks);
        assertEquals(3, fromWatch.size());
        assertEquals(20, fromWatch.get(0).getRGetMtuSize().getMMtu());
        assertEquals(80, fromWatch.get(1).getRGetPowerValue().getMPower());
        assertEquals(PbApi.hl_cmds.cmd_t.CMD_SET_FIND_DEV, fromWatch.get(2).getCmd());
        assertEquals(1, watch.acksFromApp());
        new com.caldatro.mbedtls.MbedtlsJni(); // the app's events hold one; it loads with the shadow
    }

    private static byte[] command(PbApi.hl_cmds.cmd_t cmd) {
        // Sets response to false, marking the message as a request, and fixes the seconds field so
        // every run builds the same bytes.
        return PbApi.hl_cmds.newBuilder().setCmd(cmd).setResponse(false).setSeconds(1_700_000_000).build().toByteArray();
    }

    // Writes in 20-byte packets, as the app does before it knows the MTU.
    @SuppressWarnings("deprecation")
    private static void write(BluetoothGatt gatt, java.util.UUID uuid, byte[] data) {
        BluetoothGattCharacteristic c = gatt.getService(StandInWatch.SERVICE).getCharacteristic(uuid);
        // Splits the data into 20-byte packets: a 45-byte frame goes out as 20, 20 and 5 bytes.
        // The looper idles after each write, so the watch takes each packet before the next one is
        // set.
        for (int from = 0; from < data.length; from += 20) {
            c.setValue(Arrays.copyOfRange(data, from, Math.min(data.length, from + 20)));
            gatt.writeCharacteristic(c);
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
