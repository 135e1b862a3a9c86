package au.com.dortelio.ui.editmedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import app.dailyreport.Navigator;
import app.editmedia.ui.CollageLayoutAdapter;
import app.editmedia.ui.EditMediaAdapter;
import app.editmedia.ui.EditMediaViewHolder;
import app.touch.DragSwipeCallback;
import app.touch.ItemSelectListener;
import au.com.dortelio.R;
import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.base.BaseActivity;
import databinding.EditMediaBinding;
import listeners.ItemClickListener;
import me.AppUtils;

/**
 * The media of a post being written (opened by the upload screen's media row): shows the picked
 * media, drops a removed one, adds more through the add tile (the media picker), moves a tile dragged
 * by its preview, picks the grid layout on the collage cards under the media (shown only where the opener
 * hands intent_camera_grid_type), and hands the list and the grid layout back with RESULT_OK.
 * Extras in: intent_camera_media_selected (ArrayList of MediaModel), intent_camera_grid_type, and
 * intent_camera_show_video, _pdf, _mp3 (what the picker offers).
 * Extras out: intent_injury_media, intent_injury_grid_type.
 */
public final class EditMediaActivity extends BaseActivity<EditMediaBinding> implements ItemClickListener, ItemSelectListener {
    /** The grid type of each collage card, by the card's position (0: a single tile, no collage). */
    public static final String[] GRID_TYPES = {"", "grid2a", "grid2b", "grid3a", "grid3b", "grid4a", "grid4b"};
    public EditMediaAdapter adapter;
    public ItemTouchHelper itemTouchHelper;
    public String gridType;
    /** The add tile's media picker: it hands back the media so far with those picked. */
    public final ActivityResultLauncher<Intent> addMediaLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null
                        && result.getData().getSerializableExtra("intent_injury_media") instanceof ArrayList) {
                    showMedia((ArrayList<?>) result.getData().getSerializableExtra("intent_injury_media"));
                }
            });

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
        itemTouchHelper = new ItemTouchHelper(new DragSwipeCallback(adapter));
        itemTouchHelper.attachToRecyclerView(getBinding().editMediaRecyclerView);
        CollageLayoutAdapter collages = new CollageLayoutAdapter(this, (position, view, item) -> gridType = GRID_TYPES[position]);
        collages.selectedIndex = Math.max(0, Arrays.asList(GRID_TYPES).indexOf(gridType));
        getBinding().editMediaCollageRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getBinding().editMediaCollageRecyclerView.setAdapter(collages);
        getBinding().editMediaCollageRecyclerView.setVisibility(getIntent().hasExtra("intent_camera_grid_type") ? View.VISIBLE : View.GONE);
        showMedia(media);
    }

    /** The media and, under the gallery limit (20 or 10), the add tile: an item with no thumbnail. */
    public void showMedia(ArrayList<?> media) {
        ArrayList<Object> items = new ArrayList<>(media);
        if (items.size() < (AppUtils.prefs != null && AppUtils.prefs.getBoolean("PREF_CONFIG_FEATURE_GALLERY_20", false) ? 20 : 10)) {
            items.add(new MediaModel());
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        getToolbarBinding().ibEditSend.setImageResource(R.drawable.ic_action_send);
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
        // The add tile opens the media picker with the media so far.
        if (view.getId() == R.id.item_edit_media_btn_add) {
            Navigator.pickMedia(this, addMediaLauncher, adapter.getNonEmptyMedia(), getIntent().getBooleanExtra("intent_camera_show_video", false),
                    getIntent().getBooleanExtra("intent_camera_show_pdf", false), getIntent().getBooleanExtra("intent_camera_show_mp3", false), false);
        }
    }

    @Override
    public void onItemSelected(EditMediaViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }
}
