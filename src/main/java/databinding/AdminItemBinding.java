package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

/** Binding of layout dialog_program_evaluation: the views the code looks up. */
public final class AdminItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomClickTextView dialogProgramEvaluationBtnOk;
    public final CustomEditText dialogProgramEvaluationEdt;
    public final ImageView dialogProgramEvaluationImvMedia;
    public final CustomTextView dialogProgramEvaluationLbTitle;
    public final RelativeLayout dialogProgramEvaluationRlMedia;
    public final CustomClickTextView dialogProgramEvaluationTvMedia;
    public final CustomClickTextView countText;

    public AdminItemBinding(LinearLayout rootView, CustomClickTextView dialogProgramEvaluationBtnOk, CustomEditText dialogProgramEvaluationEdt, ImageView dialogProgramEvaluationImvMedia, CustomTextView dialogProgramEvaluationLbTitle, RelativeLayout dialogProgramEvaluationRlMedia, CustomClickTextView dialogProgramEvaluationTvMedia) {
        this.rootView = rootView;
        this.dialogProgramEvaluationBtnOk = dialogProgramEvaluationBtnOk;
        this.dialogProgramEvaluationEdt = dialogProgramEvaluationEdt;
        this.dialogProgramEvaluationImvMedia = dialogProgramEvaluationImvMedia;
        this.dialogProgramEvaluationLbTitle = dialogProgramEvaluationLbTitle;
        this.dialogProgramEvaluationRlMedia = dialogProgramEvaluationRlMedia;
        this.dialogProgramEvaluationTvMedia = dialogProgramEvaluationTvMedia;
        this.countText = dialogProgramEvaluationTvMedia;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdminItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdminItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_program_evaluation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdminItemBinding bind(View rootView) {
        return new AdminItemBinding((LinearLayout) rootView,
                (CustomClickTextView) rootView.findViewById(R.id.dialog_program_evaluation_btn_ok),
                (CustomEditText) rootView.findViewById(R.id.dialog_program_evaluation_edt),
                (ImageView) rootView.findViewById(R.id.dialog_program_evaluation_imv_media),
                (CustomTextView) rootView.findViewById(R.id.dialog_program_evaluation_lb_title),
                (RelativeLayout) rootView.findViewById(R.id.dialog_program_evaluation_rl_media),
                (CustomClickTextView) rootView.findViewById(R.id.dialog_program_evaluation_tv_media));
    }
}
