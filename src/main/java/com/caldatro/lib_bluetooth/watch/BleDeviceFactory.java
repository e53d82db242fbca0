/*
 * Turns a BLE scan result into a BleDataInfo subtype. It reads the manufacturer data stored under
 * id 0x534C, hex-encodes it, and picks a class from the type byte that follows a leading 3C
 * marker. createFromAdvertisement drives the flow: it calls createDataInfo to choose and
 * instantiate the class, then fills the result through setData. Two public static tables back
 * this: filterDevices, which getFilterDeviceMap re-keys, and infoClassByType, which createDataInfo
 * reads.
 */
package com.caldatro.lib_bluetooth.watch;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.caldatro.lib_bluetooth.bean.BleDataInfo;
import com.caldatro.lib_bluetooth.bean.FilterDeviceBean;
import com.caldatro.lib_bluetooth.bean.WatchBleDataInfo;
import com.caldatro.lib_bluetooth.bean.WeightDataInfo;

import app.log.ByteUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import no.nordicsemi.android.support.v18.scanner.ScanRecord;

public class BleDeviceFactory {
    public static final String TAG = BleDeviceFactory.class.getSimpleName();
    public static java.util.List<FilterDeviceBean> filterDevices = new ArrayList<FilterDeviceBean>()
    {

        {
            add(new FilterDeviceBean("Watch", "LS02", "2", "2", "0534C", ""));
            add(new FilterDeviceBean("Watch", "LS04", "2", "4", "0534C", ""));
            add(new FilterDeviceBean("Watch", "LS05", "2", "5", "0534C", ""));
            add(new FilterDeviceBean("Watch", "LS05s", "2", "6", "0534C", ""));
            add(new FilterDeviceBean("Watch", "LS05PRO", "2", "8", "0534C", ""));
            add(new FilterDeviceBean("Watch", "LS09A", "2", "9", "0534C", ""));
            add(new FilterDeviceBean("Watch", "LS09B", "2", "10", "0534C", ""));
            add(new FilterDeviceBean("Watch", "LS10", "2", "17", "0534C", ""));
            add(new FilterDeviceBean("Watch", "LS11", "2", "18", "0534C", ""));
            add(new FilterDeviceBean("Watch", "LS12", "2", "19", "0534C", ""));

            add(new FilterDeviceBean("TWS", "T19", "1", "1", "0534C", ""));
            add(new FilterDeviceBean("TWS", "T16", "1", "2", "0534C", ""));
            add(new FilterDeviceBean("TWS", "T17", "1", "3", "0534C", ""));
            add(new FilterDeviceBean("TWS", "GT1_XR", "1", "4", "0534C", ""));
            add(new FilterDeviceBean("WEIGHT", "Zentora HS01B", "3", "1", "0534C", ""));
        }
    };

    // Data info class chosen by the device type byte of the manufacturer data
    public static Map<Integer, Class<? extends BleDataInfo>> infoClassByType = new HashMap<Integer, Class<? extends BleDataInfo>>(){{
        put(2, WatchBleDataInfo.class);
        put(3, WeightDataInfo.class);
    }};
    /**
     * Builds a new map on each call, keyed by the ptype string joined to the pid string. Entries
     * that produce the same key overwrite earlier ones, so the later entry in filterDevices wins.
     */
    public static Map<String, FilterDeviceBean> getFilterDeviceMap(){

        Map<String, FilterDeviceBean> devices = new HashMap<>();
        for (FilterDeviceBean filterDevice : filterDevices) {
            devices.put(filterDevice.getPtype() + filterDevice.getPid(), filterDevice);
        }
        return devices;
    }

    /**
     * Never returns null. With no manufacturer data, no payload under 0x534C, or an unrecognised
     * payload, callers get a plain BleDataInfo instead of a typed subclass.
     */
    public static BleDataInfo createFromAdvertisement(byte[] AdvertisementReceived, BluetoothDevice bluetoothDevice, String deviceName, ScanRecord scanRecord ){

        byte[] data = null;
        if(scanRecord.getManufacturerSpecificData()!=null){
            int manufacturerSize = scanRecord.getManufacturerSpecificData().size();
            // Every pass looks up the same 0x534C key; the 21324 in the log call is the same value
            // in decimal. So data ends up as that payload or null, however many manufacturer
            // entries there are.
            for (int i = 0; i < manufacturerSize; i++) {
                 // manufacturer id 0x534C
                 data = scanRecord.getManufacturerSpecificData().get(0x534c);
                LogUtils.d(TAG, String.format(Locale.getDefault(), "%s, get manufacture data[%d]:%s", deviceName, i,  ByteUtils.bytesToSpacedHex(scanRecord.getManufacturerSpecificData().get(21324))));
            }


            if(data!=null){
                LogUtils.d(TAG,"find Zentora device:"+deviceName);
                String packageBytes = ByteUtils.bytesToHex(data);
                BleDataInfo bleDataInfo = BleDeviceFactory.createDataInfo(packageBytes, deviceName);
                if (bleDataInfo != null) {
                    bleDataInfo.setData(packageBytes, bluetoothDevice, deviceName);
                    LogUtils.d(TAG,bleDataInfo.toString());
                }
                return  bleDataInfo == null ? new BleDataInfo(): bleDataInfo;
            }
        }
        return new BleDataInfo();

    }

    /**
     * Returns null rather than throwing when it rejects input: fewer than 6 hex characters, a
     * first byte other than "3C" (compared case-sensitively), a type missing from infoClassByType,
     * or a class newInstance cannot build. For example, "3C02AB" gives type 2 and a new
     * WatchBleDataInfo, "3C03AB" gives a WeightDataInfo, and "3C07AB" gives null.
     */
    public static BleDataInfo createDataInfo(String manufacturerData, String deviceName) {

        if( TextUtils.isEmpty(manufacturerData) || manufacturerData.length() < 6) {
            return null;
        }
        boolean isKnownDevice = manufacturerData.substring(0,2).equals("3C");
        if(!isKnownDevice){
            return null;
        }
        int type = ByteUtils.hexStringToInt(manufacturerData.substring(2,4));

        Class<? extends BleDataInfo> infoClass = infoClassByType.get(type);
        if( infoClass == null){
            return null;
        }
        try {
            return infoClass.newInstance();
        } catch (Exception e){
            return null;
        }
    }

}
