/*
 * Binds the toolbar layout's four views (left button, right button, second action button and
 * title) plus its RelativeLayout root. bind finds all four views or throws a NullPointerException
 * naming the first id absent. Each constructor argument is copied into many final fields, so any
 * of the names in a group reads the same view. The constructor is private, so bind is the only way
 * to get an instance and every field is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Binding of layout_toolbar: a left (back) button, a title, the right action button and a second
 * action button beside it. The screens name these four views under several names; each name below
 * is the same view as the first name of its group.
 */
public final class ToolbarBinding implements ViewBinding {
    /**
     * root and rootView are the same RelativeLayout.
     */
    public final RelativeLayout rootView;
    public final RelativeLayout root;
    /**
     * Fields from here through navigationButton all hold the left button, found under
     * toolbar_btn_left.
     */
    public final AppCompatImageButton toolbarBtnLeft;
    public final AppCompatImageButton ibBack;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton btnLeft;
    public final AppCompatImageButton leftButton;
    public final AppCompatImageButton btnBack;
    public final AppCompatImageButton buttonBack;
    public final AppCompatImageButton toolbarBtnBack;
    public final AppCompatImageButton toolbarBackButton;
    public final AppCompatImageButton imvLeft;
    public final AppCompatImageButton e;
    public final AppCompatImageButton toolbarImgLeft;
    public final AppCompatImageButton toolbarImvLeft;
    public final AppCompatImageButton buttonLeft;
    public final AppCompatImageButton menuLeftImageView;
    public final AppCompatImageButton back;
    public final AppCompatImageButton startButton;
    public final AppCompatImageButton imvBack;
    public final AppCompatImageButton ibToolbarLeft;
    public final AppCompatImageButton navigationButton;
    /**
     * Fields from here through ibToolbarRight, plus moreButton, hold the right button, found under
     * toolbar_btn_right.
     */
    public final AppCompatImageButton toolbarBtnRight;
    public final AppCompatImageButton btnActionOut;
    public final AppCompatImageButton send;
    public final AppCompatImageButton readButton;
    public final AppCompatImageButton infoButton;
    public final AppCompatImageButton ibEditSend;
    public final AppCompatImageButton downloadButton;
    public final AppCompatImageButton btnRight;
    public final AppCompatImageButton actionButton;
    public final AppCompatImageButton rightButton;
    public final AppCompatImageButton checkButton;
    public final AppCompatImageButton btnAction;
    public final AppCompatImageButton d;
    public final AppCompatImageButton imvRight;
    public final AppCompatImageButton action0;
    public final AppCompatImageButton toolbarRightButton;
    public final AppCompatImageButton toolbarImgRight;
    public final AppCompatImageButton toolbarImvRight;
    public final AppCompatImageButton sendButton;
    public final AppCompatImageButton btnAdd;
    public final AppCompatImageButton addButton;
    public final AppCompatImageButton endButton;
    public final AppCompatImageButton buttonSend;
    public final AppCompatImageButton toolbarBtnAdd;
    public final AppCompatImageButton imvFunction;
    public final AppCompatImageButton info;
    public final AppCompatImageButton ibToolbarRight;
    public final AppCompatImageButton toolbarBtnAction;
    /**
     * btnActionIn, btnSecondAction, b, btnOptions, pdfButton, feedbackButton, ibInfo and change,
     * like toolbarBtnAction, hold the view found under toolbar_btn_action.
     */
    public final AppCompatImageButton btnActionIn;
    public final AppCompatImageButton btnSecondAction;
    public final AppCompatImageButton b;
    public final AppCompatImageButton moreButton;
    public final AppCompatImageButton btnOptions;
    public final AppCompatImageButton pdfButton;
    public final AppCompatImageButton feedbackButton;
    public final AppCompatImageButton ibInfo;
    public final AppCompatImageButton change;
    /**
     * Every CustomTextView field from here through tvName holds the single title view under
     * toolbar_tv_title.
     */
    public final CustomTextView toolbarTvTitle;
    public final CustomTextView tvTitle;
    public final CustomTextView titleView;
    public final CustomTextView titleText;
    public final CustomTextView toolbarTitle;
    public final CustomTextView txtTitle;
    public final CustomTextView title;
    public final CustomTextView textTitle;
    public final CustomTextView j;
    public final CustomTextView toolbarTitleCustomTextView;
    public final CustomTextView tvMiddle;
    public final CustomTextView subtitleText;
    public final CustomTextView tvToolbarTitle;
    public final CustomTextView tvName;
    /**
     * Despite appearing together, imvAction is set from the left button, imvAdd and
     * toolbarActionButton from the right, and toolbarSecondaryButton from the second action
     * button.
     */
    public final AppCompatImageButton imvAction;
    public final AppCompatImageButton imvAdd;
    public final AppCompatImageButton toolbarActionButton;
    public final AppCompatImageButton toolbarSecondaryButton;

