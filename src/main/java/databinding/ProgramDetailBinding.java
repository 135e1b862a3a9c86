/*
 * Binds the program detail screen: an avatars row, a swipe-to-refresh container, a SwipeListView,
 * five text views, a PDF view and a WebView under a LinearLayout root. inflate creates the tree,
 * and bind finds each view by id in the constructor's parameter order. The constructor then stores
 * every looked-up view under at least one more field name. Several fields share one object, so a
 * change through any of them is seen through all.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;
import com.github.barteksc.pdfviewer.PDFView;

/** Binding of layout activity_program_detail: the views the code looks up. */
public final class ProgramDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout programDetailLlAvatars;
    public final LinearLayout staffLayout;
    public final SwipeRefreshLayout programDetailRl;
    /**
     * Typed SwipeRefreshLayout and the same object as programDetailRl.
     */
    public final SwipeRefreshLayout imageView;
    public final SwipeListView programDetailRv;
    public final SwipeListView recyclerView;
    public final CustomTextView programDetailTvGoal;
    public final CustomTextView goalText;
    public final CustomTextView programDetailTvRoom;
    public final CustomTextView programDetailTvStaff;
    public final CustomTextView programDetailTvSummary;
    public final CustomTextView programDetailTvWeekCommencing;
    public final CustomTextView roomText;
    public final CustomTextView staffText;
    public final CustomTextView reflectionText;
    public final CustomTextView weekText;
    public final PDFView programDetailViewPdf;
    public final PDFView pdfView;
    /**
     * pdfView and documentView both alias programDetailViewPdf: three names for one PDFView.
     */
    public final PDFView documentView;
    public final WebView programDetailWv;
    public final WebView webView;

    public ProgramDetailBinding(LinearLayout rootView, LinearLayout programDetailLlAvatars, SwipeRefreshLayout programDetailRl, SwipeListView programDetailRv, CustomTextView programDetailTvGoal, CustomTextView programDetailTvRoom, CustomTextView programDetailTvStaff, CustomTextView programDetailTvSummary, CustomTextView programDetailTvWeekCommencing, PDFView programDetailViewPdf, WebView programDetailWv) {
        this.rootView = rootView;
        this.programDetailLlAvatars = programDetailLlAvatars;
        this.staffLayout = programDetailLlAvatars;
        this.programDetailRl = programDetailRl;
        this.imageView = programDetailRl;
        this.programDetailRv = programDetailRv;
        this.recyclerView = programDetailRv;
        this.programDetailTvGoal = programDetailTvGoal;
        this.goalText = programDetailTvGoal;
        this.programDetailTvRoom = programDetailTvRoom;
        this.programDetailTvStaff = programDetailTvStaff;
        this.programDetailTvSummary = programDetailTvSummary;
        this.programDetailTvWeekCommencing = programDetailTvWeekCommencing;
        this.roomText = programDetailTvRoom;
        this.staffText = programDetailTvStaff;
        // reflectionText aliases the summary view and weekText the week-commencing view, just as
        // staffLayout aliases the avatars layout.
        this.reflectionText = programDetailTvSummary;
        this.weekText = programDetailTvWeekCommencing;
        this.programDetailViewPdf = programDetailViewPdf;
        this.pdfView = programDetailViewPdf;
        this.documentView = programDetailViewPdf;
        this.programDetailWv = programDetailWv;
        this.webView = programDetailWv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProgramDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgramDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent only provides layout params; attaching happens via
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_program_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgramDetailBinding bind(View rootView) {
        // findViewById may return null for an absent id, and that null reaches the field and each
        // of its aliases. The lookups must stay in parameter order, since the five CustomTextView
        // arguments can be swapped without a compile error.
        return new ProgramDetailBinding((LinearLayout) rootView,
                (LinearLayout) rootView.findViewById(R.id.program_detail_ll_avatars),
                (SwipeRefreshLayout) rootView.findViewById(R.id.program_detail_rl),
                (SwipeListView) rootView.findViewById(R.id.program_detail_rv),
                (CustomTextView) rootView.findViewById(R.id.program_detail_tv_goal),
                (CustomTextView) rootView.findViewById(R.id.program_detail_tv_room),
                (CustomTextView) rootView.findViewById(R.id.program_detail_tv_staff),
                (CustomTextView) rootView.findViewById(R.id.program_detail_tv_summary),
                (CustomTextView) rootView.findViewById(R.id.program_detail_tv_week_commencing),
                (PDFView) rootView.findViewById(R.id.program_detail_view_pdf),
                (WebView) rootView.findViewById(R.id.program_detail_wv));
    }
}
