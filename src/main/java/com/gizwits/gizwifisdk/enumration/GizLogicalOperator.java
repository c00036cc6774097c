/*
 * Maps 0 to logical AND and 1 to logical OR; valueOf(int) returns null for any other integer, such
 * as 2.
 */
package com.gizwits.gizwifisdk.enumration;

/**
 * 逻辑运算符定义
 *
 */
public enum GizLogicalOperator {
    
    /**
     * 逻辑与
     */
    GizLogicalAnd,
    
    /**
     * 逻辑或
     */
    GizLogicalOr;
	
	
	public static GizLogicalOperator valueOf(int value) {
		GizLogicalOperator mType = null;
		switch (value) {
			case 0:
				mType = GizLogicalAnd;
				break;
			case 1:
				mType = GizLogicalOr;
				break;

			default:
				break;
		}
		return mType;
	}
}
