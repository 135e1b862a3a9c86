/*
 * Shows one day of one child as a vertical list of text rows. The page's own view model loads the
 * day from the child id and date arguments and exposes the result as uiState. showState passes the
 * loading flag and any loaded day on to the screen's shared view model, then rebuilds the rows.
 * showDay adds a bold header and one row per record for each non-empty section, and only rows
 * whose record has media respond to taps.
 */
package app.childdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import adapter.OwnerCreationProducer;
import adapter.OwnerStoreProducer;
import adapter.ViewModelFactory;
import androidx.fragment.app.e1_2;
import app.board.BoardClickListener2;
import app.ui.base.BaseFragment;
import app.ui.listing.SessionPrefs;
import app.viewmodel.ViewModelLazyFactory;
import checks.Checks;

import au.com.dortelio.R;
import au.com.dortelio.domain.model.ChildDetailV2Model;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.childdetail.ChildDetailSharedViewModel;
import au.com.dortelio.ui.childdetail.ChildDetailViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import model.OptionalFieldsModel;

/**
 * One day page of the child detail screen ("detail_child_id" on "detail_child_date"): loads the
 * child's day, hands it to the screen (header: the child and the parents) and lists the day's
 * records; a record with media opens it in the preview.
 */
public final class ChildDetailDayFragment extends BaseFragment<ViewBinding> {
    public static final int Companion = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Both view models are created lazily, on the first getValue; for this one that happens in
     * setupObservers and loadData.
     */
    public final Lazy viewModel;
    /**
     * Receives the loaded day and the loading flag through publishChildDay and
     * publishChildLoading, so the header outside this page can show them.
     */
    public final Lazy sharedViewModel;
    /**
     * The container of all rows. It is set in createBinding and emptied at the start of each
     * showDay.
     */
    public LinearLayout recordsView;

