/*
 * Inflates activity_library_details with no parent, then looks up its list, refresh layout, send
 * button and message field by id. The constructor is private, so inflate is the only way to obtain
 * an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;

import q7.a_2;

/** Binding of layout activity_library_details (LibraryDetailsActivity). */
public final class LibraryDetailsBinding implements a_2 {
    public final View rootView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final CustomImageButton detailsBtnSend;
    public final CustomEditText detailsEdtMessage;
    /** The comment field under the name LibraryDetailsObserver clears it by. */
    public final CustomEditText inputText;

    private LibraryDetailsBinding(View rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.library_details_recycler_view);
        this.refreshLayout = rootView.findViewById(R.id.library_details_refresh_layout);
        this.detailsBtnSend = rootView.findViewById(R.id.details_btn_send);
        this.detailsEdtMessage = rootView.findViewById(R.id.details_edt_message);
        // inputText is an alias rather than a second view: it holds the same field as
        // detailsEdtMessage, so clearing either name clears the one message box.
        this.inputText = this.detailsEdtMessage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LibraryDetailsBinding inflate(LayoutInflater inflater) {
        // A null parent means the root receives no layout params from a container, and the caller
        // has to attach getRoot itself.
        return new LibraryDetailsBinding(inflater.inflate(R.layout.activity_library_details, null, false));
    }
}
