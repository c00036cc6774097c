package com.gizwits.osdmosquito.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class UnitUtils {
    /**
     * DecimalFormat is not thread-safe, and this single shared instance is used by every method
     * here. It writes a point as the decimal separator whatever the phone's locale, as parseFloat
     * reads.
     */
    static DecimalFormat df = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));

    /**
     * 千克转磅
     *
     * @param kg
     * @return
     */
    public static float kg2lb(float kg) {
        // Each result is rounded to one decimal through a formatted string. For example, 1 kg
        // gives 2.2046... which becomes 2.2 lb.
        return Float.parseFloat(df.format(kg / 0.45359));
    }

    /**
     * 磅转千克
     *
     * @param lb
     * @return
     */
    public static float lb2Kg(float lb) {
        return Float.parseFloat(df.format(lb * 0.45359));
    }

    /**
     * 厘米转英寸
     *
     * @param cm
     * @return
     */
    public static float cm2inch(float cm) {
        return Float.parseFloat(df.format(cm * 0.394));
    }

    /**
     * 英寸转厘米(cm)
     *
     * @param inch
     * @return
     */
    public static float inch2cm(float inch) {
        return Float.parseFloat(df.format(inch * 2.54));
    }

    /**
     * 摄氏度转华氏度
     *
     * @param c
     * @return
     */
    public static float c2f(float c) {
        // For example, 37 °C gives 32 + 66.6 = 98.6 °F.
        return Float.parseFloat(df.format(32 + 1.8f * c));
    }
}
