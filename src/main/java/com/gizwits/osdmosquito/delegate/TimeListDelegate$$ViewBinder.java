/*
 * Binds the schedule list's ListView from the layout into TimeListDelegate.lvTimes and nulls the
 * field on unbind. Binding fails with an error naming the field if the id is missing or is not a
 * ListView.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.gizwits.osdmosquito.R;

public class TimeListDelegate$$ViewBinder<T extends TimeListDelegate> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_times, "field 'lvTimes'");
        target.lvTimes = finder.castView(view, R.id.lv_times, "field 'lvTimes'");
    }

    @Override
    public void unbind(T target) {
        target.lvTimes = null;
    }
}
