/*
 * Maps 0 to repeating for all devices and 1 to repeating only for devices that failed; any other
 * code gives null, such as -1.
 */
package com.gizwits.gizwifisdk.enumration;

/**
 * 定时任务执行策略
 *
 */
public enum GizScheduleRepeatRule {

	/**
	 * 执行所有
	 */
	GizScheduleRepeatAll,

	/**
	 * 执行未成功设备
	 */
	GizScheduleRepeatFailed;

	public static GizScheduleRepeatRule valueOf(int value) {
		GizScheduleRepeatRule mType = null;
		switch (value) {
		case 0:
			mType = GizScheduleRepeatAll;
			break;
		case 1:
			mType = GizScheduleRepeatFailed;
			break;
		default:
			break;
		}
		return mType;
	}
}
