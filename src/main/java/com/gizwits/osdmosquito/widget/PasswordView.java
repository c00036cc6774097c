/*
 * Password input with a clear button. Once inflated it finds the EditText etPassword and the
 * ImageView iv_delete among its children, and tapping the image clears the typed text. The fields
 * are set only in onFinishInflate, so setHint, getText and setDrawableLeft need an instance
 * inflated from XML.
 */
package com.gizwits.osdmosquito.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.gizwits.osdmosquito.R;

public class PasswordView extends LinearLayout{

    EditText etPassword;
    ImageView iv_delete;

    public PasswordView(Context context) {
        super(context);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }


    private void initView() {
        etPassword = ButterKnife.findById(this,R.id.etPassword);
        iv_delete = ButterKnife.findById(this,R.id.iv_delete);
        iv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                etPassword.setText("");
            }
        });
    }

    public void setHint(String hint) {
        etPassword.setHint(hint);
    }


    /**
     * Returns the current content as a String; after the clear button is tapped it returns an
     * empty string.
     */
    public String getText(){
        return etPassword.getText().toString();
    }


    /**
     * The resource id fills the left drawable slot; each 0 leaves the top, right or bottom slot
     * empty.
     */
    public void setDrawableLeft(int drawableLeft){
        etPassword.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,0,0,0);
    }
}
