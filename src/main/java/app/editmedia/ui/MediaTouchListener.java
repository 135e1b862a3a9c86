/*
 * One touch listener class for two unrelated uses picked by variant: 0 for an EditMediaAdapter
 * preview, any other value for a DragScrollBar handle. owner and item are cast according to
 * variant, so a pair of the wrong types throws ClassCastException on the first touch.
 */
package app.editmedia.ui;

import android.view.MotionEvent;
import android.view.View;

import app.util.JsonBuilder;

import com.google.android.gms.internal.ads.jb1;
import com.turingtechnologies.materialscrollbar.DragScrollBar;
import com.turingtechnologies.materialscrollbar.Handle;
import com.turingtechnologies.materialscrollbar.MaterialScrollBar;

public final class MediaTouchListener implements View.OnTouchListener {
    public final int variant;
    public final Object owner;
    public final Object item;

    public MediaTouchListener(int i, Object obj, Object obj2) {
        this.variant = i;
        this.owner = obj;
        this.item = obj2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.variant) {
            case 0:
                EditMediaAdapter editMediaAdapter = (EditMediaAdapter) this.owner;
                jb1.h(editMediaAdapter, "this$0");
                EditMediaViewHolder editMediaViewHolder = (EditMediaViewHolder) this.item;
                jb1.h(editMediaViewHolder, "$holder");
                jb1.h(motionEvent, "event");
                // getActionMasked() 0 is ACTION_DOWN, so only the initial press selects the
                // holder; returning false leaves the touch unconsumed.
                if (motionEvent.getActionMasked() == 0) {
                    editMediaAdapter.listener.onItemSelected(editMediaViewHolder);
                }
                return false;
            default:
                DragScrollBar dragScrollBar = (DragScrollBar) this.owner;
                Handle handle = (Handle) this.item;
                int staticValue = DragScrollBar.X0;
                if (dragScrollBar.F0) {
                    return false;
                }
                boolean hit = dragScrollBar.k(motionEvent);
                // A press that k reports as a miss is not consumed.
                if (motionEvent.getAction() == 0 && !hit) {
                    return false;
                }
                if (motionEvent.getAction() == 0 && hit) {
                    dragScrollBar.W0 = true;
                    // For a touch at y 130 on a handle at y 100 with height 40, V0 is 130 - 100 -
                    // 20 = 10.
                    dragScrollBar.V0 = (motionEvent.getY() - handle.getY()) - (handle.getLayoutParams().height / 2);
                    float y10 = motionEvent.getY() - handle.getY();
                    float y11 = handle.getY();
                    MaterialScrollBar materialScrollBar = (MaterialScrollBar) dragScrollBar.J0.Y;
                    // For a handle at y 100, a bar 500 high and w0 100 high, height is 100 / 400 =
                    // 0.25.
                    float height = y11 / (materialScrollBar.getHeight() - materialScrollBar.w0.getHeight());
                    dragScrollBar.U0 = JsonBuilder.combine(1.0f, height, dragScrollBar.V0, height * y10);
                }
                // Action 0 is down and 2 is move; a hit on down has just set W0, so it takes this
                // branch. Every other action, such as up, runs f, clears W0 and runs b.
                if ((motionEvent.getAction() == 2 || motionEvent.getAction() == 0) && dragScrollBar.W0) {
                    dragScrollBar.d(motionEvent);
                    dragScrollBar.a();
                } else {
                    dragScrollBar.f();
                    dragScrollBar.W0 = false;
                    dragScrollBar.b();
                }
                // Any event that gets this far is consumed, since the method then returns true.
                dragScrollBar.performClick();
                break;
        }
        return true;
    }
}
