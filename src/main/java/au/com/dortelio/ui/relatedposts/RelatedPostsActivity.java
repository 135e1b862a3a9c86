/*
 * Lists related posts in a RecyclerView. initData sets up the adapter, layout, divider and scroll
 * listener. If the intent flag intent_media_extend is set, it shows only the RelatedPostModel
 * passed in the intent. Otherwise it fetches the first page with loadPosts. loadPosts builds a
 * GetRelatedPostsFlow from intent extras and session values and hands the results to
 * RelatedPostCollector with the view model. initViews observes the view model's state as LiveData
 * through ResultCallback. showConnectionError returns the selected post id as the activity result
 * and finishes.
 */
package au.com.dortelio.ui.relatedposts;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ExtrasProducer;

import au.com.dortelio.R;

import producers.ViewModelProducer;

import relatedpost.RelatedPostCollector;

import app.sync2.GetRelatedPostsFlow;
import app.sync2.ReportRequestFactory;

import app.timesheet.ResultCallback;

import app.ui.base.IndexedTag;

import app.ui.listing.SessionPrefs;

import adapter.MultiTypeAdapter;

import au.com.dortelio.domain.model.RelatedPostModel;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import coroutines.Dispatchers;

import flow.ApiFlow;

import views.ViewFinder;

import utils.CompatKt;

import app.color.ColorConstants;
import app.color.ColorResolver;

import me.SessionHolder;

import databinding.RelatedPostsBinding;
import databinding.ToolbarBinding;

import viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

public class RelatedPostsActivity extends Hilt_RelatedPostsActivity<RelatedPostsBinding> {

    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    /**
     * ViewModelLazy creates the RelatedPostViewModel on the first getValue and then returns that
     * same instance. It uses the given producers for the store, factory and extras.
     */
    public final ViewModelLazy viewModel =
            new ViewModelLazy(Reflection.getOrCreateKotlinClass(RelatedPostViewModel.class),
                    new ViewModelProducer(this, 23), new ViewModelProducer(this, 22),
                    new ExtrasProducer(this, 26));

    /**
     * Starts empty, and its size is the offset for the next page. Posts are appended here and
     * never cleared in this class.
     */
    public ArrayList<RelatedPostModel> relatedPosts = new ArrayList<>();

    public final IndexedTag scrollListener = new IndexedTag(7, this);

    /**
     * Null until initData runs, so showConnectionError depends on initData having run first.
     */
    public MultiTypeAdapter mAdapter;

