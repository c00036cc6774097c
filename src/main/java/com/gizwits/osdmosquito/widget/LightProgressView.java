/*
 * Draws the bright_min bitmap in the bottom-left corner and bright_max in the bottom-right. Each
 * is centred vertically within a bottom band as tall as the adjust_btn bitmap. initPaint decodes
 * the bitmaps and destroyDrawingCache recycles them; onDraw decodes them again when it finds them
 * recycled. setPower stores the switch state and schedules a redraw.
 */
package com.gizwits.osdmosquito.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.utils.DisplayUtils;

public class LightProgressView extends View {

    Paint progressPaint;
    Paint bgPaint;
    Paint textPaint;

    Bitmap lefeBm;  //灯泡
    Bitmap rightBm;  //灯泡
    Bitmap progressBm;  //进度球

    boolean power;  //设备是否开启


    public LightProgressView(Context context) {
        super(context);
        initPaint();
    }

    public LightProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public LightProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void initPaint(){

        //进度画笔
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(DisplayUtils.dip2px(getContext(),2));
        progressPaint.setColor(Color.parseColor("#FFFFFF"));

        //文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(getResources().getDimension(R.dimen.font_size_default));
        textPaint.setColor(Color.parseColor("#FFFFFF"));

        //背景画笔
        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(DisplayUtils.dip2px(getContext(),2));
        bgPaint.setColor(Color.parseColor("#656463"));

        // The bitmaps are decoded here and freed in destroyDrawingCache; onDraw decodes them again
        // after that.
        lefeBm = BitmapFactory.decodeResource(getResources(),R.mipmap.bright_min);
        rightBm = BitmapFactory.decodeResource(getResources(),R.mipmap.bright_max);
        progressBm = BitmapFactory.decodeResource(getResources(),R.mipmap.adjust_btn);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Checking one bitmap is enough, because destroyDrawingCache recycles all three together
        // and drawing a recycled bitmap would throw.
        if (lefeBm.isRecycled()) {
            initPaint();
        }
        int height = getHeight();
        int with = getWidth();

        // y = height - (ballHeight - bulbHeight)/2 - bulbHeight. Example: height 100, ball 40 and
        // bulb 20 give 70, so the bulb spans 70..90, centred in the bottom 40px band.
        canvas.drawBitmap(lefeBm,0,height - (progressBm.getHeight() - lefeBm.getHeight()) / 2 - lefeBm.getHeight(),textPaint);
        // Same vertical placement; the x value puts the bitmap's right edge on the view's right
        // edge.
        canvas.drawBitmap(rightBm,with - rightBm.getWidth(),height - (progressBm.getHeight() - rightBm.getHeight()) / 2 - lefeBm.getHeight(),textPaint);
    }

    @Override
    public void destroyDrawingCache() {
        super.destroyDrawingCache();

        lefeBm.recycle();
        rightBm.recycle();
        progressBm.recycle();
    }

    public void drawProgress(Canvas canvas){

    }


    /**
     * Stores the state and requests a redraw; postInvalidate may be called from any thread.
     */
    public void setPower(boolean isOpen){
        this.power = isOpen;
        postInvalidate();
    }


}
