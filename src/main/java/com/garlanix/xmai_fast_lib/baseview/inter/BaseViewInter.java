package com.garlanix.xmai_fast_lib.baseview.inter;

/**
 * Resource ids of a base layout: a title bar (left, title, right) and a container for the page.
 */
public interface BaseViewInter {

    int getBaseLayoutId();

    /**
     * Id of a ViewGroup; the page is inflated into it.
     */
    int getBaseCenterLayoutId();

    int getBaseBarLeftId();

    int getBaseBarRightId();

    int getBaseBarTitleId();
}
