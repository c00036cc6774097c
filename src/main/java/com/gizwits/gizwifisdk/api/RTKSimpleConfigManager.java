/*
 * Sends Wi-Fi credentials to a device with the Realtek simple-config native library and tracks
 * whether a session is running. A single instance is built in the static block, after the native
 * library is loaded. start() initialises the library, installs MsgHandler as its message handler
 * and runs Configure_action on a new thread. That thread waits for the phone's IP, builds and
 * sends the profile with fast settings for up to 30 s, then with slower settings for the rest of
 * the timeout. TimesupFlag_cfg is the running flag shared between that thread and the handler, and
 * the worker checks it once per second.
 */
package com.gizwits.gizwifisdk.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.gizwits.gizwifisdk.log.SDKLog;
import com.realtek.simpleconfiglib.SCLibrary;

/**
 * RTK SimpleConfig Manager
 */
class RTKSimpleConfigManager {

	static {
		System.loadLibrary("simpleconfiglib");
		mRTKSimpleConfig = new RTKSimpleConfigManager();
	}

	/**
	 * Declared without an initializer, so the instance set in the static block above is kept;
	 * static initializers run in textual order, and adding "= null" here would wipe it.
	 */
	private static RTKSimpleConfigManager mRTKSimpleConfig;
	private static final int stopConfig = 0;

	private String TAG = "RTKSimpleConfig";
	private SCLibrary SCLib = null;

	/**
	 * True means idle. The worker clears it once an IP is found and sets it at the end, and the
	 * handler sets it on stop, so it is read and written from different threads.
	 */
	private volatile boolean TimesupFlag_cfg = true;
	private String ssid;
	private String key;
	private Context mContext;

	private int configTimeout;

	private RTKSimpleConfigManager() {
		SCLib = new SCLibrary();
	}

	public static RTKSimpleConfigManager sharedInstance() {
		return mRTKSimpleConfig;
	}


	protected boolean isRunning() {
		return !TimesupFlag_cfg;
	}

	/**
	 * Posts only while a session runs. The library is stopped on the handler's thread, and the
	 * worker sees the flag within one one-second sleep.
	 */
	protected void stop() {
		if (isRunning()) {
			SDKLog.d("=====> Stop RTK");
			Message msg = Message.obtain();
			msg.obj = null;
			msg.what = stopConfig;
			sharedInstance().sendMessage(msg);
		}

	}

	@Deprecated
	protected SCLibrary getSCLib() {
		return SCLib;
	}

	@SuppressLint("HandlerLeak")
	private class MsgHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case stopConfig:
				SDKLog.d("Config stop");
				SCLib.rtk_sc_stop();
				TimesupFlag_cfg = true;
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Puts the caller's handler into the library, so later stop messages reach that handler
	 * instead of MsgHandler.
	 */
	@Deprecated
	protected String initSCLib(Context context, Handler handler) {
		SCLib.rtk_sc_init();
		SCLib.TreadMsgHandler = handler;
		SCLib.WifiInit(context);
		return SCLib.WifiGetMacStr();
	}

	protected void sendMessage(Message msg) {
		SCLib.TreadMsgHandler.sendMessage(msg);
	}

	protected void start(String ssid, String key, String pinCode, int timeout,
			Context context) {
		if (isRunning()) {
			return;
		}
		SDKLog.d("=====> Start RTK config: ssid = "+ ssid + ", key = " +
				Utils.dataMasking(key));
		mContext = context;
		this.ssid = ssid;
		this.key = key;
		// Converts seconds to milliseconds, for example 60 becomes 60000.
		this.configTimeout = timeout * 1000;
		SCLib.rtk_sc_init();
		// A Handler made this way binds to the Looper of the thread calling start, so that thread
		// needs one.
		SCLib.TreadMsgHandler = new MsgHandler();
		SCLib.WifiInit(mContext);
		Thread ConfigDeviceThread = new Thread() {
			@Override
			public void run() {
				Configure_action();
			};
		};
		ConfigDeviceThread.start();
	}

