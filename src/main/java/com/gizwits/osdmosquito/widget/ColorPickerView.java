/*
 * Draws a 270-degree colour ring with a draggable handle and converts between the handle's
 * position and an RGB colour. onDraw picks a full-colour or grey sweep shader from power and draws
 * the ring open at the bottom. Touching the child ImageView iv_navi sends the finger position to
 * moveNavi, which projects it onto the ring, places and rotates the handle and stores its arc
 * position in mDegree. When the finger lifts, mDegree is split into six 45-degree segments and
 * turned into RGB for colorListener; setColor runs the other way, through setDegree to moveNavi.
 * iv_navi must be inflated before setPower, setDegree or setColor is called.
 */
package com.gizwits.osdmosquito.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.utils.DisplayUtils;
import com.garlanix.xmai_fast_lib.utils.MLog;

public class ColorPickerView extends RelativeLayout {

    float paddingOut;   //圆环的外边距
    float paddingIn;    //圆环的内边距
    public boolean power = true;//设备是否开启

    Paint colorsPaint;  //颜色画笔

    Paint grayPaint;

    ImageView ivNavi;   //触摸滑块
    LightColorListener colorListener;

    //颜色组成
    int white = Color.parseColor("#FFFFFF");
    int yellow = Color.parseColor("#FFFF00");
    int red = Color.parseColor("#FF0000");
    int pink = Color.parseColor("#FF00FF");
    int blue = Color.parseColor("#0000FF");
    int cyan = Color.parseColor("#00FFFF");
    int green = Color.parseColor("#00FF00");

    int gray = Color.parseColor("#9e9e9e");

    /**
     * Handle position along the arc in degrees: 0 at the lower-left end, 135 at the top, 270 at
     * the lower-right end. moveNavi writes it and the finger-lift code reads it.
     */
    float mDegree = 0;


    public void setColorListener(LightColorListener colorListener) {
        this.colorListener = colorListener;
    }

