package com.garlanix.xmai_fast_lib.mvvm.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Inflates getRootLayoutId() and binds the subclass's @Bind fields to it.
 */
public abstract class AppDelegate implements IDelegate {

    protected View rootView;
    /**
     * The inflater's context: the hosting activity.
     */
    public Context mContext;
    /**
     * Set by the presenter to itself, so rows and views can report clicks to it.
     */
    public View.OnClickListener mOnClickListener;

    @Override
    public void create(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = inflater.getContext();
        // attachToRoot is false: the presenter adds the root itself, such as through
        // setContentView.
        rootView = inflater.inflate(getRootLayoutId(), container, false);
        // @Bind fields are looked up inside rootView, so their ids must be in this layout.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public abstract int getRootLayoutId();

    @Override
    public void initWidget() {
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    /**
     * Needs create to have run; mContext is null before that.
     */
    public String getString(int resId) {
        return mContext.getString(resId);
    }

    public Resources getResources() {
        return mContext.getResources();
    }
}
