/*
 * Shows one injury or incident report, read from the fragment arguments, as a read-only page, and
 * lets a parent acknowledge it by signing, choosing an option and adding a note. createBinding
 * inflates the layout, resolves every required view and also binds a footer over the same root;
 * initViews then copies the report into the views and shows or hides each section depending on
 * which fields are non-empty. For reports that are not drafts, setupSignatureSection switches the
 * parent area between signing inputs and a display of an existing signature. onTitleChanged checks
 * the parent's input and calls submitReport, which builds a SubmitParentIncident request from the
 * report, the form and the session and runs it through the view model; loadData observes the view
 * model's state for the outcome. The injury field ties these together: initViews sets it, and
 * every other method that reads it ends in throw null, which raises at least a
 * NullPointerException, if it was never set.
 */
package app.injury.detail;

import app.dispatch.StringFormatter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.l_2;

import au.com.dortelio.domain.model.InjuryModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.injurydetails.InjuryDetailViewModel;
import au.com.dortelio.ui.preview.PreviewActivity;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;
import au.com.dortelio.ui.view.SignatureView;

import app.listboard.InjuryDetailObserver;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.color.ColorFilters;

import kotlinx.coroutines.Dispatchers;


import listeners.ItemClickListener;

import flow.ApiFlow;

import views.ViewFinder;

import adapter.CreationExtrasProducer;
import adapter.ViewModelFactory;
import adapter.ViewModelStoreProducer;

import checks.Checks;

import au.com.dortelio.R;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;

import me.AppUtils;
import me.SessionHolder;

import o8.AdminItemBinding;
import o8.ChipItemBinding;
import o8.InjuryDetailBinding;
import databinding.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

import app.sync2.AttendanceSaver;
import app.sync2.SubmitParentIncident;

import app.ui.listing.SessionPrefs;

import kotlin.jvm.internal.Reflection;

/**
 * Binds to InjuryDetailBinding through the base fragment and acts as an ItemClickListener:
 * initViews passes the fragment itself to MediaView.setMedia as the third argument, and
 * onItemClick answers clicks by opening the preview screen for the report's media at the clicked
 * position.
 */