    /**
     * Private, so only bind constructs instances. Every field is therefore filled from views bind
     * has already checked for null.
     */
    private ToolbarBinding(RelativeLayout rootView, AppCompatImageButton left, AppCompatImageButton right,
            AppCompatImageButton second, CustomTextView title) {
        this.rootView = rootView;
        this.root = rootView;
        this.toolbarBtnLeft = left;
        this.ibBack = left;
        this.backButton = left;
        this.btnLeft = left;
        this.leftButton = left;
        this.btnBack = left;
        this.buttonBack = left;
        this.toolbarBtnBack = left;
        this.toolbarBackButton = left;
        this.imvLeft = left;
        this.e = left;
        this.toolbarImgLeft = left;
        this.toolbarImvLeft = left;
        this.buttonLeft = left;
        this.menuLeftImageView = left;
        this.back = left;
        this.startButton = left;
        this.imvBack = left;
        this.ibToolbarLeft = left;
        this.navigationButton = left;
        this.toolbarBtnRight = right;
        this.btnActionOut = right;
        this.send = right;
        this.readButton = right;
        this.infoButton = right;
        this.ibEditSend = right;
        this.downloadButton = right;
        this.btnRight = right;
        this.actionButton = right;
        this.rightButton = right;
        this.checkButton = right;
        this.btnAction = right;
        this.d = right;
        this.imvRight = right;
        this.action0 = right;
        this.toolbarRightButton = right;
        this.toolbarImgRight = right;
        this.toolbarImvRight = right;
        this.sendButton = right;
        this.btnAdd = right;
        this.addButton = right;
        this.endButton = right;
        this.buttonSend = right;
        this.toolbarBtnAdd = right;
        this.imvFunction = right;
        this.info = right;
        this.ibToolbarRight = right;
        this.moreButton = right;
        this.toolbarBtnAction = second;
        this.btnActionIn = second;
        this.btnSecondAction = second;
        this.b = second;
        this.btnOptions = second;
        this.pdfButton = second;
        this.feedbackButton = second;
        this.ibInfo = second;
        this.change = second;
        this.toolbarTvTitle = title;
        this.tvTitle = title;
        this.titleView = title;
        this.titleText = title;
        this.toolbarTitle = title;
        this.txtTitle = title;
        this.title = title;
        this.textTitle = title;
        this.j = title;
        this.toolbarTitleCustomTextView = title;
        this.tvMiddle = title;
        this.subtitleText = title;
        this.tvToolbarTitle = title;
        this.tvName = title;
        this.imvAction = left;
        this.imvAdd = right;
        this.toolbarActionButton = right;
        this.toolbarSecondaryButton = second;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is always inflated unattached and then added by hand. parent must be non-null when
     * attachToParent is true.
     */
    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups are nested and run in the order left, right, second, title. id always holds the id
     * of the lookup just tried, so falling out of the nest reports exactly that view. For example,
     * if left and right are found but the second button is not, id is toolbar_btn_action when the
     * exception is built.
     */
    public static ToolbarBinding bind(View rootView) {
        int id = R.id.toolbar_btn_left;
        AppCompatImageButton left = ViewBindings.findChildViewById(rootView, id);
        if (left != null) {
            id = R.id.toolbar_btn_right;
            AppCompatImageButton right = ViewBindings.findChildViewById(rootView, id);
            if (right != null) {
                id = R.id.toolbar_btn_action;
                AppCompatImageButton second = ViewBindings.findChildViewById(rootView, id);
                if (second != null) {
                    id = R.id.toolbar_tv_title;
                    CustomTextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // Reached only when all four views were found. The cast throws
                        // ClassCastException if the toolbar's root is not a RelativeLayout.
                        return new ToolbarBinding((RelativeLayout) rootView, left, right, second, title);
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException for an id with no resource, which
        // would replace the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
