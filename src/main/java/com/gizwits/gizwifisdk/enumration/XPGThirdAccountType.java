/*
 * Maps 0, 1 and 2 to the Baidu, Sina Weibo and QQ third-party account types; any other code gives
 * null from valueOf(int).
 */
package com.gizwits.gizwifisdk.enumration;

/**
 * 第三方登录类型定义
 *
 */
public enum XPGThirdAccountType {

	/**
	 * 百度账号
	 */
	XPGThirdAccountTypeBAIDU,

	/**
	 * 新浪微博账号
	 */
	XPGThirdAccountTypeSINA,

	/**
	 * QQ账号
	 */
	XPGThirdAccountTypeQQ;

	public static XPGThirdAccountType valueOf(int value) {
		XPGThirdAccountType mType = null;
		switch (value) {
		case 0:
			mType = XPGThirdAccountTypeBAIDU;
			break;
		case 1:
			mType = XPGThirdAccountTypeSINA;
			break;
		case 2:
			mType = XPGThirdAccountTypeQQ;
			break;

		default:
			break;
		}
		return mType;
	}
}
