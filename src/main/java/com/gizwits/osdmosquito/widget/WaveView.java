/*
 * Draws a round level gauge: an outer ring, then three layered, gradient-filled waves clipped to
 * an inner circle, with a baseline that rises with progress. The ring and wave colors depend on
 * power and on whether progress is at most 20. Each onDraw advances the horizontal scroll and
 * vertical bob offsets of all three waves. Unless the view is paused or powered off, onDraw then
 * posts another invalidate, and that self-repeating redraw is the animation. The setters store
 * their value and request a redraw; drawWave appends to the shared mPath, so onDraw resets the
 * path before each wave.
 */
package com.gizwits.osdmosquito.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.gizwits.osdmosquito.utils.DisplayUtils;

public class WaveView extends View {

	// two waves compose a cycle
	private int mItemWaveLength = 1000;

	/**
	 * Fill level as a percentage; 0 skips the waves and draws only the ring.
	 */
	private int progress = 100;

	private boolean pause;

	/**
	 * When false, grey colors are used, and the redraw loop stops after the next frame.
	 */
	private boolean power = true;

	private Path mPath = new Path();

	private Paint mPaint = new Paint();

	private Path circlePath = new Path();
	private Paint mCirclePaint;

	private int normalColor;
	private int normalColor1;
	private int normalColor2;
	private int normalColor3;

	private int lowColor;
	private int lowColor1;
	private int lowColor2;
	private int lowColor3;

	private int closeColor;
	private int closeColor1;
	private int closeColor2;
	private int closeColor3;

	private int transColor;

	/**
	 * Per-wave horizontal scroll offsets (dx, dx2, dx3) and vertical bob offsets (dy, dy2, dy3),
	 * kept between frames. addY is the step applied to whichever bob offset is being updated.
	 */
	private int dx, dy, dx2, dx3, dy2, dy3, addY;


	/**
	 * Upper bound in pixels, from 25 dp, for each wave's vertical bob.
	 */
	private final float offset;

	public WaveView(Context context, AttributeSet attr) {
		super(context, attr);
		mPaint.setAntiAlias(true);
		mPaint.setStrokeWidth(DisplayUtils.dip2px(getContext(), 1));
		mPaint.setStyle(Paint.Style.FILL);

		mCirclePaint = new Paint();
		mCirclePaint.setStyle(Paint.Style.STROKE);
		mCirclePaint.setStrokeWidth(DisplayUtils.dip2px(getContext(), 1));
		mCirclePaint.setAntiAlias(true);


		dy = 0;

		normalColor = Color.parseColor("#3bedf6");
		normalColor1 = Color.parseColor("#303bedf6");
		normalColor2 = Color.parseColor("#503bedf6");
		normalColor3 = Color.parseColor("#803bedf6");

		lowColor = Color.parseColor("#f6ff82");
		lowColor1 = Color.parseColor("#30f6ff82");
		lowColor2 = Color.parseColor("#50f6ff82");
		lowColor3 = Color.parseColor("#80f6ff82");

		closeColor = Color.parseColor("#898989");
		closeColor1 = Color.parseColor("#30898989");
		closeColor2 = Color.parseColor("#50898989");
		closeColor3 = Color.parseColor("#80898989");

		transColor = Color.parseColor("#00000000");
		offset = DisplayUtils.dip2px(getContext(), 25);
	}

	public void setProgress(int progress) {
		this.progress = progress;
		postInvalidate();
	}

	public void setPause(boolean pause) {
		this.pause = pause;
		postInvalidate();
	}

