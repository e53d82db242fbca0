/*
 * Decodes a 54-character hex advertisement from an earbud case into status fields, battery levels
 * and a combined address, and uses them to decide what to announce. onDeviceFound feeds
 * decodeData, and isPaired, shouldReconnect and handleConnection then read whatever the last
 * successful decode left behind. handleConnection posts this object on the default EventBus and,
 * when the case-open bit is clear, also posts the address string; isPaired additionally needs a
 * matching entry among the system's bonded devices.
 */
package ble.data;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import app.ble.BleDataBase;
import app.common.core.ble.BleFrameParser;
import app.model.ResultHolder;
import app.model.StringHolder;
import app.log.ByteUtils;
import app.log.LogWrapper;
import app.prefs.watch.WatchPrefs;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 蓝牙设备信息
 */
public class EarBleDataInfo extends BleDataBase {

    public final static String TAG = "a";

    /**
     * Sets the inherited ready flag, which shouldReconnect requires before it can ever return
     * true.
     */
    public EarBleDataInfo() {
        LogWrapper.logDebug(TAG,"init====");
        ready = true;
    }

    //耳机信息
    public String address;//蓝牙地址
    public int flags;
    public int caseFlag;//BIT6，当耳机放入充电盒时候 为 1
    public int rightFound;//BIT5，右耳耳机在盒中 =1，耳机不在盒中 =0；
    public int leftFound;//BIT4，左耳耳机在盒中 =1，耳机不在盒中 =0；
    public int chargeFlag;//BIT5，充电盒是否充电，充电中 =1，充电结束 =0；
    public int classicConnected;//BIT2，手机/电脑 已连接。满足 FW 开启要求
    public int boxOpen;
    /**
     * Read from the fourth advertised byte and compared with checksum, which decodeData computes
     * locally from five later bytes.
     */
    public int remoteChecksum;//蓝牙校验不等于该值 不满足FW开启要求
    public String lastSetting; //最后一次设置的正反向，从设备端读取
    public String macHead;
    public String macTail;
    public String deviceSerial;
    public int checksum;
    //result
    public int[] batteries = new int[3];//0: box, 1: left, 2: right
    public int[] charging = new int[3];// 0: box, 1: left, 2: right

