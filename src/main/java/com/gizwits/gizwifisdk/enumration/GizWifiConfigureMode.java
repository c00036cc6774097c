package com.gizwits.gizwifisdk.enumration;

/**
 * Wifi 配置模式
 *
 */
public enum GizWifiConfigureMode {
	
	/**
	 * AP模式
	 */
	GizWifiSoftAP,

	/**
	 * 一键配置模式
	 */
    GizWifiAirLink;
}
