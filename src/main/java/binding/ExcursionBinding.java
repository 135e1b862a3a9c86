/*
 * Inflates activity_excursion with no parent, and the private constructor then looks up each view
 * once by id. inflate is the only way to get an instance. The parent-info block gets its own
 * ExcursionParentInfoBinding, bound to the view found under excursion_parent_info. getRoot returns
 * the inflated root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;
import au.com.dortelio.ui.view.SignatureView;

import q7.a_2;

/** Binding of layout activity_excursion (ExcursionActivity and its listeners). */
public final class ExcursionBinding implements a_2 {
    /**
     * The inflated layout root, of whatever View type the layout declares. Every field below is
     * looked up inside it.
     */
    public final View rootView;
    public final CustomTextView excursionTvTitle;
    public final CustomTextView excursionTvDescription;
    public final CustomTextView excursionTvDate;
    public final CustomTextView excursionTvCost;
    public final CustomClickTextView excursionTvRiskManagement;
    public final ImageView excursionImgLogo;
    public final ImageView excursionImgSignature;
    public final CustomTextView excursionMediaLabel;
    public final MediaView excursionMediaView;
    public final ExcursionParentInfoBinding excursionParentInfo;
    public final CustomEditText excursionEdtParentPhone;
    public final CustomEditText excursionEdtEmergencyName;
    public final CustomEditText excursionEdtEmergencyRel;
    public final CustomEditText excursionEdtEmergencyPhone;
    public final SignatureView excursionSignatureView;
    public final CustomClickTextView excursionBtnSubmit;

    /**
     * Because this is private, each instance comes from inflate with a freshly inflated root.
     */
    private ExcursionBinding(View rootView) {
        this.rootView = rootView;
        this.excursionTvTitle = rootView.findViewById(R.id.excursion_tv_title);
        this.excursionTvDescription = rootView.findViewById(R.id.excursion_tv_description);
        this.excursionTvDate = rootView.findViewById(R.id.excursion_tv_date);
        this.excursionTvCost = rootView.findViewById(R.id.excursion_tv_cost);
        this.excursionTvRiskManagement = rootView.findViewById(R.id.excursion_tv_risk_management);
        this.excursionImgLogo = rootView.findViewById(R.id.excursion_img_logo);
        this.excursionImgSignature = rootView.findViewById(R.id.excursion_img_signature);
        this.excursionMediaLabel = rootView.findViewById(R.id.excursion_media_label);
        this.excursionMediaView = rootView.findViewById(R.id.excursion_media_view);
        // The nested binding is given the excursion_parent_info sub-view as its root, not the
        // whole layout.
        this.excursionParentInfo = ExcursionParentInfoBinding.bind(rootView.findViewById(R.id.excursion_parent_info));
        this.excursionEdtParentPhone = rootView.findViewById(R.id.excursion_edt_parent_phone);
        this.excursionEdtEmergencyName = rootView.findViewById(R.id.excursion_edt_emergency_name);
        this.excursionEdtEmergencyRel = rootView.findViewById(R.id.excursion_edt_emergency_rel);
        this.excursionEdtEmergencyPhone = rootView.findViewById(R.id.excursion_edt_emergency_phone);
        // A SignatureView, so its pad and hint come with it from the layout, and its signing state
        // is read from it.
        this.excursionSignatureView = rootView.findViewById(R.id.excursion_signature_view);
        this.excursionBtnSubmit = rootView.findViewById(R.id.excursion_btn_submit);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ExcursionBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false means no parent supplies layout params for the root. The
        // caller sets it as content or adds it itself.
        return new ExcursionBinding(inflater.inflate(R.layout.activity_excursion, null, false));
    }
}
