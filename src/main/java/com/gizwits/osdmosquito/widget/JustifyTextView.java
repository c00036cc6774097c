/*
 * Draws its text one character at a time with its own paint and does not use TextView's rendering.
 * It wraps when the next character no longer fits in the screen width minus both margins, and
 * starts a new line at each newline. Line n, counted from 0, has its baseline at
 * lineSpacingExtra*(n+1)*textSize. On the first draw the view sets its own height from the line
 * count; the constructor casts the context to Activity to read the screen width.
 */
package com.gizwits.osdmosquito.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gizwits.osdmosquito.R;

public class JustifyTextView extends TextView {

    //字体大小
    private float textSize;
    //字体颜色
    private int textColor;
    //显示的文字
    private String text;
    //行与行之间的距离=TextSize*lineSpacingExtra
    float lineSpacingExtra = 1.5f;
    //默认距离=0
    private float marginLeft, marginRight;
    private Paint paint;
    private float textShowWidth;


    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaiTextView);
        // When the MaiTextView attributes are absent, the size falls back to 24px, the colour to
        // opaque black and the margins to 0.
        textSize = typedArray.getDimension(R.styleable.MaiTextView_textSize, 24);
        textColor = typedArray.getColor(R.styleable.MaiTextView_textColor, 0xFF000000);

        marginLeft = typedArray.getDimension(R.styleable.MaiTextView_marginLeft, 0);
        marginRight = typedArray.getDimension(R.styleable.MaiTextView_marginRight, 0);
        typedArray.recycle();


        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        //在onDraw中如果每次都使用手机的宽度乘以总行数来作为控件的高度总要显示比真实高度多的多的空行，这里采取的方法是首次进来会得到真实的行数，第二次的时候就会真实行数来进行控件高度的调整，因为第一次和第二次调用onDraw的间隔太小，当你看出来的时候已经是是正常的情况了。
        textShowWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth() - marginLeft - marginRight;

    }

    //是否是首次操作
    private boolean isFirst = true;

    @Override
    protected void onDraw(Canvas canvas) {
        int ciShu = 0;//除完得总行数

        // super.onDraw is skipped, so TextView paints nothing itself. The text is read again on
        // every draw, so later setText calls appear.
        text = getText().toString();// 设置控件要显示的文字，来自重新建立的，因为要调整间距
        if (text != null) {
            char[] c = text.toCharArray();//把文字转化成字符流数组
            float movX = 0;// 移动的距离
            int i;
            for (i = 0; i < c.length; i++) {
                float charWidth = paint.measureText(c, i, 1);//单个字符的长度
                if (c[i] == '\n') {
                    ++ciShu;
                    movX = 0;
                } else {
                    // Wraps before drawing when the remaining width is smaller than this
                    // character; every line starts at x 0.
                    if ((textShowWidth - movX) < charWidth) {
                        ++ciShu;
                        movX = 0;
                    }
                    float linesHeight = (ciShu + 1) * textSize;
                    canvas.drawText(c, i, 1, movX, lineSpacingExtra * linesHeight, paint);
                    movX += charWidth;
                }
            }
            //表示第一次进来，之后不用进来了
            if (isFirst) {
                // Example: textSize 24 and three lines give 3*24*1.5+5 = 113. The flag makes this
                // run once, so later text keeps the first height.
                isFirst = false;
                setHeight((int) ((ciShu + 1) * textSize * lineSpacingExtra) + 5);// 重设高度 +5 是做一点的补偿
            }
        }
    }


}
