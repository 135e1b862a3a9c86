/*
 * Screen that creates a new sale listing, or edits one when a MarketModel arrives in the launching
 * intent, with a title, a description, a price, a category spinner, a media strip and, when
 * editing, a status spinner. initData fills the form and the media list. It also creates the
 * loading dialog, so it must run before showLoading. The medias list is shared with DetailAdapter
 * and is replaced by the adapter's display list on item clicks. showConnectionError validates the
 * form and sends a create or update request through AddSellItemViewModel, whose four flows
 * initViews observes.
 */
package au.com.dortelio.ui.lanlenix.add;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.d_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.l_2;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.MarketModel;
import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.measurement.j3_2;

import text.StringUtils;

import app.lanreza.DetailAdapter;

import au.com.dortelio.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listeners.ItemClickListener;

import bindings.AddSellItemBinding;
import databinding.ToolbarBinding;

import strings.JsonUtils;

import app.sync2.ApiRequestFactory;
import app.sync2.UpdateSwapShopItem;

import callbacks.ActivityExtrasProducer;
import callbacks.ActivityProducer;

import reflect.ReflectionFactory;

import dialog.LoadingDialog;

import observers.ObserverWrapper;

import callbacks.MediaPickCallback;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.dailyreport.Navigator;

import app.ui.listing.SessionPrefs;

import app.lanlenix.ui.AddSellItemFlowCollector;
import app.lanlenix.ui.AddSellItemSecondFlowCollector;
import app.lanlenix.ui.LoadingStateHandler;
import app.lanlenix.ui.SellItemCallback;

import views.ViewFinder;

import checks.Checks;

import graphics.ColorFilters;

import compat.ColorResolver;
import compat.ColorConstants;

import me.AppHelpers;
import me.AppUtils;
import me.SessionHolder;

import viewbinding.ViewBinding;

import flow.ApiFlow;

public final class AddSellItemActivity extends Hilt_AddSellItemActivity<AddSellItemBinding> implements ItemClickListener {
    public static final int INITIAL_INDEX = 0;
    public DetailAdapter adapter;
    public LoadingDialog loadingView;
    public final ViewModelLazy viewModelLazy;
    /**
     * Media shown in the strip and sent with the request. In edit mode it starts with one
     * MediaModel per stored URL, and onItemClick may swap it for the adapter's own list.
     */
    public ArrayList medias;
    /**
     * Null means create mode. Non-null means edit mode, which also drives the status spinner, the
     * prefilled fields, the toolbar title and the choice between create and update.
     */
    public MarketModel marketItem;
    /**
     * Registered in the constructor because an ActivityResultLauncher has to be registered before
     * the activity reaches the STARTED state; registering it later from a click would throw.
     */
    public final ActivityResultLauncher mediaPickerLauncher;

    public AddSellItemActivity() {
        super();
        this.medias = new ArrayList();
        ActivityProducer producerlambda = new ActivityProducer(this, 16);
        // Nothing is built here; the view model is resolved on the first getViewModel call, so it
        // has to wait until the activity is attached.
        this.viewModelLazy = new ViewModelLazy(ReflectionFactory.kotlinClass(AddSellItemViewModel.class), new ActivityProducer(this, 17), producerlambda, new ActivityExtrasProducer(this, 8));
        StartActivityForResult contract = new StartActivityForResult();
        this.mediaPickerLauncher = this.registerForActivityResult(contract, new MediaPickCallback(3, this));
    }

    /**
     * The isAdded check keeps a second show from adding the same fragment twice. loadingView is
     * null until initData runs, so calling this earlier throws.
     */
    public static final void showLoading(AddSellItemActivity activity) {
        Fragment loadingView = activity.loadingView;
        if (!loadingView.isAdded()) {
            LoadingDialog dialog = activity.loadingView;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            dialog.show(fragmentManager, "");
        }
    }

    /**
     * Any exception from dismiss is swallowed, including the one from a null loadingView, so
     * hiding is harmless even when nothing is showing.
     */
    public static final void hideLoading(AddSellItemActivity activity) {
        try {
            DialogFragment loadingView = activity.loadingView;
            loadingView.dismiss();
        } catch (Exception e) {
            // A failed dismiss is ignored.
        }
    }

