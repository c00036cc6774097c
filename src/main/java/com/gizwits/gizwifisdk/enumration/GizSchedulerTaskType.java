/*
 * Maps codes 0, 1 and 2 to device, group and scene scheduler tasks; valueOf(int) returns null for
 * any other value, so callers need a null check.
 */
package com.gizwits.gizwifisdk.enumration;

/**
 * 定时任务类型
 *
 */
public enum GizSchedulerTaskType {

	/**
	 * 设备
	 */
	GizSchedulerTaskDevice,

	/**
	 * 组
	 */
	GizSchedulerTaskGroup,

	/**
	 * 场景
	 */
	GizSchedulerTaskScene;

	public static GizSchedulerTaskType valueOf(int value) {
		GizSchedulerTaskType mType = null;
		switch (value) {
		case 0:
			mType = GizSchedulerTaskDevice;
			break;
		case 1:
			mType = GizSchedulerTaskGroup;
			break;
		case 2:
			mType = GizSchedulerTaskScene;
			break;

		default:
			break;
		}
		return mType;
	}
}
