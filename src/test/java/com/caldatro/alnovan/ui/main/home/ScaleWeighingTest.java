package com.caldatro.alnovan.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.caldatro.alnovan.ui.fatweight.data.UnKnownWeightEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightHistoryEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightResultEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity;
import com.caldatro.alnovan.ui.fatweight.vm.UnKnownWeightVm;
import com.caldatro.alnovan.ui.fatweight.vm.WeightHistoryVm;
import com.caldatro.alnovan.ui.main.home.vm.WeightDetailVm;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.common.MmkvStore;
import cloud.CloudServer;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

/** J20: the scale's adverts (start, a steady weight, the impedance) give a weighing with body fat, uploaded to the cloud and kept there. */
@RunWith(RobolectricTestRunner.class)
public class ScaleWeighingTest {
    private CloudServer cloud;
    private Application app;

    @Before
    public void startCloud() {
        cloud = CloudServer.start();
        app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        MmkvStore.INSTANCE.put("country_domain", cloud.baseUrl());
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void advertsGiveAWeighingWithBodyFatThatIsUploaded() throws Exception {
        WeightDetailVm vm = new WeightDetailVm(app);
        vm.isBindLiveData().setValue(true);
        WeightUserInfoEntity member = new WeightUserInfoEntity();
        member.setMemberId("m1");
        member.setSex(1);
        member.setAge(30);
        member.setStature(175f);
        Field current = WeightDetailVm.class.getDeclaredField("mCurrentUserInfo");
        current.setAccessible(true);
        current.set(vm, member);
        Field callback = WeightDetailVm.class.getDeclaredField("scanCallback");
        callback.setAccessible(true);
        ScanCallback scan = (ScanCallback) callback.get(vm);

        weigh(scan, 72500);
        waitFor(() -> !cloud.stored("weights:").isEmpty());

        WeightResultEntity result = vm.getWeightResultLiveData().getValue();
        assertEquals(WeightResultEntity.ResultStatusEnum.END, result.getStatusEnum());
        assertEquals(72500, result.getWeight());
        assertTrue(result.getBodyFatPercent() > 0.05 && result.getBodyFatPercent() < 0.5);
        List<JsonElement> saved = cloud.stored("weights:");
        assertEquals(1, saved.size());
        JsonObject w = saved.get(0).getAsJsonObject();
        assertEquals("72500", w.get("weight").getAsString());
        assertEquals("500", w.get("impedance").getAsString());
        assertEquals(result.getBodyFatPercent(), Double.parseDouble(w.get("fatRate").getAsString()), 1e-9);
    }

    /** A weigh-in of no member is counted as unknown, claimed for the main member, and in his history after a restart. */
    @Test
    public void aWeighInOfNoMemberIsClaimedAndListedInTheHistoryAfterARestart() throws Exception {
        WeightDetailVm vm = new WeightDetailVm(app);
        vm.isBindLiveData().setValue(true);
        vm.getMainMemberInfo();
        waitFor(() -> vm.getCurrentWeightUser() != null);
        WeightUserInfoEntity member = vm.getCurrentWeightUser();
        member.setSex(1);
        member.setAge(30);
        member.setStature(175f);
        Field callback = WeightDetailVm.class.getDeclaredField("scanCallback");
        callback.setAccessible(true);
        weigh((ScanCallback) callback.get(vm), 72500);
        waitFor(() -> vm.getUnReadMsgCount() == 1);

        UnKnownWeightVm unknown = new UnKnownWeightVm(app);
        unknown.initData(member);
        waitFor(() -> unknown.getWeightListLiveData().getValue() != null);
        UnKnownWeightEntity entry = unknown.getWeightListLiveData().getValue().get(0);
        assertEquals(72500, entry.getWeight());
        unknown.updateMemberWeightData(entry, member);
        waitFor(() -> Boolean.TRUE.equals(unknown.getHasUnKnowListChanged().getValue()));
        assertTrue(unknown.getWeightListLiveData().getValue().isEmpty());

        // A restarted app keeps nothing of the weighing but what the cloud holds.
        WeightHistoryVm history = new WeightHistoryVm(app);
        history.setCurrentWeightInfo(member);
        history.getWeightRecordListByDate(new Date());
        waitFor(() -> history.getWeightRecordLiveData().getValue() != null);
        List<WeightHistoryEntity> day = history.getWeightRecordLiveData().getValue();
        assertEquals(1, day.size());
        assertEquals("72500", day.get(0).getWeight());
        assertEquals(1, day.get(0).getType());
    }

    /** A weighing as the scale advertises it: start, the steady weight, the impedance 500. */
    private static void weigh(ScanCallback scan, int grams) throws Exception {
        scan.onBatchScanResults(adverts(packet(0x0000, 0xAD)));
        scan.onBatchScanResults(adverts(packet(0x80000000 | grams, 0xAD)));
        scan.onBatchScanResults(adverts(packet(500 << 16, 0xA6)));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Six bytes as the scale sends them: a big-endian word, the type, unit kg and the checksum, all XOR 0xA0. */
    private static byte[] packet(int word, int type) {
        byte[] b = {(byte) (word >>> 24), (byte) (word >>> 16), (byte) (word >>> 8), (byte) word, (byte) type, 0};
        int sum = 0;
        for (int i = 0; i < 5; i++) sum += b[i] & 0xff;
        b[5] = (byte) (sum & 0x1f);
        for (int i = 0; i < 6; i++) b[i] ^= (byte) 0xA0;
        return b;
    }

    /** One scan result of the scale: manufacturer data 0x534C = 3C, type 3, pid 1, its MAC, the packet. */
    private static List<ScanResult> adverts(byte[] packet) throws Exception {
        byte[] payload = new byte[3 + 6 + packet.length];
        payload[0] = 0x3C;
        payload[1] = 3;
        payload[2] = 1;
        byte[] mac = {(byte) 0xC1, 0x22, 0x33, 0x44, 0x55, 0x66};
        System.arraycopy(mac, 0, payload, 3, 6);
        System.arraycopy(packet, 0, payload, 9, packet.length);
        byte[] ad = new byte[payload.length + 4];
        ad[0] = (byte) (payload.length + 3);
        ad[1] = (byte) 0xFF;
        ad[2] = 0x4C;
        ad[3] = 0x53;
        System.arraycopy(payload, 0, ad, 4, payload.length);
        Method parse = ScanRecord.class.getDeclaredMethod("parseFromBytes", byte[].class);
        parse.setAccessible(true);
        List<ScanResult> list = new ArrayList<>();
        list.add(new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C1:22:33:44:55:66"),
                (ScanRecord) parse.invoke(null, (Object) ad), -50, 0L));
        return list;
    }
}
