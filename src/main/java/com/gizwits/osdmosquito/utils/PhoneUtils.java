/*
 * Checks whether a whole string is 11 digits starting with 1 followed by one of 3, 4, 5, 7 or 8;
 * null or empty gives false.
 */
package com.gizwits.osdmosquito.utils;

import android.text.TextUtils;

public class PhoneUtils {

    public static boolean isMobileNO(String mobiles) {
        String telRegex = "[1][34578]\\d{9}";//"[1]"代表第1位为数字1，"[34578]"代表第二位可以为3、4、5、7、8等的选其一，"\\d{9}"代表后面是可以是0～9的数字，有9位。

        if (TextUtils.isEmpty(mobiles)) {
            return false;
        } else {
            return mobiles.matches(telRegex);
        }
    }
}
