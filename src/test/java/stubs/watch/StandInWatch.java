// Stand-in for a device: the Alnovan smart watch on the far side of Bluetooth LE. It is no library
// and no part of the app: it lets a Robolectric test connect the app's real link (WatchLeManager,
// the alnovan events and bp tasks) to a watch. It answers the app's GATT writes in the protocol's
// own framing and sends the frames the test gives it, through Robolectric's Bluetooth shadows.
package stubs.watch;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import app.alarm.Crc16;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.realsil.sdk.dfu.utils.GattDfuAdapter;
import protocol.PbApi;

/**
 * The watch's GATT table is the one the app registers (AlnovanWatchControl, BleDataParser,
 * AlnovanCmdTask): service 000001ff; the app writes command frames to 000002ff and its acks to
 * 000004ff; the watch notifies acks on 000003ff and data frames on 000005ff. The secret
 * characteristics (000006ff, 000007ff) are left out, so the link runs unencrypted and frames carry
 * a CRC16 of their payload.
 * <p>
 * A frame is a 9-byte header and one protobuf PbApi.hl_cmds: 0x7E 'm', a timeout in seconds, the
 * payload length (2 bytes, little endian), the payload's CRC16 (2 bytes), the sum of the first 7
 * bytes (2 bytes), then the payload; it is split into packets of the MTU.
 * <p>
 * Each command frame the app writes is kept in {@link #received()} and acknowledged on 000003ff;
 * then the replies queued for its command go out on 000005ff. When no reply is queued,
 * CMD_GET_SYNC_MTU is answered with the watch's MTU, CMD_SET_ALL_CONFIG_PARAM and CMD_GET_DEVICE_INFO with its device info ({@link #battery},
 * {@link #firmwareVersion}; a queued reply's device info is kept as its own, and a firmware image taken whole
 * makes its version the one {@link #versionOf} gives), the bind of the user whose bind a queued reply confirmed (a
 * reconnect) as verified, the ask for its battery, the history sync with the records it holds
 * ({@link #hold}) and its end of data, the step count with today's, the settings
 * in SETTINGS_TAKEN with a bare response, the gets of the KEPT lists with the list their last set wrote, the get of its to-dos with those the last set wrote, and of its night SpO2 check with the last set, and the A-GPS commands
 * as the watch takes them: CMD_SET_CHECK_GPS_INFO with error 0, each CMD_SET_UPDATE_GPS_DATA chunk
 * with its file and sn (see {@link #gpsFiles()}), the ask for its functions with {@link #functions},
 * the NFC operations with their APDUs' responses (NFC_MS later, those with an applet's INSTALL or DELETE half a second later, operation 13 at once), the copy's check of an access card with the data of the card held to it
 * ({@link #accessCard}), the ask for its dial (a round 240x240 face) and a
 * dial file or language pack with its chunks, kept whole (see {@link #dial()}, {@link #language()}). {@link #send} sends a frame unasked (health
 * records, battery, find-phone, ...).
 * <p>
 * A test grants BLUETOOTH_CONNECT (and BLUETOOTH_SCAN to scan), turns the adapter on (Nordic's
 * BleManager will not connect with Bluetooth off), makes the watch, lets the app connect to
 * {@link #device}, and idles the main looper; see StandInWatchTest and WatchLinkTest. The app's
 * events load MbedtlsJni, so such a test also takes ShadowMbedtlsJni.
 */
public final class StandInWatch {

    public static final UUID SERVICE = uuid("000001ff");
    public static final UUID CMD_WRITE = uuid("000002ff");
    public static final UUID ACK_NOTIFY = uuid("000003ff");
    public static final UUID ACK_WRITE = uuid("000004ff");
    public static final UUID DATA_NOTIFY = uuid("000005ff");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** The ack the protocol uses in both directions (SendAckEvent). */
    private static final byte[] ACK = {0x66, 0x77, 0, 0, 0, 0, 0};
    /** How long its restart after a firmware update takes, until it advertises again. */
    private static final long RESTART_MS = 3000;
    /** How long its secure element takes over the APDUs of an NFC operation, until it answers. */
    private static final long NFC_MS = 100;

    /**
     * Settings the watch takes and answers with a bare response of the same command, when no reply is
     * queued (the switches too: the link's set-up waits for their response, the settings' tasks end
     * on the ack; do-not-disturb is not among them).
     */
    private static final Set<PbApi.hl_cmds.cmd_t> SETTINGS_TAKEN = EnumSet.of(PbApi.hl_cmds.cmd_t.CMD_SET_ALARMS,
            PbApi.hl_cmds.cmd_t.CMD_SET_DRINK_ALARMS, PbApi.hl_cmds.cmd_t.CMD_SET_MEDICATION,
            PbApi.hl_cmds.cmd_t.CMD_SET_LONGSIT_DURATION, PbApi.hl_cmds.cmd_t.CMD_SET_SPO2_DETECT,
            PbApi.hl_cmds.cmd_t.CMD_SYNC_USER_INFO, PbApi.hl_cmds.cmd_t.CMD_SET_SPORT_TARGET,
            PbApi.hl_cmds.cmd_t.CMD_SET_TODOLISTS_INFO, PbApi.hl_cmds.cmd_t.CMD_SET_NOTIFY_WARN,
            PbApi.hl_cmds.cmd_t.CMD_PHONE_APP_SET_STATUS, PbApi.hl_cmds.cmd_t.CMD_SYNC_PHONE_INFO,
            PbApi.hl_cmds.cmd_t.CMD_SET_TIME_FORMAT, PbApi.hl_cmds.cmd_t.CMD_SET_METRIC_INCH,
            PbApi.hl_cmds.cmd_t.CMD_SET_BRIGHT_TIMES, PbApi.hl_cmds.cmd_t.CMD_SET_HR_SAMPLE_SLOT,
            PbApi.hl_cmds.cmd_t.CMD_SET_WEATHER_INFO, PbApi.hl_cmds.cmd_t.CMD_SYNC_SWITCH,
            PbApi.hl_cmds.cmd_t.CMD_SET_FEMALE_INFO);
    /** Lists the watch keeps: a get (key) is answered with what the last set of its pair (value) wrote. */
    private static final Map<PbApi.hl_cmds.cmd_t, PbApi.hl_cmds.cmd_t> KEPT = Map.of(
            PbApi.hl_cmds.cmd_t.CMD_GET_ALARMS, PbApi.hl_cmds.cmd_t.CMD_SET_ALARMS,
            PbApi.hl_cmds.cmd_t.CMD_GET_DRINK_ALRAMS, PbApi.hl_cmds.cmd_t.CMD_SET_DRINK_ALARMS,
            PbApi.hl_cmds.cmd_t.CMD_GET_MEDICATION, PbApi.hl_cmds.cmd_t.CMD_SET_MEDICATION);

