/*
 * Lists the feedback entries attached to one post and opens the add-feedback screen for that same
 * post. onSetupScreen reads the post id and a serialized feedback list from the intent and
 * finishes when the id is missing. It then either shows an empty message or fills a vertical
 * RecyclerView that has dividers. showConnectionError launches AddPostFeedbackActivity with the
 * post id through a launcher registered at construction, and an ActivityResultHandler receives the
 * result.
 */
package au.com.dortelio.ui.postfeedback.list;

import results.ActivityResultHandler;

import app.dormevia.IntentExtras;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.postfeedback.add.AddPostFeedbackActivity;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.injection.ColorRes;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import app.post.feedback.RoomFragment;

import java.io.Serializable;
import java.util.List;

import compat.ColorConstants;
import compat.ColorResolver;

import databinding.ActivityPostFeedbacksBinding;
import databinding.ToolbarBinding;

public final class PostFeedbacksActivity extends BaseActivity<ActivityPostFeedbacksBinding> {
    /**
     * Set by onSetupScreen from a non-empty intent_post_media extra and later forwarded to the add
     * screen.
     */
    public String postId;
    /**
     * Null or empty when the intent carried no feedbacks; in both cases the empty message is shown
     * instead of the list.
     */
    public List feedbacks;
    public final ActivityResultLauncher launcher;

    public PostFeedbacksActivity() {
        StartActivityForResult contract = new StartActivityForResult();
        // Registering in the constructor meets the Activity Result API rule that launchers are
        // registered before the activity is started; registering after that point throws an
        // IllegalStateException.
        this.launcher = registerForActivityResult(contract, new ActivityResultHandler(23, this));
    }

    @Override
    public final ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(LayoutRes.activity_post_feedbacks, null, false);
        int id = IdRes.fragment_banner_ads;
        // id tracks the view being looked up, so the exception names the first missing view. The
        // recycler and the empty-text view are the only children kept in the binding.
        if (((FragmentContainerView) views.ViewBindings.findChildViewById(id, root)) != null) {
            id = IdRes.layout_toolbar;
            View toolbar = views.ViewBindings.findChildViewById(id, root);
            if (toolbar != null) {
                ToolbarBinding.bind(toolbar);
                id = IdRes.post_feedbacks_recycler_view;
                RecyclerView recyclerView = (RecyclerView) views.ViewBindings.findChildViewById(id, root);
                if (recyclerView != null) {
                    id = IdRes.post_feedbacks_txt_empty;
                    CustomTextView customTextView = (CustomTextView) views.ViewBindings.findChildViewById(id, root);
                    if (customTextView != null) {
                        return new ActivityPostFeedbacksBinding((LinearLayout) root, recyclerView, customTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onSetupScreen(Bundle bundle) {
        String stringExtra = getIntent().getStringExtra("intent_post_media");
        boolean isEmpty;
        if (stringExtra != null) {
            if (stringExtra.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
        } else {
            isEmpty = true;
        }
        // A null or empty post id closes the screen before anything else is set up.
        if (isEmpty) {
            finish();
            return;
        }
        this.postId = stringExtra;
        Intent intent = getIntent();
        jb1.g(intent, "getIntent(...)");
        Serializable serializable;
        // From API 33 the list is read through IntentExtras.getPostFeedbacks; older versions use
        // the untyped getSerializableExtra under the intent_post_feedbacks key.
        if (Build.VERSION.SDK_INT >= 33) {
            serializable = IntentExtras.getPostFeedbacks(intent);
        } else {
            serializable = intent.getSerializableExtra("intent_post_feedbacks");
            if (!(serializable instanceof Object)) {
                serializable = null;
            }
        }
        // The cast throws a ClassCastException if the extra holds a Serializable that is not a
        // List.
        this.feedbacks = (List) serializable;
        List list = this.feedbacks;
        // 0 and 8 are View.VISIBLE and View.GONE. With no entries the empty text is shown and the
        // list hidden, and the method stops before any adapter is set.
        if (list == null || list.isEmpty()) {
            ((ActivityPostFeedbacksBinding) getBinding()).postFeedbacksTxtEmpty.setVisibility(0);
            ((ActivityPostFeedbacksBinding) getBinding()).postFeedbacksRecyclerView.setVisibility(8);
            return;
        }
        ((ActivityPostFeedbacksBinding) getBinding()).postFeedbacksTxtEmpty.setVisibility(8);
        ((ActivityPostFeedbacksBinding) getBinding()).postFeedbacksRecyclerView.setVisibility(0);
        ActivityPostFeedbacksBinding binding = (ActivityPostFeedbacksBinding) getBinding();
        int color = ColorRes.upload_edt_hint;
        // Orientation 1 is vertical, and false means items are not laid out in reverse.
        LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(1, false);
        RecyclerView recyclerView = binding.postFeedbacksRecyclerView;
        if (recyclerView != null) {
            // Tells RecyclerView that its own size does not depend on the adapter contents, so
            // changes to the items don't force the list to re-measure itself.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            // A divider is added only for a positive colour resource id. It is tinted with that
            // colour and left off after the last row.
            if (color > 0) {
                MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(this, null, layoutManager.getOrientation());
                Object lock = ColorConstants.lock;
                materialDividerItemDecoration.setDividerColor(ColorResolver.getColor(this, color));
                materialDividerItemDecoration.setLastItemDecorated(false);
                recyclerView.addItemDecoration(materialDividerItemDecoration);
            }
        }
        ActivityPostFeedbacksBinding binding2 = (ActivityPostFeedbacksBinding) getBinding();
        binding2.postFeedbacksRecyclerView.setAdapter(new RoomFragment(this, this.feedbacks, 0));
    }

    @Override
    public final void setupToolbar() {
        // Same as the add screen, except that the right button shows an add icon instead of a send
        // icon.
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().btnLeft).setImageResource(DrawableRes.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().btnRight).setImageResource(DrawableRes.ic_action_add);
        ((CustomTextView) getToolbarBinding().txtTitle).setText(StringRes.feedback);
    }

    @Override
    public final void showConnectionError() {
        // The post id goes under intent_post_media, the key AddPostFeedbackActivity reads; without
        // it that screen finishes at once. Launching through the launcher sends the result back to
        // the handler registered in the constructor.
        Intent intent = new Intent(this, (Class<?>) AddPostFeedbackActivity.class);
        String str = this.postId;
        if (str != null) {
            intent.putExtra("intent_post_media", str);
            this.launcher.launch(intent);
        } else {
            // Reached only when postId was never set; the branch ends by throwing.
            jb1.B("postId");
            throw null;
        }
    }
}