    @Override
    public boolean isPaired() {
        // Paired means the advertised and locally computed checksums agree, pId is nonzero and
        // some bonded device's address occurs inside address.
        return remoteChecksum == checksum && pId != 0 && hasBondedDevice(address);
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public void onDeviceFound(String serial, BluetoothDevice device, String scanRecord) {
        super.onDeviceFound(serial, device, scanRecord);
        // Decodes the serial argument, not scanRecord, from offset 0, after the superclass has
        // handled the device; a string whose length is not 54 leaves every decoded field as it
        // was.
        decodeData(serial, 0);
    }

    /**
     * 根据耳机状态通知主界面
     */
    public void handleConnection(Context context) {
        // Posts only when no reconnect is wanted or no login token is stored; when a reconnect is
        // due and a token exists, nothing is posted.
        if (!shouldReconnect() || TextUtils.isEmpty(WatchPrefs.getLoginToken())) {
            //开启广播通知主界面
            EventBus.getDefault().post(new ResultHolder(this));
            notifyBoxOpen();
        }
    }


    public final void notifyBoxOpen() {
        // boxOpen holds the masked 0x02 state bit, so the address string goes out only when that
        // bit was clear in the last decode.
        if (boxOpen == 0) {
            EventBus.getDefault().post(new StringHolder(macHead + macTail));
        }
    }

    public final boolean shouldReconnect() {
        boolean ret = false;
        // True needs every check to pass: pType 1, pId neither 0 nor 2, ready set, specificValue
        // "3C", matching checksums, sp_headset_alter stored as 0 (an absent key reads as 1), rssi
        // above -65, lastSetting unlike the value stored under the address key, the boxOpen bit
        // set and the chargeFlag bit clear.
        if(pType == 1 && pId != 2){
            boolean isFwEnableConnectState = ready && "3C".equals(specificValue)
                    && remoteChecksum == checksum && pId != 0;
            if(WatchPrefs.getInt("sp_headset_alter",1) == 0 && isFwEnableConnectState){
                String key = macHead + macTail;
                // decodeData always sets lastSetting to two characters, so the one-character
                // default "0" never equals it and an address with nothing stored counts as
                // changed.
                String writeStr = WatchPrefs.getString(key, "0");
                LogWrapper.logFormatted(TAG,"%s %s %s %s %s ",address, rssi > -65,!lastSetting.equals(writeStr),  boxOpen != 0, chargeFlag == 0);
                if (rssi > -65 && !lastSetting.equals(writeStr)  && boxOpen != 0 && chargeFlag == 0){
                    ret = true;
                }
            }

        }
        return ret;
    }

    public final boolean hasBondedDevice(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // An empty bonded set returns false.
        Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
        // If there are paired devices
        if (bondedDevices.size() > 0) {
            // Loop through paired devices
            for (BluetoothDevice bondDevice : bondedDevices) {
                String pName = bondDevice.getName();
                // Each bonded address is uppercased and stripped of colons, then searched for
                // inside mac, which joins both earbud halves; the contains test is case-sensitive,
                // so mac must use uppercase hex digits to match.
                String pMac = bondDevice.getAddress().toUpperCase().replace(":", "");
                LogWrapper.logDebug(TAG, "get paired device: " + pName + " at " + pMac);
                if (mac.contains(pMac)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 解析54位十六进制广播数据
     */
    public final void decodeData(String hex, int mark) {
        // Exactly 54 characters (27 bytes) are needed; the offsets also assume mark is 0, since
        // any other mark makes a substring run out of range and throw.
        if (hex.length() != 54) {
            return;
        }
        // With mark 0 the layout is: chars 0-1 specificValue, 2-3 pType, 4-5 pId, 6-7 remote
        // checksum, 8-9 header flags, 10-11 state, 12-13 lastSetting, 14-17 two bytes for
        // BleFrameParser, 18-29 macHead, 30-31 a third such byte, 32-43 macTail, 44-53 serial.
        int location = mark;
        String second_s = hex.substring(location, location + 2);
        location += 2;
        specificValue = second_s;

        String pid_s = hex.substring(location, location + 2);
        location += 2;
        pType = ByteUtils.hexStringToInt(pid_s);
        String pid_s1 = hex.substring(location, location + 2);
        location += 2;
        pId = ByteUtils.hexStringToInt(pid_s1);
        String checksum_s = hex.substring(location, location + 2);
        location += 2;
        remoteChecksum = ByteUtils.hexStringToInt(checksum_s);
        LogWrapper.logFormatted(TAG,"%s decodeHex specificValue:%s pType:%d pId:%d",deviceName,specificValue,pType,pId);

        String info_header = hex.substring(location, location + 2);//BIT6，当耳机放入充电盒时候 为 1
        location += 2;
        int mInfoHead = ByteUtils.hexStringToInt(info_header);
        // Bits are masked, not shifted, so each field is 0 or the bit's own value: a header byte
        // 0x30 gives rightFound 0x20 and leftFound 0x10, so test these fields against zero.
        this.flags = mInfoHead & 0x80;
        this.rightFound = mInfoHead & 0x20;
        this.caseFlag = mInfoHead & 0x40;
        this.leftFound = mInfoHead & 0x10;

        String state = hex.substring(location, location + 2);
        location += 2;
        int mState = ByteUtils.hexStringToInt(state);
        this.chargeFlag = mState & 0x20;
        this.classicConnected = mState & 0x04;
        this.boxOpen = mState & 0x02;

        // Kept as raw two-character hex so shouldReconnect can compare it directly with the stored
        // string.
        lastSetting = hex.substring(location, location + 2);
        location += 2;

        String last_hex = hex.substring(location, location + 2);
        location += 2;
        String mac3_hex = hex.substring(location, location + 2);
        location += 2;
        //xx 表示真双耳连接MAC 地址后面 6 个字节 mac1 1 6左耳 7 12右耳
        macHead = hex.substring(location, location + 12);
        location += 12;
        String mac2_hex = hex.substring(location, location + 2);
        location += 2;

        //xx 表示真双耳连接MAC 地址后面 6 个字节 mac2 1 6左耳 7 12右耳
        macTail = hex.substring(location, location + 12);
        location += 12;

        // Joins the two 12-character halves into 24 characters; notifyBoxOpen and shouldReconnect
        // rebuild the same string from macHead and macTail.
        address = macHead + macTail;

        //设备sn号
        deviceSerial = hex.substring(location, location + 10);
        //校验和：从第8个字符起的5个字节求和，取低8位
        int start = 8;
        // count + 1 covers five bytes, chars 8 to 17, and masking after each add keeps the low 8
        // bits: bytes 0x80, 0x02, 0x01, 0x64, 0x64 give running sums of 128, 130, 131 and 231,
        // then 331 & 255 = 75.
        int count = 4;
        checksum = 0;

        for (int i = 0; i < count + 1; i++) {
            String two = hex.substring(start, start + 2);
            start += 2;
            checksum += ByteUtils.hexStringToInt(two);
            checksum = checksum & 255;
        }
        //耳机电量
        List<int[]> powerStates = BleFrameParser.parse(mac2_hex + mac3_hex + last_hex);
        batteries[0] = powerStates.get(0)[1];//box
        batteries[1] = powerStates.get(1)[1];//left
        batteries[2] = powerStates.get(2)[1];//right

        charging[0] = powerStates.get(0)[0];//box
        charging[1] = powerStates.get(1)[0];
        charging[2] = powerStates.get(2)[0];
    }

    @Override
    public String toString() {
        return "EarBleDataInfo{" +
                ", rigthFound=" + rightFound +
                ", leftFound=" + leftFound +
                ", boxOpen=" + boxOpen +
                ", deviceName='" + deviceName + '\'' +
                ", boxCharging=" + charging[0] +
                ", leftCharging=" + charging[1] +
                ", rightCharging=" + charging[2] +
                ", boxBatt=" + batteries[0] +
                ", leftBatt=" + batteries[1] +
                ", rightBatt=" + batteries[2] +
                ", classicBTConnectState:" + classicConnected +
                '}';
    }
}
