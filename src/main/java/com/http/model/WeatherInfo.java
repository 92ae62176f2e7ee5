package com.http.model;

/**
 * The weather of a city now: condition text (info), temperature in ℃ without the unit, wind
 * direction and force, humidity, the condition code, the day's summary line (weatherLifes) and
 * its highest temperature with the unit (liveTemperatureMax). Every field starts as "".
 */
public class WeatherInfo {

    private String info = "";
    private String temperature = "";
    private String wind_dir = "";
    private String wind_class = "";
    private String humidity = "";
    private String weatherCode = "";
    private String weatherLifes = "";
    private String liveTemperatureMax = "";

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWind_dir() {
        return wind_dir;
    }

    public void setWind_dir(String wind_dir) {
        this.wind_dir = wind_dir;
    }

    public String getWind_class() {
        return wind_class;
    }

    public void setWind_class(String wind_class) {
        this.wind_class = wind_class;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getWeatherCode() {
        return weatherCode;
    }

    public void setWeatherCode(String weatherCode) {
        this.weatherCode = weatherCode;
    }

    public String getWeatherLifes() {
        return weatherLifes;
    }

    public void setWeatherLifes(String weatherLifes) {
        this.weatherLifes = weatherLifes;
    }

    public String getLiveTemperatureMax() {
        return liveTemperatureMax;
    }

    public void setLiveTemperatureMax(String liveTemperatureMax) {
        this.liveTemperatureMax = liveTemperatureMax;
    }
}