    @Override
    public final void initViews() {
        // Each flow is turned into LiveData and observed with this activity as lifecycle owner, so
        // callbacks only arrive while the screen is active. The create and update progress
        // handlers differ only in their second argument.
        LiveData createLiveData = Checks.asLiveData(this.getViewModel().createStateFlow);
        LoadingStateHandler createHandler = new LoadingStateHandler(this, 0);
        createLiveData.observe(this, new ObserverWrapper(2, createHandler));
        LiveData updateLiveData = Checks.asLiveData(this.getViewModel().updateStateFlow);
        LoadingStateHandler updateHandler = new LoadingStateHandler(this, 1);
        updateLiveData.observe(this, new ObserverWrapper(2, updateHandler));
        // uiEventFlow and resultFlow each get a SellItemCallback, told apart by its second
        // argument.
        Checks.asLiveData(this.getViewModel().uiEventFlow).observe(this, new SellItemCallback(this, 0));
        Checks.asLiveData(this.getViewModel().resultFlow).observe(this, new SellItemCallback(this, 1));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().toolbarImvLeft).setImageResource(R.drawable.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().toolbarImvRight).setImageResource(R.drawable.ic_action_send);
    }

    @Override
    public final void initData() {
        this.loadingView = new LoadingDialog();
        RecyclerView view = getBinding().itemAddSellItemRvMedia;
        AppUtils.setupRecyclerView(this, view, false, false);
        this.adapter = new DetailAdapter(this);
        (this.getBinding()).itemAddSellItemRvMedia.setAdapter(this.adapter);
        Spinner view0 = getBinding().addMarketItemSpnCategory;
        AppUtils.setupSpinner(this, view0, R.layout.item_spn_input_style, R.array.lanleNixCategories);
        this.getBinding().addMarketItemImvPrice.setOnClickListener(new l_2(5, this));
        Intent intent0 = this.getIntent();
        // A missing extra leaves marketItem null, and the screen stays in create mode.
        this.marketItem = (MarketModel) Checks.getParcelableExtra(intent0, "intent_program_detail", MarketModel.class);
        if(this.marketItem != null) {
            (this.getBinding()).addMarketItemLbStatus.setVisibility(0);
            (this.getBinding()).addMarketItemSpnStatus.setVisibility(0);
            Spinner statusSpinner = this.getBinding().addMarketItemSpnStatus;
            statusSpinner.setAdapter(new ArrayAdapter(this, R.layout.item_spn_input_style, this.getResources().getStringArray(R.array.lanleNixStatus)));
            Drawable drawable = statusSpinner.getBackground();
            Object lock = ColorConstants.LOCK;
            // Tints the status spinner background with colorPrimary, resolved for this context.
            drawable.setColorFilter(ColorFilters.createColorFilter(ColorResolver.resolve(this, R.color.colorPrimary)));
            (this.getBinding()).addMarketItemTvTitle.setText((this.marketItem == null ? null : this.marketItem.title));
            (this.getBinding()).addMarketItemTvDes.setText((this.marketItem == null ? null : this.marketItem.description));
            (this.getBinding()).addMarketItemTvPrice.setText((this.marketItem == null ? null : this.marketItem.price));
            int index = 0;
            // Walks the category array in step with index. If several entries match, the last one
            // stays selected; if none match, the spinner keeps its default position.
            for(String s : this.getResources().getStringArray(R.array.lanleNixCategories)) {
                if(jb1.a((this.marketItem == null ? null : this.marketItem.category), s)) {
                    (this.getBinding()).addMarketItemSpnCategory.setSelection(index);
                }
                ++index;
            }
            int statusIndex = 0;
            // Same matching for status, against the status array that the adapter above was built
            // from, so the indexes line up.
            for(String s : this.getResources().getStringArray(R.array.lanleNixStatus)) {
                if(jb1.a((this.marketItem == null ? null : this.marketItem.status), s)) {
                    (this.getBinding()).addMarketItemSpnStatus.setSelection(statusIndex);
                }
                ++statusIndex;
            }
            String mediaUrl = this.marketItem == null ? null : this.marketItem.mediaUrl;
            // A null or empty mediaUrl skips the block, so medias stays empty and the strip shows
            // nothing.
            if(mediaUrl != null && mediaUrl.length() != 0) {
                String joinedUrls = this.marketItem == null ? null : this.marketItem.mediaUrl;
                jb1.e(joinedUrls);
                // Split the comma separated media urls.
                Pattern pattern = Pattern.compile(",");
                StringUtils.checkLimit(0);
                Matcher matcher = pattern.matcher(joinedUrls);
                List list;
                // With no comma, the whole string is handed to in0.A. Otherwise the loop collects
                // the text between matches and appendTail adds the rest. For example,
                // "a.jpg,b.jpg" gives two parts, "a.jpg" and "b.jpg".
                if(!matcher.find()) {
                    list = in0.A(joinedUrls.toString());
                }
                else {
                    ArrayList parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        start = JsonUtils.appendMatch(matcher, joinedUrls, start, parts);
                    } while(matcher.find());
                    JsonUtils.appendTail(joinedUrls, start, parts);
                    list = parts;
                }
                String[] urls = (String[]) ((Collection) list).toArray(new String[0]);
                for(String url : urls) {
                    // Each URL becomes an "image" MediaModel and is passed in both URL argument
                    // positions.
                    this.medias.add(MediaModel.copy(new MediaModel(), null, "image", null, null, url, url, null, 0L, 0L, false, 973));
                }
                // The adapter gets the same list object as medias, and the full refresh redraws
                // every row.
                adapter.setItems(this.medias);
                adapter.notifyDataSetChanged();
                this.scrollToEnd();
            }
            ((CustomTextView)this.getToolbarBinding().toolbarTvTitle).setText((this.marketItem == null ? null : this.marketItem.title));
            // Returning here keeps the edit title from being overwritten by the create title
            // below.
            return;
        }
        ((CustomTextView)this.getToolbarBinding().toolbarTvTitle).setText(R.string.add_item_to_swap_shop);
    }

    public final AddSellItemViewModel getViewModel() {
        return (AddSellItemViewModel)this.viewModelLazy.getValue();
    }

    public final void scrollToEnd() {
        RecyclerView view = this.getBinding().itemAddSellItemRvMedia;
        // The runnable is queued on the RecyclerView's handler and runs no sooner than 300 ms
        // later, after the adapter change has had time to take effect.
        view.postDelayed(new d_2(14, this), 300L);
    }

    @Override  // listeners.ItemClickListener
    public final void onItemClick(int position, View view, Object data) {
        // Null data opens the camera or picker with the current medias, and the result comes back
        // through mediaPickerLauncher.
        if(data == null) {
            Navigator navigator = AppHelpers.navigator;
            Navigator.openCameraDefault(this, this.mediaPickerLauncher, this.medias, false, false, false, 0xE0);
            return;
        }
        // medias now points at the adapter's display list, so edits made in the adapter show up at
        // submit time.
        this.medias = adapter.displayItems;
    }

    @Override  // au.com.dortelio.ui.base.BaseActivity
    public final ViewBinding inflateBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_add_sell_item, null, false);
        // v always holds the id being looked up, so the exception below names the first required
        // child that is missing.
        int v = R.id.add_market_item_imv_price;
        ImageView imageView = (ImageView)ViewFinder.findChildById(v, view);
        if(imageView != null) {
            v = R.id.add_market_item_lb_status;
            CustomTextView customTextView = (CustomTextView)ViewFinder.findChildById(v, view);
            if(customTextView != null) {
                v = R.id.add_market_item_spn_category;
                Spinner spinner = (Spinner)ViewFinder.findChildById(v, view);
                if(spinner != null) {
                    v = R.id.add_market_item_spn_status;
                    Spinner spinner1 = (Spinner)ViewFinder.findChildById(v, view);
                    if(spinner1 != null) {
                        v = R.id.add_market_item_tv_des;
                        CustomEditText customEditText = (CustomEditText)ViewFinder.findChildById(v, view);
                        if(customEditText != null) {
                            v = R.id.add_market_item_tv_price;
                            CustomEditText customEditText1 = (CustomEditText)ViewFinder.findChildById(v, view);
                            if(customEditText1 != null) {
                                v = R.id.add_market_item_tv_title;
                                CustomEditText customEditText2 = (CustomEditText)ViewFinder.findChildById(v, view);
                                if(customEditText2 != null) {
                                    // The banner container and the toolbar must both exist, even
                                    // though neither is passed to AddSellItemBinding.
                                    v = R.id.fragment_banner_ads;
                                    FragmentContainerView fragmentContainerView = (FragmentContainerView)ViewFinder.findChildById(v, view);
                                    if(fragmentContainerView != null) {
                                        v = R.id.item_add_sell_item_rv_media;
                                        RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildById(v, view);
                                        if(recyclerView != null) {
                                            v = R.id.layout_toolbar;
                                            View view1 = ViewFinder.findChildById(v, view);
                                            if(view1 != null) {
                                                ToolbarBinding.bind(view1);
                                                return new AddSellItemBinding(((ConstraintLayout)view), imageView, customTextView, spinner, spinner1, customEditText, customEditText1, customEditText2, recyclerView);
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
        // Reached as soon as any lookup returns null, for example when the layout has no
        // add_market_item_tv_price.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(v));
    }

    @Override  // au.com.dortelio.ui.base.BaseActivity
    public final void showConnectionError() {
        // Checks run in order: at least one image, then title, description and price. The first
        // failure stops the method, so at most one error is reported.
        if(this.medias.isEmpty()) {
            this.showToast(R.string.require_at_least_one_image);
            return;
        }
        if(!AppUtils.validateText(this.getBinding().addMarketItemTvTitle, true)) {
            return;
        }
        Object obj = this.getBinding().addMarketItemTvDes;
        if(!AppUtils.validateText(((CustomEditText)obj), true)) {
            return;
        }
        if(!AppUtils.validateText(this.getBinding().addMarketItemTvPrice, true)) {
            return;
        }
        String title = String.valueOf(this.getBinding().addMarketItemTvTitle.getText());
        String description = String.valueOf(this.getBinding().addMarketItemTvDes.getText());
        // getSelectedItem returns null when the spinner is empty, and toString would then throw.
        // initData fills this spinner from a resource array.
        String category = this.getBinding().addMarketItemSpnCategory.getSelectedItem().toString();
        String price = String.valueOf(this.getBinding().addMarketItemTvPrice.getText());
        // Create mode builds the request from the session values and the form, using
        // createRepository.
        if(this.marketItem == null) {
            AddSellItemViewModel viewModel = this.getViewModel();
            ArrayList medias = this.medias;
            SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
            String userId = SessionPrefs.getUserId();
            String token = SessionPrefs.getUserToken();
            String fullName = sessionPrefs.getFullName();
            String centreId = SessionPrefs.getCentreId();
            String centreName = SessionPrefs.getCentreName();
            String alias = SessionPrefs.getCentreAlias();
            kn0.Z(kn0.f0(viewModel.createRepository.createFlowWithList(userId, token, fullName, centreId, centreName, alias, title, price, category, description, medias), new AddSellItemFlowCollector(viewModel, null)), com.bumptech.glide.d_2.B(viewModel));
            return;
        }
        // The status spinner is only read here in edit mode, because initData only gives it an
        // adapter when marketItem is set.
        String selecteditem = this.getBinding().addMarketItemSpnStatus.getSelectedItem().toString();
        AddSellItemViewModel viewModel1 = this.getViewModel();
        String id = this.marketItem == null ? null : this.marketItem.id;
        Object obj1 = id;
        // A listing without an id is sent with an empty id rather than null.
        if(id == null) {
            obj1 = "";
        }
        ArrayList medias1 = this.medias;
        SessionPrefs sessionPrefs1 = SessionHolder.sessionPrefs;
        String userId1 = SessionPrefs.getUserId();
        String token1 = SessionPrefs.getUserToken();
        String fullName1 = sessionPrefs1.getFullName();
        String centreId1 = SessionPrefs.getCentreId();
        String centreName1 = SessionPrefs.getCentreName();
        String alias1 = SessionPrefs.getCentreAlias();
        ApiRequestFactory apiRequestFactory = viewModel1.updateRepository;
        // The update request carries the same session and form values as the create path, plus the
        // id and the chosen status, and goes through updateRepository.
        UpdateSwapShopItem updateSwapShopItem = new UpdateSwapShopItem(medias1, apiRequestFactory, alias1, userId1, token1, fullName1, centreId1, centreName1, ((String)obj1), selecteditem, title, price, category, description, null);
        kn0.Z(kn0.f0(new ApiFlow(updateSwapShopItem), new AddSellItemSecondFlowCollector(viewModel1, null)), com.bumptech.glide.d_2.B(viewModel1));
    }

    @Override
    public final void onSetupScreen(Bundle savedInstanceState) {
        j3_2.b(this);
    }
}
