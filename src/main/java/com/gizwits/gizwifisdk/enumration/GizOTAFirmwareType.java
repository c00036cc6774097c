/*
 * Maps code 0 to the Wi-Fi module firmware type and 1 to the MCU firmware type, and returns null
 * for every other code.
 */
package com.gizwits.gizwifisdk.enumration;

/**
 * OTA固件类型
 *
 */
public enum GizOTAFirmwareType {
	
	/**
	 * WIFI模组固件
	 */
	GizOTAFirmareModule,

	/**
	 * 设备MCU固件
	 */
	GizOTAFirmareMcu;
	
	
	public static GizOTAFirmwareType valueOf(int value) {
		GizOTAFirmwareType mType = null;
		switch (value) {
		    case 0:
		    	mType = GizOTAFirmareModule;
		        break;
		    case 1:
		    	mType = GizOTAFirmareMcu;
		        break;

		    default:
		        break;
		}
		return mType;
	}
}
