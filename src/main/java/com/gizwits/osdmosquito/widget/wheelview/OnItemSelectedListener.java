/*
 * Callback for the wheel picker that receives the index of the selected item.
 */
package com.gizwits.osdmosquito.widget.wheelview;

/**
 * 滚轮选择监听
 */

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
