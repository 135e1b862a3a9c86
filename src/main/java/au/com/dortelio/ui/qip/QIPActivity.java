package au.com.dortelio.ui.qip;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.board.BoardClickListener;
import app.databinding.ActivityQipBinding;
import app.databinding.ItemProgramDetailBinding;
import app.injection.StringRes;
import app.listboard.MultiTypeAdapter;
import app.postdetail.ViewModelSupplier;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import checks.Checks;
import dialog.LoadingDialog;
import extras.ExtrasProducer;
import kotlin.jvm.internal.Reflection;
import qip.InjuryMediaResultHandler;
import qip.MediaPreviewClickListener;
import qip.QipCallback;

/**
 * The centre's quality improvement plan: its summary and, for each of the seven quality areas,
 * the strengths, the themes with their practices, and media picked for the area.
 */
public final class QIPActivity extends Hilt_QIPActivity<ActivityQipBinding> {
    public static final int STATE = 0;
    public static final int classFlag = 0;

    private static final int[] QA_TITLES = {StringRes.qip_qa1, StringRes.qip_qa2, StringRes.qip_qa3,
            StringRes.qip_qa4, StringRes.qip_qa5, StringRes.qip_qa6, StringRes.qip_qa7};

    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(QIPViewModel.class),
            new ViewModelSupplier(this, 1), new ViewModelSupplier(this, 0), new ExtrasProducer(this, 2));
    public LoadingDialog loadingView = new LoadingDialog();
    public LayoutInflater inflater;
    /** Each quality area's theme list, filled by QipCallback. */
    public final LinearLayout[] qaLayouts = new LinearLayout[7];
    /** Each quality area's media as loaded. */
    public final ArrayList[] qaMedia = new ArrayList[7];
    /** Each quality area's media rows. */
    public final MultiTypeAdapter[] qaMediaAdapters = new MultiTypeAdapter[7];
    /** The area (111 to 117) whose media are being picked. */
    public int selectedQaCode;
    public int mediaRequestCode = -1;
    /** Media picked for quality areas 1-7 and not yet saved (cleared when the save succeeds). */
    public ArrayList area1Media;
    public ArrayList area2Media;
    public ArrayList area3Media;
    public ArrayList area4Media;
    public ArrayList area5Media;
    public ArrayList area6Media;
    public ArrayList area7Media;
    public ImageView qaImageView;
    public CustomClickTextView qaTextView;
    public View currentMediaView;
    public Object currentMediaAdapter;
    public final ActivityResultLauncher<Intent> editMedia;

    public QIPActivity() {
        InjuryMediaResultHandler handler = new InjuryMediaResultHandler(this);
        // The picked media belong to the area that was tapped, shown in that area's views.
        editMedia = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            mediaRequestCode = selectedQaCode;
            currentMediaView = qaTextView;
            currentMediaAdapter = qaMediaAdapters[selectedQaCode - 111];
            handler.onActivityResult(result);
        });
    }

    @Override
    public ActivityQipBinding inflateBinding() {
        return ActivityQipBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        getToolbarBinding().toolbarBtnLeft.setImageResource(R.drawable.ic_action_back);
        getToolbarBinding().toolbarTvTitle.setText("QIP");
        getToolbarBinding().toolbarBtnRight.setImageResource(R.drawable.ic_action_send);
    }

    /** The toolbar's send button: saves the media picked for each quality area, one area after another. */
    @Override
    public void showConnectionError() {
        getViewModel().updateQip(new ArrayList[] {area1Media, area2Media, area3Media, area4Media, area5Media, area6Media, area7Media});
    }

    @Override
    public void initViews() {
        QIPViewModel vm = (QIPViewModel) viewModel.getValue();
        Checks.asLiveData(vm.qipState).observe(this, new QipCallback(this, 0));
        Checks.asLiveData(vm.updateEvents).observe(this, new QipCallback(this, 1));
    }

    @Override
    public void initData() {
        ((QIPViewModel) viewModel.getValue()).loadQip();
    }

    /** The quality area's media: those picked for it, else those loaded for it. */
    public ArrayList getQaMedia(int titleRes) {
        ArrayList[] picked = {area1Media, area2Media, area3Media, area4Media, area5Media, area6Media, area7Media};
        for (int i = 0; i < QA_TITLES.length; i++) {
            if (QA_TITLES[i] == titleRes) return picked[i] != null ? picked[i] : qaMedia[i];
        }
        return null;
    }

    /** Adds one quality area: its name, strengths, a list for its themes and its media. */
    public void addQaSection(int titleRes, String strengths, List themes, ArrayList media) {
        LayoutInflater layoutInflater = inflater != null ? inflater : LayoutInflater.from(this);
        LinearLayout root = (LinearLayout) layoutInflater.inflate(R.layout.item_qip_section, getBinding().qipLayoutQa, false);
        TextView title = root.findViewById(R.id.item_qip_section_tv_title);
        TextView strengthsView = root.findViewById(R.id.item_qip_section_tv_strengths);
        LinearLayout themesLayout = root.findViewById(R.id.item_qip_section_ll_themes);
        ImageView image = root.findViewById(R.id.item_qip_section_imv_media);
        TextView mediaText = root.findViewById(R.id.item_qip_section_tv_media);
        RecyclerView mediaList = root.findViewById(R.id.item_qip_section_rv_media);
        MultiTypeAdapter mediaAdapter = new MultiTypeAdapter(this, null, 17);
        mediaList.setAdapter(mediaAdapter);
        title.setText(titleRes);
        strengthsView.setText(strengths);
        ItemProgramDetailBinding binding = new ItemProgramDetailBinding(root, title, strengthsView, themesLayout,
                image, mediaText, ItemProgramDetailBinding.QA_SECTION);
        for (int i = 0; i < QA_TITLES.length; i++) {
            if (QA_TITLES[i] == titleRes) {
                qaLayouts[i] = themesLayout;
                qaMedia[i] = media;
                qaMediaAdapters[i] = mediaAdapter;
            }
        }
        updateMediaList(mediaText, mediaAdapter, media);
        View.OnClickListener pick = new BoardClickListener(this, titleRes, binding);
        image.setOnClickListener(pick);
        mediaText.setOnClickListener(pick);
        getBinding().qipLayoutQa.addView(root);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        dismissLoading(this);
    }

    public static void dismissLoading(QIPActivity activity) {
        try {
            activity.loadingView.dismiss();
        } catch (Exception ignored) {
        }
    }

    /** Shows how many media an area has and lists them in its media rows, a tap on one previewing it. */
    public static void updateMediaList(View countView, Object adapter, List media) {
        ArrayList list = media == null ? new ArrayList() : new ArrayList(media);
        if (countView instanceof TextView) {
            ((TextView) countView).setText(String.valueOf(list.size()));
        }
        if (adapter instanceof MultiTypeAdapter) {
            MultiTypeAdapter rows = (MultiTypeAdapter) adapter;
            rows.clickListener = new MediaPreviewClickListener(list, (QIPActivity) rows.context);
            rows.updateItems(list);
        }
    }

    public QIPViewModel getViewModel() {
        return (QIPViewModel) viewModel.getValue();
    }
}
