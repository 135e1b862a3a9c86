/*
 * Handles values passed to an ErrorStateObserver on behalf of FormDetailsActivity, and kind
 * chooses how each value is read. With kind 0 the value is a FormBuilderModel. The code sets the
 * toolbar title and builds the list of the form's children whose ids are also stored in
 * preferences. It then walks the form elements in order, adding views to the activity's
 * formContainer, plus a signature pad when one is required. With any other kind the value is a
 * Boolean submission result, and TRUE closes the activity with an OK result that carries the form
 * id. Both paths call the superclass handler first.
 */
package app.forms;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.adapter.MixedItemAdapter;
import app.content.ColorResolver;
import databinding.FormDetailsBinding;
import app.injection.ColorRes;
import app.injection.DrawableRes;
import app.injection.StringRes;
import au.com.dortelio.R;
import text.StringUtils;
import app.ui.base.ErrorStateObserver;
import me.AppUtils;
import app.widget.TextViewStyles;

import au.com.dortelio.domain.model.FormBuilderModel;
import au.com.dortelio.domain.model.FormElementModel;
import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.forms.details.FormDetailsActivity;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomRadioButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FormLoadObserver extends ErrorStateObserver {
    /**
     * Selects the branch in onGenericError: 0 reads the value as a FormBuilderModel, and any other
     * number reads it as a Boolean.
     */
    public final int kind;
    /**
     * Activity that receives every built view, the adapter and the final result; its binding and
     * toolbar binding must already exist when a model arrives.
     */
    public final FormDetailsActivity activity;

    public FormLoadObserver(FormDetailsActivity activity, int kind) {
        super(activity);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onGenericError(Object obj) {
        // The cast in each branch must match kind, so an observer built with the wrong kind fails
        // with a ClassCastException on the first value.
        switch (this.kind) {
            case 0:
                FormBuilderModel formBuilderModel = (FormBuilderModel) obj;
                super.onGenericError((Object) formBuilderModel);
                // A null model does nothing after the superclass call and leaves the screen as it
                // was.
                if (formBuilderModel != null) {
                    FormDetailsActivity formDetailsActivity = this.activity;
                    formDetailsActivity.getClass();
                    ((CustomTextView) formDetailsActivity.getToolbarBinding().toolbarTitle).setText(formBuilderModel.formName);
                    // An empty element list skips everything below, including the children list
                    // and the signature pad, so only the toolbar title changes.
                    List elements = formBuilderModel.formJson;
                    if (!elements.isEmpty()) {
                        ArrayList children = new ArrayList();
                        SharedPreferences preferences = AppUtils.prefs;
                        String savedIds;
                        // AppUtils.prefs can be null here; that case is handled like an empty
                        // preference string.
                        if (preferences != null) {
                            savedIds = preferences.getString("pref_child_ids", "");
                        } else {
                            savedIds = null;
                        }
                        // Stored ids live in one comma-separated preference string, which is split
                        // so each id can be compared with the form's ids.
                        List<String> savedChildIds = StringUtils.split(savedIds == null ? "" : savedIds, new String[]{","});
                        List<String> childIds = formBuilderModel.childrenId;
                        // Children are matched only when both the form and the preferences have
                        // ids; otherwise the list stays empty and the section is hidden below.
                        if (!((Collection) childIds).isEmpty() && !((Collection) savedChildIds).isEmpty()) {
                            // Names are paired with ids by position, so children must hold at
                            // least as many comma-separated names as childrenId has ids, or
                            // get(index) throws.
                            List<String> childNames = StringUtils.split(formBuilderModel.children, new String[]{","});
                            int index = 0;
                            // Output follows the form's id order, not the stored order: with ids
                            // a,b,c, names "Ann,Ben,Cal" and stored "c,a", the list becomes Ann
                            // (a) then Cal (c), both unchecked.
                            for (String childId : childIds) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    in0.P();
                                    throw null;
                                }
                                Iterator iterator = savedChildIds.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        break;
                                    }
                                    // The break after the first match keeps a child that is stored
                                    // twice from being added twice.
                                    if (jb1.a((String) iterator.next(), childId)) {
                                        BaseEntity baseEntity = new BaseEntity((String) childNames.get(index), false);
                                        baseEntity.setId(childId);
                                        children.add(baseEntity);
                                        break;
                                    }
                                }
                                index = nextIndex;
                            }
                        }
                        // With no matched children both the list and its title are set to GONE
                        // (8); otherwise they are set to VISIBLE (0).
                        if (children.isEmpty()) {
                            ((FormDetailsBinding) formDetailsActivity.getBinding()).childrenRecyclerView.setVisibility(8);
                            ((FormDetailsBinding) formDetailsActivity.getBinding()).childrenTitle.setVisibility(8);
                        } else {
                            ((FormDetailsBinding) formDetailsActivity.getBinding()).childrenRecyclerView.setVisibility(0);
                            ((FormDetailsBinding) formDetailsActivity.getBinding()).childrenTitle.setVisibility(0);
                            // A lone child starts checked, so the user has nothing to pick.
                            if (children.size() == 1) {
                                ((BaseEntity) children.get(0)).setChecked(true);
                            }
                            // The adapter is stored on the activity as well as attached, so the
                            // activity can read the children's check states later.
                            formDetailsActivity.adapter = new MixedItemAdapter(3, children);
                            ((FormDetailsBinding) formDetailsActivity.getBinding()).childrenRecyclerView.setAdapter(formDetailsActivity.adapter);
                        }
                        // Each element adds its views to formContainer in list order, so the
                        // screen shows the form's fields top to bottom as they come in formJson.
                        for (FormElementModel formElementModel : (List<FormElementModel>) elements) {
                            String type = formElementModel.type;
                            String elementType = formElementModel.type;
                            boolean required = formElementModel.required;
                            String label = formElementModel.label;
                            // The switch uses the type's hash code, and each case confirms with
                            // equals so that a colliding string is skipped. Only number, textarea
                            // and text break out to the shared input-field code after the switch;
                            // every other case continues to the next element.
                            switch (type.hashCode()) {
                                case -1505692115:
                                    if (type.equals("radio-group")) {
                                        List<FormElementModel> options = formElementModel.values;
                                        // A radio group with no options adds nothing, not even its
                                        // label.
                                        if (options != null && !options.isEmpty()) {
                                            if (label != null && label.length() != 0) {
                                                CustomTextView createLabelView = formDetailsActivity.createLabelView(label);
                                                ((FormDetailsBinding) formDetailsActivity.getBinding()).formContainer.addView(createLabelView);
                                            }
                                            RadioGroup radioGroup = new RadioGroup(formDetailsActivity);
                                            // The tag carries the label and the selected state
                                            // carries the required flag; the views store these two
                                            // values here for the activity to read.
                                            radioGroup.setTag(FormDetailsActivity.nonEmptyOrSpace(label));
                                            radioGroup.setSelected(required);
                                            // Orientation 1 is vertical, so options stack one per
                                            // line.
                                            radioGroup.setOrientation(1);
                                            ((FormDetailsBinding) formDetailsActivity.getBinding()).formContainer.addView(radioGroup);
                                            for (FormElementModel option : options) {
                                                CustomRadioButton customRadioButton = new CustomRadioButton(formDetailsActivity);
                                                TextViewStyles.setTextAppearance(customRadioButton, R.style.lbFormParagraph);
                                                customRadioButton.setTag(FormDetailsActivity.nonEmptyOrSpace(option.label));
                                                // Each button gets a generated id because RadioGroup
                                                // tracks which button is checked by child id, and
                                                // keeps its choice to one button only when the ids
                                                // differ.
                                                customRadioButton.setId(View.generateViewId());
                                                customRadioButton.setText(option.label);
                                                // An option marked selected in the model starts
                                                // checked.
                                                customRadioButton.setChecked(option.selected);
                                                radioGroup.addView(customRadioButton);
                                            }
                                        }
                                    }
                                    continue;
                                case -1221270899:
                                    if (type.equals("header")) {
                                        // Headers and paragraphs share addTextSection; the final
                                        // flag is true only for header.
                                        formDetailsActivity.addTextSection(label, elementType, true);
                                    }
                                    continue;
                                case -1034364087:
                                    if (!type.equals("number")) {
                                        continue;
                                    }
                                    break;
                                case -1003243718:
                                    if (!type.equals("textarea")) {
                                        continue;
                                    }
                                    break;
                                case -906021636:
                                    if (type.equals("select")) {
                                        // Select and checkbox-group both become a checkbox
                                        // section; the multiple flag is passed through to
                                        // addCheckboxSection.
                                        formDetailsActivity.addCheckboxSection(formElementModel.label, formElementModel.type, formElementModel.values, formElementModel.required, formElementModel.multiple);
                                    }
                                    continue;
                                case -509278219:
                                    if (type.equals("checkbox-group")) {
                                        formDetailsActivity.addCheckboxSection(formElementModel.label, formElementModel.type, formElementModel.values, formElementModel.required, formElementModel.multiple);
                                    }
                                    continue;
                                case 3076014:
                                    if (type.equals("date")) {
                                        // For date fields the label, unlike for text inputs, also
                                        // carries the required flag through its selected state.
                                        if (label != null && label.length() != 0) {
                                            CustomTextView createLabelView2 = formDetailsActivity.createLabelView(label);
                                            ((FormDetailsBinding) formDetailsActivity.getBinding()).formContainer.addView(createLabelView2);
                                            createLabelView2.setSelected(required);
                                        }
                                        CustomEditText customEditText = new CustomEditText(formDetailsActivity);
                                        customEditText.setTag(FormDetailsActivity.nonEmptyOrSpace(label));
                                        customEditText.setHint(label);
                                        // The field cannot take focus, so its value is entered
                                        // only through the click listener (mode 0) rather than by
                                        // typing.
                                        customEditText.setFocusable(false);
                                        customEditText.setSelected(required);
                                        TextViewStyles.setTextAppearance(customEditText, R.style.edtExcursion);
                                        ((FormDetailsBinding) formDetailsActivity.getBinding()).formContainer.addView(customEditText);
                                        customEditText.setOnClickListener(new FormDetailsClickListener(formDetailsActivity, customEditText, 0));
                                    }
                                    continue;
                                case 3143036:
                                    if (type.equals("file")) {
                                        // A file element becomes a row holding a picture button, a
                                        // counter and an optional label, laid out with
                                        // ConstraintSet.
                                        boolean multiple = formElementModel.multiple;
                                        ConstraintLayout constraintLayout = new ConstraintLayout(formDetailsActivity);
                                        ((FormDetailsBinding) formDetailsActivity.getBinding()).formContainer.addView(constraintLayout);
                                        ConstraintSet constraintSet = new ConstraintSet();
                                        CustomImageButton customImageButton = new CustomImageButton(formDetailsActivity);
                                        // The generated id is needed because ConstraintSet links
                                        // views by id; the counter gets one for the same reason.
                                        customImageButton.setId(View.generateViewId());
                                        customImageButton.setImageResource(DrawableRes.ic_popup_picture);
                                        // MULTIPLY tints the icon with the app's primary colour.
                                        customImageButton.setColorFilter(ColorResolver.getColor(formDetailsActivity, ColorRes.colorPrimary), PorterDuff.Mode.MULTIPLY);
                                        constraintLayout.addView(customImageButton);
                                        CustomTextView customTextView = new CustomTextView(formDetailsActivity);
                                        // The counter starts at "0"; the listener at 248 receives
                                        // it along with the row.
                                        customTextView.setText("0");
                                        customTextView.setId(View.generateViewId());
                                        TextViewStyles.setTextAppearance(customTextView, R.style.tvNum);
                                        constraintLayout.addView(customTextView);
                                        // This clone records the button and counter, so
                                        // constraints can be set even when no label follows.
                                        constraintSet.clone(constraintLayout);
                                        if (label != null && label.length() != 0) {
                                            CustomTextView createLabelView3 = formDetailsActivity.createLabelView(label);
                                            // A zero width with both horizontal sides connected
                                            // below lets the label stretch from the parent's start
                                            // to the button's start.
                                            createLabelView3.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                                            constraintLayout.addView(createLabelView3);
                                            // Cloning happens after all three children are added,
                                            // so the set covers them. Without a label the set
                                            // cloned above covers the button and counter.
                                            constraintSet.clone(constraintLayout);
                                            // In ConstraintSet terms 6 is start, 7 end, 3 top, 4
                                            // bottom, and 0 the parent; the label fills the space
                                            // before the button and is centred vertically.
                                            constraintSet.connect(createLabelView3.getId(), 6, 0, 6);
                                            constraintSet.connect(createLabelView3.getId(), 7, customImageButton.getId(), 6);
                                            constraintSet.connect(createLabelView3.getId(), 3, 0, 3);
                                            constraintSet.connect(createLabelView3.getId(), 4, 0, 4);
                                        }
                                        // The button sits just before the counter and is centred
                                        // vertically; the counter is pinned to the parent's top
                                        // and end, so the row reads label, button, counter.
                                        constraintSet.connect(customImageButton.getId(), 7, customTextView.getId(), 6);
                                        constraintSet.connect(customImageButton.getId(), 3, 0, 3);
                                        constraintSet.connect(customImageButton.getId(), 4, 0, 4);
                                        constraintSet.connect(customTextView.getId(), 3, 0, 3);
                                        constraintSet.connect(customTextView.getId(), 7, 0, 7);
                                        constraintSet.applyTo(constraintLayout);
                                        // The click listener receives the counter, the row and the
                                        // multiple flag.
                                        customImageButton.setOnClickListener(new PublicModeDialogClickListener(formDetailsActivity, customTextView, constraintLayout, multiple, 0));
                                    }
                                    continue;
                                case 3556653:
                                    if (!type.equals("text")) {
                                        continue;
                                    }
                                    break;
                                case 1658569480:
                                    // Same build as the date field, except the listener is created
                                    // with mode 1.
                                    if (type.equals("ownaTime")) {
                                        if (label != null && label.length() != 0) {
                                            CustomTextView createLabelView4 = formDetailsActivity.createLabelView(label);
                                            ((FormDetailsBinding) formDetailsActivity.getBinding()).formContainer.addView(createLabelView4);
                                            createLabelView4.setSelected(required);
                                        }
                                        CustomEditText customEditText2 = new CustomEditText(formDetailsActivity);
                                        customEditText2.setTag(FormDetailsActivity.nonEmptyOrSpace(label));
                                        customEditText2.setHint(label);
                                        customEditText2.setFocusable(false);
                                        customEditText2.setSelected(required);
                                        TextViewStyles.setTextAppearance(customEditText2, R.style.edtExcursion);
                                        ((FormDetailsBinding) formDetailsActivity.getBinding()).formContainer.addView(customEditText2);
                                        customEditText2.setOnClickListener(new FormDetailsClickListener(formDetailsActivity, customEditText2, 1));
                                    }
                                    continue;
                                case 1949288814:
                                    if (type.equals("paragraph")) {
                                        formDetailsActivity.addTextSection(label, elementType, false);
                                    }
                                    continue;
                                default:
                                    continue;
                            }
                            // Shared path for number, textarea and text: an optional label, then
                            // one editable field.
                            if (label != null && label.length() != 0) {
                                CustomTextView createLabelView5 = formDetailsActivity.createLabelView(label);
                                ((FormDetailsBinding) formDetailsActivity.getBinding()).formContainer.addView(createLabelView5);
                            }
                            CustomEditText customEditText3 = new CustomEditText(formDetailsActivity);
                            customEditText3.setTag(FormDetailsActivity.nonEmptyOrSpace(label));
                            String placeholder = formElementModel.placeholder;
                            // A missing placeholder becomes an empty hint rather than a null one.
                            if (placeholder == null) {
                                placeholder = "";
                            }
                            customEditText3.setHint(placeholder);
                            // The required flag is stored in the selected state, as for the other
                            // field types.
                            customEditText3.setSelected(required);
                            TextViewStyles.setTextAppearance(customEditText3, R.style.edtFormInput);
                            ((FormDetailsBinding) formDetailsActivity.getBinding()).formContainer.addView(customEditText3);
                            int inputType;
                            // Type is checked again here because the three types reaching this
                            // point need different line counts and keyboards.
                            if (jb1.a(elementType, "textarea")) {
                                customEditText3.setLines(7);
                                // Gravity 48 is top, so text in the seven-line box starts at the
                                // top instead of the middle.
                                customEditText3.setGravity(48);
                                // TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_MULTI_LINE
                                inputType = 131073;
                            } else {
                                customEditText3.setLines(1);
                                if (jb1.a(elementType, "number")) {
                                    // Input type 2 is the number class, which shows a numeric
                                    // keyboard.
                                    inputType = 2;
                                } else if (jb1.a(elementType, "email")) {
                                    inputType = 32;
                                } else {
                                    // Plain text fields skip setInputType and keep the default
                                    // from CustomEditText, having only been limited to one line.
                                    continue;
                                }
                            }
                            customEditText3.setInputType(inputType);
                        }
                        // The signature label and pad are added after all elements, so they always
                        // sit at the bottom of the form.
                        if (formBuilderModel.signatureRequired) {
                            String string = formDetailsActivity.getString(StringRes.signature);
                            jb1.g(string, "getString(...)");
                            CustomTextView createLabelView6 = formDetailsActivity.createLabelView(string);
                            ((FormDetailsBinding) formDetailsActivity.getBinding()).formContainer.addView(createLabelView6);
                            SignatureView signatureView = new SignatureView(formDetailsActivity);
                            ((FormDetailsBinding) formDetailsActivity.getBinding()).formContainer.addView(signatureView);
                        }
                    }
                }
                return;
            default:
                // Any other kind expects a Boolean; FALSE and null leave the activity open after
                // the superclass call.
                Boolean bool = (Boolean) obj;
                super.onGenericError((Object) bool);
                if (jb1.a(bool, Boolean.TRUE)) {
                    FormDetailsActivity formDetailsActivity2 = this.activity;
                    formDetailsActivity2.showToast(StringRes.form_submitted);
                    Intent intent = new Intent();
                    // The form id goes back under "intent_program_detail" so the calling screen
                    // can tell which form was submitted.
                    intent.putExtra("intent_program_detail", formDetailsActivity2.formId);
                    // -1 is Activity.RESULT_OK; it is set before finish so the caller receives it.
                    formDetailsActivity2.setResult(-1, intent);
                    formDetailsActivity2.finish();
                    return;
                }
                return;
        }
    }
}
