/*
 * Builds a screen's delegate from the subclass's generic argument, shows its views, wires clicks
 * to the activity and registers the activity with XAppManager until it is destroyed. The order in
 * onCreate matters: the delegate must inflate before setContentView. The click listener and the
 * ButterKnife fields must be set before initWidget runs.
 */
package com.garlanix.xmai_fast_lib.mvvm.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.garlanix.xmai_fast_lib.mvvm.view.IDelegate;
import com.garlanix.xmai_fast_lib.utils.ClassUtils;
import com.garlanix.xmai_fast_lib.utils.XAppManager;

/**
 * An activity that holds the logic of a screen; the views belong to its delegate T, created
 * from the generic argument.
 */
public class ActivityPresenter<T extends IDelegate> extends FragmentActivity implements View.OnClickListener {

    public T viewDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDelegate = ClassUtils.newTypeArgument(getClass());
        viewDelegate.create(getLayoutInflater(), null, savedInstanceState);
        setContentView(viewDelegate.getRootView());
        viewDelegate.setOnClickListener(this);
        // Binds the activity's own fields against the content view set just above; run before
        // setContentView, these lookups would find nothing.
        ButterKnife.bind(this);
        viewDelegate.initWidget();
        XAppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the fields bound in onCreate and drops the activity from the stack that
        // MyApplication fans SDK callbacks out to.
        ButterKnife.unbind(this);
        XAppManager.getInstance().removeActivity(this);
    }

    protected void startActivity(Class<?> clazz, boolean isFinish) {
        startActivity(clazz, null, isFinish);
    }

    protected void startActivity(Class<?> clazz, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent(this, clazz);
        // Without a bundle the intent carries no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (isFinish) {
            finish();
        }
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showToast(int resId) {
        showToast(getString(resId));
    }

    @Override
    public void onClick(View v) {
    }
}
