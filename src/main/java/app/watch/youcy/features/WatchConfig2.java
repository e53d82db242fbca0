/*
 * This decodes feature flags from a 20-byte device config array into public boolean fields, each
 * read as one bit of a fixed byte. The constructor parses only arrays of exactly 20 bytes;
 * otherwise every flag stays false. setOnlinePlateSupport saves a value to the shared watch config
 * store and records it in pendingFlag, apart from the parsed onlinePlateSupport.
 */
package app.watch.youcy.features;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.util.WatchInfoSaver;

import com.caldatro.lib_common.bean.WatchConfigData;
import com.caldatro.lib_common.bean.WatchDataHelper;

/**
 * 优赛手表配置数据类
 */
public final class WatchConfig2 {


    // Byte index and shift values used when parsing
    private static final int IDX_2 = 2;
    private static final int IDX_6 = 6;
    private static final int IDX_13 = 13;
    private static final int IDX_16 = 16;

    public boolean pendingFlag;
    public boolean supportBit0;
    public boolean supportBit1;
    public boolean supportBit2;
    public boolean supportBit4;
    public boolean supportBit6;
    public boolean supportBit13;
    public boolean supportBit16;
    public boolean onlinePlateSupport;
    public boolean extraFeatureSupport;

    /**
     * 构造函数 - 从设备配置数组创建实例
     *
     * @param configData 设备返回的配置字节数组，期望长度为20
     */
    public WatchConfig2(@Nullable byte[] configData) {
        // A null array or any length other than 20 returns here, leaving all flags false.
        final boolean isValidData = configData != null && configData.length == 20;
        if (!isValidData) {
            return;
        }

        parseBasicFeatures(configData);
        parseAdvancedFeatures(configData);
    }
    /**
     * 解析基础功能配置
     * @param data 字节数组
     */
    private void parseBasicFeatures(@NonNull byte[] data) {
        // This reads bits 0, 1 and 2 of byte 6; IDX_2 serves as a shift amount here. Example:
        // data[6] = 0x05 sets supportBit0 and supportBit2, and supportBit1 stays false.
        supportBit0 = isBitSet(data[IDX_6] & 1);
        supportBit1 = isBitSet((data[IDX_6] >> 1) & 1);
        supportBit2 = isBitSet((data[IDX_6] >> IDX_2) & 1);
    }

    /**
     * 解析高级功能配置
     * @param data 字节数组
     */
    private void parseAdvancedFeatures(@NonNull byte[] data) {
        // The field names do not match bit positions: supportBit13 is bit 5 of byte 13, and
        // supportBit16 is bit 3 of byte 16. Because of the &1 mask, sign extension is harmless.
        // Example: data[8] = (byte) 0xC0 = −64 gives −64 >> 6 = −1 → bit 1 (true) and −64 >> 4 =
        // −4 → bit 0 (false).
        supportBit4 = isBitSet(data[8] >> 4 & 1);
        supportBit6 = isBitSet(data[8] >> 6 & 1);
        supportBit13 = isBitSet((data[IDX_13] >> 5) & 1);
        supportBit16 = isBitSet((data[IDX_16] >> 3) & 1);
        onlinePlateSupport = isBitSet(data[IDX_16] >> 1 & 1);
        extraFeatureSupport = isBitSet(data[7] >> 6 & 1);
    }

    /**
     * 判断指定位是否置位
     * @param bitValue 位值 (0 或 非0)
     * @return true 当位值非0时
     */
    public final boolean isBitSet(int bitValue) {
        return bitValue != 0;
    }

    /**
     * 检查是否支持在线血氧/血压功能
     * @return true 当支持在线血氧/血压功能时
     */
    public final boolean isOnlinePlateSupported() {
        return onlinePlateSupport;
    }


    /**
     * 检查是否支持增强版功能(Extra feature)
     * @return true 当支持增强版功能时
     */
    public final boolean isExtraFeatureSupported() {
        return extraFeatureSupport;
    }

    /**
     * Any exception while reading or saving is caught and ignored, so this call never throws.
     */
    public final void writeOnlinePlateSupport(boolean isSupported) {
        try {
            WatchConfigData watchData = WatchDataHelper.INSTANCE.getWatchData();
            watchData.getWatchConfig().setSupportOnlinePlate(isSupported);
            WatchInfoSaver.saveWatchConfig(watchData);
        } catch (Exception ignored) {}
    }

    /**
     * This saves to the store first, then sets pendingFlag. It does not change onlinePlateSupport,
     * so isOnlinePlateSupported still returns the parsed bit.
     */
    public final void setOnlinePlateSupport(boolean isSupported) {
        writeOnlinePlateSupport(isSupported);
        this.pendingFlag = isSupported;
    }
}
