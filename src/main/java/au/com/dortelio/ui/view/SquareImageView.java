package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public final class SquareImageView extends CustomImageButton {

	public SquareImageView(Context context, AttributeSet attrs) {
		super(context, (AttributeSet)attrs);
	}

	// Once a drawable is set, the view is measured as a square from the width spec.
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Once a drawable is set, the measured width is reported for both dimensions. Without a
		// drawable, the width spec is passed for both axes, so the height is constrained exactly
		// like the width.
		if(this.getDrawable() != null) {
			super.onMeasure(widthMeasureSpec, widthMeasureSpec);
			int size = this.getMeasuredWidth();
			this.setMeasuredDimension(size, size);
			return;
		}
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
