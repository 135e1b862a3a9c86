/*
 * Collects a written comment for one post and sends it to the server as feedback. initData takes
 * the post id from the intent and closes the screen when it is missing or empty, and initViews
 * observes the view model's events with a ResultCallback. When showConnectionError runs and the
 * description field passes validation, it reads session credentials, builds a SendFeedback request
 * on the view model's repository and runs it as a flow whose results go to an
 * AddPostFeedbackCollector in the view model's scope. postId links the intent handling to the send
 * step, so initData has to store it before a send.
 */
package au.com.dortelio.ui.postfeedback.add;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import androidx.viewbinding.ViewBinding;

import callbacks.ExtrasProducer;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import checks.Checks;

import databinding.ActivityAddPostFeedbackBinding;
import databinding.ToolbarBinding;

import dialog.LoadingDialog;

import coroutines.Dispatchers;

import app.feedback.AddPostFeedbackCollector;

import flow.ApiFlow;

import app.timesheet.ResultCallback;

import app.ui.listing.SessionPrefs;

import producers.ViewModelProducer;

import reflect.ReflectionFactory;

import app.sync2.EventRequests;
import app.sync2.SendFeedback;

import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import app.dispatch.StringFormatter;

import me.AppUtils;
import me.SessionHolder;

public final class AddPostFeedbackActivity extends Hilt_AddPostFeedbackActivity<ActivityAddPostFeedbackBinding> {
    public static final int defaultValue = 0;
    /**
     * ViewModelLazy builds the view model on the first getValue call and caches it, so initViews
     * and the send step share one AddPostFeedbackViewModel.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Set only by initData, and only from a non-empty intent_post_media extra; it stays null if
     * the screen finished early.
     */
    public String postId;

    public AddPostFeedbackActivity() {
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 4);
        // The arguments follow ViewModelLazy's order: class, store producer, factory producer,
        // then creation-extras producer. Nothing is built until the delegate's value is first
        // read.
        this.viewModel$delegate = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(AddPostFeedbackViewModel.class), new ViewModelProducer(this, 5), factoryProducer, new ExtrasProducer(this, 17));
    }

    @Override
    public final void initData() {
        String intent_post_media = getIntent().getStringExtra("intent_post_media");
        boolean isEmpty;
        if (intent_post_media != null) {
            if (intent_post_media.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
        } else {
            isEmpty = true;
        }
        // A null extra and an empty one are handled the same way: both close the screen before
        // postId is set, so later steps never see an empty id.
        if (isEmpty) {
            finish();
            return;
        }
        this.postId = intent_post_media;
        new LoadingDialog();
    }

    @Override
    public final void initViews() {
        // The observer is bound to this activity's lifecycle, so it receives events only while the
        // screen is started and is removed when the screen is destroyed.
        Checks.asLiveData(((AddPostFeedbackViewModel) this.viewModel$delegate.getValue()).events).observe(this, new ResultCallback(this));
    }

    @Override
    public final ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(LayoutRes.activity_add_post_feedback, null, false);
        int id = IdRes.fragment_banner_ads;
        // id is updated before each lookup, so on failure the exception below names the first
        // required view that was not found; a missing description field, for example, reports
        // post_feedback_item_edt_des. The banner container and toolbar are checked, but only the
        // root and the edit text go into the binding.
        if (((FragmentContainerView) views.ViewBindings.findChildViewById(id, root)) != null) {
            id = IdRes.layout_toolbar;
            View toolbar = views.ViewBindings.findChildViewById(id, root);
            if (toolbar != null) {
                ToolbarBinding.bind(toolbar);
                id = IdRes.post_feedback_item_edt_des;
                CustomEditText customEditText = (CustomEditText) views.ViewBindings.findChildViewById(id, root);
                if (customEditText != null) {
                    return new ActivityAddPostFeedbackBinding((ConstraintLayout) root, customEditText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void setupToolbar() {
        // The base setup runs first. Then the left and right buttons get the back and send icons
        // and the title is set.
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().btnLeft).setImageResource(DrawableRes.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().btnRight).setImageResource(DrawableRes.ic_action_send);
        ((CustomTextView) getToolbarBinding().txtTitle).setText(StringRes.feedback);
    }

    @Override
    public final void showConnectionError() {
        CustomEditText customEditText = ((ActivityAddPostFeedbackBinding) getBinding()).postFeedbackItemEdtDes;
        jb1.g(customEditText, "postFeedbackItemEdtDes");
        // Nothing is sent unless AppUtils.validateText accepts the description field; otherwise
        // the method returns without making a request.
        if (AppUtils.validateText(customEditText, true)) {
            String comments = StringFormatter.textOf(((ActivityAddPostFeedbackBinding) getBinding()).postFeedbackItemEdtDes);
            AddPostFeedbackViewModel viewModel = (AddPostFeedbackViewModel) this.viewModel$delegate.getValue();
            String str = this.postId;
            // postId is null only if initData never stored it, and this branch ends by throwing.
            if (str == null) {
                jb1.B("postId");
                throw null;
            }
            // Centre id, user id and token come from static SessionPrefs getters, while the
            // username is read from the SessionHolder.session instance, which must already be set
            // at this point.
            SessionPrefs session = SessionHolder.session;
            String centreId = SessionPrefs.getCentreId();
            String userId = SessionPrefs.getUserId();
            String token = SessionPrefs.getToken();
            String username = session.getUsername();
            EventRequests repository = viewModel.repository;
            // Bundles the repository, the three session values, the username, the post id and the
            // typed comment into one request object.
            SendFeedback sendFeedback = new SendFeedback(repository, centreId, userId, token, username, str, comments, null);
            // Runs the request off the main thread and hands each result to the collector in the view model's scope.
            kn0.Z(kn0.f0(kn0.J(new ApiFlow(sendFeedback), Dispatchers.background), new AddPostFeedbackCollector(viewModel, null)), com.bumptech.glide.d_2.B(viewModel));
        }
    }
}
