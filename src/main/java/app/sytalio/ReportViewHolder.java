/*
 * Binds one report row from an EightViewBinding. Seven views are cast to their concrete classes,
 * each is passed with its binding field name to jb1.g, and each is stored in a final field; the
 * name and sytalio text views then get click listeners.
 */
package app.sytalio;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.o_2;

import databinding.EightViewBinding;
import app.listboard.MultiTypeAdapter;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

/**
 * Row for one child's sytalio report: avatar, name, sytalio text, header, detail layout, cream and
 * type images.
 */
public final class ReportViewHolder extends o_2 {
    public final CircularImageView avatarView;
    public final ImageView creamImage;
    public final LinearLayout detailLayout;
    public final CustomTextView headerText;
    public final ImageView typeImage;
    public final CustomClickTextView nameText;
    public final CustomClickTextView sytalioText;

    /**
     * The adapter is not stored in the holder; it reaches click handling only through the
     * UserClickListener instances.
     */
    public ReportViewHolder(MultiTypeAdapter adapter, EightViewBinding binding) {
        super(binding.getRoot());
        // If the layout has a view of another class at any of these ids, the cast throws
        // ClassCastException while the row is being created.
        CustomClickTextView itemReportTvName = (CustomClickTextView) binding.itemReportTvName;

        jb1.g(itemReportTvName, "itemReportTvName");
        nameText = itemReportTvName;
        CircularImageView itemReportImvAvatar = (CircularImageView) binding.itemReportImvAvatar;

        jb1.g(itemReportImvAvatar, "itemReportImvAvatar");
        avatarView = itemReportImvAvatar;
        CustomClickTextView itemReportTvSytalio = (CustomClickTextView) binding.itemReportTvSytalio;

        jb1.g(itemReportTvSytalio, "itemReportTvSytalio");
        sytalioText = itemReportTvSytalio;
        CustomTextView itemSytalioTvHeader = (CustomTextView) binding.itemSytalioTvHeader;

        jb1.g(itemSytalioTvHeader, "itemSytalioTvHeader");
        headerText = itemSytalioTvHeader;
        LinearLayout itemReportCvDetail = (LinearLayout) binding.itemReportCvDetail;

        jb1.g(itemReportCvDetail, "itemReportCvDetail");
        detailLayout = itemReportCvDetail;
        ImageView itemReportImvCream = (ImageView) binding.itemReportImvCream;

        jb1.g(itemReportImvCream, "itemReportImvCream");
        creamImage = itemReportImvCream;
        // The cream and type images, like the header and detail layout, get no listener in this
        // constructor.
        ImageView itemReportImvType = (ImageView) binding.itemReportImvType;

        jb1.g(itemReportImvType, "itemReportImvType");
        typeImage = itemReportImvType;
        // Name and sytalio text get their own listeners with modes 0 and 1; both report this row's
        // user to the adapter's listener.
        nameText.setOnClickListener(new UserClickListener(adapter, this, 0));
        sytalioText.setOnClickListener(new UserClickListener(adapter, this, 1));
    }
}
