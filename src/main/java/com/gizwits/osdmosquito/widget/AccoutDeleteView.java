/*
 * Wraps an account input field with a clear button. After inflation it looks up the EditText
 * et_account and the ImageView iv_delete among its own children, and a click on the image empties
 * the field. The lookup happens only in onFinishInflate, so setHint, getText and setDrawableLeft
 * need an instance inflated from XML; built from code, both fields stay null.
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

public class AccoutDeleteView extends LinearLayout{

    EditText et_accout;
    ImageView iv_delete;

    public AccoutDeleteView(Context context) {
        super(context);
    }

    public AccoutDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccoutDeleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        et_accout = ButterKnife.findById(this,R.id.et_account);
        iv_delete = ButterKnife.findById(this,R.id.iv_delete);
        iv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting an empty string clears the typed text but keeps any hint and left
                // drawable.
                et_accout.setText("");
            }
        });
    }

    public void setHint(String hint){
        et_accout.setHint(hint);
    }

    public String getText(){
        return et_accout.getText().toString();
    }

    /**
     * The resource id fills the left drawable slot; each 0 leaves the top, right or bottom slot
     * with no drawable.
     */
    public void setDrawableLeft(int drawableLeft){
        et_accout.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,0,0,0);
    }
}
