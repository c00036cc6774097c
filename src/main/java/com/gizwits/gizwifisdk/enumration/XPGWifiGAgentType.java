package com.gizwits.gizwifisdk.enumration;

/**
 * 模组模块类型定义
 *
 */
public enum XPGWifiGAgentType {
    
    /**
     * MXCHIP
     */
    XPGWifiGAgentTypeMXCHIP,
    
    /**
     * 汉枫 
     */
    XPGWifiGAgentTypeHF,
    
    /**
     * Realtek
     */
    XPGWifiGAgentTypeRTK,
    
    /**
     * WM
     */
    XPGWifiGAgentTypeWM,
    
    /**
     * ESP8266
     */
    XPGWifiGAgentTypeESP,
    
    /**
     * Qualcomm(QCA)
     */
    XPGWifiGAgentTypeQCA,
    
    /**
     * 德州仪器(TI)
     */
    XPGWifiGAgentTypeTI,
    
    /**
     * FSK
     */
    XPGWifiGAgentTypeFSK,
    
    /**
     * MXCHIP 3
     */
    XPGWifiGAgentTypeMXCHIP3,

    /**
     * 博联
     */
    XPGWifiGAgentTypeBL,

}
