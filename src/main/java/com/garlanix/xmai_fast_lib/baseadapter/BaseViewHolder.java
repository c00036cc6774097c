/*
 * Inflates one list row and caches its child views by id, so repeated lookups skip findViewById.
 * BaseListViewAdapter creates a holder only when the recycled row's tag is not a holder of the
 * same layout. On each bind the adapter stores the position and lets the subclass fill the row
 * through the chained setters. Each setter goes through getView.
 */
package com.garlanix.xmai_fast_lib.baseadapter;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one list row and caches its child views by id; the setters return the holder for
 * chaining.
 */
public class BaseViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    private final int layoutId;
    private int position;

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        this.layoutId = layoutId;
        this.convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // The root's tag is how the adapter recognises a recycled row; if this tag is overwritten,
        // the next bind inflates the row again.
        convertView.setTag(this);
    }

    public View getConvertView() {
        return convertView;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // An id that is not found is stored as null, so every later call searches the row for
            // it again.
            views.put(viewId, view);
        }
        // The cast is unchecked: asking for a type the view is not fails with a ClassCastException
        // at the point where the caller assigns the result.
        return (V) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setChecked(int viewId, boolean checked) {
        Checkable view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public BaseViewHolder setTag(int viewId, Object tag) {
        // Sets the tag of the child view; the root's tag stays the holder.
        getView(viewId).setTag(tag);
        return this;
    }

    public BaseViewHolder setOnClickListener(View.OnClickListener listener, int... viewIds) {
        // With no ids given, nothing is set and the holder is returned as is.
        for (int viewId : viewIds) {
            getView(viewId).setOnClickListener(listener);
        }
        return this;
    }

    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /**
     * Drawable resource ids around the text (0 for none).
     */
    public BaseViewHolder setCompoundDrawablesWithIntrinsicBounds(int viewId, int left, int top, int right, int bottom) {
        TextView view = getView(viewId);
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        return this;
    }
}
