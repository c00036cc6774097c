package com.garlanix.xmai_fast_lib.baseview;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlanix.xmai_fast_lib.baseview.inter.BaseViewInter;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;
import com.garlanix.xmai_fast_lib.utils.ClassUtils;

/**
 * A delegate whose page sits in the container of a base layout with a title bar. The base layout
 * and its ids come from T, created from the generic argument of the subclass.
 */
public abstract class BaseViewDelegate<T extends BaseViewInter> extends AppDelegate {

    protected T baseView;
    public TextView tvBaseBarLeft;
    public TextView tvBaseBarTitle;
    public TextView tvBaseBarRight;

    @Override
    public void create(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = inflater.getContext();
        // The base view is created from the subclass's generic argument, so that class needs a
        // public no-arg constructor.
        baseView = ClassUtils.newTypeArgument(getClass());
        // Replaces AppDelegate.create: the page layout goes into the base layout's container
        // instead of being the root.
        rootView = inflater.inflate(baseView.getBaseLayoutId(), container, false);
        ViewGroup centerView = (ViewGroup) rootView.findViewById(baseView.getBaseCenterLayoutId());
        // attachToRoot is true, so the page becomes a child of the container.
        inflater.inflate(getRootLayoutId(), centerView, true);
        tvBaseBarLeft = (TextView) rootView.findViewById(baseView.getBaseBarLeftId());
        tvBaseBarTitle = (TextView) rootView.findViewById(baseView.getBaseBarTitleId());
        tvBaseBarRight = (TextView) rootView.findViewById(baseView.getBaseBarRightId());
        // 左侧返回
        tvBaseBarLeft.setOnClickListener(new View.OnClickListener() {
            // Casts mContext, so the inflater must come from an Activity.
            @Override
            public void onClick(View v) {
                ((Activity) mContext).finish();
            }
        });
        // Bound after both layouts are inflated, so @Bind fields can point into the page and the
        // title bar alike.
        ButterKnife.bind(this, rootView);
    }

    /**
     * Empty: subclasses set up their own widgets.
     */
    @Override
    public void initWidget() {
    }

    public void initBaseTitleBar(String title) {
        tvBaseBarTitle.setText(title);
    }

    public void initBaseTitleBar(int titleRes) {
        initBaseTitleBar(getString(titleRes));
    }

    /**
     * Title plus a right item with text and a drawable on its right side (0 for none).
     */
    public void initBaseTitleBar(String title, String right, int rightDrawable) {
        initBaseTitleBar(title);
        // The title-only overloads leave the right item as the layout has it; this one makes it
        // visible.
        tvBaseBarRight.setVisibility(View.VISIBLE);
        tvBaseBarRight.setText(right);
        tvBaseBarRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawable, 0);
    }

}
