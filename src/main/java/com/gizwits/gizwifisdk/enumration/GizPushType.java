package com.gizwits.gizwifisdk.enumration;

/**
 * App Push 类型定义
 *
 */
public enum GizPushType {

	/**
	 * 百度推送
	 */
	GizPushBaiDu,

	/**
	 * JPush推送
	 */
	GizPushJiGuang,

	/**
	 * AWS推送
	 */
	GizPushAWS
}
