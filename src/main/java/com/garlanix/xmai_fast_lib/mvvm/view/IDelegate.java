package com.garlanix.xmai_fast_lib.mvvm.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view side of a screen: it builds the views, and its presenter (activity or fragment)
 * holds the logic.
 */
public interface IDelegate {

    /**
     * Inflates the views of the screen.
     */
    void create(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Null until create has run.
     */
    View getRootView();

    int getRootLayoutId();

    /**
     * Called by the presenter once the views exist.
     */
    void initWidget();

    /**
     * The presenter passes itself; implementations keep it so their views can report clicks.
     */
    void setOnClickListener(View.OnClickListener listener);
}
