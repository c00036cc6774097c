/*
 * Maps integer codes 0, 1 and 2 to the three scene states in declaration order; valueOf(int)
 * returns null for any other code.
 */
package com.gizwits.gizwifisdk.enumration;

/**
 * 设备场景配置状态
 *
 */
public enum GizDeviceSceneStatus {
    
    /**
     * 设备场景取消
     */
    GizDeviceSceneCancel,
    
    /**
     * 设备场景开始
     */
    GizDeviceSceneStart,

    /**
     * 设备场景完成
     */
    GizDeviceSceneDone;

	public static GizDeviceSceneStatus valueOf(int value) {
		GizDeviceSceneStatus mDeviceSceneStatus = null;
		switch (value) {
			case 0:
				mDeviceSceneStatus = GizDeviceSceneCancel;
				break;
			case 1:
				mDeviceSceneStatus = GizDeviceSceneStart;
				break;
			case 2:
				mDeviceSceneStatus = GizDeviceSceneDone;
				break;

			default:
				// Unknown codes fall through here and leave null.
				break;
		}
		return mDeviceSceneStatus;
	}
}
