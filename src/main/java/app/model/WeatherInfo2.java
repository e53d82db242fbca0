/*
 * Holds location names, an icon code, weather data and an update time; every field except
 * updateTime may be null. clone uses Object.clone, which is shallow, so a copy shares the same
 * weatherData object.
 */
package app.model;

import androidx.annotation.Nullable;

import com.caldatro.alnovan.bean.WeatherBean;

/**
 * 天气信息临时数据类
 */
public class WeatherInfo2 implements Cloneable{

    @Nullable
    public String provinceName;

    @Nullable
    public String cityName;

    @Nullable
    public String districtName;

    @Nullable
    public String iconCode;

    @Nullable
    public WeatherBean.Data weatherData;

    public int updateTime;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
