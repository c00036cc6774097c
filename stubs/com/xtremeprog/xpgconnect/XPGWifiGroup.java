// Stand-in for the older device SDK's type (not served): a device group, named only in BaseActivity's hooks.
package com.xtremeprog.xpgconnect;

public class XPGWifiGroup {
}
