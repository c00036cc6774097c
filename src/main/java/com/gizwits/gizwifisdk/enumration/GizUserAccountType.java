/*
 * Maps codes 0 to 3 to normal, phone, email and other account types in declaration order;
 * valueOf(int) returns null outside 0 to 3, for example for 4.
 */
package com.gizwits.gizwifisdk.enumration;

/**
 * 用户账户类型
 *
 */
public enum GizUserAccountType {
    
    /**
     * 普通账户
     */
    GizUserNormal,

    /**
     * 手机账户
     */
    GizUserPhone,

    /**
     * 邮箱账户
     */
    GizUserEmail,

    /**
     * 其他
     */
    GizUserOther;
	
	
	public static GizUserAccountType valueOf(int value) {
		GizUserAccountType mType = null;
		switch (value) {
			case 0:
				mType = GizUserNormal;
				break;
			case 1:
				mType = GizUserPhone;
				break;
			case 2:
				mType = GizUserEmail;
				break;
			case 3:
				mType = GizUserOther;
				break;

			default:
				break;
		}
		return mType;
	}
}
