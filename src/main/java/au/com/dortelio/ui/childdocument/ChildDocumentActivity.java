/*
 * Child document list. initData sets a vertical layout and asks the view model for the child's
 * documents. initViews observes the view model's state through ResultCallback, and showDocuments
 * switches between the list and the empty text. The upload launcher is registered in a field
 * initialiser, which is before the activity starts, as the result API requires. Any return from
 * the upload screen, whatever its result code, calls loadDocuments again.
 */
package au.com.dortelio.ui.childdocument;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MixedItemAdapter;
import app.dailyreport.Navigator;
import app.injection.DrawableRes;
import app.timesheet.ResultCallback;

import au.com.dortelio.domain.model.InfoModel;
import au.com.dortelio.ui.childdocument.add.UploadChildDocumentActivity;
import au.com.dortelio.ui.view.CustomTextView;

import callbacks.ActivityExtrasProducer;
import callbacks.ActivityProducer;

import databinding.ActivityChildDocumentBinding;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import listeners.ItemClickListener;

/**
 * A child's documents, opened from the child menu with the child's id in "intent_injury_child"
 * and name in "intent_injury_child_name". A tap opens a document; the toolbar's add button opens
 * the upload screen for the same child, and the list reloads when it returns.
 */
public final class ChildDocumentActivity extends Hilt_ChildDocumentActivity<ActivityChildDocumentBinding>
        implements ItemClickListener {
    /**
     * The producers supply, in ViewModelLazy's parameter order, the ViewModelStore, the factory
     * and the creation extras; the view model is built on the first getValue.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ChildDocumentViewModel.class),
            new ActivityProducer(this, 1), new ActivityProducer(this, 0), new ActivityExtrasProducer(this, 0));

    public final ActivityResultLauncher uploadLauncher =
            registerForActivityResult(new StartActivityForResult(), result -> loadDocuments());

    @Override
    public final ActivityChildDocumentBinding inflateBinding() {
        return ActivityChildDocumentBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().toolbarBtnLeft).setImageResource(DrawableRes.ic_action_back);
        AppCompatImageButton addButton = getToolbarBinding().toolbarBtnRight;
        addButton.setImageResource(DrawableRes.ic_action_add);
        // The child's id and name extras pass through unchanged, so a missing extra reaches the
        // upload screen as null.
        addButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, UploadChildDocumentActivity.class);
            intent.putExtra("intent_injury_child", getIntent().getStringExtra("intent_injury_child"));
            intent.putExtra("intent_injury_child_name", getIntent().getStringExtra("intent_injury_child_name"));
            uploadLauncher.launch(intent);
        });
        ((CustomTextView) getToolbarBinding().toolbarTvTitle).setText(getIntent().getStringExtra("intent_injury_child_name"));
    }

    @Override
    public final void initViews() {
        FlowLiveDataConversions.asLiveData(((ChildDocumentViewModel) viewModel.getValue()).state)
                .observe(this, new ResultCallback(this));
    }

    @Override
    public final void initData() {
        getBinding().childDocumentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadDocuments();
    }

    public final void loadDocuments() {
        // A missing id is sent as an empty string rather than null.
        String childId = getIntent().getStringExtra("intent_injury_child");
        ((ChildDocumentViewModel) viewModel.getValue()).loadDocuments(childId != null ? childId : "");
    }

    /** Shows the loaded documents, or the empty text when there are none. */
    public final void showDocuments(Object data) {
        // Anything that is not a List, null included, counts as empty. For example, an empty list
        // shows the empty text, hides the list and leaves the old adapter in place.
        List documents = data instanceof List ? (List) data : null;
        boolean empty = documents == null || documents.isEmpty();
        getBinding().childDocumentTvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        getBinding().childDocumentRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // A new adapter is built on each load instead of updating the current one.
            getBinding().childDocumentRecyclerView.setAdapter(new MixedItemAdapter(1, this, documents));
        }
    }

    @Override
    public final void onItemClick(int position, View view, Object item) {
        // The items are cast to InfoModel, so an item of another type throws a ClassCastException
        // here.
        InfoModel document = (InfoModel) item;
        Navigator.openDocument(this, document.mediaUrl, document.title);
    }
}
