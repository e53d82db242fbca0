/*
 * Holds one scanned Bluetooth LE device: its advertised manufacturer data as normalized hex, the
 * device handle, its name, its signal strength and the identity fields that subclasses decode from
 * the hex. Subclasses override setData so that they call this version first and then slice
 * manufacturerHex. They also override canBeSearched, which returns false here. Equality and
 * hashing use only rLaddress, so two records for one address collapse into one entry in hash-based
 * collections. Records of the same class that still have a null address also compare equal.
 */
package com.caldatro.lib_bluetooth.bean;

import android.bluetooth.BluetoothDevice;

import com.blankj.utilcode.util.LogUtils;

import java.util.Objects;

public class BleDataInfo {
    private static final String TAG = "BleDataInfo";
    public static final String HAYOU_SPECIFICVALUE = "3C";
    // 是否有手表Uuid服务，默认没有
    public boolean hasAlnoVanServiceUuid = false;
    // 手表厂商数据特征标识
    public String specificValue;
    // 蓝牙productType
    public int pType;
    // 蓝牙productId
    public int pId;
    // 蓝牙address, 比如手表设备mac
    public String rLaddress;
    // 厂商数据,16进制字符串
    public String manufacturerHex;
    public int rssi;
    public String deviceName;
    public BluetoothDevice dev;

    /**
     * 保存厂商数据（转为大写并去掉空格）
     */
    public void setData(String manufacturerHex, BluetoothDevice dev, String name) {

        LogUtils.d(TAG, "BleDataInfoname = " + name + " ****  manufacturerHex=" + this.manufacturerHex);
        // manufacturerHex must be non-null here. Normalizing it, so that 3c 01 0a becomes 3C010A,
        // lets subclasses cut it at fixed two-character byte offsets.
        this.manufacturerHex = manufacturerHex.toUpperCase().replaceAll(" ", "");
        this.dev = dev;
        this.deviceName = name;

    }


    public int getRssi() {
        return rssi;
    }

    public BluetoothDevice getDev() {
        return this.dev;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }


    public int getpId() {
        return pId;
    }

    public int getpType() {
        return pType;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public void setpType(int pType) {
        this.pType = pType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getrLaddress() {
        return rLaddress;
    }

    /**
     * 手表是否可以被搜索
     */
    public boolean canBeSearched() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        BleDataInfo that = (BleDataInfo) obj;
        // Only the address counts, so records that differ in rssi, name or parsed fields are still
        // equal; hashCode must stay on the same single field to remain consistent with this.
        return Objects.equals(rLaddress, that.rLaddress);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rLaddress);
    }

    @Override
    public String toString() {
        return "BleDataInfo{" +
                "hasAlnoVanServiceUuid=" + hasAlnoVanServiceUuid +
                ", specificValue='" + specificValue + '\'' +
                ", pType=" + pType +
                ", pId=" + pId +
                ", rLaddress='" + rLaddress + '\'' +
                ", manufacturerHex='" + manufacturerHex + '\'' +
                ", rssi=" + rssi +
                ", deviceName='" + deviceName + '\'' +
                ", dev=" + dev +
                '}';
    }
}
