/*
 * Shows a document's questions as rows and lets the user answer them before sending. onSetupScreen
 * reads the staff id and a SettingModel from the launching intent, and finishes the screen if the
 * model or its questions are missing. setupToolbar titles the toolbar from that model, and
 * initData lays out the logo and up to five question rows, wiring the send button last. The screen
 * and each row are built from inflated layouts whose required child views are looked up by ID; if
 * one is missing, the exception names its resource. initViews observes the view model's events.
 */
package au.com.dortelio.ui.documents.questions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.l_2;

import callbacks.ActivityProducer;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import observers.DocumentObserver;

import au.com.dortelio.domain.model.DocumentQuestionModel;
import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.measurement.j3_2;

import checks.Checks;

import me.AppUtils;

import databinding.DocumentQuestionBinding;
import databinding.ToolbarBinding;



import views.ViewLookup;

import callbacks.ActivityExtrasProducer;

import reflect.ReflectionFactory;

public final class DocumentQuestionActivity extends Hilt_DocumentQuestionActivity<DocumentQuestionBinding> {
    /**
     * Set only in onSetupScreen, and only when the intent's model has questions; setupToolbar and
     * initData throw while it is still null.
     */
    public SettingModel document;

    /**
     * Taken from the intent_document_staff extra, or 0 when the extra is absent.
     */
    public int staffId;

    /**
     * Resolves DocumentQuestionViewModel on the first getValue and keeps it; the producers passed
     * in the constructor supply its store, factory and creation extras.
     */
    public final ViewModelLazy viewModel$delegate;

