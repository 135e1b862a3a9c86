/*
 * Shows the bottle detail list. On setup it asks the view model's report requests for attending
 * data, using the centre, user and token from the saved session, and collects the result into the
 * view model. Two view model flows are observed as LiveData to drive the screen, and the toolbar
 * and filter bar are configured. Clicking an item opens a delete confirmation dialog whose
 * listener receives that item.
 */
package au.com.dortelio.ui.bottlesdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;

import app.lanreza.DetailAdapter;
import app.lanreza.DetailListObserver;
import app.lanreza.BottleStateCollector;
import app.lanreza.ReportDialogListener;

import app.injection.DrawableRes;
import app.injection.StringRes;

import app.ui.listing.SessionPrefs;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import listeners.ItemClickListener;

import livedata.Checks;

import me.AppUtils;
import me.SessionHolder;

import bindings.NappyDetailBinding;

import androidx.viewbinding.ViewBinding;

import app.postdetail.ViewModelSupplier;
import extras.ExtrasProducer;

import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class LanreZaActivity extends Hilt_LanreZaActivity<NappyDetailBinding> implements ItemClickListener {

    /**
     * Resolved on the first getValue and then reused, so each cast below works on the same view
     * model instance.
     */
    public final ViewModelLazy viewModel;
    public static final int DEFAULT_CODE = 0;
    public DetailAdapter adapter;
    public List items;

    public LanreZaActivity() {
      var factoryProducer = new ViewModelSupplier(this, 14);
      // ViewModelLazy takes the store producer before the factory producer. So supplier 15
      // provides the store and supplier 14 the factory, followed by the extras producer.
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LanreZaViewModel.class), new ViewModelSupplier(this, 15), factoryProducer, new ExtrasProducer(this, 7));
   }

    @Override
    public final void initViews() {
        // Observing with this activity as lifecycle owner means updates are only delivered while
        // the activity is active. The observers are removed when the activity is destroyed.
        Checks.toLiveData(((LanreZaViewModel) viewModel.getValue()).detailStateFlow)
                .observe(this, new DetailListObserver(this, 0));
        Checks.toLiveData(((LanreZaViewModel) viewModel.getValue()).eventStateFlow)
                .observe(this, new DetailListObserver(this, 1));
    }

    /**
     * Sets up the toolbar buttons and title for the LanreZaActivity.
     */
    @Override
    public final void setupToolbar() {
        // The base toolbar setup runs first so the changes below override it. The right button
        // becomes INVISIBLE (4), keeping its space, and the left one shows a back icon.
        super.setupToolbar();
        ((AppCompatImageButton) this.getToolbarBinding().btnRight).setVisibility(4);
        ((AppCompatImageButton) this.getToolbarBinding().btnLeft).setImageResource(DrawableRes.ic_action_back);
        ((CustomTextView) this.getToolbarBinding().tvTitle).setText(StringRes.title_bottle_details);
    }

    /**
     * Hides the spinner when the device is not a tablet, shows the filter layout and sets up
     * the swipeable list.
     */
    @Override
    public final void initData() {
        // On phones the spinner is set to GONE (8) so it takes no space; the container is always
        // made VISIBLE (0).
        if (!AppUtils.isTablet(this)) {
            ((Spinner) ((NappyDetailBinding) this.getBinding()).filterBar.spinner).setVisibility(8);
        }
        ((LinearLayout) ((NappyDetailBinding) this.getBinding()).filterBar.container).setVisibility(0);
        ((NappyDetailBinding) this.getBinding()).recyclerView.setSwipeMode(1);
        AppUtils.setupRecyclerView(this, ((NappyDetailBinding) this.getBinding()).recyclerView, true, false);
    }

    /**
     * Asks for confirmation before deleting the clicked item.
     */
    @Override
    public final void onItemClick(int position, View view, Object item) {
        jb1.h(view, "view");
        var dialogTitle = this.getString(StringRes.delete);
        jb1.g(dialogTitle, "getString(...)");
        var dialogMessage = this.getString(StringRes.msg_are_you_sure_want_to_delete);
        jb1.g(dialogMessage, "getString(...)");
        var buttonTitle = this.getString(StringRes.ok);
        jb1.g(buttonTitle, "getString(...)");
        var buttonCancelTitle = this.getString(StringRes.cancel);
        jb1.g(buttonCancelTitle, "getString(...)");
        // The clicked item goes to the dialog listener, so any action on it runs from the dialog
        // callback rather than here.
        AppUtils.showDialog(this, dialogTitle, dialogMessage, buttonTitle, buttonCancelTitle, new ReportDialogListener(0, item, this), null, false);
    }

    /**
     * Inflates the binding for the activity.
     *
     * @return the binding object
     */
    @Override
    public final NappyDetailBinding inflateBinding() {
        var binding = NappyDetailBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    /**
     * Requests the data for the current session and collects it in the view model's scope.
     */
    @Override
    public final void onSetupScreen(Bundle savedInstanceState) {
        var viewModel = ((LanreZaViewModel) this.viewModel.getValue());
        SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
        var centreId = SessionPrefs.getCentreId();
        var userId = SessionPrefs.getUserId();
        var userToken = SessionPrefs.getUserToken();
        // A new updateAttending request, with the flag set to true, starts every time
        // onSetupScreen runs. The BottleStateCollector is bound to the view model, so results land
        // there.
        kn0.Z(kn0.f0(viewModel.reportRequests.updateAttending(centreId, userId, userToken, true), new BottleStateCollector(viewModel, null)), com.bumptech.glide.d_2.B(viewModel));
    }

}
