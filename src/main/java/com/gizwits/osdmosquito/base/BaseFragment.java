/*
 * Gives every page fragment the same setup. onCreateView builds the delegate from the fragment's
 * type argument and lets it inflate its views. It then registers the fragment as the delegate's
 * click listener and binds ButterKnife fields to the delegate's root view. Only after that does it
 * call initWidget, so widgets are set up once fields are bound. The loading-dialog helpers forward
 * to the hosting BaseActivity.
 */
package com.gizwits.osdmosquito.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.garlanix.xmai_fast_lib.mvvm.view.IDelegate;
import com.garlanix.xmai_fast_lib.utils.ClassUtils;

/**
 * A fragment that holds the logic of a page; the views belong to its delegate T, created from
 * the generic argument. It is hosted by a BaseActivity.
 */
public class BaseFragment<T extends IDelegate> extends Fragment implements View.OnClickListener {

    /**
     * Null until onCreateView runs; ControlActivity checks it before handing timer lists to a
     * page.
     */
    public T viewDelegate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewDelegate = ClassUtils.newTypeArgument(getClass());
        viewDelegate.create(inflater, container, savedInstanceState);
        View rootView = viewDelegate.getRootView();
        viewDelegate.setOnClickListener(this);
        ButterKnife.bind(this, rootView);
        viewDelegate.initWidget();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife fields when the view goes, while viewDelegate itself stays set.
        ButterKnife.unbind(this);
    }

    protected void startActivity(Class<?> clazz, boolean isFinish) {
        startActivity(clazz, null, isFinish);
    }

    protected void startActivity(Class<?> clazz, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (isFinish) {
            // Finishes the host activity, not just this fragment.
            getActivity().finish();
        }
    }

    protected void showLoadingDialog() {
        ((BaseActivity) getActivity()).showLoadingDialog();
    }

    protected void dismissLoadingDialog() {
        ((BaseActivity) getActivity()).dismissLoadingDialog();
    }

    @Override
    public void onClick(View v) {
    }
}