    public ColorPickerView(Context context) {
        super(context);
        initView();
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {

        //颜色画笔
        colorsPaint = new Paint();
        colorsPaint.setStyle(Paint.Style.STROKE);
        colorsPaint.setStrokeCap(Paint.Cap.ROUND);
        colorsPaint.setAntiAlias(true);
        // A 10dp round-capped stroke for the coloured arc; the grey track keeps the default stroke
        // width 0, which Android draws as a hairline.
        colorsPaint.setStrokeWidth(DisplayUtils.dip2px(getContext(), 10));

        //灰色画笔
        grayPaint = new Paint();
        grayPaint.setColor(gray);
        grayPaint.setStyle(Paint.Style.STROKE);
        grayPaint.setAntiAlias(true);

        // The coloured arc is inset 40dp from the edges and the grey track 20dp; the handle moves
        // on the grey track's radius.
        paddingIn = DisplayUtils.dip2px(getContext(), 40);
        paddingOut = DisplayUtils.dip2px(getContext(), 20);
    }

    private void setOn(){

        float with = getWidth();
        // The arc covers 270 degrees of the sweep, so each 45-degree segment is about 0.125 of it
        // and fades between neighbouring colours: white to yellow, yellow to red, red to pink,
        // pink to blue, blue to cyan, cyan to green, matching the finger-lift ranges.
        int[] color = new int[]{
                white, yellow, red, pink, blue, cyan, green, white
        };

        // The sweep begins at three o'clock; drawColorLine rotates the canvas by 135 degrees so
        // that start falls on the arc's lower-left end.
        Shader shader = new SweepGradient(with / 2, with / 2, color, new float[]{
                0.02f, 0.145f, 0.255f, 0.38f, 0.505f, 0.63f, 0.755f, 1f
        });

        colorsPaint.setShader(shader);
    }


    private void setOff(){
        float with = getWidth();
        // Grey at both ends with a white peak at 0.375 of the sweep, which after the rotation is
        // 135 degrees along the arc, the top of the ring.
        int[] color = new int[]{
                gray, white, gray, gray
        };

        Shader shader = new SweepGradient(with / 2, with / 2, color, new float[]{
                0f, 0.375f, 0.755f , 1f
        });

        colorsPaint.setShader(shader);
    }

    /**
     * Hides the handle while off and redraws so onDraw switches the shader; postInvalidate can be
     * called off the UI thread.
     */
    public void setPower(boolean isOpen){
        power = isOpen;
        if (isOpen){
            ivNavi.setVisibility(VISIBLE);
        }else{
            ivNavi.setVisibility(INVISIBLE);
        }
        postInvalidate();
    }


    /**
     * 根据角度设置导航的位置
     * @param degree   角度
     */
    public void setDegree(float degree){

        MLog.log("设置角度：" + degree);
        // Adding 135 gives a screen angle clockwise from three o'clock (y grows downward): degree
        // 0 becomes 135, the lower-left end, and degree 135 becomes 270, straight up.
        float angle = degree + 135;
        float circleRadius = getWidth() / 2 - paddingOut;
        float cx = getWidth() / 2;
        float cy = getHeight() / 2;

        // Converts to parent coordinates by adding getLeft/getTop, because moveNavi expects
        // raw-style coordinates and subtracts them back.
        float rawX = (float) (Math.cos(Math.toRadians(angle)) * circleRadius + cx + getLeft());
        float rawY = (float) (Math.sin(Math.toRadians(angle)) * circleRadius + cy + getTop());
        MLog.log("rawX:" + rawX + "  rawY:" + rawY);
        moveNavi(rawX,rawY);
    }

    /**
     * 设置整个底图的颜色,决定导航的位置
     */
    public void setColor(int r ,int g ,int b){
        MLog.log("设置颜色：R：" + r + " G:" + g + "B:" + b);
        // Each branch matches a segment by its two fixed channels and maps the third into 45
        // degrees. Tests run in order, so (255,255,0) hits the first and lands at 45. Example:
        // (255,128,0) matches r=255,b=0 and gives 45 + (127/255)*45, about 67.4. A colour on no
        // segment, such as (100,100,100), puts the handle at 135.
        if (r == 255 && g == 255){
            setDegree(getDegreeDesc(b));
        }else if (r == 255 && b == 0){
            setDegree(45 + getDegreeDesc(g));
        }else if (r == 255 && g == 0){
            setDegree(90 + getDegreeAsc(b));
        }else if (g == 0 && b == 255){
            setDegree(135 + getDegreeDesc(r));
        }else if (r == 0 && b == 255){
            setDegree(180 + getDegreeAsc(g));
        }else if (r == 0 && g == 255){
            setDegree(225 + getDegreeDesc(b));
        }else {
            setDegree(135);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // The shader is rebuilt on every draw from the current width and power state.
        if (power){
            setOn();
        }else {
            setOff();
        }
        drawColorLine(canvas);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ivNavi = (ImageView) findViewById(R.id.iv_navi);

        ivNavi.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Keeps ancestors from intercepting the rest of this gesture, so they cannot take
                // over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Screen coordinates less the ring's place on screen, plus its place in the parent
                // that moveNavi takes off again.
                int[] onScreen = new int[2];
                getLocationOnScreen(onScreen);
                moveNavi(event.getRawX() - onScreen[0] + getLeft(), event.getRawY() - onScreen[1] + getTop());
                // Every event moves the handle, but the colour is sent only on ACTION_UP, so
                // colorListener must be set by then. Example: mDegree 67.5 falls in the second
                // branch and sends (255, 127, 0), since (45-22.5)/45*255 = 127.5 truncates to 127.
                if (event.getAction() == MotionEvent.ACTION_UP){
                    //回调，告知已经修改过颜色值
                    MLog.log("手指离开回调");
                    if (mDegree <= 45){
                        //此时介于255 255 -- 255 0之间
                        colorListener.color(255,255,getColorDesc(mDegree));
                    }else if (mDegree <= 90){
                        colorListener.color(255,getColorDesc(mDegree - 45),0);
                    }else if (mDegree <= 135){
                        colorListener.color(255,0,getColorAsc(mDegree - 90));
                    }else if (mDegree <= 180){
                        colorListener.color(getColorDesc(mDegree - 135),0,255);
                    }else if (mDegree <= 225){
                        colorListener.color(0,getColorAsc(mDegree - 180),255);
                    }else{
                        colorListener.color(0,255,getColorDesc(mDegree - 225));
                    }
                }
                // Consuming the down event is what lets the handle receive the move and up events
                // that follow.
                return true;
            }
        });
    }


    //每45度为一个阶段
    private float getDegreeAsc(int c){
        return (c/255f) * 45;
    }
    /**
     * These helpers convert between a channel value 0..255 and an offset 0..45 inside one segment.
     * Asc rises with the value and Desc falls: getDegreeDesc(0) = 45, and getColorAsc(22.5) = 127
     * after the int cast.
     */
    private float getDegreeDesc(int c){
        return ((255 - c)/255f) * 45;
    }
    private int getColorAsc(float degree){
        return (int) ((degree/45f) * 255);
    }
    private int getColorDesc(float degree){
        return (int) (((45f - degree)/45f) * 255);
    }

    /**
     * Moves the handle onto the ring at the finger's direction and updates mDegree.
     */
    private void moveNavi(float rawX,float rawY) {

        // Takes off the getLeft/getTop offset that callers add, leaving coordinates local to this
        // view.
        rawY = rawY - getTop();
        rawX = rawX - getLeft();

        float cx = getWidth() / 2;
        float cy = getHeight() / 2;

        float circleRadius = getWidth() / 2 - paddingOut;     //px距离

        float dy = Math.abs(rawY - cy);
        float dx = Math.abs(rawX - cx);

        // A touch exactly at the centre has no direction, so the handle stays where it is.
        float distance = (float) Math.sqrt(dist2(rawX - cx , rawY - cy));
        if (distance == 0) return;

        // Scaling both offsets by circleRadius/distance projects the touch onto the ring in the
        // same direction, whether the finger is inside or outside it.
        dy = dy / (distance / circleRadius);
        dx = dx / (distance / circleRadius);


        //当手指到达象限分界点的时候,使其止步，不再进入下一个象限
        float fenjiedian = (float) Math.sqrt(2 * circleRadius * circleRadius / 4);

        //下象限限制，当到达分界点的时候，滑块不再进入x，y负半轴
        if (rawY > cy && dy> fenjiedian)return;



        // A touch below the centre steeper than 45 degrees lies in the open bottom gap and has
        // already returned, since sqrt(2r²/4) = r/√2 is the vertical offset at the arc's ends.
        // Here dx and dy change from offsets into ring coordinates on the touch's side of the
        // centre.
        if (rawX > cx){
            dx = cx + dx;
        }else{
            dx = cx - dx;
        }

        if (rawY > cy){
            dy = cy + dy;
        }else{
            dy = cy - dy;
        }

        RelativeLayout.LayoutParams layoutParams = (LayoutParams) ivNavi.getLayoutParams();
        MLog.log("移动到--->" + dx + "," + dy);
        // The margins put the handle's top-left corner so that its centre sits on the ring point,
        // using half its width on both axes. The cast requires iv_navi to be a direct child of
        // this RelativeLayout.
        int padding = ivNavi.getWidth()/2;
        layoutParams.topMargin = (int) (dy - padding);
        layoutParams.leftMargin = (int) (dx - padding);

        ivNavi.setLayoutParams(layoutParams);



        //计算旋转角度
        float caculateDegree = (float) Math.atan(Math.abs(rawY - cy) / Math.abs(rawX - cx));
        // This is the angle above or below horizontal, from 0 to 90. When the touch is straight
        // above or below the centre, the float division gives infinity and atan returns 90.
        caculateDegree = (float) Math.toDegrees(caculateDegree);

        // Each quadrant maps that angle to mDegree and to the handle's rotation, which is its
        // clockwise angle from twelve o'clock. Straight left gives mDegree 45 and rotation 270;
        // straight up gives 135 and 360, the same as 0. On a boundary the first matching branch
        // runs, and its neighbour would give the same values.
        if (rawX <= cx && rawY >= cy) {
            mDegree = 45 - caculateDegree;
            caculateDegree =  270 - caculateDegree;
        } else if (rawX <= cx && rawY <= cy) {
            mDegree = 45 + caculateDegree;
            caculateDegree = 270 + caculateDegree;
        } else if (rawX >= cx && rawY <= cy) {
            mDegree = 225 - caculateDegree;
            caculateDegree =  90 - caculateDegree;
        } else if (rawX >= cx && rawY >= cy){
            mDegree = 225 + caculateDegree;
            caculateDegree =  90 + caculateDegree;
        }


        MLog.log("旋转的度数：" + mDegree);
        ivNavi.setRotation(caculateDegree);

    }


    private float dist2(float dx, float dy) {
        return dx * dx + dy * dy;
    }


    /**
     * 画色环
     */
    private void  drawColorLine(Canvas canvas){
        int with = getWidth();
        int height = getHeight();
        canvas.save();
        // Rotating by 135 around the centre puts start angle 0 at the lower left, so a 270-degree
        // sweep ends at the lower right. restore undoes the rotation.
        canvas.rotate(135,with/2,height/2);
        RectF colorRectF = new RectF(paddingIn, paddingIn, with - paddingIn, height - paddingIn);
        canvas.drawArc(colorRectF,0,270,false,colorsPaint);

        RectF grayRectf = new RectF(paddingOut,paddingOut, with - paddingOut, height - paddingOut);
        canvas.drawArc(grayRectf,0,270,false,grayPaint);
        canvas.restore();
    }

    /**
     * Receives the picked colour, each channel 0..255, once per finished drag.
     */
    public interface LightColorListener{
        void color(int r,int g,int b);
    }

}
