package com.gizwits.gizwifisdk.api;

import android.content.Context;

import com.gizwits.gizwifisdk.log.SDKLog;
import com.yytx.samrtcloudsdk.tools.wifi.LSFSKSet;

/**
 * One shared instance, reached through sharedInstance(), holds the running state for every caller.
 */
public class LSFSKSetConfigManager {

	private String TAG = LSFSKSetConfigManager.class.getSimpleName();
	/** The singleton of LSFSKSetConfigManager */
	private static LSFSKSetConfigManager mLSFSKSetConfigManager = new LSFSKSetConfigManager() {};

	/** The volume running status. */
	private boolean isRunning = false;
	private Context mContext;

	/**
	 * Shared instance of LSFSKSetConfigManager.
	 * 
	 * @return LSFSKSetConfigManager
	 */
	protected static LSFSKSetConfigManager sharedInstance() {
		return mLSFSKSetConfigManager;
	}

	/**
	 * Start send lsfsk via volume.
	 * 
	 * @param ssid
	 *            The router ssid.
	 * @param key
	 *            The router password.
	 * @param timeout
	 *            Not used.
	 * @param context
	 *            The context of application.
	 */
	protected void start(String ssid, String key, int timeout, Context context) {
		if (!isRunning) {
			SDKLog.d("=====> Start LSFSK config: ssid = " + ssid + ", key = "
					+ Utils.dataMasking(key));
			mContext = context;
			isRunning = true;
			// Only the first start() since the last stop() sends; a repeated start is ignored, and
			// its new ssid, key and context are dropped.
			LSFSKSet.getInstance(mContext).sendWifiSet(ssid, key);
		}
	}


	/**
	 * Stop send lsfsk via volume.
	 */
	protected void stop() {
		if (isRunning) {
			SDKLog.d("=====> Stop LSFSK config");
			// The flag is cleared before stopSend(), so a throwing stopSend() still leaves the
			// manager ready to start again.
			isRunning = false;
			// Stop uses the context saved by start(), since stop() takes none.
			LSFSKSet.getInstance(mContext).stopSend();
		}
	}

	/**
	 * Query LSFSKSetConfigManager be running or not.
	 * 
	 * @return True is running or false.
	 */
	protected boolean isRunning() {
		return isRunning;
	}

}
