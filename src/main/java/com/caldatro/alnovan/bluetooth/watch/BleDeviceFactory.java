/*
 * Turns one BLE scan result into a device-data object. createDeviceFromScan takes the manufacturer
 * data entry stored under key 21324 and hex-encodes it. createDeviceByCode checks the hex header,
 * reads the ptype byte and builds the matching BleDataBase subclass from deviceClassMap by
 * reflection. The new object then parses the same hex string through onDeviceFound. filterDevices
 * is a fixed catalogue of supported models, and getFilterDeviceMap indexes it by ptype and pid;
 * both static collections are filled once when the class loads.
 */
package com.caldatro.alnovan.bluetooth.watch;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.alnovan.bean.FilterDeviceBean;

import app.log.ByteUtils;
import app.log.LogWrapper;
import app.ble.BleDataBase;
import app.bluetooth.pairing.DeviceBindingChecker;
import app.bluetooth.reconnect.ReconnectChecker;
import ble.data.EarBleDataInfo;
import no.nordicsemi.android.support.v18.scanner.ScanRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * BLE Device创建工厂
 * 通过返回数据和设备信息，进行创建相应的设备信息对象，并返回
 *
 * 自定义设备列表
 */
public class BleDeviceFactory {
    /**
     * Evaluates to "ys_bleBleDeviceFactory", since the simple class name is appended directly with
     * no separator.
     */
    public static final String logTag = "ys_ble" + BleDeviceFactory.class.getSimpleName();

    /**
     * Keys are the ptype value parsed from the advertisement hex. Every class listed needs a
     * public no-argument constructor, because createDeviceByCode builds it with newInstance.
     */
    public static Map<Integer, Class<? extends BleDataBase>> deviceClassMap;

    public static List<FilterDeviceBean> filterDevices;

    static {
        deviceClassMap = new HashMap<Integer, Class<? extends BleDataBase>>(){
            {
                put(2, DeviceBindingChecker.class);
                put(1, EarBleDataInfo.class);
                put(3, ReconnectChecker.class);
            }
        };

        filterDevices = new ArrayList<FilterDeviceBean>(){
            {

                add(new FilterDeviceBean("Watch", "LS02", "2", "2", "0534C",""));
                add(new FilterDeviceBean("Watch", "LS04", "2", "4", "0534C",""));
                add(new FilterDeviceBean("Watch", "LS05", "2", "5", "0534C",""));
                add(new FilterDeviceBean("Watch", "LS05s", "2", "6", "0534C",""));
                add(new FilterDeviceBean("Watch", "LS05PRO", "2", "8", "0534C",""));
                add(new FilterDeviceBean("Watch", "LS09A", "2", "9", "0534C",""));
                add(new FilterDeviceBean("Watch", "LS09B", "2", "10", "0534C",""));
                add(new FilterDeviceBean("Watch", "LS10", "2", "17", "0534C",""));
                add(new FilterDeviceBean("Watch", "LS11", "2", "18", "0534C",""));
                add(new FilterDeviceBean("Watch", "LS12", "2", "19", "0534C",""));

                add(new FilterDeviceBean("TWS", "T19", "1", "1", "0534C",""));
                add(new FilterDeviceBean("TWS", "T16", "1", "2", "0534C",""));
                add(new FilterDeviceBean("TWS", "T17", "1", "3", "0534C",""));
                add(new FilterDeviceBean("TWS", "GT1_XR", "1", "4", "0534C",""));

                add(new FilterDeviceBean("WEIGHT", "Alnovan HS01B", "3", "1", "0534C",""));
            }
        };

    }

    /**
     * Builds a fresh map on each call, keyed by getPtype and getPid joined as text, so ptype "2"
     * with pid "10" gives "210". A later bean with the same key replaces an earlier one.
     */
    public static Map<String, FilterDeviceBean> getFilterDeviceMap() {
        Map<String, FilterDeviceBean> rets = new HashMap<>();
        filterDevices.forEach(e -> {
            rets.put(e.getPtype() + "" + e.getPid(), e);
        });
        return rets;
    }


    /**
     *  判断是否是应用需的设备
     *
     * @param scanRecordBytes 设备广播数据
     * @param device 设备信息
     * @param AlnovanDeviceName 设备支持的名称
     * @param scanRecord 扫描到的数据
     */
    public static BleDataBase createDeviceFromScan(@Nullable byte[] scanRecordBytes,
                                                   @NonNull BluetoothDevice device,
                                                   @Nullable String AlnovanDeviceName,
                                                   ScanRecord scanRecord
    ){
        byte[] bt = null;
        String hexCode;
        BleDataBase rsp = null;

        // 没有广播数据
        if(scanRecord.getManufacturerSpecificData() == null){
            // A missing manufacturer data set yields an empty BleDataBase rather than null, so
            // callers always receive an object.
            return new BleDataBase();
        }
        // 获取自定义的设备MID值，用于判断是否是指定的设备
        int size = scanRecord.getManufacturerSpecificData().size();
        // Each pass reads the same key, so after the loop bt holds that entry, or stays null when
        // the key is absent or the set is empty.
        for(int i=0;i<size;i++){
            bt = scanRecord.getManufacturerSpecificData().get(21324);
            LogWrapper.logDebug(logTag, String.format(Locale.getDefault(),"%s, get manufacture data[%d]:%s", AlnovanDeviceName, i, ByteUtils.bytesToSpacedHex(scanRecord.getManufacturerSpecificData().get(21324))));
        }

        if(bt != null) {
            LogWrapper.logDebug(logTag, "find Alnovan device:" + AlnovanDeviceName);
            hexCode = ByteUtils.bytesToHex(bt);
            // 根据扫描到的原始数据，创建对应的设备对象
            rsp = createDeviceByCode(hexCode, AlnovanDeviceName);
            // 调用 onDeviceFound 函数，解析数据
            if(rsp != null){
                rsp.onDeviceFound(hexCode, device, AlnovanDeviceName);
                LogWrapper.logDebug(logTag, rsp.toString());
            }
        }

        // Any failure along the way (no entry, bad header, unknown ptype, reflection error) ends
        // in the same empty BleDataBase fallback.
        return rsp == null? new BleDataBase():rsp;
    }

    /**
     * 根据扫描到的原始数据，创建对应的HayhouDevice 对象
     *
     * @param hexCode   携带的原始数据
     */
    @Nullable
    public static BleDataBase createDeviceByCode(String hexCode, String deviceName) {
        if(TextUtils.isEmpty(hexCode)) return null;
        // Strings shorter than six characters are rejected, even though only the first four are
        // read below.
        if(hexCode.length() < 6) return null;

        // 头部数据不匹配
        String header = hexCode.substring(0, 2);
        // equals is case-sensitive, so the header must be exactly uppercase "3C"; "3c" returns
        // null.
        if(!header.equals("3C")) {
            return  null;
        }

        // 获取PTYPE的值，并创建对应的 AlnovanDevice
        String ptype = hexCode.substring(2, 4);
        // For example, "3C01…" gives ptype "01", which looks up key 1 and selects EarBleDataInfo.
        // A ptype with no entry returns null below.
        int val = ByteUtils.hexStringToInt(ptype);
        Class<? extends BleDataBase> beanClazz = deviceClassMap.get(val);
        if(beanClazz == null){
            return null;
        }

        // 利用反射创建对应的Ble Device对象
        try {
            // Any exception from reflection, such as a class with no accessible no-argument
            // constructor, is swallowed and returns null.
            return  beanClazz.newInstance();
        }catch (Exception e){
            return null;
        }
    }



}
