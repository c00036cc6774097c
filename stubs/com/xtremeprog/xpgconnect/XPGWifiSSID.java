// Stand-in for the older device SDK's type (not served): a Wi-Fi network, named only in BaseActivity's hooks.
package com.xtremeprog.xpgconnect;

public class XPGWifiSSID {
}