public final class InjuryDetailFragment extends HiltFragmentBase<InjuryDetailBinding> implements ItemClickListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the InjuryDetailViewModel lazily; the view model is resolved only on the first
     * getValue() call, which happens in loadData or submitReport, and both then share the same
     * instance.
     */
    public final Lazy viewModel;
    /**
     * Set only by initViews from the fragment arguments; all later reads assume it is set, and
     * each guarded read ends in throw null when it is not.
     */
    public InjuryModel injury;
    /**
     * Created in createBinding over the same root view as the main binding and cleared in
     * onDestroyView, so it is non-null only while a view exists; initViews checks it for null
     * before writing the incident date and location.
     */
    public AdminItemBinding footerBinding;

    public InjuryDetailFragment() {
        // One storeOwner lazy is handed to the store, extras and factory producers below, so all
        // three resolve against the same owner, and none of them runs until the view model is
        // first requested.
        Lazy storeOwner = kn0.b0(new e1_2(15, this));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InjuryDetailViewModel.class), new ViewModelStoreProducer(storeOwner, 10), new CreationExtrasProducer(storeOwner, 10), new ViewModelFactory(this, storeOwner, 10));
    }

    public final void onViewClicked(View view) {
        jb1.h(view, "view");
    }

    @Override
    public final void initViews() {
        // The report travels under the "INTENT_INJURY_REPORT" key; a missing key or a parcel of
        // any other type is turned into null by the instanceof check, and both cases are handled
        // the same way.
        Parcelable parcelableExtra = requireArguments().getParcelable("INTENT_INJURY_REPORT");
        if (!(parcelableExtra instanceof InjuryModel)) {
            parcelableExtra = null;
        }
        InjuryModel injuryItem = (InjuryModel) parcelableExtra;
        // Without a report the host activity is finished and every later step is skipped, so
        // injury stays unset and the methods that read it must not be reached for this screen.
        if (injuryItem == null) {
            getBaseActivity().finish();
            return;
        }
        this.injury = injuryItem;
        InjuryDetailBinding binding = (InjuryDetailBinding) this.binding;
        jb1.e(binding);
        binding.parentalSign.setHint(StringRes.signature);
        InjuryDetailBinding binding2 = (InjuryDetailBinding) this.binding;
        jb1.e(binding2);
        // Clearing the container first means the chips always match the current report's affected
        // list, even if initViews runs again on a container that already holds chips.
        binding2.checkListLl.removeAllViews();
        InjuryModel injuryData2 = this.injury;
        if (injuryData2 == null) {
            jb1.B("injury");
            throw null;
        }
        // Each entry of the affected list becomes one chip whose checkbox is checked and disabled,
        // so the list reads as a fixed record the user cannot toggle; an empty list adds no chips,
        // yet the checklist section is still made visible just after the loop.
        for (String checkItem : (List<String>) injuryData2.affected) {
            ChipItemBinding chipItemBinding = ChipItemBinding.inflate(getContext());
            CheckBox checkBox = (CheckBox) chipItemBinding.injuryCheckBox;
            jb1.g(checkBox, "injuryCheckBox");
            checkBox.setChecked(true);
            checkBox.setEnabled(false);
            checkBox.setText(checkItem);
            InjuryDetailBinding binding3 = (InjuryDetailBinding) this.binding;
            jb1.e(binding3);
            binding3.checkListLl.addView(chipItemBinding.getRoot());
        }
        InjuryDetailBinding binding4 = (InjuryDetailBinding) this.binding;
        jb1.e(binding4);
        // Visibility 0 is View.VISIBLE and 8, used further down, is View.GONE; the checklist
        // section is shown for every report, with or without chips or media.
        binding4.llChecklist.setVisibility(0);
        InjuryModel injuryData3 = this.injury;
        if (injuryData3 == null) {
            jb1.B("injury");
            throw null;
        }
        // Media is loaded only when mediaUrl is non-empty, so an empty string leaves the media
        // view untouched; the field itself must be non-null, because length() on null throws.
        if (injuryData3.mediaUrl.length() > 0) {
            InjuryDetailBinding binding5 = (InjuryDetailBinding) this.binding;
            jb1.e(binding5);
            BaseActivity baseActivity = getBaseActivity();
            InjuryModel injuryData4 = this.injury;
            if (injuryData4 == null) {
                jb1.B("injury");
                throw null;
            }
            binding5.mediaViewChecklist.setMedia(baseActivity, injuryData4.mediaUrl, this);
            InjuryDetailBinding binding6 = (InjuryDetailBinding) this.binding;
            jb1.e(binding6);
            binding6.llChecklist.setVisibility(0);
        }
        InjuryModel injuryData5 = this.injury;
        if (injuryData5 == null) {
            jb1.B("injury");
            throw null;
        }
        // The additional-notes block stays at its layout visibility unless the report carries
        // notes; with notes, the text is set before the block is shown.
        if (injuryData5.additionalNotes.length() > 0) {
            InjuryDetailBinding binding7 = (InjuryDetailBinding) this.binding;
            jb1.e(binding7);
            TextView textView = binding7.tvAdditionalNote;
            InjuryModel injuryData6 = this.injury;
            if (injuryData6 == null) {
                jb1.B("injury");
                throw null;
            }
            textView.setText(injuryData6.additionalNotes);
            InjuryDetailBinding binding8 = (InjuryDetailBinding) this.binding;
            jb1.e(binding8);
            binding8.llAdditional.setVisibility(0);
        }
        InjuryModel injuryData7 = this.injury;
        if (injuryData7 == null) {
            jb1.B("injury");
            throw null;
        }
        // The formatted date is computed once and shared by the staff and witness lines, so both
        // show the report's dateAdded; a null dateAdded skips the call and gives both lines a null
        // second argument.
        Date date = injuryData7.dateAdded;
        String parseReportDate = date != null ? com.bumptech.glide.e_2.C(date, "yyyy/MM/dd hh:mm aaa") : null;
        InjuryDetailBinding binding9 = (InjuryDetailBinding) this.binding;
        jb1.e(binding9);
        TextView textView2 = binding9.tvStaffName;
        // Locale.US is used only for the staff and witness lines; the director, parent,
        // other-agency and regulatory lines below go through StringFormatter.format without a
        // locale and fill the same placeholder string with a name and a date-time value taken as
        // stored.
        Locale locale = Locale.US;
        String string = getString(StringRes.injure_name_date_holder);
        jb1.g(string, "getString(...)");
        Object[] objArr = new Object[2];
        InjuryModel injuryData8 = this.injury;
        if (injuryData8 == null) {
            jb1.B("injury");
            throw null;
        }
        objArr[0] = injuryData8.staffName;
        objArr[1] = parseReportDate;
        String format = StringFormatter.formatWithLocale(objArr, 2, locale, string, "format(locale, format, *args)");
        // Each of these lines uses the injure_name_date_holder string with two arguments, a name
        // first and a date or time second, so the resource must accept two arguments in that
        // order.
        textView2.setText(format);
        InjuryDetailBinding binding10 = (InjuryDetailBinding) this.binding;
        jb1.e(binding10);
        TextView textView3 = binding10.tvWitnessName;
        String string2 = getString(StringRes.injure_name_date_holder);
        jb1.g(string2, "getString(...)");
        Object[] objArr2 = new Object[2];
        InjuryModel injuryData9 = this.injury;
        if (injuryData9 == null) {
            jb1.B("injury");
            throw null;
        }
        objArr2[0] = injuryData9.witnessName;
        objArr2[1] = parseReportDate;
        String format2 = StringFormatter.formatWithLocale(objArr2, 2, locale, string2, "format(locale, format, *args)");
        textView3.setText(format2);
        InjuryDetailBinding binding11 = (InjuryDetailBinding) this.binding;
        jb1.e(binding11);
        TextView textView4 = binding11.tvNotiDirector;
        String string3 = getString(StringRes.injure_name_date_holder);
        jb1.g(string3, "getString(...)");
        Object[] objArr3 = new Object[2];
        InjuryModel injuryData10 = this.injury;
        if (injuryData10 == null) {
            jb1.B("injury");
            throw null;
        }
        // The director line is filled for every report, even when both director fields are empty,
        // unlike the parent, other-agency and regulatory lines, whose sections appear only when a
        // name is present.
        objArr3[0] = injuryData10.directorNotified;
        objArr3[1] = injuryData10.directorNotifiedDateTime;
        String format3 = StringFormatter.format(objArr3, 2, string3, "format(format, *args)");
        textView4.setText(format3);
        InjuryModel injuryData11 = this.injury;
        if (injuryData11 == null) {
            jb1.B("injury");
            throw null;
        }
        // The parent-notification block is shown and filled only when parentNotified is non-empty;
        // its date comes from parentNotifiedDateTime, not from the report date used above.
        if (injuryData11.parentNotified.length() > 0) {
            InjuryDetailBinding binding12 = (InjuryDetailBinding) this.binding;
            jb1.e(binding12);
            binding12.llNotiParent.setVisibility(0);
            InjuryDetailBinding binding13 = (InjuryDetailBinding) this.binding;
            jb1.e(binding13);
            TextView textView5 = binding13.tvNotiParent;
            String string4 = getString(StringRes.injure_name_date_holder);
            jb1.g(string4, "getString(...)");
            Object[] objArr4 = new Object[2];
            InjuryModel injuryData12 = this.injury;
            if (injuryData12 == null) {
                jb1.B("injury");
                throw null;
            }
            objArr4[0] = injuryData12.parentNotified;
            objArr4[1] = injuryData12.parentNotifiedDateTime;
            String format4 = StringFormatter.format(objArr4, 2, string4, "format(format, *args)");
            textView5.setText(format4);
        }
        InjuryModel injuryData13 = this.injury;
        if (injuryData13 == null) {
            jb1.B("injury");
            throw null;
        }
        // The responsible-person block depends on rpSignature rather than rpName, so a report with
        // a signature but an empty name still shows the block with a blank name next to the loaded
        // signature image.
        if (injuryData13.rpSignature.length() > 0) {
            InjuryDetailBinding binding14 = (InjuryDetailBinding) this.binding;
            jb1.e(binding14);
            binding14.llRp.setVisibility(0);
            InjuryDetailBinding binding15 = (InjuryDetailBinding) this.binding;
            jb1.e(binding15);
            TextView textView6 = binding15.tvRpName;
            InjuryModel injuryData14 = this.injury;
            if (injuryData14 == null) {
                jb1.B("injury");
                throw null;
            }
            textView6.setText(injuryData14.rpName);
            BaseActivity baseActivity2 = getBaseActivity();
            InjuryDetailBinding binding16 = (InjuryDetailBinding) this.binding;
            jb1.e(binding16);
            ImageView imageView = binding16.imvRpSign;
            InjuryModel injuryData15 = this.injury;
            if (injuryData15 == null) {
                jb1.B("injury");
                throw null;
            }
            // loadImage receives the activity, the target view and the signature value, with both
            // trailing int arguments set to zero, just as in the other signature loads in this
            // file.
            AppUtils.loadImage(baseActivity2, imageView, injuryData15.rpSignature, 0, 0);
        }
        InjuryModel injuryData16 = this.injury;
        if (injuryData16 == null) {
            jb1.B("injury");
            throw null;
        }
        // The admin block follows the same rule as the responsible-person block: it is gated on
        // adminSignature, and adminName is shown as stored, even when empty.
        if (injuryData16.adminSignature.length() > 0) {
            InjuryDetailBinding binding17 = (InjuryDetailBinding) this.binding;
            jb1.e(binding17);
            binding17.llAdmin.setVisibility(0);
            InjuryDetailBinding binding18 = (InjuryDetailBinding) this.binding;
            jb1.e(binding18);
            TextView textView7 = binding18.tvAdminName;
            InjuryModel injuryData17 = this.injury;
            if (injuryData17 == null) {
                jb1.B("injury");
                throw null;
            }
            textView7.setText(injuryData17.adminName);
            BaseActivity baseActivity3 = getBaseActivity();
            InjuryDetailBinding binding19 = (InjuryDetailBinding) this.binding;
            jb1.e(binding19);
            ImageView imageView2 = binding19.imvAdminSign;
            InjuryModel injuryData18 = this.injury;
            if (injuryData18 == null) {
                jb1.B("injury");
                throw null;
            }
            AppUtils.loadImage(baseActivity3, imageView2, injuryData18.adminSignature, 0, 0);
        }
        InjuryModel injuryData19 = this.injury;
        if (injuryData19 == null) {
            jb1.B("injury");
            throw null;
        }
        // The other-agency and regulatory-authority blocks below are each gated on their name
        // field and pair it with the matching DateTime field in the shared placeholder.
        if (injuryData19.otherAgency.length() > 0) {
            InjuryDetailBinding binding20 = (InjuryDetailBinding) this.binding;
            jb1.e(binding20);
            binding20.llNotiOther.setVisibility(0);
            InjuryDetailBinding binding21 = (InjuryDetailBinding) this.binding;
            jb1.e(binding21);
            TextView textView8 = binding21.tvNotiOther;
            String string5 = getString(StringRes.injure_name_date_holder);
            jb1.g(string5, "getString(...)");
            Object[] objArr5 = new Object[2];
            InjuryModel injuryData20 = this.injury;
            if (injuryData20 == null) {
                jb1.B("injury");
                throw null;
            }
            objArr5[0] = injuryData20.otherAgency;
            objArr5[1] = injuryData20.otherAgencyDateTime;
            String format5 = StringFormatter.format(objArr5, 2, string5, "format(format, *args)");
            textView8.setText(format5);
        }
        InjuryModel injuryData21 = this.injury;
        if (injuryData21 == null) {
            jb1.B("injury");
            throw null;
        }
        if (injuryData21.regulatoryAuthority.length() > 0) {
            InjuryDetailBinding binding22 = (InjuryDetailBinding) this.binding;
            jb1.e(binding22);
            binding22.llNotiRegulatory.setVisibility(0);
            InjuryDetailBinding binding23 = (InjuryDetailBinding) this.binding;
            jb1.e(binding23);
            TextView textView9 = binding23.tvNotiRegulatory;
            String string6 = getString(StringRes.injure_name_date_holder);
            jb1.g(string6, "getString(...)");
            Object[] objArr6 = new Object[2];
            InjuryModel injuryData22 = this.injury;
            if (injuryData22 == null) {
                jb1.B("injury");
                throw null;
            }
            objArr6[0] = injuryData22.regulatoryAuthority;
            objArr6[1] = injuryData22.regulatoryAuthorityDateTime;
            String format6 = StringFormatter.format(objArr6, 2, string6, "format(format, *args)");
            textView9.setText(format6);
        }
        InjuryDetailBinding binding24 = (InjuryDetailBinding) this.binding;
        jb1.e(binding24);
        TextView textView10 = binding24.tvReportMedical;
        InjuryModel injuryData23 = this.injury;
        if (injuryData23 == null) {
            jb1.B("injury");
            throw null;
        }
        // The two flags are shown as the literal strings "Yes" and "No", not as string resources.
        textView10.setText(injuryData23.isMedicalAttention ? "Yes" : "No");
        InjuryDetailBinding binding25 = (InjuryDetailBinding) this.binding;
        jb1.e(binding25);
        TextView textView11 = binding25.tvActionService;
        InjuryModel injuryData24 = this.injury;
        if (injuryData24 == null) {
            jb1.B("injury");
            throw null;
        }
        textView11.setText(injuryData24.isEmergencyServicesAttend ? "Yes" : "No");
        InjuryModel injuryData25 = this.injury;
        if (injuryData25 == null) {
            jb1.B("injury");
            throw null;
        }
        // The medical block and its action details appear when either flag is true; with both
        // false, llMedical keeps its layout visibility and tvActionMedical is not written.
        if (injuryData25.isMedicalAttention || injuryData25.isEmergencyServicesAttend) {
            InjuryDetailBinding binding26 = (InjuryDetailBinding) this.binding;
            jb1.e(binding26);
            binding26.llMedical.setVisibility(0);
            InjuryDetailBinding binding27 = (InjuryDetailBinding) this.binding;
            jb1.e(binding27);
            TextView textView12 = binding27.tvActionMedical;
            InjuryModel injuryData26 = this.injury;
            if (injuryData26 == null) {
                jb1.B("injury");
                throw null;
            }
            textView12.setText(injuryData26.actionTakenDetails);
        }
        // The steps taken and the action taken are written for every report, whatever the medical
        // flags say.
        InjuryDetailBinding binding28 = (InjuryDetailBinding) this.binding;
        jb1.e(binding28);
        TextView textView13 = binding28.tvActionMedicalStep;
        InjuryModel injuryData27 = this.injury;
        if (injuryData27 == null) {
            jb1.B("injury");
            throw null;
        }
        textView13.setText(injuryData27.stepsTaken);
        InjuryDetailBinding binding29 = (InjuryDetailBinding) this.binding;
        jb1.e(binding29);
        TextView textView14 = binding29.tvActionDetail;
        InjuryModel injuryData28 = this.injury;
        if (injuryData28 == null) {
            jb1.B("injury");
            throw null;
        }
        textView14.setText(injuryData28.actionTaken);
        // Incident date and location live in the footer binding; if footerBinding is null these
        // two writes are skipped silently instead of failing, and the rest of initViews still
        // runs.
        AdminItemBinding adminItemBinding = this.footerBinding;
        TextView textView15 = adminItemBinding != null ? (CustomTextView) adminItemBinding.tvIncidentDate : null;
        if (textView15 != null) {
            InjuryModel injuryData29 = this.injury;
            if (injuryData29 == null) {
                jb1.B("injury");
                throw null;
            }
            textView15.setText(injuryData29.incidentDate);
        }
        AdminItemBinding adminItemBinding2 = this.footerBinding;
        TextView textView16 = adminItemBinding2 != null ? (CustomTextView) adminItemBinding2.tvLocation : null;
        if (textView16 != null) {
            InjuryModel injuryData30 = this.injury;
            if (injuryData30 == null) {
                jb1.B("injury");
                throw null;
            }
            textView16.setText(injuryData30.location);
        }
        // The five incident text fields that follow are written for every report, and an empty
        // value simply shows as blank text.
        InjuryDetailBinding binding30 = (InjuryDetailBinding) this.binding;
        jb1.e(binding30);
        TextView textView17 = binding30.tvIncidentActivity;
        InjuryModel generalActivity = this.injury;
        if (generalActivity == null) {
            jb1.B("injury");
            throw null;
        }
        textView17.setText(generalActivity.generalActivity);
        InjuryDetailBinding binding31 = (InjuryDetailBinding) this.binding;
        jb1.e(binding31);
        TextView textView18 = binding31.tvIncidentCause;
        InjuryModel injuryData31 = this.injury;
        if (injuryData31 == null) {
            jb1.B("injury");
            throw null;
        }
        textView18.setText(injuryData31.injuryTrauma);
        InjuryDetailBinding binding32 = (InjuryDetailBinding) this.binding;
        jb1.e(binding32);
        TextView textView19 = binding32.tvIncidentSurrounding;
        InjuryModel injuryData32 = this.injury;
        if (injuryData32 == null) {
            jb1.B("injury");
            throw null;
        }
        textView19.setText(injuryData32.illness);
        InjuryDetailBinding binding33 = (InjuryDetailBinding) this.binding;
        jb1.e(binding33);
        TextView textView20 = binding33.tvIncidentMissing;
        InjuryModel injuryData33 = this.injury;
        if (injuryData33 == null) {
            jb1.B("injury");
            throw null;
        }
        textView20.setText(injuryData33.missing);
        InjuryDetailBinding binding34 = (InjuryDetailBinding) this.binding;
        jb1.e(binding34);
        TextView textView21 = binding34.tvIncidentRemoved;
        InjuryModel injuryData34 = this.injury;
        if (injuryData34 == null) {
            jb1.B("injury");
            throw null;
        }
        textView21.setText(injuryData34.takenOrRemoved);
        // The witness and staff signatures are loaded for every report, without the emptiness
        // checks used for the responsible-person, admin and parent signatures.
        BaseActivity baseActivity4 = getBaseActivity();
        InjuryDetailBinding binding35 = (InjuryDetailBinding) this.binding;
        jb1.e(binding35);
        ImageView imageView3 = binding35.imvWitnessSign;
        InjuryModel injuryData35 = this.injury;
        if (injuryData35 == null) {
            jb1.B("injury");
            throw null;
        }
        AppUtils.loadImage(baseActivity4, imageView3, injuryData35.witnessSignature, 0, 0);
        BaseActivity baseActivity5 = getBaseActivity();
        InjuryDetailBinding binding36 = (InjuryDetailBinding) this.binding;
        jb1.e(binding36);
        ImageView imageView4 = binding36.imvStaffSign;
        InjuryModel injuryData36 = this.injury;
        if (injuryData36 == null) {
            jb1.B("injury");
            throw null;
        }
        AppUtils.loadImage(baseActivity5, imageView4, injuryData36.personCompletingSignature, 0, 0);
        // The draft flag is a string compared with exactly "true"; any other value, including
        // "True" or an empty string, is handled as a submitted report.
        InjuryModel injuryData37 = this.injury;
        if (injuryData37 != null) {
            // For a draft the parent acknowledgment area and the toolbar info button are hidden
            // and the method returns early, so the spinner is never set up and
            // setupSignatureSection is never called.
            if (jb1.a(injuryData37.draft, "true")) {
                InjuryDetailBinding binding37 = (InjuryDetailBinding) this.binding;
                jb1.e(binding37);
                binding37.llParentAcknowledgment.setVisibility(8);
                ((AppCompatImageButton) getBaseActivity().getToolbarBinding().ibInfo).setVisibility(8);
                return;
            }
            ((AppCompatImageButton) getBaseActivity().getToolbarBinding().ibInfo).setVisibility(0);
            InjuryDetailBinding binding38 = (InjuryDetailBinding) this.binding;
            jb1.e(binding38);
            binding38.llParentAcknowledgment.setVisibility(0);
            BaseActivity baseActivity6 = getBaseActivity();
            InjuryDetailBinding binding39 = (InjuryDetailBinding) this.binding;
            jb1.e(binding39);
            Spinner spinner = binding39.selectorParentAck;
            jb1.g(spinner, "selectorParentAck");
            AppUtils.setupSpinner(baseActivity6, spinner, LayoutRes.item_spn_injury, R.array.injuryType);
            setupSignatureSection();
            return;
        }
        // Reached only when injury is null at the draft check, which the early return above
        // normally rules out.
        jb1.B("injury");
        throw null;
    }

    @Override
    public final void loadData() {
        // The view model's state is turned into LiveData and observed with the fragment as
        // lifecycle owner, so InjuryDetailObserver gets updates while the fragment is at least
        // started, including the outcome of requests started by submitReport.
        Checks.toLiveData(((InjuryDetailViewModel) this.viewModel.getValue()).state).observe(this, new InjuryDetailObserver(this));
    }

    @Override
    public final void setupListeners() {
        InjuryDetailBinding binding = (InjuryDetailBinding) this.binding;
        jb1.e(binding);
        // Only the parent date field gets a click listener here; the other inputs need no setup
        // from this method.
        binding.edtParentDate.setOnClickListener(new l_2(26, this));
    }

    /**
     * Runs the parent acknowledgment submit. An existing parent signature means the form is in
     * edit mode, where only the note can change, so loading is hidden and submitReport runs in
     * edited mode. Otherwise the signature pad must be non-empty and the spinner must be past
     * position 0; the first failed check scrolls to its view and stops. The parentId argument is
     * passed on to submitReport as its centreId.
     */
    @Override
    public final void onTitleChanged(String parentId) {
        InjuryModel injuryData = this.injury;
        if (injuryData == null) {
            jb1.B("injury");
            throw null;
        }
        if (injuryData.parentSignature.length() > 0) {
            hideLoading();
            submitReport(parentId, true);
            return;
        }
        InjuryDetailBinding binding = (InjuryDetailBinding) this.binding;
        jb1.e(binding);
        // An empty pad stops the submit with a must_sign_signature toast; passing the pad as both
        // child and focused view to its parent's requestChildFocus travels up to the
        // NestedScrollView root, which scrolls the pad into view.
        if (binding.parentalSign.isEmpty()) {
            InjuryDetailBinding binding2 = (InjuryDetailBinding) this.binding;
            jb1.e(binding2);
            ViewParent parent = binding2.parentalSign.getParent();
            InjuryDetailBinding binding3 = (InjuryDetailBinding) this.binding;
            jb1.e(binding3);
            InjuryDetailBinding binding4 = (InjuryDetailBinding) this.binding;
            jb1.e(binding4);
            SignatureView parentalSign = binding4.parentalSign;
            parent.requestChildFocus(binding3.parentalSign, parentalSign);
            showToast(StringRes.must_sign_signature);
            return;
        }
        InjuryDetailBinding binding5 = (InjuryDetailBinding) this.binding;
        jb1.e(binding5);
        // Position 0 counts as no acknowledgment chosen; the spinner is scrolled into view the
        // same way as the pad, but no toast is shown on this path.
        if (binding5.selectorParentAck.getSelectedItemPosition() == 0) {
            InjuryDetailBinding binding6 = (InjuryDetailBinding) this.binding;
            jb1.e(binding6);
            ViewParent parent2 = binding6.selectorParentAck.getParent();
            InjuryDetailBinding binding7 = (InjuryDetailBinding) this.binding;
            jb1.e(binding7);
            InjuryDetailBinding binding8 = (InjuryDetailBinding) this.binding;
            jb1.e(binding8);
            Spinner spinner = binding8.selectorParentAck;
            parent2.requestChildFocus(binding7.selectorParentAck, spinner);
            return;
        }
        submitReport(parentId, false);
    }

    @Override
    public final void onDestroyView() {
        // Dropping the footer binding after the view is destroyed keeps it from holding the old
        // view tree; the main binding is handled by the base class.
        super.onDestroyView();
        this.footerBinding = null;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        jb1.h(inflater, "inflater");
        View inflate = inflater.inflate(LayoutRes.fragment_injury_detail, container, false);
        int id = IdRes.check_list_ll;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(id, inflate);
        if (linearLayout != null) {
            id = IdRes.edt_nature_other;
            if ((CustomTextView) ViewFinder.find(id, inflate) != null) {
                id = IdRes.edt_parent;
                CustomEditText customEditText = (CustomEditText) ViewFinder.find(id, inflate);
                if (customEditText != null) {
                    id = IdRes.edt_parent_date;
                    CustomEditText customEditText2 = (CustomEditText) ViewFinder.find(id, inflate);
                    if (customEditText2 != null) {
                        id = IdRes.imv_admin_sign;
                        ImageView imageView = (ImageView) ViewFinder.find(id, inflate);
                        if (imageView != null) {
                            id = IdRes.imv_parent_sign;
                            ImageView imageView2 = (ImageView) ViewFinder.find(id, inflate);
                            if (imageView2 != null) {
                                id = IdRes.imv_rp_sign;
                                ImageView imageView3 = (ImageView) ViewFinder.find(id, inflate);
                                if (imageView3 != null) {
                                    id = IdRes.imv_staff_sign;
                                    ImageView imageView4 = (ImageView) ViewFinder.find(id, inflate);
                                    if (imageView4 != null) {
                                        id = IdRes.imv_witness_sign;
                                        ImageView imageView5 = (ImageView) ViewFinder.find(id, inflate);
                                        if (imageView5 != null) {
                                            // The layout's root must be a NestedScrollView; a
                                            // different root type would fail on this cast with a
                                            // ClassCastException, not with the missing-view
                                            // exception.
                                            NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                            id = IdRes.layout_toolbar;
                                            View toolbarView = ViewFinder.find(id, inflate);
                                            if (toolbarView != null) {
                                                ToolbarBinding.bind(toolbarView);
                                                id = IdRes.ll_additional;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(id, inflate);
                                                if (linearLayout2 != null) {
                                                    id = IdRes.ll_admin;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewFinder.find(id, inflate);
                                                    if (linearLayout3 != null) {
                                                        id = IdRes.ll_checklist;
                                                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.find(id, inflate);
                                                        if (linearLayout4 != null) {
                                                            id = IdRes.ll_medical;
                                                            LinearLayout linearLayout5 = (LinearLayout) ViewFinder.find(id, inflate);
                                                            if (linearLayout5 != null) {
                                                                id = IdRes.ll_noti_other;
                                                                LinearLayout linearLayout6 = (LinearLayout) ViewFinder.find(id, inflate);
                                                                if (linearLayout6 != null) {
                                                                    id = IdRes.ll_noti_parent;
                                                                    LinearLayout linearLayout7 = (LinearLayout) ViewFinder.find(id, inflate);
                                                                    if (linearLayout7 != null) {
                                                                        id = IdRes.ll_noti_regulatory;
                                                                        LinearLayout linearLayout8 = (LinearLayout) ViewFinder.find(id, inflate);
                                                                        if (linearLayout8 != null) {
                                                                            id = IdRes.ll_parent_acknowledgment;
                                                                            LinearLayout linearLayout9 = (LinearLayout) ViewFinder.find(id, inflate);
                                                                            if (linearLayout9 != null) {
                                                                                id = IdRes.ll_parent_date;
                                                                                LinearLayout linearLayout10 = (LinearLayout) ViewFinder.find(id, inflate);
                                                                                if (linearLayout10 != null) {
                                                                                    id = IdRes.ll_parent_input;
                                                                                    LinearLayout linearLayout11 = (LinearLayout) ViewFinder.find(id, inflate);
                                                                                    if (linearLayout11 != null) {
                                                                                        id = IdRes.ll_rp;
                                                                                        LinearLayout linearLayout12 = (LinearLayout) ViewFinder.find(id, inflate);
                                                                                        if (linearLayout12 != null) {
                                                                                            id = IdRes.media_view_checklist;
                                                                                            MediaView mediaView = (MediaView) ViewFinder.find(id, inflate);
                                                                                            if (mediaView != null) {
                                                                                                id = IdRes.parental_note;
                                                                                                CustomEditText customEditText3 = (CustomEditText) ViewFinder.find(id, inflate);
                                                                                                if (customEditText3 != null) {
                                                                                                    id = IdRes.parental_sign;
                                                                                                    SignatureView signatureView = (SignatureView) ViewFinder.find(id, inflate);
                                                                                                    if (signatureView != null) {
                                                                                                        id = IdRes.selector_parent_ack;
                                                                                                        Spinner spinner = (Spinner) ViewFinder.find(id, inflate);
                                                                                                        if (spinner != null) {
                                                                                                            id = IdRes.tv_action_detail;
                                                                                                            CustomTextView customTextView2 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                            if (customTextView2 != null) {
                                                                                                                id = IdRes.tv_action_medical;
                                                                                                                CustomTextView customTextView3 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                if (customTextView3 != null) {
                                                                                                                    id = IdRes.tv_action_medical_step;
                                                                                                                    CustomTextView customTextView4 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                    if (customTextView4 != null) {
                                                                                                                        id = IdRes.tv_action_service;
                                                                                                                        CustomTextView customTextView5 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                        if (customTextView5 != null) {
                                                                                                                            id = IdRes.tv_additional_note;
                                                                                                                            CustomTextView customTextView6 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                            if (customTextView6 != null) {
                                                                                                                                id = IdRes.tv_admin_name;
                                                                                                                                CustomTextView customTextView7 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                                if (customTextView7 != null) {
                                                                                                                                    id = IdRes.tv_incident_activity;
                                                                                                                                    CustomTextView customTextView8 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                                    if (customTextView8 != null) {
                                                                                                                                        id = IdRes.tv_incident_cause;
                                                                                                                                        CustomTextView customTextView9 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                                        if (customTextView9 != null) {
                                                                                                                                            id = IdRes.tv_incident_missing;
                                                                                                                                            CustomTextView customTextView10 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                                            if (customTextView10 != null) {
                                                                                                                                                id = IdRes.tv_incident_removed;
                                                                                                                                                CustomTextView customTextView11 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                                                if (customTextView11 != null) {
                                                                                                                                                    id = IdRes.tv_incident_surrounding;
                                                                                                                                                    CustomTextView customTextView12 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                                                    if (customTextView12 != null) {
                                                                                                                                                        id = IdRes.tv_noti_director;
                                                                                                                                                        CustomTextView customTextView13 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                                                        if (customTextView13 != null) {
                                                                                                                                                            id = IdRes.tv_noti_other;
                                                                                                                                                            CustomTextView customTextView14 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                                                            if (customTextView14 != null) {
                                                                                                                                                                id = IdRes.tv_noti_parent;
                                                                                                                                                                CustomTextView customTextView15 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                                                                if (customTextView15 != null) {
                                                                                                                                                                    id = IdRes.tv_noti_regulatory;
                                                                                                                                                                    CustomTextView customTextView16 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                                                                    if (customTextView16 != null) {
                                                                                                                                                                        id = IdRes.tv_parent_date;
                                                                                                                                                                        CustomTextView customTextView17 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                                                                        if (customTextView17 != null) {
                                                                                                                                                                            id = IdRes.tv_parent_text;
                                                                                                                                                                            CustomTextView customTextView18 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                                                                            if (customTextView18 != null) {
                                                                                                                                                                                id = IdRes.tv_report_medical;
                                                                                                                                                                                CustomTextView customTextView19 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                                                                                if (customTextView19 != null) {
                                                                                                                                                                                    id = IdRes.tv_rp_name;
                                                                                                                                                                                    CustomTextView customTextView20 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                                                                                    if (customTextView20 != null) {
                                                                                                                                                                                        id = IdRes.tv_staff_name;
                                                                                                                                                                                        CustomTextView customTextView21 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                                                                                        if (customTextView21 != null) {
                                                                                                                                                                                            id = IdRes.tv_witness_name;
                                                                                                                                                                                            CustomTextView customTextView22 = (CustomTextView) ViewFinder.find(id, inflate);
                                                                                                                                                                                            if (customTextView22 != null) {
                                                                                                                                                                                                // The views are passed by position, and many share
                                                                                                                                                                                                // the CustomTextView or LinearLayout type, so adding
                                                                                                                                                                                                // or reordering a view must keep this argument order
                                                                                                                                                                                                // in step with the InjuryDetailBinding constructor;
                                                                                                                                                                                                // a swap would compile and quietly wire the wrong
                                                                                                                                                                                                // fields.
                                                                                                                                                                                                InjuryDetailBinding injuryDetailBinding = new InjuryDetailBinding(nestedScrollView, linearLayout, customEditText, customEditText2, imageView, imageView2, imageView3, imageView4, imageView5, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, mediaView, customEditText3, signatureView, spinner, customTextView2, customTextView3, customTextView4, customTextView5, customTextView6, customTextView7, customTextView8, customTextView9, customTextView10, customTextView11, customTextView12, customTextView13, customTextView14, customTextView15, customTextView16, customTextView17, customTextView18, customTextView19, customTextView20, customTextView21, customTextView22);
                                                                                                                                                                                                // The footer is bound over the same root, so it is
                                                                                                                                                                                                // ready whenever initViews runs against this
                                                                                                                                                                                                // binding; onDestroyView clears it again.
                                                                                                                                                                                                this.footerBinding = AdminItemBinding.bind(nestedScrollView);
                                                                                                                                                                                                return injuryDetailBinding;
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if parental_sign were missing
        // from the layout, id would hold IdRes.parental_sign and the message would end with that
        // view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Switches the parent area between two modes on parentSignature: empty shows the signing
     * inputs (pad, date field, input block) and hides the read-only views; non-empty does the
     * reverse and fills the statement, date and signature image from the stored report. In both
     * modes any stored parent comment is copied into the note field.
     */
    public final void setupSignatureSection() {
        InjuryModel injuryData = this.injury;
        if (injuryData == null) {
            jb1.B("injury");
            throw null;
        }
        if (injuryData.parentSignature.length() == 0) {
            InjuryDetailBinding binding = (InjuryDetailBinding) this.binding;
            jb1.e(binding);
            binding.parentalSign.setVisibility(0);
            InjuryDetailBinding binding2 = (InjuryDetailBinding) this.binding;
            jb1.e(binding2);
            binding2.llParentDate.setVisibility(8);
            InjuryDetailBinding binding3 = (InjuryDetailBinding) this.binding;
            jb1.e(binding3);
            binding3.tvParentText.setVisibility(8);
            InjuryDetailBinding binding4 = (InjuryDetailBinding) this.binding;
            jb1.e(binding4);
            binding4.imvMibeNo.setVisibility(8);
            InjuryDetailBinding binding5 = (InjuryDetailBinding) this.binding;
            jb1.e(binding5);
            binding5.edtParentDate.setVisibility(0);
            InjuryDetailBinding binding6 = (InjuryDetailBinding) this.binding;
            jb1.e(binding6);
            binding6.llParentInput.setVisibility(0);
        } else {
            InjuryDetailBinding binding7 = (InjuryDetailBinding) this.binding;
            jb1.e(binding7);
            binding7.parentalSign.setVisibility(8);
            InjuryDetailBinding binding8 = (InjuryDetailBinding) this.binding;
            jb1.e(binding8);
            binding8.edtParentDate.setVisibility(8);
            InjuryDetailBinding binding9 = (InjuryDetailBinding) this.binding;
            jb1.e(binding9);
            binding9.llParentInput.setVisibility(8);
            InjuryDetailBinding binding10 = (InjuryDetailBinding) this.binding;
            jb1.e(binding10);
            binding10.tvParentText.setVisibility(0);
            InjuryDetailBinding binding11 = (InjuryDetailBinding) this.binding;
            jb1.e(binding11);
            binding11.llParentDate.setVisibility(0);
            InjuryDetailBinding binding12 = (InjuryDetailBinding) this.binding;
            jb1.e(binding12);
            binding12.imvMibeNo.setVisibility(0);
            InjuryModel injuryData2 = this.injury;
            if (injuryData2 == null) {
                jb1.B("injury");
                throw null;
            }
            String str = injuryData2.parentName;
            String string = getString(StringRes.have_been_notified_of_my_child);
            InjuryModel injuryData3 = this.injury;
            if (injuryData3 == null) {
                jb1.B("injury");
                throw null;
            }
            String incidentType = injuryData3.incidentType;
            // The statement joins fixed words, the parent name, the have_been_notified_of_my_child
            // text and the incident type with single spaces; with parentName P and incidentType T
            // it reads "I P <resource text> T", and an empty name leaves two spaces after "I".
            String sb2 = StringFormatter.startBuilder("I ", str, " ", string, " ").append(incidentType).toString();
            InjuryDetailBinding binding13 = (InjuryDetailBinding) this.binding;
            jb1.e(binding13);
            binding13.tvParentText.setText(sb2);
            InjuryDetailBinding binding14 = (InjuryDetailBinding) this.binding;
            jb1.e(binding14);
            InjuryModel injuryData4 = this.injury;
            if (injuryData4 == null) {
                jb1.B("injury");
                throw null;
            }
            // Unlike dateAdded in initViews, parentDate gets no null branch here, so this mode
            // relies on parentDate being set whenever parentSignature is non-empty.
            Date date = injuryData4.parentDate;
            jb1.e(date);
            binding14.tvParentDate.setText(com.bumptech.glide.e_2.C(date, "yyyy/MM/dd hh:mm aaa"));
            BaseActivity baseActivity = getBaseActivity();
            InjuryDetailBinding binding15 = (InjuryDetailBinding) this.binding;
            jb1.e(binding15);
            InjuryModel injuryData5 = this.injury;
            if (injuryData5 == null) {
                jb1.B("injury");
                throw null;
            }
            AppUtils.loadImage(baseActivity, binding15.imvMibeNo, injuryData5.parentSignature, 0, 0);
        }
        InjuryModel injuryData6 = this.injury;
        if (injuryData6 == null) {
            jb1.B("injury");
            throw null;
        }
        // The stored comment is prefilled and the cursor is placed after its last character, so
        // for a comment of length 12 the selection is 12; submitReport later compares the edited
        // note with this same stored value.
        if (injuryData6.parentComments.length() > 0) {
            InjuryDetailBinding binding16 = (InjuryDetailBinding) this.binding;
            jb1.e(binding16);
            InjuryModel injuryData7 = this.injury;
            if (injuryData7 == null) {
                jb1.B("injury");
                throw null;
            }
            binding16.parentalNote.setText(injuryData7.parentComments);
            InjuryDetailBinding binding17 = (InjuryDetailBinding) this.binding;
            jb1.e(binding17);
            InjuryModel injuryData8 = this.injury;
            if (injuryData8 == null) {
                jb1.B("injury");
                throw null;
            }
            binding17.parentalNote.setSelection(injuryData8.parentComments.length());
        }
    }

    @Override
    public final void onItemClick(int position, View view, Object item) {
        jb1.h(view, "view");
        Context context = getBaseActivity();
        InjuryModel injuryData = this.injury;
        if (injuryData == null) {
            jb1.B("injury");
            throw null;
        }
        String str = injuryData.mediaUrl;
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("intent_preview_media", str);
        intent.putExtra("intent_preview_is_local", false);
        intent.putExtra("intent_preview_media_post", position);
        context.startActivity(intent);
    }

    /**
     * Builds and starts the parent acknowledgment request; isEdited is true when the report
     * already carries a parent signature. centreId receives the parentId value from onTitleChanged
     * and is passed to the request next to the session's own centre id.
     */
    public final void submitReport(String centreId, boolean isEdited) {
        // In edit mode, a note equal to the stored parentComments means nothing changed, so the
        // method shows incident_report_updated, hides loading and sends no request; for example,
        // stored "ok" and note "ok" stop here, while note "ok!" goes on to submit.
        if (isEdited) {
            InjuryModel injuryData = this.injury;
            if (injuryData == null) {
                jb1.B("injury");
                throw null;
            }
            String str2 = injuryData.parentComments;
            InjuryDetailBinding binding = (InjuryDetailBinding) this.binding;
            jb1.e(binding);
            if (jb1.a(str2, String.valueOf(binding.parentalNote.getText()))) {
                showToast(StringRes.incident_report_updated);
                hideLoading();
                return;
            }
        }
        String incidentType;
        String signatureUrl;
        String parentName;
        Bitmap bitmap;
        // Edit mode resends the stored signature URL, parent name and incident type with no
        // bitmap; a new acknowledgment takes the bitmap from the signature pad, the name from
        // edtParent and the type from the spinner's selected item, with no URL, so when called
        // from onTitleChanged exactly one signature source is set.
        if (isEdited) {
            InjuryModel injuryData2 = this.injury;
            if (injuryData2 == null) {
                jb1.B("injury");
                throw null;
            }
            signatureUrl = injuryData2.parentSignature;
            parentName = injuryData2.parentName;
            incidentType = injuryData2.incidentType;
            bitmap = null;
        } else {
            InjuryDetailBinding binding2 = (InjuryDetailBinding) this.binding;
            jb1.e(binding2);
            bitmap = binding2.parentalSign.getSignaturePad().getSignatureBitmap();
            InjuryDetailBinding binding3 = (InjuryDetailBinding) this.binding;
            jb1.e(binding3);
            parentName = String.valueOf(binding3.edtParent.getText());
            InjuryDetailBinding binding4 = (InjuryDetailBinding) this.binding;
            jb1.e(binding4);
            incidentType = binding4.selectorParentAck.getSelectedItem().toString();
            signatureUrl = null;
        }
        InjuryDetailViewModel injuryDetailViewModel = (InjuryDetailViewModel) this.viewModel.getValue();
        InjuryModel injuryData3 = this.injury;
        if (injuryData3 == null) {
            jb1.B("injury");
            throw null;
        }
        InjuryDetailBinding binding5 = (InjuryDetailBinding) this.binding;
        jb1.e(binding5);
        // The note is read from the field in both modes, so in edit mode the request carries the
        // changed comment next to the unchanged signature data.
        String reportComment = String.valueOf(binding5.parentalNote.getText());
        String reportId = injuryData3.id;
        jb1.h(reportId, "reportId");
        jb1.h(parentName, "parentName");
        jb1.h(incidentType, "incidentType");
        // Centre id, user id, session token and centre alias are read from SessionPrefs when the
        // call is made, so a request always uses the session that is current at submit time.
        SessionPrefs sessionPrefs = SessionHolder.instance;
        String centreId2 = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String sessionToken = SessionPrefs.getSessionToken();
        String centreAlias = SessionPrefs.getCentreAlias();
        // The request gets the view model's repository directly, along with every collected value,
        // and isEdited lets it tell a comment update from a first signature.
        AttendanceSaver repository = injuryDetailViewModel.repository;
        repository.getClass();
        jb1.h(centreAlias, "centreAlias");
        SubmitParentIncident submitRequest = new SubmitParentIncident(signatureUrl, repository, bitmap, centreAlias, centreId2, userId, sessionToken, centreId, reportId, parentName, incidentType, reportComment, isEdited, null);
        // The request is wrapped in ApiFlow, paired with Dispatchers.getIO(), and handed
        // to InjuryDetailFetchContinuation together with the view model. Its outcome is delivered
        // through the view model's state, which loadData subscribes to.
        kn0.Z(kn0.f0(kn0.J(new ApiFlow(submitRequest), Dispatchers.getIO()), new InjuryDetailFetchContinuation(injuryDetailViewModel, null)), com.bumptech.glide.d_2.B(injuryDetailViewModel));
    }

}