	private void Configure_action() {

		int wifiIP = SCLib.WifiGetIpInt();
		int connect_count = 200;
		// Makes up to 200 reads back to back, with no pause between them.
		while (connect_count > 0 && (wifiIP == 0)) {
			wifiIP = SCLib.WifiGetIpInt();
			connect_count -= 1;
		}

		if (wifiIP != 0) {
			SCLib.rtk_sc_reset();
			SCLib.rtk_sc_set_default_pin("");
			SCLib.rtk_sc_set_pin(null);
			SCLib.rtk_sc_set_ssid(this.ssid);
			SCLib.rtk_sc_set_password(this.key);

			// The flag is cleared only here, so isRunning stays false until an IP has been found.
			TimesupFlag_cfg = false;
			SCLib.rtk_sc_set_ip(wifiIP);

			SCLib.rtk_sc_build_profile();
			final int stepOneTimeout = 30000;
			SCLibrary.ProfileSendTimeMillis = configTimeout; // max send profile time
			SCLibrary.ProfileSendTimeIntervalMs = 50; // profile send interval
			SCLibrary.PacketSendTimeIntervalMs = 0;
			SCLibrary.EachPacketSendCounts = 1;
			// device-specific packet send intervals
			if (android.os.Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {

				if (android.os.Build.MODEL.equalsIgnoreCase("G9008")) {
					SCLibrary.PacketSendTimeIntervalMs = 10;
				} else if (android.os.Build.MODEL.contains("N900")) {
					SCLibrary.PacketSendTimeIntervalMs = 5;
				} else if (android.os.Build.MODEL.contains("SM-N910U")) {
					SCLibrary.PacketSendTimeIntervalMs = 5;
				}
			}

			SCLib.rtk_sc_start();

			int count = 0;
			// Step one sleeps a second per pass and ends after 30 passes or on stop. An interrupt
			// also ends it with the flag still cleared, so step two runs.
			do { // wait max stepOneTimeout
				try {
					Thread.sleep(1000);
					count = count + 1000;
				} catch (InterruptedException e) {
					e.printStackTrace();
					break;
				}
			} while (TimesupFlag_cfg == false && count < stepOneTimeout);

			if (TimesupFlag_cfg == false) { // step 2 start
				count = 0;
				SCLibrary.ProfileSendTimeIntervalMs = 100;
				SCLibrary.PacketSendTimeIntervalMs = 3;
				SCLibrary.EachPacketSendCounts = 2;
				// Step two reset the packet interval to 3, so the Samsung overrides must be
				// applied again.
				if (android.os.Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
					if (android.os.Build.MODEL.equalsIgnoreCase("G9008")) {
						SCLibrary.PacketSendTimeIntervalMs = 10;
					} else if (android.os.Build.MODEL.contains("N900")) {
						SCLibrary.PacketSendTimeIntervalMs = 5;
					} else if (android.os.Build.MODEL.contains("SM-N910U")) {
						SCLibrary.PacketSendTimeIntervalMs = 5;
					}
				}
				// With a 60000 ms timeout the bound is (60000 - 30000) / 1000 = 30, and the loop
				// runs while 30 - count >= 0, giving 31 sleeps. With 20000 ms the bound is -10,
				// yet the do-while still sleeps once.
				do { // wait for the rest of the configured timeout
					try {
						Thread.sleep(1000);
						count++;
					} catch (InterruptedException e) {
						e.printStackTrace();
						break;
					}
				} while ((configTimeout - stepOneTimeout) / 1000 - count >= 0
						&& TimesupFlag_cfg == false);

				// Runs after a timeout and after an external stop alike, so rtk_sc_stop may follow
				// the handler's own call.
				TimesupFlag_cfg = true;
				SCLib.rtk_sc_stop();

			}

		} else {
			// The flag stays true, so isRunning stays false and start can be called again.
			SDKLog.e("Allocating IP is 0, cannot running simple config");
		}
	}

}