    public final BluetoothDevice device;
    public int mtu = 244;
    /** Manufacturer id and data the advert carries when the id is set (the app filters scans by it). */
    public int makerId = -1;
    public byte[] makerData = new byte[0];
    /** Its battery level (percent) and the firmware version it runs, told in its device info (CMD_SET_ALL_CONFIG_PARAM). */
    public int battery = 90;
    public String firmwareVersion = "1.0.7";
    /** The version a firmware image carries (the one it tells once it took the image whole), or null: the catalogue's entry whose file it is. */
    public java.util.function.Function<byte[], String> versionOf = image -> null;
    /** Its wearer's heart rate now, told for the real-time heart rate ask (CMD_REALTIME_HR_DATA); 0 reads none. */
    public int heartRate;
    /** The functions it tells when asked (CMD_SET_PAGE_SWITCH): the bits of AlnovanWatchConfig, 1 << 1 NFC. */
    public int functions;
    /** The second word of its functions (CMD_SET_PAGE_SWITCH's m_page_switch1): 2 DIY dials. */
    public int functions1;
    /** Its secure element's CPLC (42 bytes), the answer to the GET DATA APDU 80CA9F7F00. */
    public byte[] cplc = new byte[42];
    /** The CardRepository index (city bit) of its enabled card, 0xFF none: told in the ack of the card-notes sync. */
    public int enabledCard = 0xFF;
    /** The data of the access card held to it (its reader's dump, hex), "" none: the answer to the copy's check (CMD_NFC_ACCESS_CARD_DATA). */
    public String accessCard = "";
    /** The AIDs (hex) of the card applets of its secure element that are switched on (SET STATUS 80F00101, off 80F00100). */
    public final Set<String> activated = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** The card applets installed on its secure element: AID (hex) to balance (cents); see {@link #card}. */
    private final Map<String, Integer> cards = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, String> numbers = new java.util.concurrent.ConcurrentHashMap<>();
    /** The city bit (CardRepository index) of each card applet whose city the app numbers; see {@link #city}. */
    private final Map<String, Integer> bits = new java.util.concurrent.ConcurrentHashMap<>();
    /** The records of each card applet (23 bytes each, hex), the newest first: READ RECORD n of its log answers the n-th; see {@link #record}. */
    private final Map<String, List<String>> records = new java.util.concurrent.ConcurrentHashMap<>();
    /** The AID last selected on its secure element's channel, "" none. */
    private String selected = "";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<PbApi.hl_cmds.cmd_t, Deque<PbApi.hl_cmds>> replies = new EnumMap<>(PbApi.hl_cmds.cmd_t.class);
    private final List<PbApi.hl_cmds> received = new ArrayList<>();
    private final List<PbApi.hl_cmds> held = new ArrayList<>();
    /** The last set of each kept list, empty at first: no alarms until the app sets them. */
    private final Map<PbApi.hl_cmds.cmd_t, PbApi.hl_cmds> kept = new EnumMap<>(Map.of(
            PbApi.hl_cmds.cmd_t.CMD_SET_ALARMS, PbApi.hl_cmds.newBuilder()
                    .setSetAlarms(PbApi.set_alarms_t.getDefaultInstance()).build(),
            PbApi.hl_cmds.cmd_t.CMD_SET_DRINK_ALARMS, PbApi.hl_cmds.newBuilder()
                    .setSetDrinkAlarms(PbApi.set_drink_alarms_t.getDefaultInstance()).build(),
            PbApi.hl_cmds.cmd_t.CMD_SET_MEDICATION, PbApi.hl_cmds.newBuilder()
                    .setSetMedication(PbApi.set_medication_t.getDefaultInstance()).build()));
    /** The to-dos it keeps, as the app's last set wrote them (pages of sn 0, 1, ..., 0xFFFF the last); none at first. */
    private final List<PbApi.todolists_t> todos = new ArrayList<>();
    private boolean todosEnded = true;
    /** Its night SpO2 check as the app last set it; off at first. */
    private PbApi.set_spo2_detect_t spo2Detect = PbApi.set_spo2_detect_t.getDefaultInstance();
    private final Map<Integer, List<byte[]>> gpsFiles = new java.util.TreeMap<>();
    private final ByteArrayOutputStream gpsData = new ByteArrayOutputStream();
    private int gpsType;
    private final ByteArrayOutputStream dialData = new ByteArrayOutputStream();
    private int bigDataType;
    private byte[] dial;
    private byte[] language;
    /** The user id of the bind its wearer confirmed (0 none) and its serial number told with it. */
    private int boundUser;
    private PbApi.swsn_info_t serial = PbApi.swsn_info_t.getDefaultInstance();
    private final ByteArrayOutputStream image = new ByteArrayOutputStream();
    private int imageLength = -1;
    private byte[] firmware;
    /** The Lordanix DFU service (LordanixDfuEx's serial service) and the images it took whole. */
    private static final UUID DFU_SERVICE = UUID.fromString("00000000-0000-0000-6473-5f696c666973");
    private static final UUID DFU_CONFIGURE = UUID.fromString("00000000-0000-0100-6473-5f696c666973");
    private static final UUID DFU_DATA = UUID.fromString("00000000-0000-0200-6473-5f696c666973");
    private final Map<Integer, byte[]> dfuImages = new java.util.TreeMap<>();
    private int dfuIndex = -1;
    private int acksFromApp;
    /** Out of range: the app's connects go unanswered until it advertises again. */
    private boolean away;
    private BluetoothGatt gatt;
    private BluetoothGattCallback appCallback;
    private BluetoothGattCharacteristic ackNotify;
    private BluetoothGattCharacteristic dataNotify;
    private byte[] frame;
    private int frameLength;

    /** A bonded watch at this address with this name; the app's connectGatt reaches it. */
    public StandInWatch(String address, String name) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(name);
        shadow.setBondState(BluetoothDevice.BOND_BONDED);
        shadow.setGattConnectionInterceptor(this::attach);
    }

