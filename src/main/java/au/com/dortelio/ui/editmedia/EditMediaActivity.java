package au.com.dortelio.ui.editmedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;

import app.editmedia.ui.EditMediaAdapter;
import app.editmedia.ui.EditMediaViewHolder;
import app.touch.ItemSelectListener;
import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.base.BaseActivity;
import databinding.EditMediaBinding;
import listeners.ItemClickListener;

/**
 * The media of a post being written (opened by the upload screen's media row): shows the picked
 * media, drops a removed one, and hands the list and the grid layout back with RESULT_OK.
 * Extras in: intent_camera_media_selected (ArrayList of MediaModel), intent_camera_grid_type.
 * Extras out: intent_injury_media, intent_injury_grid_type.
 */
public final class EditMediaActivity extends BaseActivity<EditMediaBinding> implements ItemClickListener, ItemSelectListener {
    public EditMediaAdapter adapter;
    public String gridType;

    @Override
    public EditMediaBinding inflateBinding() {
        return EditMediaBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onSetupScreen(Bundle savedInstanceState) {
        gridType = getIntent().getStringExtra("intent_camera_grid_type");
        ArrayList<Object> media = new ArrayList<>();
        Serializable selected = getIntent().getSerializableExtra("intent_camera_media_selected");
        if (selected instanceof ArrayList) {
            media.addAll((ArrayList<?>) selected);
        }
        adapter = new EditMediaAdapter(this);
        getBinding().editMediaRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().editMediaRecyclerView.setAdapter(adapter);
        adapter.setItems(media);
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        getToolbarBinding().ibEditSend.setOnClickListener(v -> finishWithMedia());
    }

    /** Hands the media back to the screen that opened this one. */
    public void finishWithMedia() {
        Intent data = new Intent();
        data.putExtra("intent_injury_media", adapter.getNonEmptyMedia());
        data.putExtra("intent_injury_grid_type", gridType);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onItemClick(int position, View view, Object item) {
        // A tap on a media tile removes it from the post.
        if (item instanceof MediaModel && position >= 0 && position < adapter.displayItems.size()) {
            adapter.displayItems.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void onItemSelected(EditMediaViewHolder viewHolder) {
    }
}
