/*
 * Paints a black eyelid rectangle from the top edge whose height follows a 0..1 progress value,
 * capped at half the view height. A one-second animator repeats forever, reversing each cycle;
 * while running is set it is paused when the view is hidden and resumed when it is visible.
 * Drawing is skipped while idle, and stop ends and cancels the animation and returns the view to
 * idle.
 */
package au.com.dortelio.ui.view.catloadinglibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.media3.ui.d_2;

public final class EyelidView extends View {

	public static final int DEFAULT_OFFSET;

	static {
		DEFAULT_OFFSET = 0;
	}

	public Paint paint;

	public boolean fromFull;

	public boolean idle;

	public boolean running;

	public float progress;

	public ValueAnimator valueAnimator;

	public EyelidView(Context context) {
		super(context);
		this.idle = true;
		this.init();
	}

	public final void init() {
		// Flag 1 turns on anti-aliasing; the colour set next is opaque black and the style is
		// filled.
		this.paint = new Paint(1);
		Paint newPaint = this.paint;
		newPaint.setColor(-16777216);
		Paint fillPaint = this.paint;
		Paint.Style style = Paint.Style.FILL;
		fillPaint.setStyle(style);
		this.setBackground(null);
		this.setFocusable(false);
		this.setEnabled(false);
		this.setFocusableInTouchMode(false);
		ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(
			1000L
		);
		this.valueAnimator = animator;
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		ValueAnimator current = this.valueAnimator;
		// A repeat count of -1 with repeat mode 2 makes the value bounce between 0 and 1
		// indefinitely.
		current.setRepeatCount(-1);
		current = this.valueAnimator;
		current.setRepeatMode(2);
		current = this.valueAnimator;
		current.addUpdateListener(new d_2(1, this));
	}

	public final void setFromFull(boolean fromFull) {
		this.fromFull = fromFull;
	}

	public EyelidView(Context context, AttributeSet attr) {
		super(context, attr);
		this.idle = true;
		this.init();
	}

	public EyelidView(Context context, AttributeSet attr, int defStyleAttr) {
		super(context, attr, defStyleAttr);
		this.idle = true;
		this.init();
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(this.idle) {
			return;
		}

		float current = this.progress;
		// With fromFull the lid shrinks as progress rises instead of growing. Example: height 101,
		// progress 0.8 and fromFull false give 80.8, which is clamped to 50 because the half
		// height uses integer division.
		float fraction = !this.fromFull ? current : 1f - current;
		float lidHeight = ((float)this.getHeight()) * fraction;
		float halfHeight = (float)(this.getHeight() / 2);
		if(lidHeight >= halfHeight) {
			lidHeight = halfHeight;
		}

		float width = (float)this.getWidth();
		Paint drawPaint = this.paint;
		canvas.drawRect(0f, 0f, width, lidHeight, drawPaint);
	}

	@Override
	public final void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// Visibility changes are ignored unless running is set; a visibility of 0 means visible
		// and resumes, anything else pauses.
		if(!this.running) {
			return;
		}

		if(visibility == 0) {
			ValueAnimator animator = this.valueAnimator;
			animator.resume();
			return;
		}

		ValueAnimator animator = this.valueAnimator;
		animator.pause();
	}

	public final void setColor(int color) {
		Paint current = this.paint;
		current.setColor(color);
	}

	public final void stop() {
		this.running = false;
		ValueAnimator animator = this.valueAnimator;
		animator.end();
		animator = this.valueAnimator;
		animator.cancel();
		// idle is set last so the next onDraw draws nothing.
		this.idle = true;
	}
}
