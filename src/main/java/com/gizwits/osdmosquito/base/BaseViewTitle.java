package com.gizwits.osdmosquito.base;

/**
 * The shared title bar layout (activity_base) of BaseBaseView, as a class delegates can name.
 */
public class BaseViewTitle extends BaseBaseView {
}