    public ChildDetailDayFragment() {
        this.viewModel = ViewModelLazyFactory.create(this, Reflection.getOrCreateKotlinClass(ChildDetailViewModel.class), new OwnerStoreProducer(this, 4), new OwnerCreationProducer(this, 4), new ViewModelFactory(this, this, 4));
        this.sharedViewModel = ViewModelLazyFactory.create(this, Reflection.getOrCreateKotlinClass(ChildDetailSharedViewModel.class), new e1_2(4, this), new ChildDetailExtrasProducer(this, 1), new e1_2(5, this));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_child_detail_day, container, false);
        recordsView = view.findViewById(R.id.ll_day_records);
        // The binding is a lambda that returns the inflated view, since getRoot is the only method
        // ViewBinding declares.
        return () -> view;
    }

    @Override
    public void setupObservers() {
        // Observed with the view's lifecycle owner, so rows are built only while the page has a
        // view.
        Checks.asLiveData(((ChildDetailViewModel) viewModel.getValue()).uiState).observe(getViewLifecycleOwner(), this::showState);
    }

    @Override
    public void loadData() {
        Bundle arguments = requireArguments();
        // Missing keys are sent as empty strings; requireArguments throws if the page has no
        // arguments at all.
        ChildDayCalls.loadChildDay((ChildDetailViewModel) viewModel.getValue(), SessionPrefs.getCentreId(), SessionPrefs.getUserId(),
                SessionPrefs.getToken(), arguments.getString("detail_child_id", ""), arguments.getString("detail_child_date", ""));
    }

    /** As for the screen, the view models come from the Hilt activity's factory. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    private void showState(Object value) {
        OptionalFieldsModel state = (OptionalFieldsModel) value;
        ChildDetailSharedViewModel shared = (ChildDetailSharedViewModel) sharedViewModel.getValue();
        // The first flag is the loading state.
        ChildDayCalls.publishChildLoading(shared, state.isSuccess);
        // A loaded day is published before its rows are built. A state with no day but a non-empty
        // message shows the message. A state with neither, such as plain loading, leaves the rows
        // unchanged.
        if (state.data instanceof ChildDetailV2Model) {
            ChildDetailV2Model day = (ChildDetailV2Model) state.data;
            ChildDayCalls.publishChildDay(shared, day);
            showDay(day);
        } else if (state.message != null && state.message.length() != 0) {
            showMessage(state.message);
        }
    }

    private void showDay(ChildDetailV2Model day) {
        // Each state that carries a day rebuilds the list from scratch, so a repeated result does
        // not add duplicate rows.
        recordsView.removeAllViews();
        // The day's information; a day with none has an empty one.
        if (day.dailyInformation != null && day.dailyInformation.dateAdded != null) {
            // Wrapped in a one-element list so it passes through addSection like the other
            // sections.
            addSection(getString(R.string.daily_info), java.util.Collections.singletonList(day.dailyInformation));
        }
        // Sections always appear in this fixed order, and addSection skips any that are null or
        // empty.
        addSection(getString(R.string.attendance), day.attendance);
        addSection(getString(R.string.notes), day.notes);
        addSection(getString(R.string.sleep), day.calvoTor);
        addSection(getString(R.string.sunscreen), day.sunscreens);
        addSection(getString(R.string.nappy_changes), day.sytalioChanges);
        addSection(getString(R.string.temperature), day.temperature);
        // A day with no section at all shows a single "-" row instead of an empty page.
        if (recordsView.getChildCount() == 0) {
            addRow("-", null);
        }
    }

    /**
     * Every element must be a ReportModel; any other element throws ClassCastException at the cast
     * below.
     */
    private void addSection(String title, List records) {
        if (records == null || records.isEmpty()) {
            return;
        }
        // The header row is added with no record, so it never gets a click listener.
        TextView header = addRow(title, null);
        header.setTypeface(header.getTypeface(), android.graphics.Typeface.BOLD);
        for (Object item : records) {
            ReportModel record = (ReportModel) item;
            addRow(describe(record), record);
        }
    }

    private TextView addRow(String text, ReportModel record) {
        TextView row = new TextView(requireContext());
        row.setText(text);
        // setPadding takes pixels, so this spacing does not scale with screen density.
        row.setPadding(0, 8, 0, 8);
        // Only a record with a non-empty mediaUrl gets the listener, which receives this fragment
        // and the record.
        if (record != null && record.mediaUrl != null && record.mediaUrl.length() != 0) {
            row.setOnClickListener(new BoardClickListener2(7, this, record));
        }
        recordsView.addView(row);
        return row;
    }

    /** A record's time, then its texts (sleep position, type, temperature, notes, comments) and its staff. */
    private static String describe(ReportModel record) {
        StringBuilder text = new StringBuilder();
        // The shown time is the first non-null of signIn, timestamp, appliedTime, temperatureTime
        // and dateAdded, in that order.
        Date time = record.signIn != null ? record.signIn : record.timestamp != null ? record.timestamp
                : record.appliedTime != null ? record.appliedTime : record.temperatureTime != null ? record.temperatureTime : record.dateAdded;
        if (time != null) {
            // hh is a 12-hour clock with a leading zero, and Locale.US gives the AM/PM marker, so
            // 13:05 shows as "01:05 PM".
            text.append(new SimpleDateFormat("hh:mm a", Locale.US).format(time));
        }
        // Example: signIn 13:05, signOut 14:30, position "Back" and staff "S1" give "01:05 PM -
        // 02:30 PM  Back (S1)". With no start time, the text starts with " - ".
        if (record.signOut != null) {
            text.append(" - ").append(new SimpleDateFormat("hh:mm a", Locale.US).format(record.signOut));
        }
        // Non-empty texts are joined with two spaces, and no separator is added before the first
        // piece of text.
        for (String part : new String[]{record.position, record.changeType, record.sytalioType, record.temperature, record.notes, record.note, record.comments}) {
            if (part != null && part.length() != 0) {
                text.append(text.length() == 0 ? "" : "  ").append(part);
            }
        }
        if (record.staff != null && record.staff.length() != 0) {
            text.append(" (").append(record.staff).append(')');
        }
        // A record with no time, no texts and no staff still gets a visible "-" row.
        return text.length() == 0 ? "-" : text.toString();
    }
}
