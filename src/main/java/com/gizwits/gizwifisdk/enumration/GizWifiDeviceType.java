/*
 * Maps codes 0, 1 and 2 to normal, central-control and sub-device types; valueOf(int) never
 * returns null.
 */
package com.gizwits.gizwifisdk.enumration;

import java.io.Serializable;

/**
 * 设备类型
 *
 */
public enum GizWifiDeviceType implements Serializable {
    
    /**
     * 普通设备
     */
   GizDeviceNormal,
   
   /**
    *  中控设备
    */
   GizDeviceCenterControl,
   
   /**
    * 中控下挂子设备
    */
   GizDeviceSub;
	
	
	public static GizWifiDeviceType valueOf(int value) {
		GizWifiDeviceType mType = null;
		switch (value) {
			case 0:
				mType = GizDeviceNormal;
				break;
			case 1:
				mType = GizDeviceCenterControl;
				break;
			case 2:
				mType = GizDeviceSub;
				break;

			// Any unknown code, such as 5 or -1, falls back to a normal device.
			default:
				mType = GizDeviceNormal;
				break;
		}
		return mType;
	}
}