    /** Queues a reply for the next command cmd the app writes (several queue in order). */
    public StandInWatch reply(PbApi.hl_cmds.cmd_t cmd, PbApi.hl_cmds... frames) {
        Deque<PbApi.hl_cmds> queue = replies.computeIfAbsent(cmd, c -> new ArrayDeque<>());
        queue.addAll(Arrays.asList(frames));
        return this;
    }

    /** Records it holds (health history replies): the answer to the app's history sync, before its end of data. */
    public StandInWatch hold(PbApi.hl_cmds... records) {
        held.addAll(Arrays.asList(records));
        return this;
    }

    /** Sends a frame unasked on the data characteristic, as the watch does for its own events. */
    public void send(PbApi.hl_cmds cmds) {
        if (cmds.hasRGetPowerValue()) battery = cmds.getRGetPowerValue().getMPower();
        main.post(() -> notifyFrame(cmds.toByteArray()));
    }

    /** Sends bytes as they come, framed or not, as a faulty watch or a garbled link would. */
    public void sendRaw(byte[] packet) {
        main.post(() -> notify(dataNotify, packet));
    }

    /** The commands the app has written, in order. */
    public List<PbApi.hl_cmds> received() {
        return received;
    }

    /**
     * The A-GPS files the app has sent, whole, by the check type of the CMD_SET_CHECK_GPS_INFO
     * before them (the last check of a type counts), in the order sent.
     */
    public Map<Integer, List<byte[]>> gpsFiles() {
        return gpsFiles;
    }

    /** The last dial file taken whole (CMD_SEND_BIG_DATA, then its CMD_SET_BIN_DATA_UPDATE chunks to sn 0xFFFF), or null. */
    public byte[] dial() {
        return dial;
    }

    /** The last language pack taken whole (CMD_SEND_BIG_DATA of type 7, then its chunks to sn 0xFFFF), or null. */
    public byte[] language() {
        return language;
    }

    /**
     * The last firmware image written whole to the image service (GattDfuAdapter's IMAGE_CONTROL
     * start with its length, IMAGE_DATA packets, the end), or null.
     */
    public byte[] firmware() {
        return firmware;
    }

    /**
     * The images taken whole through the DFU service (a configure start 1, index, length of 4 bytes
     * little endian; the data packets; the end 2, index), by index: 0 init, 1 hcpu, 2 res, 3 font.
     */
    public Map<Integer, byte[]> dfuImages() {
        return dfuImages;
    }

    /** The acks the app has written for the watch's frames. */
    public int acksFromApp() {
        return acksFromApp;
    }

    public boolean isConnected() {
        return gatt != null && shadowOf(gatt).isConnected();
    }

    /** Advertises once: running scans get the result now, scans started later get it at start. */
    public void advertise(int rssi) {
        away = false;
        byte[] name = device.getName().getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream adv = new ByteArrayOutputStream();
        adv.write(2);
        adv.write(0x01); // flags
        adv.write(0x06);
        adv.write(name.length + 1);
        adv.write(0x09); // complete local name
        adv.write(name, 0, name.length);
        if (makerId >= 0) {
            adv.write(makerData.length + 3);
            adv.write(0xFF); // manufacturer specific data
            adv.write(makerId & 0xFF);
            adv.write(makerId >> 8);
            adv.write(makerData, 0, makerData.length);
        }
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(adv.toByteArray()), rssi,
                SystemClock.elapsedRealtimeNanos());
        var scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        for (ScanCallback callback : new ArrayList<>(scanner.getScanCallbacks())) {
            callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        scanner.addScanResult(result);
    }

    /** The watch leaves the phone's range: the link drops, and it is not reached until it advertises again. */
    public void away() {
        away = true;
        disconnect();
    }

    /** It restarts on the firmware it took, as a watch does: the link drops, and it advertises again once up. */
    private void restart() {
        away();
        main.postDelayed(() -> advertise(-60), RESTART_MS);
    }

    /** The watch drops the link (out of range, switched off). */
    public void disconnect() {
        BluetoothGatt link = gatt;
        if (link != null) {
            main.post(() -> shadowOf(link).notifyDisconnection(device.getAddress()));
        }
    }

