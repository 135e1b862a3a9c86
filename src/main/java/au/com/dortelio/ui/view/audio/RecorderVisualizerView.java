/*
 * Draws a row of vertical bars, one per stored amplitude, centred on the view's horizontal midline
 * in the theme's primary colour. The amplitude list is recreated empty on every size change, so
 * values gathered before a resize are dropped, and onDraw renders whatever the list holds at that
 * moment.
 */
package au.com.dortelio.ui.view.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.injection.ColorRes;

import compat.ColorConstants;
import compat.ColorResolver;

import java.util.ArrayList;

public final class RecorderVisualizerView extends View {

	public int viewHeight;

	public int viewWidth;

	public final Paint paint = new Paint();

	public ArrayList amplitudes;

	public RecorderVisualizerView(Context context) {
		super(context);
		this.initPaint(context);
	}

	/**
	 * Resolves the primary colour from the context's theme; the 2 px stroke equals the 2 px step
	 * between bars, so neighbouring bars touch.
	 */
	public final void initPaint(Context context) {
		int colorPrimary = ColorRes.colorPrimary;
		Object lock = ColorConstants.lock;
		int color = ColorResolver.resolveColor(context, colorPrimary);
		Paint paint = this.paint;
		paint.setColor(color);
		paint.setStrokeWidth(2f);
	}

	public RecorderVisualizerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initPaint(context);
	}

	public RecorderVisualizerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.initPaint(context);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		int y = this.viewHeight / 2;
		ArrayList amplitudes = this.amplitudes;
		if(amplitudes != null) {
			float x = 0f;
			for(Number elem : (ArrayList<Number>)amplitudes) {
				// Amplitudes are scaled down by 100 and x advances before each draw, so the first
				// bar sits at x = 2; an amplitude of 3000 gives a 30 px bar from 15 px below to 15
				// px above the midline.
				float vol = elem.floatValue() / 100;
				x += 2f;
				float center = y;
				float half = vol / 2;
				canvas.drawLine(x, center + half, x, center - half, paint);
			}
		}
	}

	@Override
	public final void onSizeChanged(int w, int h, int oldW, int oldH) {
		this.viewWidth = w;
		this.viewHeight = h;
		// Capacity is half the width because each bar takes 2 px.
		this.amplitudes = new ArrayList(this.viewWidth / 2);
	}
}
