/*
 * TextView that turns off the extra font padding, so it measures to the text alone whether it is
 * built in code or inflated from XML.
 */
package com.gizwits.osdmosquito.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView without the extra font padding above and below the text.
 */
public class NoPaddingTextView extends TextView {

    public NoPaddingTextView(Context context) {
        super(context);
        // Set after super, so this overrides any includeFontPadding attribute in the XML.
        setIncludeFontPadding(false);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIncludeFontPadding(false);
    }
}
