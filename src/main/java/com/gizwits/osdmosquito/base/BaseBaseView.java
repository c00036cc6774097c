package com.gizwits.osdmosquito.base;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gizwits.osdmosquito.R;
import com.garlanix.xmai_fast_lib.baseview.inter.BaseViewInter;

/**
 * Supplies the resource ids of the shared title bar layout; every screen view built on this class
 * uses activity_base and its bar ids.
 */
public abstract class BaseBaseView implements BaseViewInter {


    /**
     * R.layout.activity_base
     */
    @Override
    public int getBaseLayoutId() {
        // Layout that holds the title bar and the centre container whose ids are returned below.
        return R.layout.activity_base;
    }

    /**
     * R.id.ll_center_view
     */
    @Override
    public int getBaseCenterLayoutId() {
        // Container inside activity_base where the page content is placed.
        return R.id.ll_center_view;
    }

    /**
     * R.id.tvBaseBarLeft
     */
    @Override
    public int getBaseBarLeftId() {
        return R.id.tvBaseBarLeft;
    }

    /**
     * R.id.tvBaseBarRight
     */
    @Override
    public int getBaseBarRightId() {
        return R.id.tvBaseBarRight;
    }

    /**
     * R.id.tvBaseBarTitle
     */
    @Override
    public int getBaseBarTitleId() {
        return R.id.tvBaseBarTitle;
    }



    /**
     * 获取左侧View
     */
    public TextView getLeftView(View rootView){
        // Returns null when the root view has no such id; the bar item is taken to be a TextView.
        return ButterKnife.findById(rootView, getBaseBarLeftId());
    }

    /**
     * 获取右侧View
     */
    public TextView getRightView(View rootView){
        return ButterKnife.findById(rootView, getBaseBarRightId());
    }

    /**
     * 获取标题View
     */
    public TextView getTitleView(View rootView){
        return ButterKnife.findById(rootView, getBaseBarTitleId());
    }

    /**
     * 获取中间内容
     */
    public TextView getCenterView(View rootView){
        // This throws ClassCastException if ll_center_view is a layout container rather than a
        // TextView.
        return ButterKnife.findById(rootView, getBaseCenterLayoutId());
    }
}
