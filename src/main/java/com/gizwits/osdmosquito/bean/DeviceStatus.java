/*
 * Keeps the last reported state of one device as typed fields. parseStatus fills them from a map
 * whose "data" entry holds the data points. Getters then read the fields, and getProgress derives
 * a percentage from them. Until the first successful parse, the fields hold Java defaults (false
 * or 0), except Total_Time, which starts at 100. Setters change the fields locally. A later
 * parseStatus overwrites every field it reads.
 */
package com.gizwits.osdmosquito.bean;

import com.garlanix.xmai_fast_lib.utils.MLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceStatus {
    /**
     * 液体余量
     */
    private int  Liquid_Remaining;
    /**
     * 加热状态
     */
    private boolean Heating_Mode;
    /**
     * 温度
     */
    private int Temperature;
    /**
     * 延时关闭
     */
    private int Delay_Closing;
    /**
     * 工作开关
     */
    private boolean Switch_1;
    /**
     * B
     */
    private int Blue;
    /**
     * 模式
     */
    private int Mode;
    /**
     * 光感改变模式
     */
    private boolean Light_Automatic_Induction;
    /**
     * 亮度调节
     */
    private int Brightness_Control;
    /**
     * R
     */
    private int Red;
    /**
     * 开关
     */
    private boolean Switch;
    /**
     * 声光报警开关
     */
    private boolean Alarm_Switch;
    /**
     * 报警
     */
    private boolean Alarm;
    /**
     * 湿度
     */
    private int Humidity;
    /**
     * 提示音效
     */
    private boolean tip;
    /**
     * 复位
     */
    private boolean Reset;
    /**
     * 模式自动感应
     */
    private boolean Mode_Automatic_Induction;
    /**
     * G
     */
    private int Green;

    /**
     * 灯开关
     */
    private boolean Lamp_switch;

    /**
     * 计算余量百分比所用的总量，默认100
     */
    private int Total_Time=100;

    /**
     * 解析GizWifiDevice的didReceiveData回调里data中，key = data的JSONObject，转换为实体类
     */
    public void parseStatus(ConcurrentHashMap<String, Object> hashMap){
        // When "data" is absent or null, the method returns without touching any field or logging,
        // so earlier values stay.
        if (hashMap.get("data") != null){
            // Unchecked cast: the entry must be a Map keyed by data point name, or this line
            // throws ClassCastException.
            Map<String, Object> statusMap = (Map<String, Object>) hashMap.get("data");

            MLog.log("上报数据："+statusMap.toString());
            // Precondition for each cast below: the key must be present and boxed as the matching
            // Boolean or Integer. Otherwise unboxing throws, and any fields already assigned in
            // this call keep their new values.
            Alarm=(boolean)statusMap.get("Alarm");
            Alarm_Switch=(boolean)statusMap.get("Alarm_Switch");
            Liquid_Remaining =(int)statusMap.get("Liquid_Remaining");
            Heating_Mode=(boolean)statusMap.get("Heating_Mode");
            Temperature=(int)statusMap.get("Temperature");
            Delay_Closing=(int)statusMap.get("Delay_Closing");
            Switch_1=(boolean)statusMap.get("Switch_1");
            Blue=(int)statusMap.get("Blue");
            Mode=(int)statusMap.get("Mode");
            Light_Automatic_Induction=(boolean)statusMap.get("Light_Automatic_Induction");
            Brightness_Control=(int)statusMap.get("Brightness_Control");
            Red=(int)statusMap.get("Red");
            Switch=(boolean)statusMap.get("Switch");
            Alarm_Switch=(boolean)statusMap.get("Alarm_Switch");
            Alarm=(boolean)statusMap.get("Alarm");
            Humidity=(int)statusMap.get("Humidity");
            tip=(boolean)statusMap.get("tip");
            Reset=(boolean)statusMap.get("Reset");
            Mode_Automatic_Induction=(boolean)statusMap.get("Mode_Automatic_Induction");
            Green=(int)statusMap.get("Green");
            Lamp_switch=(boolean)statusMap.get("Lamp_switch");


            // Total_Time is the only optional key. When a report omits it, the value from an
            // earlier report, or the default 100, stays in use for getProgress.
            if(statusMap.containsKey("Total_Time")){
                Total_Time=(int)statusMap.get("Total_Time");
            }
            // Calls this class's own toString, so the log shows all fields after this update.
            MLog.log("设备状态："+toString());
        }
    }

    /**
     * These accessors only read or write a field and notify nothing; a value set here lasts only
     * until the next parseStatus reads that key.
     */
    public int getLiquid_Remaining() {
        return Liquid_Remaining;
    }

    public void setLiquid_Remaining(int liquid_Remaining) {
        Liquid_Remaining = liquid_Remaining;
    }

    public boolean isHeating_Mode() {
        return Heating_Mode;
    }

    public void setHeating_Mode(boolean heating_Mode) {
        Heating_Mode = heating_Mode;
    }

    public int getTemperature() {
        return Temperature;
    }

    public void setTemperature(int temperature) {
        Temperature = temperature;
    }

    public int getDelay_Closing() {
        return Delay_Closing;
    }

    public void setDelay_Closing(int delay_Closing) {
        Delay_Closing = delay_Closing;
    }

    /**
     * Same field as isSwitch_1 further down; both accessors return Switch_1.
     */
    public boolean getSwitch_1() {
        return Switch_1;
    }

    public void setSwitch_1(boolean switch_1) {
        Switch_1 = switch_1;
    }

    public int getBlue() {
        return Blue;
    }

    public void setBlue(int blue) {
        Blue = blue;
    }

    public int getMode() {
        return Mode;
    }

    public void setMode(int mode) {
        Mode = mode;
    }

    public boolean isLight_Automatic_Induction() {
        return Light_Automatic_Induction;
    }

    public void setLight_Automatic_Induction(boolean light_Automatic_Induction) {
        Light_Automatic_Induction = light_Automatic_Induction;
    }

    public int getBrightness_Control() {
        return Brightness_Control;
    }

    public void setBrightness_Control(int brightness_Control) {
        Brightness_Control = brightness_Control;
    }

    public int getRed() {
        return Red;
    }

    public void setRed(int red) {
        Red = red;
    }

    public boolean isSwitch() {
        return Switch;
    }

    public void setSwitch(boolean aSwitch) {
        Switch = aSwitch;
    }

    public boolean isAlarm_Switch() {
        return Alarm_Switch;
    }

    public void setAlarm_Switch(boolean alarm_Switch) {
        Alarm_Switch = alarm_Switch;
    }

    public boolean isAlarm() {
        return Alarm;
    }

    public void setAlarm(boolean alarm) {
        Alarm = alarm;
    }

    public int getHumidity() {
        return Humidity;
    }

    public void setHumidity(int humidity) {
        Humidity = humidity;
    }

    public boolean isTip() {
        return tip;
    }

    public void setTip(boolean tip) {
        this.tip = tip;
    }

    public boolean isReset() {
        return Reset;
    }

    public void setReset(boolean reset) {
        Reset = reset;
    }

    public boolean isMode_Automatic_Induction() {
        return Mode_Automatic_Induction;
    }

    public void setMode_Automatic_Induction(boolean mode_Automatic_Induction) {
        Mode_Automatic_Induction = mode_Automatic_Induction;
    }

    public int getGreen() {
        return Green;
    }

    public void setGreen(int green) {
        Green = green;
    }

    public boolean isSwitch_1() {
        return Switch_1;
    }

    public boolean isLamp_switch() {
        return Lamp_switch;
    }

    public void setLamp_switch(boolean lamp_switch) {
        Lamp_switch = lamp_switch;
    }

    public int getTotal_Time() {
        return Total_Time;
    }

    public void setTotal_Time(int total_Time) {
        Total_Time = total_Time;
    }
    /**
     * Multiplying by 100.0f first keeps the fraction out of integer division, and the cast
     * truncates toward zero. For example, Liquid_Remaining 37 and Total_Time 120 give 30.83f,
     * returned as 30. The result is not clamped, so a remainder above Total_Time gives more than
     * 100. With Total_Time 0, the cast of the float result gives Integer.MAX_VALUE for a positive
     * remainder and 0 when the remainder is also 0.
     */
    public int getProgress(){
        float progress=Liquid_Remaining*100.0f/ Total_Time;

        return (int) progress;
    }
    @Override
    public String toString() {
        // Lists all twenty fields in declaration order, which is the text parseStatus logs after
        // each update.
        return "DeviceStatus{" +
                "Liquid_Remaining=" + Liquid_Remaining +
                ", Heating_Mode=" + Heating_Mode +
                ", Temperature=" + Temperature +
                ", Delay_Closing=" + Delay_Closing +
                ", Switch_1=" + Switch_1 +
                ", Blue=" + Blue +
                ", Mode=" + Mode +
                ", Light_Automatic_Induction=" + Light_Automatic_Induction +
                ", Brightness_Control=" + Brightness_Control +
                ", Red=" + Red +
                ", Switch=" + Switch +
                ", Alarm_Switch=" + Alarm_Switch +
                ", Alarm=" + Alarm +
                ", Humidity=" + Humidity +
                ", tip=" + tip +
                ", Reset=" + Reset +
                ", Mode_Automatic_Induction=" + Mode_Automatic_Induction +
                ", Green=" + Green +
                ", Lamp_switch=" + Lamp_switch +
                ", Total_Time=" + Total_Time +
                '}';
    }
}