    @Override
    public final ViewBinding inflateBinding() {
        // The toolbar is bound only to check that it exists, and that binding is not kept. The
        // exception names the first missing id. Example: the toolbar is present but
        // related_posts_recycler_view is missing, so the message names the recycler view.
        View view = getLayoutInflater().inflate(R.layout.activity_related_posts, null, false);
        int id = R.id.layout_toolbar;
        View toolbar = ViewFinder.findChildViewById(id, view);
        if (toolbar != null) {
            ToolbarBinding.bind(toolbar);
            id = R.id.related_posts_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, view);
            if (recyclerView != null) {
                return new RelatedPostsBinding((LinearLayout) view, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        mAdapter = new MultiTypeAdapter(this);
        RelatedPostsBinding binding = (RelatedPostsBinding) getBinding();
        int dividerColor = R.color.upload_edt_hint;
        LinearLayoutManager manager = new LinearLayoutManagerWrapper(1, false);
        RecyclerView recyclerView = binding.recyclerView;
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutManager(manager);
            // dividerColor is a colour resource id, so this check passes for any real resource and
            // the divider is added.
            if (dividerColor > 0) {
                MaterialDividerItemDecoration decoration =
                        new MaterialDividerItemDecoration(this, null, manager.getOrientation());
                Object lock = ColorConstants.LOCK;
                decoration.setDividerColor(ColorResolver.getColor(this, dividerColor));
                // No divider is drawn after the last row.
                decoration.setLastItemDecorated(false);
                recyclerView.addItemDecoration(decoration);
            }
        }
        ((RelatedPostsBinding) getBinding()).recyclerView.setAdapter(mAdapter);
        ((RelatedPostsBinding) getBinding()).recyclerView.addOnScrollListener(scrollListener);
        // With the extend flag set, no request is made; the list shows only the model from the
        // intent, and only if that model is present.
        if (getIntent().getBooleanExtra("intent_media_extend", false)) {
            final RelatedPostModel mRelatedPostModel = (RelatedPostModel) (Parcelable) CompatKt.getParcelableCompat(
                    getIntent(), "intent_upload_related", RelatedPostModel.class);
            if (mRelatedPostModel != null) {
                final String linkTo =
                        getIntent().getStringExtra("intent_upload_link_to");
                // Objects.equals treats two nulls as equal. An id of 42 with intent_upload_link_to
                // 42 is selected. A non-null id with no link extra is not.
                mRelatedPostModel.isSelected = Objects.equals(mRelatedPostModel.id, linkTo);
                if (relatedPosts != null) {
                    relatedPosts.add(mRelatedPostModel);
                }
                mAdapter.setItems(relatedPosts);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // false makes the offset 0, so this loads the first page.
            loadPosts(false);
        }
    }

    @Override
    public final void initViews() {
        // Observed with this activity as lifecycle owner, so ResultCallback gets values only while
        // the activity is started and stops at destroy.
        CompatKt.asLiveData(((RelatedPostViewModel) viewModel.getValue()).state)
                .observe(this, new ResultCallback(this));
    }

    @Override
    public final void setupToolbar() {
        // The superclass sets up the toolbar first; only then are the title and the back and check
        // icons replaced.
        super.setupToolbar();
        ((CustomTextView) getToolbarBinding().title).setText(R.string.previous_posts);
        ((AppCompatImageButton) getToolbarBinding().backButton).setImageResource(R.drawable.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().checkButton).setImageResource(R.drawable.ic_action_check);
    }

    @Override
    public final void showConnectionError() {
        final Intent intent = new Intent();
        // The adapter's helper is read as the chosen post. If it is null or not selected, the
        // result id stays the empty string.
        RelatedPostModel mRelatedPostModel =
                (RelatedPostModel) mAdapter.helper;
        String id = "";
        if (mRelatedPostModel != null && mRelatedPostModel.isSelected) {
            id = mRelatedPostModel.id;
        }
        intent.putExtra("intent_tag_people", id);
        // -1 is Activity.RESULT_OK, so the caller receives the id under intent_tag_people even on
        // this error path.
        setResult(-1, intent);
        finish();
    }

    public final void loadPosts(boolean isLoadMore) {
        ArrayList<RelatedPostModel> posts;
        int offset;
        // Example: with 20 posts loaded, loading more sends offset 20. A first load, or a null
        // list, sends 0.
        if (isLoadMore && (posts = this.relatedPosts) != null) {
            offset = posts.size();
        } else {
            offset = 0;
        }
        // Extras are read again on every call. getStringExtra gives null for an absent key, and
        // those nulls are passed to the request as they are.
        String tagPeople = getIntent().getStringExtra("intent_tag_people");
        String linkTo = getIntent().getStringExtra("intent_upload_link_to");
        RelatedPostModel related = (RelatedPostModel) (Parcelable) CompatKt.getParcelableCompat(
                getIntent(), "intent_upload_related", RelatedPostModel.class);
        RelatedPostViewModel model = (RelatedPostViewModel) viewModel.getValue();
        SessionPrefs prefs = SessionHolder.prefs;
        // User, centre and token are read at call time, so each page uses the current session
        // values.
        String userId = SessionPrefs.getUserId();
        String centreId = SessionPrefs.getCentreId();
        String token = SessionPrefs.getUserToken();
        ReportRequestFactory repository = model.repository;
        GetRelatedPostsFlow request = new GetRelatedPostsFlow(repository, centreId, userId, token,
                tagPeople, offset, related, linkTo, isLoadMore, null);
        // kn0.J pairs the ApiFlow with Dispatchers.IO. kn0.f0 attaches RelatedPostCollector, which
        // is given the view model rather than the activity. kn0.Z runs it with d_2.B(model).
        kn0.Z(
                kn0.f0(kn0.J(new ApiFlow(request), Dispatchers.IO), new RelatedPostCollector(model, null)),
                d_2.B(model));
    }
}
