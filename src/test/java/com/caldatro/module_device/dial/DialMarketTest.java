package com.caldatro.module_device.dial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncryptUtils;
import com.caldatro.module_device.dial.viewmodel.DialDetailViewModel;
import com.caldatro.module_device.dial.viewmodel.DialViewModel;
import com.caldatro.module_device.entity.AllDials;
import com.caldatro.module_device.entity.DialDetail;
import com.caldatro.module_device.entity.SeriesDials;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.common.MmkvStore;
import app.log.DeviceInfoHelper;
import cloud.CloudServer;
import me.drakeet.multitype.Items;

/** J11: the dial market lists the cloud's dials of the watch's project, and a dial's file is fetched for the watch. */
@RunWith(RobolectricTestRunner.class)
public class DialMarketTest {
    private CloudServer cloud;
    private Application app;

    @Before
    public void startCloud() throws Exception {
        cloud = CloudServer.start();
        app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        Field routerInit = ARouter.class.getDeclaredField("hasInit");
        routerInit.setAccessible(true);
        routerInit.set(null, false);
        ARouter.init(app);
        MmkvStore.INSTANCE.put("country_domain", cloud.baseUrl());
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void marketListsTheProjectsDialsAndFetchesTheChosenFile() {
        String projectNo = DeviceInfoHelper.INSTANCE.getFirmwareVersion();
        byte[] file = {1, 2, 3, 4, 5, 6, 7, 8};
        cloud.dials.addDial(projectNo, "CLASSICAL", "A1", "Classic", file);
        cloud.dials.addDial(projectNo + "other", "CLASSICAL", "B2", "Not this watch", new byte[]{9});

        DialViewModel market = new DialViewModel(app);
        market.loadDialCenterData();
        waitFor(() -> market.getItemsLiveData().getValue() != null || market.getErrorLiveData().getValue() != null);

        assertNull(String.valueOf(market.getErrorLiveData().getValue()), market.getErrorLiveData().getValue());
        Items items = market.getItemsLiveData().getValue();
        List<DialDetail> all = ((AllDials) items.get(0)).getDialDetails();
        assertEquals(1, all.size());
        assertEquals("A1", all.get(0).getPlateId());
        SeriesDials series = (SeriesDials) items.get(items.size() - 1);
        assertEquals("CLASSICAL", series.getPlateType());

        DialDetail dial = all.get(0);
        DialDetailViewModel detail = new DialDetailViewModel(app);
        detail.loadDialFile(EncryptUtils.encryptMD5ToString(dial.getPlateFile()), dial);
        waitFor(() -> detail.getDialFileReady().getValue() != null);
        assertTrue(detail.getDialFileReady().getValue());
        assertArrayEquals(file, toBytes(detail.getPlateByteList$alnovan()));
    }

    private static byte[] toBytes(List<Byte> list) {
        byte[] b = new byte[list.size()];
        for (int i = 0; i < b.length; i++) b[i] = list.get(i);
        return b;
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
