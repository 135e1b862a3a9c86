/*
 * Holds the views of one upcoming-days row and wires its clicks. The constructor takes the row
 * views from the given DiaryBinding2 and inflates a separate signature layout with a submit
 * button, an agreement checkbox and a signature pad, keeping it in binding. A click on the action
 * view reports the row through the adapter's item listener, while a click on the front view
 * toggles the row's expanded state.
 */
package app.attendance;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.SignatureView;

import com.google.android.gms.internal.ads.jb1;

import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import app.databinding.DiaryBinding2;
import databinding.ItemRoomBinding;

public final class UpcomingViewHolder extends o_2 {
    public final CustomClickTextView noteView;
    public final CustomClickTextView roomView;
    public final CustomClickTextView dateView;
    public final CustomClickTextView sessionView;
    public final View attendanceView;
    public final LinearLayout signatureLayout;
    public final CustomClickTextView signatureButton;
    public final CustomClickTextView inView;
    public final CustomClickTextView outView;
    public final ConstraintLayout frontView;
    /**
     * Wraps the separately inflated signature layout. Its root is what ReportItemClickListener
     * passes on as the clicked view.
     */
    public final ItemRoomBinding binding;

    public UpcomingViewHolder(UpcomingDaysAdapter adapter, DiaryBinding2 diaryBinding) {
        super((FrameLayout) diaryBinding.root);
        CustomClickTextView noteText = (CustomClickTextView) diaryBinding.itemUpcomingDaysTvNote;
        jb1.g(noteText, "itemUpcomingDaysTvNote");
        this.noteView = noteText;

        CustomClickTextView roomText = (CustomClickTextView) diaryBinding.itemUpcomingDaysTvRoom;
        jb1.g(roomText, "itemUpcomingDaysTvRoom");
        this.roomView = roomText;

        CustomClickTextView dateText = diaryBinding.itemUpcomingDaysTvDate;
        jb1.g(dateText, "itemUpcomingDaysTvDate");
        this.dateView = dateText;

        CustomClickTextView sessionText = (CustomClickTextView) diaryBinding.itemUpcomingDaysTvSession;
        jb1.g(sessionText, "itemUpcomingDaysTvSession");
        this.sessionView = sessionText;

        View attendance = diaryBinding.itemUpcomingDaysVAttendance;
        jb1.g(attendance, "itemUpcomingDaysVAttendance");
        this.attendanceView = attendance;

        LinearLayout signatureLayoutView = diaryBinding.itemUpcomingDaysLlSignature;
        jb1.g(signatureLayoutView, "itemUpcomingDaysLlSignature");
        this.signatureLayout = signatureLayoutView;

        CustomClickTextView signatureText = (CustomClickTextView) diaryBinding.itemUpcomingDaysTvSignature;
        jb1.g(signatureText, "itemUpcomingDaysTvSignature");
        this.signatureButton = signatureText;

        CustomClickTextView inText = (CustomClickTextView) diaryBinding.temUpcomingDaysTvIn;
        jb1.g(inText, "temUpcomingDaysTvIn");
        this.inView = inText;

        CustomClickTextView outText = (CustomClickTextView) diaryBinding.temUpcomingDaysTvOut;
        jb1.g(outText, "temUpcomingDaysTvOut");
        this.outView = outText;

        ConstraintLayout frontLayout = diaryBinding.itemUpcomingViewFront;
        jb1.g(frontLayout, "itemUpcomingViewFront");
        this.frontView = frontLayout;

        // Inflated with no parent and without attaching, so the signature panel is not part of the
        // row until other code adds it.
        View signatureContent = LayoutInflater.from(adapter.activity).inflate(LayoutRes.layout_upcoming_signature, null, false);
        // viewId always holds the id currently being looked up, so after a failed lookup it names
        // the missing view. If the checkbox is absent, for example, the error reports
        // item_upcoming_days_cb_agreement.
        int viewId = IdRes.item_upcoming_days_btn_submit;
        CustomClickTextView submitButton = (CustomClickTextView) i6.r_2.c(viewId, signatureContent);
        if (submitButton != null) {
            viewId = IdRes.item_upcoming_days_cb_agreement;
            CustomCheckbox checkbox = (CustomCheckbox) i6.r_2.c(viewId, signatureContent);
            if (checkbox != null) {
                viewId = IdRes.item_upcoming_days_sv;
                SignatureView signaturePad = (SignatureView) i6.r_2.c(viewId, signatureContent);
                if (signaturePad != null) {
                    // Built only once all three views exist, and the pad's hint is set afterwards.
                    this.binding = new ItemRoomBinding((LinearLayout) signatureContent, submitButton, checkbox, signaturePad, 23);
                    signaturePad.setHint(StringRes.signature);
                    // Each listener keeps this holder and the adapter, so the row's item is looked
                    // up when the click happens, not when the listener is created.
                    HolderClickListener clickListener = new HolderClickListener(this, adapter, 0);
                    diaryBinding.actionView.setOnClickListener(clickListener);
                    this.frontView.setOnClickListener(new HolderClickListener(this, adapter, 1));
                    return;
                }
            }
        }
        // Reached when any lookup returned null. The exception message carries the resource name
        // of that id.
        String resourceName = signatureContent.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
