/*
 * Screen for attaching media, a title, a time and a note to a child document, then submitting
 * them. The constructor prepares a lazily resolved view model and a media picker launcher.
 * inflateBinding builds the view binding, and the base class then calls initViews, setupToolbar
 * and initData to observe the view model's flows, decorate the toolbar and wire the input
 * listeners. The medias list is shared state: updateMediaPreview reflects it on screen and
 * showConnectionError refuses to submit while it is empty. Submission passes the form text, intent
 * extras and session values to the view model's repository.
 */
package au.com.dortelio.ui.childdocument.add;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import app.childdocument2.UploadChildDocumentTimeWatcher;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import pickers.MediaPickerCallback;
import app.childdocument2.ActivityViewModelSource;
import app.childdocument2.UploadChildDocumentClickListener;
import app.childdocument2.UploadChildDocumentLoadCoroutine;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import states.UploadStateObserver;
import app.ui.listing.SessionPrefs;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.RectangleImageView;

import com.google.android.gms.internal.ads.kn0;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import views.ViewFinder;
import viewbinding.ViewBindings;

import livedata.Checks;

import me.AppUtils;
import me.SessionHolder;

import databinding.ToolbarBinding;
import databinding.UploadChildDocumentBinding;

import androidx.viewbinding.ViewBinding;

import presenters.ChildMenuPresenterHolder;

import kotlin.jvm.internal.Reflection;

import dialog.LoadingDialog;

import observers.ObserverWrapper;

import app.ui.callbacks.DispatchLambda;

import java.util.ArrayList;

public final class UploadChildDocumentActivity extends Hilt_UploadChildDocumentActivity<UploadChildDocumentBinding>
{

    public static final int DEFAULT_MODE = 0;
    public final LoadingDialog loadingDialog = new LoadingDialog();
    /**
     * Items are cast to MediaModel when previewed. Only the first entry is shown, and an empty
     * list hides the clear button and blocks submission.
     */
    public ArrayList medias = new ArrayList<>();
    /**
     * Resolved on the first getValue() call and cached, so initViews and showConnectionError work
     * on the same view model instance.
     */
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher mediaPickerLauncher;

