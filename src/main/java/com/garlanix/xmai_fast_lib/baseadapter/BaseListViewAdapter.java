package com.garlanix.xmai_fast_lib.baseadapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A ListView adapter over the given list: subclasses give the row layout and fill a row from its
 * item.
 */
public abstract class BaseListViewAdapter<T> extends BaseAdapter {

    /**
     * May be null; getCount then reports 0 rows.
     */
    protected List<T> mDatas;

    public BaseListViewAdapter(List<T> datas) {
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int layoutId = bindLayoutId(position);
        // A recycled row is reused only if it was inflated for the same layout id; otherwise a new
        // row is inflated.
        BaseViewHolder holder;
        // A row whose root tag was reused by the caller (setTag on the root id) is inflated anew.
        if (convertView != null && convertView.getTag() instanceof BaseViewHolder
                && ((BaseViewHolder) convertView.getTag()).getLayoutId() == layoutId) {
            holder = (BaseViewHolder) convertView.getTag();
        } else {
            holder = new BaseViewHolder(parent, layoutId);
        }
        // Set before initView, so handlers reading getPosition see this row's position.
        holder.setPosition(position);
        initView(getItem(position), holder);
        return holder.getConvertView();
    }

    /**
     * Layout of the row at that position.
     */
    protected abstract int bindLayoutId(int position);

    /**
     * Fills the row from its item.
     */
    protected abstract void initView(T data, BaseViewHolder viewHolder);
}
