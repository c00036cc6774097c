/*
 * Maps integer codes 0 to 3 to print levels from none to all, in declaration order, and returns
 * null for any code outside that range.
 */
package com.gizwits.gizwifisdk.enumration;

/**
 * SDK日志打印最大级别定义
 *
 */
public enum GizLogPrintLevel {
    
    /**
     * 关闭日志打印
     */
    GizLogPrintNone,
    
    /**
     * 日志级别 I
     */
    GizLogPrintI,
    
    /**
     * 日志级别 II
     */
    GizLogPrintII,
    
    /**
     * 输出全部日志
     */
    GizLogPrintAll;

	public static GizLogPrintLevel valueOf(int value) {
		GizLogPrintLevel mGizLogPrintLevel = null;
		switch (value) {
			case 0:
				mGizLogPrintLevel = GizLogPrintNone;
				break;
			case 1:
				mGizLogPrintLevel = GizLogPrintI;
				break;
			case 2:
				mGizLogPrintLevel = GizLogPrintII;
				break;
			case 3:
				mGizLogPrintLevel = GizLogPrintAll;
				break;
			// Codes such as 4 or -1 give null, so callers must check before use.
			default:
				break;
		}
		return mGizLogPrintLevel;
	}
}
