package com.gizwits.gizwifisdk.enumration;

/**
 * 模组模块类型定义
 *
 */
public enum GizWifiGAgentType {
    
    /**
     * MXCHIP
     */
    GizGAgentMXCHIP,
    
    /**
     * 汉枫 
     */
    GizGAgentHF,
    
    /**
     * Realtek
     */
    GizGAgentRTK,
    
    /**
     * WM
     */
    GizGAgentWM,
    
    /**
     * ESP8266
     */
    GizGAgentESP,
    
    /**
     * Qualcomm(QCA)
     */
    GizGAgentQCA,
    
    /**
     * 德州仪器(TI)
     */
    GizGAgentTI,
    
    /**
     * FSK
     */
    GizGAgentFSK,
    
    /**
     * MXCHIP 3
     */
    GizGAgentMXCHIP3,

    /**
     * GizGAgentBL 博联
     */
    GizGAgentBL,

    /**
     * GizGAgentAtmelEE Atmel
     */
    GizGAgentAtmelEE,

    /**
     * Other 其他类型模组
     */
    GizGAgentOther,

    /**
     * FlyLink 模组
     */
    GizGAgentFlyLink,

    /**
     * MXCHIP AWS 模组
     */
    GizGAgentMxchipAWS;
}
