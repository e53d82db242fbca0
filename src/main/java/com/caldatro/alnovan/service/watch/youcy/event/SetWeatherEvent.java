/*
 * Sends seven days of weather and a city name as three packets, all starting with 0x11 and
 * numbered 1 to 3. The first holds today's details and the name, the second days 1 to 4, and the
 * third days 5 and 6. pendingWrites counts down with each successful write, so completion fires
 * only once, on the third.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import android.text.TextUtils;

import app.log.ByteUtils;

import com.caldatro.alnovan.bean.WeatherBean;

import java.io.UnsupportedEncodingException;

/**
 * @ClassName SetWeatherEvent
 */
public class SetWeatherEvent extends YoucyCmdEvent {
    /**
     * Set to 3 before the first send. Each onWriteSuccess lowers it by one, and a failed write
     * leaves it unchanged.
     */
    private int pendingWrites;

    @Override
    public String getEventName() {
        return SetWeatherEvent.class.getSimpleName();
    }

    /**
     * Treats the wea text as hex; null or empty gives 0. For example, "0102" gives 0x102.
     */
    public final int getWeatherCode(WeatherBean.WeatherInfo data) {
        return TextUtils.isEmpty(data.getWea()) ? 0 : ByteUtils.hexStringToInt(data.getWea());
    }

    /**
     * Encodes sign and magnitude: 5 gives 0x05 and -5 gives 0x85. Only magnitudes from 0 to 127
     * fit without touching bit 7.
     */
    public final byte toSignedByte(int value) {
        int absValue = Math.abs(value);
        return (byte) ((value < 0) ? (absValue | 0x80) : absValue);
    }

    @Override
    public void doEvent(int eventId) {
        super.doEvent(eventId);
        // Anything other than exactly two arguments returns silently. A wrong day count or a null
        // city notifies an error instead.
        if (args == null || args.length != 2) {
            return;
        }
        WeatherBean.WeatherInfo[] weatherData = (WeatherBean.WeatherInfo[]) args[0];
        String cityName = (String) args[1];
        if (weatherData == null || weatherData.length != 7 || cityName == null) {
            notifyEventError(eventId, new Throwable("city or weather info is null"));
            return;
        }

        // 1.7天当天天气信息16进制为传输单位
        pendingWrites = 3;
        byte[] packData1 = new byte[19];//8+11
        packData1[0] = 0x11;
        packData1[1] = 0x01;
        // The weather code goes low byte first in bytes 2 and 3, while pm25 and air go high byte
        // first. For example, 0x102 is written as byte 2 = 0x02 and byte 3 = 0x01.
        packData1[3] = (byte) ((getWeatherCode(weatherData[0]) >> 8) & 0xFF);
        packData1[2] = (byte) (getWeatherCode(weatherData[0]) & 0xFF);
        packData1[4] = toSignedByte(weatherData[0].getCurrTem());
        packData1[5] = toSignedByte(weatherData[0].getHighTem());
        packData1[6] = toSignedByte(weatherData[0].getLowtem());
        packData1[7] = (byte) ((weatherData[0].getPm25() >> 8) & 0xFF);
        packData1[8] = (byte) (weatherData[0].getPm25() & 0xFF);
        packData1[9] = (byte) ((weatherData[0].getAir() >> 8) & 0xFF);
        packData1[10] = (byte) (weatherData[0].getAir() & 0xFF);
        byte[] nameBuffer = new byte[0];
        try {
            // UnicodeBigUnmarked is UTF-16 big-endian with no byte-order mark, two bytes per
            // character. Only the first 8 bytes are copied, so at most four characters reach the
            // watch, and a shorter name leaves the remaining bytes zero.
            nameBuffer = cityName.getBytes("UnicodeBigUnmarked");
        } catch (UnsupportedEncodingException e) {
            // 编码失败时城市名为空
        }
        System.arraycopy(nameBuffer, 0, packData1, 11, Math.min(nameBuffer.length, 8));
        sendCmd(packData1);

        // 2.7天1-4天天气信息
        byte[] packData2 = new byte[18];//2+4*4
        packData2[0] = 0x11;
        packData2[1] = 0x02;
        for (int i = 1; i <= 4; i++) {
            // For days 1 to 4, addPos is 2, 6, 10 and 14. Each day fills four bytes: code low
            // byte, code high byte, high temperature and low temperature, which fills all 18 bytes
            // exactly.
            int addPos = (i - 1) * 4 + 2;
            packData2[addPos + 1] = (byte) ((getWeatherCode(weatherData[i]) >> 8) & 0xFF);
            packData2[addPos + 0] = (byte) (getWeatherCode(weatherData[i]) & 0xFF);
            packData2[addPos + 2] = toSignedByte(weatherData[i].getHighTem());
            packData2[addPos + 3] = toSignedByte(weatherData[i].getLowtem());
        }
        sendCmd(packData2);

        // 3.7天5-6天天气信息
        byte[] packData3 = new byte[10];//2+4*2
        packData3[0] = 0x11;
        packData3[1] = 0x03;
        for (int i = 5; i <= 6; i++) {
            // For days 5 and 6, addPos is 2 and 6, which fills the 10-byte packet in the same
            // four-byte layout.
            int addPos = (i - 5) * 4 + 2;
            packData3[addPos + 1] = (byte) ((getWeatherCode(weatherData[i]) >> 8) & 0xFF);
            packData3[addPos + 0] = (byte) (getWeatherCode(weatherData[i]) & 0xFF);
            packData3[addPos + 2] = toSignedByte(weatherData[i].getHighTem());
            packData3[addPos + 3] = toSignedByte(weatherData[i].getLowtem());
        }
        // Three packets are sent in a row; notifyEventCompleted is called after the last write succeeds.
        sendCmd(packData3);
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        // Pre-decrement means the third success takes the count from 1 to 0 and triggers
        // completion; any further successes drive it negative and notify nothing more.
        if (--pendingWrites == 0) {
            notifyEventCompleted(cmdId);
        }
    }
}