    public DocumentQuestionActivity() {
        ActivityProducer factoryPromise = new ActivityProducer(this, 28);
        viewModel$delegate = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(DocumentQuestionViewModel.class), new ActivityProducer(this, 29), factoryPromise, new ActivityExtrasProducer(this, 29));

    }

    @Override
    public final void initViews() {
        // Observes the view model's events as LiveData tied to this activity's lifecycle, so
        // DocumentObserver stops receiving once the activity is destroyed.
        Checks.toLiveData(((DocumentQuestionViewModel) viewModel$delegate.getValue()).events).observe(this, new DocumentObserver(this));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().toolbarBtnLeft).setImageResource(DrawableRes.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().toolbarBtnRight).setImageResource(DrawableRes.ic_action_send);
        TextView textView = (CustomTextView) getToolbarBinding().toolbarTvTitle;
        SettingModel note = document;
        // A null document passes the field name to jb1.B, and throw null then raises a
        // NullPointerException if that call returns.
        if (note != null) {
            textView.setText(note.title);
        } else {
            jb1.B("document");
            throw null;
        }
    }

    @Override
    public final void initData() {
        if (AppUtils.isTablet(this)) {
            SharedPreferences prefs = AppUtils.prefs;
            // A missing setting and an empty one both become "-": a null prefs object or a null
            // stored value gives "-" on the next line, and an empty string is replaced below, so
            // loadGlideImage never gets an empty path.
            String featureLogo = prefs != null ? prefs.getString("PREF_CONFIG_FEATURE_LOGO", "-") : null;
            String config_feature_logo = featureLogo == null ? "-" : featureLogo;
            if (config_feature_logo.length() == 0) {
                config_feature_logo = "-";
            }
            DocumentQuestionBinding binding = (DocumentQuestionBinding) getBinding();
            AppUtils.loadGlideImage(this, binding.documentQuestionImvLogo, config_feature_logo,
                    null, null);
        } else {
            ((DocumentQuestionBinding) getBinding()).documentQuestionImvLogo.setVisibility(View.GONE);
        }
        ((DocumentQuestionBinding) getBinding()).documentQuestionLlQuests.removeAllViews();
        // The earlier rows are cleared first, so repeated calls don't duplicate questions.
        // question1 to question5 are then added in order, each step checking document again and
        // ending in jb1.B and throw null if it is null. The send button's listener is set only
        // after all five rows.
        SettingModel settingModel = document;
        if (settingModel != null) {
            DocumentQuestionModel questions = settingModel.questions;
            addQuestionRow(questions != null ? questions.question1 : null);
            SettingModel settingModel2 = document;
            if (settingModel2 != null) {
                DocumentQuestionModel questions2 = settingModel2.questions;
                addQuestionRow(questions2 != null ? questions2.question2 : null);
                SettingModel settingModel3 = document;
                if (settingModel3 != null) {
                    DocumentQuestionModel questions3 = settingModel3.questions;
                    addQuestionRow(questions3 != null ? questions3.question3 : null);
                    SettingModel settingModel4 = document;
                    if (settingModel4 != null) {
                        DocumentQuestionModel questions4 = settingModel4.questions;
                        addQuestionRow(questions4 != null ? questions4.question4 : null);
                        SettingModel settingModel5 = document;
                        if (settingModel5 != null) {
                            DocumentQuestionModel questions5 = settingModel5.questions;
                            addQuestionRow(questions5 != null ? questions5.question5 : null);
                            ((AppCompatImageButton) getToolbarBinding().toolbarBtnRight).setOnClickListener(new l_2(13, this));
                            return;
                        }
                        jb1.B("document");
                        throw null;
                    }
                    jb1.B("document");
                    throw null;
                }
                jb1.B("document");
                throw null;
            }
            jb1.B("document");
            throw null;
        }
        jb1.B("document");
        throw null;
    }

    /**
     * Adds one question row, or nothing when the text is null or empty. The inflated item must
     * contain the answer switch, the question text and the bottom view. i holds the ID being
     * checked, so if the question text view is missing, the exception names
     * item_document_question_quest. Only the text is set; the switch is left as the layout made
     * it.
     */
    public final void addQuestionRow(String str) {
        if (str != null) {
            if (str.length() == 0) {
                return;
            }
            View inflate = getLayoutInflater().inflate(LayoutRes.item_document_question, null,
                    false);
            int i = IdRes.item_document_question_ans;
            SwitchCompat switchCompat = (SwitchCompat) ViewLookup
                    .findChildViewById(i, inflate);
            if (switchCompat != null) {
                i = IdRes.item_document_question_quest;
                CustomTextView customTextView = (CustomTextView) ViewLookup.findChildViewById(i, inflate);
                if (customTextView != null) {
                    i = IdRes.item_document_view_bottom;
                    if (ViewLookup.findChildViewById(i, inflate) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        customTextView.setText(str);
                        ((DocumentQuestionBinding) getBinding()).documentQuestionLlQuests.addView(constraintLayout);
                        return;
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final DocumentQuestionBinding inflateBinding() {
        // Builds the screen binding the same way: each required view is checked in turn, and i
        // names the first missing one in the exception. The banner container and the toolbar must
        // exist but are not kept in the binding, and the ToolbarBinding built here is discarded.
        View inflate = getLayoutInflater().inflate(LayoutRes.activity_document_questions, null, false);
        int i = IdRes.document_question_edt_note;
        CustomEditText customEditText = (CustomEditText) ViewLookup.findChildViewById(i, inflate);
        if (customEditText != null) {
            i = IdRes.document_question_imv_logo;
            CustomImageButton customImageButton = (CustomImageButton) ViewLookup.findChildViewById(i, inflate);
            if (customImageButton != null) {
                i = IdRes.document_question_ll_quests;
                LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(i, inflate);
                if (linearLayout != null) {
                    i = IdRes.fragment_banner_ads;
                    if (((FragmentContainerView) ViewLookup.findChildViewById(i, inflate)) != null) {
                        i = IdRes.layout_toolbar;
                        View findChildViewById = ViewLookup.findChildViewById(i, inflate);
                        if (findChildViewById != null) {
                            ToolbarBinding.bind(findChildViewById);
                            return new DocumentQuestionBinding((ConstraintLayout) inflate, customEditText, customImageButton, linearLayout);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSetupScreen(Bundle bundle) {
        j3_2.b(this);
        // The staff id is read before the document, so it is set even when the screen then
        // finishes. A missing model, or a model without questions, finishes the activity and
        // returns early, leaving document null.
        this.staffId = getIntent().getIntExtra("intent_document_staff", 0);
        Intent intent = getIntent();
        jb1.g(intent, "getIntent(...)");
        SettingModel document = (SettingModel) Checks.getParcelableExtra(intent,
                "INTENT_DOCUMENT_QUESTION", SettingModel.class);
        if ((document != null ? document.questions : null) == null) {
            finish();
            return;
        }
        this.document = document;
    }
}