    public UploadChildDocumentActivity()
    {
        ActivityViewModelSource factorySource = new ActivityViewModelSource(this, 0);
        // In androidx ViewModelLazy the arguments are the class, the store producer (the source
        // built with 1), the factory producer (the source built with 0) and the extras producer.
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(UploadChildDocumentViewModel.class),
                new ActivityViewModelSource(this, 1),
                factorySource,
                new ChildMenuPresenterHolder(this, 15)
        );
        StartActivityForResult contract = new StartActivityForResult();
        // Activity result launchers must be registered before the activity reaches STARTED, which
        // is why this happens in the constructor. Results are delivered to MediaPickerCallback.
        this.mediaPickerLauncher = registerForActivityResult(
                contract,
                new MediaPickerCallback(6, this)
        );
    }

    @Override
    public final void initViews()
    {
        // Both observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        Checks.asLiveData(((UploadChildDocumentViewModel) this.viewModel.getValue()).state)
             .observe(this, new UploadStateObserver(this));
        // mediaFlow is the repository's uploadProgress flow, exposed through the view model.
        Checks.asLiveData(((UploadChildDocumentViewModel) this.viewModel.getValue()).mediaFlow)
             .observe(this, new ObserverWrapper(6, new DispatchLambda(23, this)));
    }

    @Override
    public final void setupToolbar()
    {
        // The base setup runs first, so the icons and title set below overwrite whatever it
        // applied.
        super.setupToolbar();
        ((AppCompatImageButton) this.getToolbarBinding().btnAction).setImageResource(DrawableRes.ic_action_send);
        ((AppCompatImageButton) this.getToolbarBinding().btnBack).setImageResource(DrawableRes.ic_action_back);
        ((CustomTextView) this.getToolbarBinding().tvTitle).setText(StringRes.upload_document);
    }

    /**
     * The four click listeners share one class and are told apart by the index passed: 0 for the
     * time field, 1 for its clear button, 2 for the media image and 3 for the media clear button.
     */
    @Override
    public final void initData()
    {
        ((UploadChildDocumentBinding) this.getBinding()).uploadChildDocumentImvMedia.ratio = 0.6F;
        ((UploadChildDocumentBinding) this.getBinding()).uploadChildDocumentTvTime.setOnClickListener(new UploadChildDocumentClickListener(this, 0));
        ((UploadChildDocumentBinding) this.getBinding()).uploadChildDocumentTvTime.addTextChangedListener(new UploadChildDocumentTimeWatcher(this));
        ((UploadChildDocumentBinding) this.getBinding()).uploadChildDocumentBtnClearTime.setOnClickListener(new UploadChildDocumentClickListener(this, 1));
        ((UploadChildDocumentBinding) this.getBinding()).uploadChildDocumentImvMedia.setOnClickListener(new UploadChildDocumentClickListener(this, 2));
        ((UploadChildDocumentBinding) this.getBinding()).uploadChildDocumentBtnClear.setOnClickListener(new UploadChildDocumentClickListener(this, 3));
    }

    /**
     * Has two display states. With no media, the clear button is hidden (GONE, 8) and an add icon
     * is centred inside the image. Otherwise the button is shown (VISIBLE, 0) and the first media
     * item is loaded with centre-crop scaling.
     */
    public final void updateMediaPreview()
    {
        if (this.medias.isEmpty())
        {
            ((UploadChildDocumentBinding) this.getBinding()).uploadChildDocumentBtnClear.setVisibility(8);
            ((UploadChildDocumentBinding) this.getBinding()).uploadChildDocumentImvMedia.setImageResource(DrawableRes.ic_market_add);
            ((UploadChildDocumentBinding) this.getBinding()).uploadChildDocumentImvMedia.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        else
        {
            ((UploadChildDocumentBinding) this.getBinding()).uploadChildDocumentBtnClear.setVisibility(0);
            ((UploadChildDocumentBinding) this.getBinding()).uploadChildDocumentImvMedia.setScaleType(ImageView.ScaleType.CENTER_CROP);
            {
                RectangleImageView ım = ((UploadChildDocumentBinding) this.getBinding()).uploadChildDocumentImvMedia;

                // Only index 0 is previewed, even when several items are attached.
                Object med = this.medias.get(0);

                AppUtils.loadMediaImage(this, ım, (MediaModel) med, true, false);
            }
        }
    }

    @Override
    public final ViewBinding inflateBinding()
    {
        // The layout is inflated with no parent and is not attached, so the binding owns a
        // detached root view.
        View view = this.getLayoutInflater().inflate(LayoutRes.activity_upload_child_document, null, false);
        // Each lookup assigns its ID here before the null check, so when a check fails, id still
        // names the view that was missing.
        int id;

        // The banner ads container and the toolbar are required to exist, but neither is stored in
        // the binding built below.
        if ((FragmentContainerView) ViewFinder.findChildViewById((id = IdRes.fragment_banner_ads), view) != null)
        {
            View toolbar = ViewFinder.findChildViewById((id = IdRes.layout_toolbar), view);

            if (toolbar != null)
            {
                ToolbarBinding.bind(toolbar);
                CustomImageButton child_clear_btn = (CustomImageButton) ViewBindings
                        .findChildViewById((id = IdRes.upload_child_document_btn_clear), view);

                if (child_clear_btn != null)
                {
                    ImageButton child_clear_btn_time = (ImageButton) ViewFinder.findChildViewById(
                            (id = IdRes.upload_child_document_btn_clear_time),
                            view
                    );

                    if (child_clear_btn_time != null)
                    {
                        RectangleImageView child_document_btn_choose = (RectangleImageView) ViewFinder.findChildViewById(
                                (id = IdRes.upload_child_document_imv_media),
                                view
                        );

                        if (child_document_btn_choose != null)
                        {
                            // The media row and media label are also required here, but they are
                            // not passed into the binding.
                            RelativeLayout child_document_ll_note = (RelativeLayout) ViewFinder.findChildViewById(
                                    (id = IdRes.upload_child_document_ll_media),
                                    view
                            );

                            if (child_document_ll_note != null)
                            {
                                CustomTextView child_document_tv_note = (CustomTextView) ViewBindings
                                        .findChildViewById(
                                                (id = IdRes.upload_child_document_tv_media),
                                                view
                                        );

                                if (child_document_tv_note != null)
                                {
                                    CustomEditText child_document_imv_media = (CustomEditText) ViewBindings
                                            .findChildViewById(
                                                    (id = IdRes.upload_child_document_tv_note),
                                                    view
                                            );

                                    if (child_document_imv_media != null)
                                    {
                                        CustomEditText child_document_tv_time = (CustomEditText) ViewBindings
                                                .findChildViewById(
                                                        (id = IdRes.upload_child_document_tv_time),
                                                        view
                                                );

                                        if (child_document_tv_time != null)
                                        {
                                            CustomEditText child_document_tv_title = (CustomEditText) ViewBindings
                                                    .findChildViewById(
                                                            (id = IdRes.upload_child_document_tv_title),
                                                            view
                                                    );

                                            if (child_document_tv_title != null)
                                            {
                                                // The constructor takes its arguments by position,
                                                // so the order matters. The view found by the
                                                // upload_child_document_tv_note ID goes fifth, after
                                                // the media image, followed by the time field and
                                                // then the title field.
                                                UploadChildDocumentBinding binding = new UploadChildDocumentBinding(
                                                        (LinearLayout) view,
                                                        child_clear_btn,
                                                        child_clear_btn_time,
                                                        child_document_btn_choose,
                                                        child_document_imv_media,
                                                        child_document_tv_time,
                                                        child_document_tv_title
                                                );

                                                return binding;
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

        // Example: if upload_child_document_btn_clear_time is absent, id still holds that ID, and
        // the exception reads "Missing required view with ID: " followed by its resource name.
        String missingId = view.getResources()
                               .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Submits the document. Nothing is sent unless AppUtils.validateText accepts the title field
     * and at least one media item is attached.
     */
    @Override
    public final void showConnectionError()
    {
        CustomEditText ett_title = ((UploadChildDocumentBinding) this.getBinding()).uploadChildDocumentTvTitle;

        if (AppUtils.validateText(ett_title, true))
        {
            // With no media, a please-attach-file toast is shown and no request is started.
            if (this.medias.isEmpty())
            {
                this.showToast(StringRes.please_attach_file);
            }
            else
            {
                // The field contents are copied to Strings at the moment of submission, so later
                // edits do not change the request.
                String title = String.valueOf(((UploadChildDocumentBinding) this.getBinding()).uploadChildDocumentTvTitle.getText());
                String time = String.valueOf(((UploadChildDocumentBinding) this.getBinding()).uploadChildDocumentTvTime.getText());
                String note = String.valueOf(((UploadChildDocumentBinding) this.getBinding()).uploadChildDocumentTvNote.getText());
                String intentChildId = this.getIntent()
                                           .getStringExtra("intent_injury_child");

                // A missing extra becomes an empty string, so the repository never receives null
                // for the child id or child name.
                String childId = intentChildId != null ? intentChildId : "";
                String intentChildName = this.getIntent()
                                             .getStringExtra("intent_injury_child_name");
                String childName = intentChildName != null ? intentChildName : "";
                UploadChildDocumentViewModel value = (UploadChildDocumentViewModel) this.viewModel.getValue();
                ArrayList medi = this.medias;

                SessionPrefs session = SessionHolder.instance;
                // The centre, user, token and alias values are read from SessionPrefs on every
                // submission, so each request uses the current session.
                String centreId = SessionPrefs.getCentreId();
                String centreName = SessionPrefs.getCentreName();
                String userId = SessionPrefs.getUserId();
                String userToken = SessionPrefs.getUserToken();
                String centreAlias = SessionPrefs.getCentreAlias();

                // createFlowWithList takes its values by position: child name comes before child
                // id, and title, time and note come before the centre alias and the media list.
                // The resulting flow goes to kn0.f0 together with a load coroutine bound to the
                // view model, and that result goes to kn0.Z with d_2.B(value).
                kn0.Z(
                        kn0.f0(
                                value.repository.createFlowWithList(
                                        centreId,
                                        centreName,
                                        userId,
                                        userToken,
                                        childName,
                                        childId,
                                        title,
                                        time,
                                        note,
                                        centreAlias,
                                        medi
                                ),
                                new UploadChildDocumentLoadCoroutine(value, null)
                        ),
                        com.bumptech.glide.d_2.B(value)
                );
            }
        }
    }

}
