// Stand-in for the device cloud SDK (not served): the helper the first commit's config managers call.
package com.gizwits.gizwifisdk.api;

class Utils {

    /**
     * Hides a secret for the log: keeps the first and last character and stars the rest
     * ("secret" gives "s****t"); null stays null.
     */
    static String dataMasking(String data) {
        if (data == null || data.length() <= 2) {
            return data;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(data.charAt(0));
        for (int i = 1; i < data.length() - 1; i++) {
            sb.append('*');
        }
        sb.append(data.charAt(data.length() - 1));
        return sb.toString();
    }
}