	public void setPower(boolean power) {
		this.power = power;
		postInvalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Both dimensions use the height spec, so the width is measured under the same constraint
		// as the height.
		super.onMeasure(heightMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (power) {
			if (progress <= 20) {
				mCirclePaint.setColor(lowColor);
			} else {
				mCirclePaint.setColor(normalColor);
			}
		} else {
			mCirclePaint.setColor(closeColor);
		}

		// Both centre coordinates and the radius come from the width. The ring is inset 6 dp from
		// the edge, and the wave clip below is inset 10 dp.
		canvas.drawCircle(getWidth() / 2, getWidth() / 2, getWidth() / 2 - DisplayUtils.dip2px(getContext(), 6),
				mCirclePaint);

		if (progress != 0) {
			circlePath.reset();
			circlePath.addCircle(getWidth() / 2, getWidth() / 2, getWidth() / 2 - DisplayUtils.dip2px(getContext(), 10),
					Path.Direction.CCW);
			canvas.clipPath(circlePath, Region.Op.INTERSECT);

			// The +10 lifts the baseline above the plain percentage. With height 400 and progress
			// 50, originY is 400 - 400*60/100 = 160; at progress 90 it reaches 0, the top.
			int originY = (getHeight() - (getHeight() * (progress + 10) / 100));

			mPath.reset();
			Shader shader;
			int color1, color2;
			if (power) {
				if (progress <= 20) {
					color1 = lowColor1;
					color2 = transColor;
				} else {
					color1 = normalColor1;
					color2 = transColor;
				}
			} else {
				color1 = closeColor1;
				color2 = transColor;
			}
			// The gradient runs vertically from the baseline to the bottom, so this back wave
			// fades to transparent.
			shader = new LinearGradient(getWidth() / 2, originY, getWidth() / 2, getHeight(), color1, color2, Shader.TileMode.CLAMP);
			mPaint.setShader(shader);

			// The bob offset climbs one pixel per frame until it passes offset, then falls back
			// toward 0, so the wave rises and sinks slowly.
			if (dy3 <= 0) {
				addY = 1;
			} else if (dy3 > offset) {
				addY = -1;
			}
			dy3 += addY;
			// startX values of 400 and 300 shift the back waves sideways so the three crests do
			// not line up.
			drawWave(originY, canvas, 400, dx3, dy3);

			mPath.reset();
			if (power) {
				if (progress <= 20) {
					color1 = lowColor2;
					color2 = transColor;
				} else {
					color1 = normalColor2;
					color2 = transColor;
				}
			} else {
				color1 = closeColor2;
				color2 = transColor;
			}
			shader = new LinearGradient(getWidth() / 2, originY, getWidth() / 2, getHeight(), color1, color2, Shader.TileMode.CLAMP);
			mPaint.setShader(shader);

			if (dy2 <= 0) {
				addY = 1;
			} else if (dy2 > offset) {
				addY = -1;
			}
			dy2 += addY;
			drawWave(originY, canvas, 300, dx2, dy2);

			mPath.reset();
			if (power) {
				if (progress <= 20) {
					color1 = lowColor3;
					color2 = lowColor;
				} else {
					color1 = normalColor3;
					color2 = normalColor;
				}
			} else {
				// When powered off, the front wave also fades to transparent instead of to a solid
				// color.
				color1 = closeColor3;
				color2 = transColor;
			}
			shader = new LinearGradient(getWidth() / 2, originY, getWidth() / 2, getHeight(), color1, color2, Shader.TileMode.CLAMP);
			mPaint.setShader(shader);

			if (dy <= 0) {
				addY = 1;
			} else if (dy > offset) {
				addY = -1;
			}
			dy += addY;
			drawWave(originY, canvas, 0, dx, dy);

			// Each wave scrolls at its own speed (10, 5 and 8 px per frame) and wraps at one
			// wavelength, where the repeated pattern matches, so the reset is seamless.
			dx = dx + 10;
			if (dx >= mItemWaveLength) {
				dx = 0;
			}

			dx2 = dx2 + 5;
			if (dx2 > mItemWaveLength) {
				dx2 = 0;
			}

			dx3 = dx3 + 8;
			if (dx3 > mItemWaveLength) {
				dx3 = 0;
			}
		}


		// Posting the next invalidate from inside onDraw drives the animation. When paused or
		// unpowered it stops until a setter requests a redraw.
		if (!pause && power) {
			postInvalidate();
		}
	}

	/**
	 * @param originY 波形基准线的y坐标
	 * @param canvas
	 * @param startX  波形x轴的起始偏移
	 * @param dx      波形x轴的滚动偏移
	 * @param dy      波形y轴的偏移
	 */

	public void drawWave(int originY, Canvas canvas, int startX, int dx, int dy) {
		int halfW = mItemWaveLength / 2;

		// Starts one wavelength left of the view, moved right by dx and left by startX, so
		// scrolling never leaves a gap at the left edge.
		mPath.moveTo(-mItemWaveLength + dx - startX, originY + dy);

		// Each pass adds one full wavelength: a crest, then a trough, each half a wavelength wide,
		// with control points 100 px above and below the baseline. For a width of 600 the loop
		// runs for i = -1000, 0 and 1000, giving 3000 px of wave.
		for (int i = -mItemWaveLength; i <= getWidth() + mItemWaveLength; i += mItemWaveLength) {
			mPath.rQuadTo(halfW / 2, -100, halfW, 0);
			mPath.rQuadTo(halfW / 2, 100, halfW, 0);
		}

		// Closing the path along the bottom edge turns the wave line into a filled area beneath
		// it.
		mPath.lineTo(getWidth(), getHeight());
		mPath.lineTo(0, getHeight());
		mPath.close();

		canvas.drawPath(mPath, mPaint);
	}

}