    // A new connectGatt from the app: offer the watch's services, stand between the shadow and
    // the app's callback to see its writes, and accept the connection. A second client beside a
    // live link (the firmware transfer) leaves the link as it is.
    private void attach(BluetoothGatt newGatt) {
        if (away) return;
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        service.addCharacteristic(characteristic(CMD_WRITE, write));
        BluetoothGattCharacteristic acks = characteristic(ACK_NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        service.addCharacteristic(acks);
        service.addCharacteristic(characteristic(ACK_WRITE, write));
        BluetoothGattCharacteristic frames = characteristic(DATA_NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        service.addCharacteristic(frames);
        shadow.addDiscoverableService(service);
        BluetoothGattService images = new BluetoothGattService(GattDfuAdapter.IMAGE_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        images.addCharacteristic(characteristic(GattDfuAdapter.IMAGE_CONTROL, write));
        images.addCharacteristic(characteristic(GattDfuAdapter.IMAGE_DATA, write));
        shadow.addDiscoverableService(images);
        BluetoothGattService dfu = new BluetoothGattService(DFU_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        dfu.addCharacteristic(characteristic(DFU_CONFIGURE, write));
        dfu.addCharacteristic(characteristic(DFU_DATA, write));
        shadow.addDiscoverableService(dfu);
        shadow.allowCharacteristicNotification(acks);
        shadow.allowCharacteristicNotification(frames);
        BluetoothGattCallback callback = shadow.getGattCallback();
        shadow.setGattCallback(new Relay(callback));
        if (!isConnected()) {
            gatt = newGatt;
            frame = null;
            ackNotify = acks;
            dataNotify = frames;
            appCallback = callback;
        }
        main.post(newGatt::connect);
    }

    private static BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            c.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        return c;
    }

    // Gathers the packets of one command frame, as the app's own parser does.
    private void onCommandPacket(byte[] data) {
        if (data.length >= 2 && data[0] == 0x7E && data[1] == 'm') {
            frame = null;
            if (data.length < 9 || sum(data, 7) != u16(data, 7)) return;
            frame = new byte[9 + u16(data, 3)];
            frameLength = 0;
        }
        if (frame == null || frameLength + data.length > frame.length) {
            frame = null;
            return;
        }
        System.arraycopy(data, 0, frame, frameLength, data.length);
        frameLength += data.length;
        if (frameLength < frame.length) return;
        byte[] payload = Arrays.copyOfRange(frame, 9, frame.length);
        boolean crcOk = Crc16.crc16(payload) == u16(frame, 5);
        frame = null;
        if (crcOk) onCommand(payload);
    }

    private void onCommand(byte[] payload) {
        PbApi.hl_cmds cmds;
        try {
            cmds = PbApi.hl_cmds.parseFrom(payload);
        } catch (Exception e) {
            return;
        }
        received.add(cmds);
        if (kept.containsKey(cmds.getCmd())) kept.put(cmds.getCmd(), cmds);
        if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SET_TODOLISTS_INFO && cmds.getSetTodolists().getMOperate() == 1) {
            if (todosEnded) todos.clear(); // a new list (count 0 clears it)
            todos.addAll(cmds.getSetTodolists().getMInfoList());
            todosEnded = cmds.getSetTodolists().getMSn() == 0xFFFF;
        }
        if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SET_SPO2_DETECT) spo2Detect = cmds.getSetSpo2Detect();
        if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SET_RESET_MACHINE) boundUser = 0; // reset (the app's unbind too): bound to no one
        notify(ackNotify, ACK);
        Deque<PbApi.hl_cmds> queue = replies.get(cmds.getCmd());
        if (queue != null && !queue.isEmpty()) {
            PbApi.hl_cmds reply = queue.poll();
            keep(cmds, reply);
            notifyFrame(reply.toByteArray());
        } else if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SET_ALL_CONFIG_PARAM || cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_GET_DEVICE_INFO) {
            // Its device info: its battery and the firmware it runs.
            notifyFrame(PbApi.hl_cmds.newBuilder().setCmd(cmds.getCmd()).setResponse(true).setRGetDeviceInfo(PbApi.r_get_device_info_t
                    .newBuilder().setMBattvalue(battery).setMFwversion(com.google.protobuf.ByteString.copyFromUtf8(firmwareVersion))).build().toByteArray());
        } else if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_GET_POWER_VALUE) {
            notifyFrame(PbApi.hl_cmds.newBuilder().setCmd(cmds.getCmd()).setResponse(true)
                    .setRGetPowerValue(PbApi.r_get_power_value_t.newBuilder().setMPower(battery)).build().toByteArray());
        } else if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_BIND_DEVICE && boundUser != 0 && cmds.getSetAppInfo().getMUsrid() == boundUser) {
            // The phone it is bound to binds again (a reconnect): verified, with its serial number.
            notifyFrame(PbApi.hl_cmds.newBuilder().setCmd(cmds.getCmd()).setResponse(true)
                    .setRBindDevice(PbApi.r_bind_device_t.newBuilder().setMBindOperate(1)).setSwsnInfo(serial).build().toByteArray());
        } else if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SET_CHECK_GPS_INFO) {
            // The watch takes the files announced: error 0, then their chunks.
            gpsType = cmds.getSetCheckGpsInfo().getMCheckType();
            gpsFiles.put(gpsType, new ArrayList<>());
            gpsData.reset();
            notifyFrame(PbApi.hl_cmds.newBuilder().setCmd(cmds.getCmd()).setResponse(true)
                    .setRErrorCode(PbApi.r_error_code_t.newBuilder().setErr(0)).build().toByteArray());
        } else if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SET_UPDATE_GPS_DATA) {
            // Each chunk is answered with its file and sn; sn 0xFFFF ends a file.
            PbApi.set_update_gps_data_t chunk = cmds.getSetUpdateGpsData();
            gpsData.writeBytes(chunk.getMData().toByteArray());
            if (chunk.getMSn() == 0xFFFF) {
                gpsFiles.computeIfAbsent(gpsType, t -> new ArrayList<>()).add(gpsData.toByteArray());
                gpsData.reset();
            }
            notifyFrame(PbApi.hl_cmds.newBuilder().setCmd(cmds.getCmd()).setResponse(true)
                    .setSetUpdateGpsData(PbApi.set_update_gps_data_t.newBuilder()
                            .setMFileName(chunk.getMFileName()).setMSn(chunk.getMSn())).build().toByteArray());
        } else if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_GET_DIAL_CONFIG_DATA) {
            // Its dial now (id 3) on a round 240x240 face.
            notifyFrame(PbApi.hl_cmds.newBuilder().setCmd(cmds.getCmd()).setResponse(true).setGetDialConfigData(
                    PbApi.get_dial_config_data_t.newBuilder().setMDialId(3).setMDialWidth(240).setMDialHeight(240)).build().toByteArray());
        } else if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SEND_BIG_DATA || cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SET_BIN_DATA_UPDATE) {
            // A dial file or a language pack (type 7) announced (error 0), then its chunks, each taken with error 0; sn 0xFFFF ends it.
            if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SEND_BIG_DATA) {
                dialData.reset();
                bigDataType = cmds.getSetBigData().getMType();
            }
            dialData.writeBytes(cmds.getSetBinData().getMData().toByteArray());
            if (cmds.getSetBinData().getMSn() == 0xFFFF && bigDataType == 7) {
                language = dialData.toByteArray();
            } else if (cmds.getSetBinData().getMSn() == 0xFFFF) {
                dial = dialData.toByteArray();
            }
            notifyFrame(PbApi.hl_cmds.newBuilder().setCmd(cmds.getCmd()).setResponse(true)
                    .setRErrorCode(PbApi.r_error_code_t.newBuilder().setErr(0)).build().toByteArray());
        } else if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_GET_SYNC_MTU) {
            notifyFrame(PbApi.hl_cmds.newBuilder()
                    .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_SYNC_MTU)
                    .setResponse(true)
                    .setRGetMtuSize(PbApi.r_get_mtu_size_t.newBuilder().setMErrCode(0).setMMtu(mtu).setMIsBind(1))
                    .build().toByteArray());
        } else if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SET_NFC_OPERATE_CODE) {
            // Its secure element takes a moment over a packet of APDUs (an applet's INSTALL or DELETE half a second): the answer goes out then;
            // operation 13 (the cities' bits, the card notes) is the watch's own, answered at once.
            byte[] answer = PbApi.hl_cmds.newBuilder().setCmd(cmds.getCmd()).setResponse(true)
                    .setSetNfcOperate(nfc(cmds.getSetNfcOperate())).build().toByteArray();
            String apdus = java.util.HexFormat.of().withUpperCase().formatHex(cmds.getSetNfcOperate().getMNfcData().toByteArray());
            main.postDelayed(() -> notifyFrame(answer), cmds.getSetNfcOperate().getMNfcOperateCode() == 13 ? 0
                    : apdus.contains("80E60000") || apdus.contains("80E40000") ? 500 : NFC_MS);
        } else if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_NFC_ACCESS_CARD_DATA) {
            notifyFrame(PbApi.hl_cmds.newBuilder().setCmd(cmds.getCmd()).setResponse(true).setGetNfcCardData(PbApi.get_nfc_card_data_t
                    .newBuilder().setMData(com.google.protobuf.ByteString.copyFrom(java.util.HexFormat.of().parseHex(accessCard)))).build().toByteArray());
        } else if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SET_PAGE_SWITCH) {
            notifyFrame(PbApi.hl_cmds.newBuilder().setCmd(cmds.getCmd()).setResponse(true)
                    .setSetPageSwitch(PbApi.set_page_switch_t.newBuilder().setMPageSwitch(functions).setMPageSwitch1(functions1)).build().toByteArray());
        } else if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SET_SYNC_HEALTH_DATA) {
            syncHistory(cmds.getSetHealthDataInfo().getMSyncType() & 0x7FFFFFFF);
        } else if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_SYNC_STEP_COUNT) {
            // Today's running count: the last one held, else none yet by its clock.
            PbApi.hl_cmds count = PbApi.hl_cmds.newBuilder().setCmd(cmds.getCmd()).setResponse(true)
                    .setRGetStepCount(PbApi.r_get_step_count_t.newBuilder().setMTimeSecond((int) (System.currentTimeMillis() / 1000)))
                    .build();
            for (PbApi.hl_cmds h : held) if (h.getCmd() == cmds.getCmd()) count = h;
            notifyFrame(count.toByteArray());
        } else if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_GET_REALTIME_HR) {
            // Its heart rates now; none while it reads none (not worn).
            PbApi.hl_cmds.Builder rates = PbApi.hl_cmds.newBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_REALTIME_HR_DATA).setResponse(true);
            if (heartRate > 0) rates.setRGetUiHrs(PbApi.r_get_ui_hrs_t.newBuilder().setMUiActHr(heartRate).setMLastHr(heartRate)
                    .setMLastHrTimestamps((int) (System.currentTimeMillis() / 1000)));
            notifyFrame(rates.build().toByteArray());
        } else if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_GET_TODOLISTS_INFO) {
            // The to-dos it keeps, in one packet (sn 0xFFFF).
            notifyFrame(PbApi.hl_cmds.newBuilder().setCmd(cmds.getCmd()).setResponse(true).setRGetTodolists(PbApi.set_todolists_t
                    .newBuilder().setMSn(0xFFFF).setMCount(todos.size()).addAllMInfo(todos)).build().toByteArray());
        } else if (cmds.getCmd() == PbApi.hl_cmds.cmd_t.CMD_GET_SPO2_DETECT) {
            notifyFrame(PbApi.hl_cmds.newBuilder().setCmd(cmds.getCmd()).setResponse(true).setRGetSpo2Detect(spo2Detect).build().toByteArray());
        } else if (SETTINGS_TAKEN.contains(cmds.getCmd())) {
            notifyFrame(PbApi.hl_cmds.newBuilder().setCmd(cmds.getCmd()).setResponse(true).build().toByteArray());
        } else if (KEPT.containsKey(cmds.getCmd())) {
            notifyFrame(kept.get(KEPT.get(cmds.getCmd())).toBuilder().setCmd(cmds.getCmd()).setResponse(true).build().toByteArray());
        }
    }

    /**
     * The history sync of one type (r_sync_health_data_t's type without its top bit): error 0 (data
     * follows), then the records held of that type, each of one packet or more (sn 0 opens one,
     * 0xFFFF ends it; its 10-byte header starts with the type and counts the records the sync
     * brings, so the last one ends the sync); with none held, error 9 (no records in the period)
     * ends it.
     */
    private void syncHistory(int type) {
        List<PbApi.hl_cmds> records = new ArrayList<>();
        boolean open = false;
        boolean ofType = false;
        for (PbApi.hl_cmds h : held) {
            if (!h.hasRGetHealthData()) continue;
            PbApi.r_get_health_data_t packet = h.getRGetHealthData();
            if (!open) ofType = !packet.getMData().isEmpty() && packet.getMData().byteAt(0) == type;
            open = packet.getMSn() != 0xFFFF;
            if (ofType) records.add(h);
        }
        notifyFrame(PbApi.hl_cmds.newBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_SYNC_HEALTH_DATA).setResponse(true)
                .setRErrorCode(PbApi.r_error_code_t.newBuilder().setErr(records.isEmpty() ? 9 : 0)).build().toByteArray());
        for (PbApi.hl_cmds record : records) notifyFrame(record.toByteArray());
    }

    /**
     * An NFC operation: sub-operation 0xFF (close the channel, or the card-notes sync of operation
     * 13, whose ack tells the enabled card) and operation 13's cities' bits are acked; otherwise each APDU of the packet (a 2-byte
     * count, then per APDU 0xAB, index and length of 2 bytes, the APDU, 0xCD) gets its response
     * in the same layout. Known are GET DATA of the CPLC, and SET STATUS and GET STATUS (E3: the
     * 4F AID, 9F70 life cycle 07 and 01 switched on or 00 off) of a card applet; SELECT by name of
     * the card registry (A00000015143525300) or an installed card applet (else 6A82), SELECT of a
     * file within that applet, READ BINARY (00B0) of its file, its card number in BCD
     * padded to 16 bytes, READ RECORD (00B2 n C4) of its transaction log, its n-th record ({@link #record}; 6A83
     * past the last), and GET BALANCE (805C000204) of the selected applet, its balance in
     * 4 bytes; SET STATUS on makes the card {@link #enabledCard} (the city bit {@link #city} gave it), off
     * of that card none; the card cloud's own INSTALL (80E60000: 4F AID, 5A number, C1 balance) and DELETE
     * (80E40000: 4F AID) of a card applet; others answer 6D00.
     */
    private PbApi.set_nfc_operate_t nfc(PbApi.set_nfc_operate_t op) {
        PbApi.set_nfc_operate_t.Builder ack = op.toBuilder().clearMNfcData().clearMNfcCity();
        if (op.getMNfcOperateCode() == 13 && op.getMNfcSubOperateCode() != 0xFF) return ack.build(); // the cities' bits: no APDU runs
        if (op.getMNfcSubOperateCode() == 0xFF) {
            selected = "";
            byte[] enabled = {(byte) enabledCard, (byte) 0xFF};
            return ack.setMNfcData(com.google.protobuf.ByteString.copyFrom(op.getMNfcOperateCode() == 13 ? enabled : new byte[0])).build();
        }
        byte[] in = op.getMNfcData().toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in.length >= 2) out.write(in, 0, 2);
        for (int at = 2; at + 5 <= in.length && in[at] == (byte) 0xAB; at += 6 + u16(in, at + 3)) {
            byte[] apdu = Arrays.copyOfRange(in, at + 5, at + 5 + u16(in, at + 3));
            byte[] response = apdu.length >= 4 && u16(apdu, 0) == 0xCA80 && u16(apdu, 2) == 0x7F9F
                    ? concat(new byte[]{(byte) 0x9F, 0x7F, (byte) cplc.length}, cplc, new byte[]{(byte) 0x90, 0})
                    : new byte[]{0x6D, 0};
            String hex = java.util.HexFormat.of().withUpperCase().formatHex(apdu);
            if (hex.startsWith("00A40400") && apdu.length > 5) {
                String aid = hex.substring(10, Math.min(hex.length(), 10 + 2 * (apdu[4] & 0xFF)));
                boolean known = aid.equals("A00000015143525300") || cards.containsKey(aid);
                selected = known ? aid : "";
                response = known ? new byte[]{(byte) 0x90, 0} : new byte[]{0x6A, (byte) 0x82};
            } else if (hex.startsWith("00A40000") && cards.containsKey(selected)) {
                response = new byte[]{(byte) 0x90, 0};
            } else if (hex.startsWith("00B0") && numbers.containsKey(selected)) {
                String file = (numbers.get(selected) + "0".repeat(32)).substring(0, 32);
                response = concat(java.util.HexFormat.of().parseHex(file), new byte[]{(byte) 0x90, 0});
            } else if (hex.startsWith("80E60000") && apdu.length > 7 && apdu[5] == 0x4F) {
                // The card cloud's own INSTALL: 4F AID, 5A number (or a card's data), C1 balance in 4 bytes.
                Map<Integer, byte[]> tags = tlv(apdu, 5);
                String aid = java.util.HexFormat.of().withUpperCase().formatHex(tags.get(0x4F));
                byte[] cents = tags.getOrDefault(0xC1, new byte[4]);
                card(aid, java.util.HexFormat.of().withUpperCase().formatHex(tags.getOrDefault(0x5A, new byte[0])),
                        java.nio.ByteBuffer.wrap(cents).getInt());
                // An access card that the card cloud issues (AID A00000063202 and its code) is numbered as the app numbers it: after the city codes.
                int door = Arrays.asList(CardRepository.DOOR_CODES).indexOf(aid.replaceFirst("^A00000063202", ""));
                if (door >= 0) city(aid, CardRepository.CITY_CODES.length + door);
                response = new byte[]{(byte) 0x90, 0};
            } else if (hex.startsWith("80E40000") && apdu.length > 7 && apdu[5] == 0x4F) {
                // The card cloud's own DELETE: 4F AID; the applet leaves the secure element (6A88 when absent).
                String aid = java.util.HexFormat.of().withUpperCase().formatHex(tlv(apdu, 5).get(0x4F));
                activated.remove(aid);
                numbers.remove(aid);
                records.remove(aid);
                response = cards.remove(aid) != null ? new byte[]{(byte) 0x90, 0} : new byte[]{0x6A, (byte) 0x88};
            } else if (hex.startsWith("00B2") && hex.startsWith("C4", 6) && cards.containsKey(selected)) {
                List<String> log = records.getOrDefault(selected, List.of());
                int n = apdu[2] & 0xFF;
                response = n >= 1 && n <= log.size() ? concat(java.util.HexFormat.of().parseHex(log.get(n - 1)), new byte[]{(byte) 0x90, 0})
                        : new byte[]{0x6A, (byte) 0x83};
            } else if (hex.equals("805C000204") && cards.containsKey(selected)) {
                int cents = cards.get(selected);
                response = new byte[]{(byte) (cents >> 24), (byte) (cents >> 16), (byte) (cents >> 8), (byte) cents, (byte) 0x90, 0};
            }
            if (apdu.length > 7 && (apdu[1] == (byte) 0xF0 || apdu[1] == (byte) 0xF2) && apdu[0] == (byte) 0x80 && apdu[5] == 0x4F) {
                byte[] aid = Arrays.copyOfRange(apdu, 7, Math.min(apdu.length, 7 + apdu[6]));
                String name = java.util.HexFormat.of().withUpperCase().formatHex(aid);
                if (apdu[1] == (byte) 0xF0 && apdu[3] == 1) {
                    activated.add(name);
                    enabledCard = bits.getOrDefault(name, 0xFF);
                }
                if (apdu[1] == (byte) 0xF0 && apdu[3] == 0) {
                    activated.remove(name);
                    if (bits.getOrDefault(name, -1) == enabledCard) enabledCard = 0xFF;
                }
                response = apdu[1] == (byte) 0xF0 ? new byte[]{(byte) 0x90, 0}
                        : concat(new byte[]{(byte) 0xE3, (byte) (aid.length + 7), 0x4F, (byte) aid.length}, aid,
                        new byte[]{(byte) 0x9F, 0x70, 2, 7, (byte) (activated.contains(name) ? 1 : 0), (byte) 0x90, 0});
            }
            out.write(0xAB);
            out.write(in, at + 1, 2);
            out.write(response.length);
            out.write(response.length >> 8);
            out.writeBytes(response);
            out.write(0xCD);
        }
        return ack.setMNfcData(com.google.protobuf.ByteString.copyFrom(out.toByteArray())).build();
    }

    /** What it tells keeps: the battery and firmware of its device info, and the bind its wearer confirmed. */
    private void keep(PbApi.hl_cmds asked, PbApi.hl_cmds told) {
        if (told.hasRGetDeviceInfo()) {
            battery = told.getRGetDeviceInfo().getMBattvalue();
            firmwareVersion = told.getRGetDeviceInfo().getMFwversion().toStringUtf8();
        }
        if (asked.getCmd() == PbApi.hl_cmds.cmd_t.CMD_BIND_DEVICE && told.getRBindDevice().getMBindOperate() == 1) {
            boundUser = asked.getSetAppInfo().getMUsrid();
            serial = told.getSwsnInfo();
        }
    }

    /** Writes what it keeps while the phone's app is closed to FILE: the bind it confirmed, its firmware and battery, its advert and functions. */
    public void save(java.io.File file) throws java.io.IOException {
        java.util.Properties state = new java.util.Properties();
        state.setProperty("address", device.getAddress());
        state.setProperty("battery", String.valueOf(battery));
        state.setProperty("firmware", firmwareVersion);
        state.setProperty("bound", String.valueOf(boundUser));
        state.setProperty("serial", java.util.HexFormat.of().formatHex(serial.toByteArray()));
        state.setProperty("maker", makerId + ":" + java.util.HexFormat.of().formatHex(makerData));
        state.setProperty("functions", functions + "," + functions1);
        try (java.io.Writer out = java.nio.file.Files.newBufferedWriter(file.toPath())) {
            state.store(out, "the stand-in watch");
        }
    }

    /** Takes back what {@link #save} wrote to FILE, when it holds this watch's (the same address). */
    public void load(java.io.File file) throws java.io.IOException {
        if (!file.exists()) return;
        java.util.Properties state = new java.util.Properties();
        try (java.io.Reader in = java.nio.file.Files.newBufferedReader(file.toPath())) {
            state.load(in);
        }
        if (!device.getAddress().equals(state.getProperty("address"))) return;
        battery = Integer.parseInt(state.getProperty("battery"));
        firmwareVersion = state.getProperty("firmware");
        boundUser = Integer.parseInt(state.getProperty("bound"));
        serial = PbApi.swsn_info_t.parseFrom(java.util.HexFormat.of().parseHex(state.getProperty("serial")));
        String[] maker = state.getProperty("maker").split(":", -1);
        makerId = Integer.parseInt(maker[0]);
        makerData = java.util.HexFormat.of().parseHex(maker[1]);
        String[] bits = state.getProperty("functions").split(",");
        functions = Integer.parseInt(bits[0]);
        functions1 = Integer.parseInt(bits[1]);
    }

    /** The tags (one byte each) and values of the BER-TLV list from FROM to the end of DATA. */
    private static Map<Integer, byte[]> tlv(byte[] data, int from) {
        Map<Integer, byte[]> tags = new java.util.HashMap<>();
        for (int at = from; at + 2 <= data.length; at += 2 + (data[at + 1] & 0xFF)) {
            tags.put(data[at] & 0xFF, Arrays.copyOfRange(data, at + 2, Math.min(data.length, at + 2 + (data[at + 1] & 0xFF))));
        }
        return tags;
    }

    /** Installs a card applet (AID, hex) on its secure element with its number and a balance (cents), or sets them. */
    public void card(String aid, String number, int balance) {
        cards.put(aid.toUpperCase(), balance);
        numbers.put(aid.toUpperCase(), number);
    }

    /** Numbers the card applet AID (hex) with the app's city bit (its CardRepository index), told as {@link #enabledCard} once it is switched on. */
    public void city(String aid, int bit) {
        bits.put(aid.toUpperCase(), bit);
    }

    /**
     * A record of the card applet AID's transaction log, newer than those before: its serial (the count of its
     * records), no overdraft, the amount (cents, 4 bytes), the TYPE (02 top-up, 06 bus, 09 metro), a terminal and
     * the TIME (yyyyMMddHHmmss, BCD).
     */
    public void record(String aid, String type, int cents, String time) {
        List<String> log = records.computeIfAbsent(aid.toUpperCase(), k -> new java.util.concurrent.CopyOnWriteArrayList<>());
        log.add(0, String.format("%04X000000%08X%s000000000001%s", log.size() + 1, cents, type, time));
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    private void notifyFrame(byte[] payload) {
        byte[] out = new byte[9 + payload.length];
        out[0] = 0x7E;
        out[1] = 'm';
        out[2] = 3;
        out[3] = (byte) payload.length;
        out[4] = (byte) (payload.length >> 8);
        int crc = Crc16.crc16(payload);
        out[5] = (byte) crc;
        out[6] = (byte) (crc >> 8);
        int sum = sum(out, 7);
        out[7] = (byte) sum;
        out[8] = (byte) (sum >> 8);
        System.arraycopy(payload, 0, out, 9, payload.length);
        for (int from = 0; from < out.length; from += mtu) {
            notify(dataNotify, Arrays.copyOfRange(out, from, Math.min(out.length, from + mtu)));
        }
    }

    @SuppressWarnings("deprecation")
    private void notify(BluetoothGattCharacteristic c, byte[] value) {
        if (gatt == null) return;
        c.setValue(value);
        appCallback.onCharacteristicChanged(gatt, c);
    }

    private static int sum(byte[] b, int n) {
        int s = 0;
        for (int i = 0; i < n; i++) s += b[i] & 0xFF;
        return s & 0xFFFF;
    }

    private static int u16(byte[] b, int at) {
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8;
    }

    private static UUID uuid(String head) {
        return UUID.fromString(head + "-3c17-d293-8e48-14fe2e4da212");
    }

    /** The app's callback, with the writes to the watch's characteristics answered after it. */
    private final class Relay extends BluetoothGattCallback {
        private final BluetoothGattCallback to;

        Relay(BluetoothGattCallback to) {
            this.to = to;
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            // Taken before the app's callback, which may write the next packet from inside it.
            byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
            if (CMD_WRITE.equals(c.getUuid())) {
                main.post(() -> onCommandPacket(value));
            } else if (ACK_WRITE.equals(c.getUuid())) {
                acksFromApp++;
            } else if (DFU_DATA.equals(c.getUuid()) || GattDfuAdapter.IMAGE_DATA.equals(c.getUuid())) {
                image.writeBytes(value);
            } else if (GattDfuAdapter.IMAGE_CONTROL.equals(c.getUuid()) && value.length > 0) {
                if (value[0] == GattDfuAdapter.OP_START && value.length >= 5) {
                    image.reset();
                    imageLength = u16(value, 1) | u16(value, 3) << 16;
                } else if (value[0] == GattDfuAdapter.OP_END && image.size() == imageLength) {
                    firmware = image.toByteArray();
                    String version = versionOf.apply(firmware);
                    if (version != null) firmwareVersion = version.replaceFirst("^[Vv]", "");
                    main.postDelayed(StandInWatch.this::restart, 500);
                }
            } else if (DFU_CONFIGURE.equals(c.getUuid()) && value.length >= 2) {
                if (value[0] == 1 && value.length >= 6) {
                    image.reset();
                    dfuIndex = value[1];
                    imageLength = u16(value, 2) | u16(value, 4) << 16;
                } else if (value[0] == 2 && value[1] == dfuIndex && image.size() == imageLength) {
                    dfuImages.put(dfuIndex, image.toByteArray());
                }
            }
            to.onCharacteristicWrite(g, c, status);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            to.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            to.onServicesDiscovered(g, status);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            to.onCharacteristicRead(g, c, status);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            to.onCharacteristicChanged(g, c);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            to.onDescriptorRead(g, d, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            to.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt g, int status) {
            to.onReliableWriteCompleted(g, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            to.onReadRemoteRssi(g, rssi, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int newMtu, int status) {
            to.onMtuChanged(g, newMtu, status);
        }

        @Override
        public void onPhyUpdate(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            to.onPhyUpdate(g, txPhy, rxPhy, status);
        }

        @Override
        public void onPhyRead(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            to.onPhyRead(g, txPhy, rxPhy, status);
        }

        @Override
        public void onServiceChanged(BluetoothGatt g) {
            to.onServiceChanged(g);
        }
    }
}
