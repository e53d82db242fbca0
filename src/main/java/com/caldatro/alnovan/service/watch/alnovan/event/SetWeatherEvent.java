/*
 * Turns an array of weather forecasts plus a city name into protobuf weather entries and sends
 * them to the watch in one set-weather command. doEvent checks the two args. buildWeatherList
 * converts each non-null forecast, using forceClimate for temperatures, getClimateCode for the
 * condition code and adjustTimestamp for the time. sendWeatherList wraps the list and sends it. An
 * empty list or a timeout is reported as an error, and any parsed reply data completes the event.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.caldatro.alnovan.bean.WeatherBean;

import app.log.ByteUtils;
import app.log.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import protocol.PbApi;

public class SetWeatherEvent extends AlnovanCmdEvent{

    public final static String LOG_TAG= "ys_ble"+SetWeatherEvent.class.getSimpleName();

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    /**
     * 负数温度以最高位为符号位编码
     */
    public final byte forceClimate(int currTem){
        // The magnitude goes in the low bits and bit 7 marks a negative value. For example, -5
        // gives 0x85 and 5 gives 0x05.
        int climate =Math.abs(currTem);
        climate = currTem<0?0x80|climate:climate;
        return (byte) climate;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);

        // If the arg count is not exactly 2, the method returns without sending and without
        // reporting an error.
        if(args==null||args.length!=2){
            return;
        }

        WeatherBean.WeatherInfo[] weatherInfoList = (WeatherBean.WeatherInfo[]) args[0];
        String cityName = (String) args[1];
        if(weatherInfoList==null){
            notifyEventError(cmdId,new Throwable("weather info is null"));
            return;
        }

        // A null city becomes an empty string, so every entry still gets a city name field.
        if(cityName==null)cityName="";

        List<PbApi.weather_t> valueInfoList = buildWeatherList(weatherInfoList,cityName);

        sendWeatherList(valueInfoList);
    }

    /**
     * 将WeatherInfo转化为weather_t
     */
    public final List<PbApi.weather_t> buildWeatherList(WeatherBean.WeatherInfo[] weatherInfo, String cityName){
        List<PbApi.weather_t> valueInfoList = new ArrayList<>();

        // A null forecast is skipped, so an array holding only nulls yields an empty list, which
        // sendWeatherList rejects.
        for(int i=0;i<weatherInfo.length;i++){
            WeatherBean.WeatherInfo info = weatherInfo[i];
            if(null == info){
                continue;
            }

            int climate = getClimateCode(info);
            int secondTime = (int) TimeUtil.dateStringToSeconds(info.getDate());
            secondTime=adjustTimestamp(secondTime);
            byte currTem = forceClimate(info.getCurrTem());
            byte minTem = forceClimate(info.getLowtem());
            byte highTem = forceClimate(info.getHighTem());
            int pm25 = info.getPm25();
            int air = info.getAir();
            int uv = info.getUvIndex();
            int humidity = info.getHumidity();
            // The weather number is the array index, so skipped nulls leave gaps. For example, [a,
            // null, b] gives entries numbered 0 and 2. Each entry repeats the same city name as
            // UTF-8 bytes.
            valueInfoList.add(PbApi.weather_t.newBuilder()
                    .setMWeatherNum(i)
                    .setMClimate(climate)
                    .setMSeconds(secondTime)
                    .setMTemperature(currTem)
                    .setMMinTemp(minTem)
                    .setMMaxTemp(highTem)
                    .setMPm25(pm25)
                    .setMAqi(air)
                    .setMUv(uv)
                    .setMHumidity(humidity)
                    .setMCity(0)//参考数值目前为0
                    .setMCityName(ByteString.copyFromUtf8(cityName))
                    .build());
        }

        return valueInfoList;
    }

    public final int getClimateCode(WeatherBean.WeatherInfo info){
        // A null or empty condition string gives code 0; otherwise the string goes through
        // ByteUtils.hexStringToInt.
        if(!TextUtils.isEmpty(info.getWea())){
            return ByteUtils.hexStringToInt(info.getWea());
        }
        return 0;
    }

    /**
     * 根据时区修正手表时间
     */
    public final int adjustTimestamp(int watchTimestamp){
        int currentZone = getTimezone();
        // When the zone value lies outside -50..50, the date-based seconds are shifted by 3564 per
        // zone unit, so zone 80 subtracts 285120. Inside that range, the forecast date is
        // discarded and the current time is used instead.
        if(currentZone<-50 ||currentZone>50){
            watchTimestamp-=3564*currentZone;
        }else{
            watchTimestamp = (int) TimeUtil.currentTimeSeconds();
        }
        return watchTimestamp;
    }

    public final void sendWeatherList(List<PbApi.weather_t> weatherList){
        // This uses the cmdId field set by doEvent, because the method takes no id.
        if(weatherList.isEmpty()){
            notifyEventError(cmdId,new Throwable("weather list is null"));
            return;
        }

        PbApi.set_weather_info_t set_weather_info_t = PbApi.set_weather_info_t.newBuilder()
                .addAllWeathers(weatherList)
                .build();
        PbApi.hl_cmds weatherSyncCmd=newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_WEATHER_INFO).setSetWeatherInfo(set_weather_info_t)
                .build();
        send(weatherSyncCmd.toByteArray());
    }

    @Override
    public void notifyEventTimeout(int cmdId) {
        super.notifyEventTimeout(cmdId);
        // The base timeout handling runs first, and then the same id is reported as a failed
        // event.
        notifyEventError(cmdId,new Throwable("time out"));
    }

    @Override
    public void parseBleData(int bleCmdId, byte[] cmdBytes) {
        super.parseBleData(bleCmdId, cmdBytes);

        onEventCompleted(bleCmdId);
    }
}
