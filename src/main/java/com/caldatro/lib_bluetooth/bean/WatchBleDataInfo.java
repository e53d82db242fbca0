/*
 * Decodes a watch's manufacturer hex into product type, id, a check byte, color, battery
 * information and a bound watch address, and decides whether the watch may be listed in search
 * results. setData lets the base class normalize and store the hex and device, then parses from
 * offset 0. A watch is searchable only when the check byte equals the computed sum byte and pId is
 * non-zero.
 */
package com.caldatro.lib_bluetooth.bean;

import android.bluetooth.BluetoothDevice;

import app.log.ByteUtils;

public class WatchBleDataInfo extends BleDataInfo {
    private static final String TAG = "WatchBleDataInfo";
    // 手表地址
    public String watchAddress;
    // 绑定的手表颜色
    public int watchColor;
    // 绑定的手表电池信息
    public int watchBatteryInfo;
    private int checkValue;
    private int computeValue;

    public WatchBleDataInfo() {
        // Sets hasAlnoVanServiceUuid for every record of this type; the base class leaves it
        // false.
        hasAlnoVanServiceUuid = true;
    }

    /**
     * 手表是否可以被搜索
     * 校验位 匹配 并 pid不为0 且 没有已经被绑定
     */
    @Override
    public boolean canBeSearched() {
        return checkValue == computeValue && this.pId != 0 && !hasBoundOtherWatch();
    }

    public String getWatchAddress() {
        return watchAddress;
    }

    public int getWatchBatteryInfo() {
        return watchBatteryInfo;
    }

    public int getWatchColor() {
        return watchColor;
    }


    @Override
    public void setData(String hex, BluetoothDevice dev, String name) {
        super.setData(hex, dev, name);
        try {
            // Parses the space-stripped, upper-cased hex; short or malformed data throws and the
            // device is then marked as not searchable.
            parseWatchDataInfo(this.manufacturerHex, 0);
        } catch (Exception e) {
            // 数据格式不符时忽略
            this.computeValue = this.checkValue + 1;
        }
    }

    /**
     * 解析厂商数据
     */
    public void parseWatchDataInfo(String manufacturerHex, int start) {
        // 厂商特征标识 1字节
        this.specificValue = manufacturerHex.substring(start, start + 2);
        // 蓝牙产品编号 1字节
        this.pType = ByteUtils.hexStringToInt(manufacturerHex.substring(start + 2, start + 4));
        // 蓝牙产品型号id 1字节
        this.pId = ByteUtils.hexStringToInt(manufacturerHex.substring(start + 4, start + 6));
        // 校验值 1字节
        this.checkValue = ByteUtils.hexStringToInt(manufacturerHex.substring(start + 6, start + 8));
        // 绑定的手表颜色 1字节
        this.watchColor = ByteUtils.hexStringToInt(manufacturerHex.substring(start + 8, start + 10));
        // 绑定的手表电池信息 1字节
        this.watchBatteryInfo = ByteUtils.hexStringToInt(manufacturerHex.substring(start + 10, start + 12));
        // 手表地址 6字节
        this.watchAddress = manufacturerHex.substring(start + 12, start + 24);
        // dev is assigned by the base setData, so this parser depends on being run after it. The
        // address stored here is the only field that equals and hashCode use.
        this.rLaddress = dev.getAddress();
        // 从第8个字符起累加5个字节，取低8位作为计算出的校验值
        this.computeValue = 0x00;
        // The sum covers hex indices 8 to 17, which are color, battery and the first three address
        // bytes. For example, bytes 10, 20, F0, 40 and 05 give running sums 10, 30, then 120
        // masked to 20, then 60 and 65, so computeValue is 0x65.
        for (int i = 0, hexIndex = 8; i < 5; hexIndex += 2, i++) {
            String subString = manufacturerHex.substring(hexIndex, hexIndex + 2);
            this.computeValue = (this.computeValue + ByteUtils.hexStringToInt(subString)) & 0x00ff;
        }
    }

    /**
     * 判断是否已经绑定了其他手表
     */
    private boolean hasBoundOtherWatch() {
        return false;
    }
}
