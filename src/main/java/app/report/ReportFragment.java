/*
 * Abstract base for report list screens. createBinding inflates R.layout.fragment_report into a
 * SleepCheckFragmentBinding. initViews then copies the bound views into fields and sets up the
 * list, refresh layout, spinners and sytalio-time listeners, and populateRooms fills the room
 * spinner. The view fields stay null until initViews runs, and each get method throws instead of
 * returning null. So no getter may be called before initViews, and getRooms not before
 * populateRooms.
 */
package app.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.v1_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.dortelio.R;

import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;

import app.ui.base.BaseFragment;

import com.google.android.gms.internal.ads.jb1;
import com.turingtechnologies.materialscrollbar.TouchScrollBar;

import databinding.DialogDiaryCompleteBinding;
import binding.SpinnersBinding;
import databinding.SleepCheckFragmentBinding;
import databinding.ToolbarBinding;

import me.AppUtils;

import java.util.List;

public abstract class ReportFragment extends BaseFragment<SleepCheckFragmentBinding>
{
    public static final int DEFAULT_FLAG = 0;

    /**
     * Each view field is assigned only in initViews and read through its get method, which throws
     * while the field is null.
     */
    public SwipeListView recyclerView;

    public SwipeRefreshLayout refreshLayout;

    public TextView tvSytalio;

    public CustomImageButton imvSytalioTime;

    public LinearLayout llSytalioTime;

    public Spinner spnRoom;

    public Spinner spnFilter;

    public LinearLayout llFilter;

    /**
     * Raw list given to populateRooms, with null replaced; it is null only until populateRooms
     * first runs, which is what hasRooms reports.
     */
    public List rooms;

