/*
 * Maps codes 0, 1 and 2 to device, group and delay scene items in declaration order; any other
 * code makes valueOf(int) return null.
 */
package com.gizwits.gizwifisdk.enumration;

/**
 * 场景项类型
 *
 */
public enum GizSceneItemType {

	/**
	 * 设备
	 */
	GizSceneItemDevice,

	/**
	 * 组
	 */
	GizSceneItemGroup,

	/**
	 * 延时
	 */
	GizSceneItemDelay;

	public static GizSceneItemType valueOf(int value) {
		GizSceneItemType mType = null;
		switch (value) {
		case 0:
			mType = GizSceneItemDevice;
			break;
		case 1:
			mType = GizSceneItemGroup;
			break;
		case 2:
			mType = GizSceneItemDelay;
			break;
		default:
			break;
		}
		return mType;
	}
}
