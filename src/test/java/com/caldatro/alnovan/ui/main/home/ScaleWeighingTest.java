package com.caldatro.alnovan.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.caldatro.alnovan.ui.fatweight.data.WeightResultEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity;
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
import java.util.List;

import app.common.MmkvStore;
import cloud.CloudServer;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

/** J20: the scale's adverts (start, a steady weight, the impedance) give a weighing with body fat, uploaded to the cloud. */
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

        scan.onBatchScanResults(adverts(packet(0x0000, 0xAD)));
        scan.onBatchScanResults(adverts(packet(0x80000000 | 72500, 0xAD)));
        scan.onBatchScanResults(adverts(packet(500 << 16, 0xA6)));
        for (int i = 0; i < 60 && cloud.stored("weights:").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }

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