    @Override
    public final SleepCheckFragmentBinding createBinding(final LayoutInflater inflater, final ViewGroup container)
    {
        // The layout is inflated with attachToRoot false. The root is later cast to LinearLayout
        // for the binding, so the layout's root must be one.
        final View view = inflater.inflate(R.layout.fragment_report, container, false);
        int id = R.id.layout_ll_date;
        // Each required view is fetched by id in turn, and the nesting stops at the first null. id
        // always holds the last id asked for, so the exception below names exactly the view that
        // came back null.
        final View viewById = i6.r_2.c(id, view);
        if (viewById != null) {
            final DialogDiaryCompleteBinding bind = DialogDiaryCompleteBinding.bind(viewById);
            id = R.id.layout_spinners;
            final View viewById2 = i6.r_2.c(id, view);
            if (viewById2 != null) {
                final SpinnersBinding bind2 = SpinnersBinding.bind(viewById2);
                id = R.id.layout_toolbar;
                final View viewById3 = i6.r_2.c(id, view);
                if (viewById3 != null) {
                    // This binding is not kept; only the toolbar's presence is required.
                    ToolbarBinding.bind(viewById3);
                    id = R.id.report_list_btn_sytalio_time;
                    final CustomImageButton customImageButton = (CustomImageButton) i6.r_2.c(id, view);
                    if (customImageButton != null) {
                        id = R.id.report_list_cb_all;
                        final CheckBox checkBox = (CheckBox) i6.r_2.c(id, view);
                        if (checkBox != null) {
                            id = R.id.report_list_edt_sytalio;
                            final CustomTextView customTextView = (CustomTextView) i6.r_2.c(id, view);
                            if (customTextView != null) {
                                id = R.id.report_list_ll_sytalio_time;
                                final LinearLayout linearLayout = (LinearLayout) i6.r_2.c(id, view);
                                if (linearLayout != null) {
                                    id = R.id.report_list_recycler_view;
                                    final SwipeListView swipeListView = (SwipeListView) i6.r_2.c(id, view);
                                    if (swipeListView != null) {
                                        id = R.id.report_list_refresh_layout;
                                        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) i6.r_2.c(id, view);
                                        if (swipeRefreshLayout != null) {
                                            id = R.id.report_list_touch_scroll_bar;
                                            final TouchScrollBar touchScrollBar = (TouchScrollBar) i6.r_2.c(id, view);
                                            if (touchScrollBar != null) {
                                                return new SleepCheckFragmentBinding((LinearLayout) view, bind, bind2, customImageButton, checkBox, customTextView, linearLayout, swipeListView, swipeRefreshLayout, touchScrollBar);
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
        // Reached only when some lookup returned null. For example, a layout without
        // report_list_cb_all gives a message with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews()
    {
        // The binding field is re-read and passed to jb1.e before each view is taken from it.
        androidx.viewbinding.ViewBinding binding = this.binding;
        jb1.e(binding);
        SwipeListView recyclerView = ((SleepCheckFragmentBinding) binding).reportListRecyclerView;

        this.recyclerView = recyclerView;

        binding = this.binding;
        jb1.e(binding);
        SwipeRefreshLayout refreshLayout = ((SleepCheckFragmentBinding) binding).reportListRefreshLayout;

        this.refreshLayout = refreshLayout;

        binding = this.binding;
        jb1.e(binding);
        CustomTextView tvSytalio = ((SleepCheckFragmentBinding) binding).reportListEdtSytalio;

        this.tvSytalio = tvSytalio;

        binding = this.binding;
        jb1.e(binding);
        CustomImageButton imvSytalioTime = ((SleepCheckFragmentBinding) binding).reportListBtnSytalioTime;

        this.imvSytalioTime = imvSytalioTime;

        binding = this.binding;
        jb1.e(binding);
        LinearLayout llSytalioTime = ((SleepCheckFragmentBinding) binding).reportListLlSytalioTime;

        this.llSytalioTime = llSytalioTime;

        binding = this.binding;
        jb1.e(binding);
        // The two spinners and llFilter come from the nested layout_spinners binding, not the
        // root.
        Spinner spnRoom = (Spinner) ((SleepCheckFragmentBinding) binding).layoutSpinners.reportListSpnRoom;

        this.spnRoom = spnRoom;

        binding = this.binding;
        jb1.e(binding);
        Spinner spnFilter = (Spinner) ((SleepCheckFragmentBinding) binding).layoutSpinners.reportListSpnFilter;

        this.spnFilter = spnFilter;

        binding = this.binding;
        jb1.e(binding);
        LinearLayout llFilter = (LinearLayout) ((SleepCheckFragmentBinding) binding).layoutSpinners.reportListLlFilter;

        this.llFilter = llFilter;

        // Pull-to-refresh is disabled from the start and any running indicator is cleared;
        // populateRooms clears it again later.
        getRefreshLayout().setEnabled(false);
        getRefreshLayout().setRefreshing(false);

        // On phones only spnFilter becomes GONE, while llFilter below is set VISIBLE on every
        // device.
        if (!AppUtils.isTablet(getBaseActivity()))
        {
            getSpnFilter().setVisibility(View.GONE);
        }

        View filterView = this.llFilter;

        if (filterView == null)
        {
            jb1.B("llFilter");
            throw null;
        }

        filterView.setVisibility(View.VISIBLE);

        AppUtils.setupLinearLayout(getBaseActivity(), getRecyclerView(), true, true, R.color.screen_bg);

        View sytalioTimeButton = this.imvSytalioTime;

        if (sytalioTimeButton == null)
        {
            jb1.B("imvSytalioTime");
            throw null;
        }

        // These two listeners are the only ReportClickListener wiring here. Each one gets this
        // fragment and reads the button, the text and the activity back from it.
        sytalioTimeButton.setOnClickListener(new ReportClickListener(this, 0));
        getTvSytalio().setOnClickListener(new ReportClickListener(this, 1));
    }

    public final void populateRooms(int singleRoomId, @Nullable List rooms)
    {
        // The refresh indicator is stopped first, so a refresh that loaded rooms ends here even
        // when rooms is null.
        getRefreshLayout().setRefreshing(false);

        if (rooms == null)
        {
            // A null list is replaced by ks.r_2.X before storing, so after any call rooms is
            // non-null and hasRooms returns true.
            rooms = ks.r_2.X;
        }

        this.rooms = rooms;

        AppUtils.setupRoomSpinner(getBaseActivity(), getSpnRoom(), rooms, singleRoomId, new v1_2(10, this));
    }

    @NonNull
    public final LinearLayout getLlSytalioTime()
    {
        // Returns the field set by initViews. While the field is null the call does not return
        // normally, because throw null follows jb1.B. The other get methods below work the same
        // way with their own field name.
        LinearLayout linearLayout = this.llSytalioTime;

        if (linearLayout != null)
        {
            return linearLayout;
        }

        jb1.B("llSytalioTime");

        throw null;
    }

    @NonNull
    public final SwipeListView getRecyclerView()
    {
        SwipeListView swipeListView = this.recyclerView;

        if (swipeListView != null)
        {
            return swipeListView;
        }

        jb1.B("recyclerView");

        throw null;
    }

    @NonNull
    public final SwipeRefreshLayout getRefreshLayout()
    {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;

        if (swipeRefreshLayout != null)
        {
            return swipeRefreshLayout;
        }

        jb1.B("refreshLayout");

        throw null;
    }

    public final List getRooms()
    {
        List list = this.rooms;

        if (list != null)
        {
            return list;
        }

        jb1.B("rooms");

        throw null;
    }

    @NonNull
    public final Spinner getSpnFilter()
    {
        Spinner spinner = this.spnFilter;

        if (spinner != null)
        {
            return spinner;
        }

        jb1.B("spnFilter");

        throw null;
    }

    @NonNull
    public final Spinner getSpnRoom()
    {
        Spinner spinner = this.spnRoom;

        if (spinner != null)
        {
            return spinner;
        }

        jb1.B("spnRoom");

        throw null;
    }

    @NonNull
    public final TextView getTvSytalio()
    {
        TextView textView = this.tvSytalio;

        if (textView != null)
        {
            return textView;
        }

        jb1.B("tvSytalio");

        throw null;
    }

    /**
     * Non-throwing check that is true once populateRooms has run, even if it was passed null.
     */
    public final boolean hasRooms()
    {
        return this.rooms != null;
    }

    /**
     * Does nothing here; since it is public and non-final, subclasses can override it.
     */
    public void onVisibilityChanged(boolean isVisible)
    {
    }
}
