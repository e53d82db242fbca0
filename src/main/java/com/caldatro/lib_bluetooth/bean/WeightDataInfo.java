/*
 * Decodes a weight device's manufacturer hex into product type, id and a six-byte device address,
 * and exposes the last six bytes of the hex. setData normalizes the data through the base class
 * first and then parses it. canBeSearched returns true because the bound-device check returns
 * false.
 */
package com.caldatro.lib_bluetooth.bean;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import app.log.ByteUtils;

public class WeightDataInfo extends BleDataInfo {
    public String watchAddress;


    /**
     * 判断是否已经绑定了其他同类设备
     */
    private boolean hasBoundOtherWeightDevice() {
        return false;
    }

    /**
     * 蓝牙设备是否可以被搜索
     */
    @Override
    public boolean canBeSearched() {
        // 没有已经被绑定
        return !hasBoundOtherWeightDevice();
    }

    @Override
    public void setData(String hex, BluetoothDevice dev, String name) {
        super.setData(hex, dev, name);
        parseWeightDataInfo(this.manufacturerHex);
    }

    private void parseWeightDataInfo(String manufacturerHex) {
        // Empty hex is skipped, but non-empty hex shorter than 18 characters makes substring throw
        // out of setData, since nothing catches the exception here.
        if (TextUtils.isEmpty(manufacturerHex)) return;
        // 厂商特征标识 1字节
        this.specificValue = manufacturerHex.substring(0, 2);
        // 蓝牙产品编号 1字节
        this.pType = ByteUtils.hexStringToInt(manufacturerHex.substring(2, 4));
        // 蓝牙产品型号id 1字节
        this.pId = ByteUtils.hexStringToInt(manufacturerHex.substring(4, 6));
        // 设备地址 6字节
        this.watchAddress = manufacturerHex.substring(6, 18);
        this.rLaddress = dev.getAddress();
    }

    public String getWeightDataInfo() {
        if (!TextUtils.isEmpty(manufacturerHex) && manufacturerHex.length() >= 12) {
            // Returns the last 12 hex characters, for example characters 8 to 19 of a 20-character
            // string; empty or shorter data gives an empty string instead.
            return manufacturerHex.substring(manufacturerHex.length() - 12);
        }
        return "";
    }

    public WeightDataInfo() {
    }
}
