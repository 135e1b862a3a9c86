/*
 * Inflates a scrolling detail layout, binds its required child views, and fills them from a
 * GarnoToModel taken from the fragment arguments. createBinding looks up each child by id in a
 * fixed order. It either returns a FragmentChildGoalBinding holding the kept views or throws a
 * NullPointerException that names the first id it could not find. initViews later reads the
 * inherited binding field and casts it to FragmentChildGoalBinding, so that field must hold the
 * binding createBinding built. Each section becomes visible only when its model field is
 * non-empty, and text sections are set through setSpannableText, which edits the text around
 * collected spans before display.
 */
package app.garnoto;

import app.board.BoardClickListener2;

import android.graphics.Color;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import au.com.dortelio.domain.model.GarnoToModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.measurement.j3_2;

import text.StringUtils;

import au.com.dortelio.R;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import databinding.FragmentChildGoalBinding;
import databinding.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

/**
 * Shows one GarnoToModel passed in the fragment arguments: its dates, its status, up to ten
 * goals with completion markers, two comment fields and attached media. Sections with no data keep
 * their layout state.
 */
public final class GarnoToFragment extends BaseHiltFragment<FragmentChildGoalBinding> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Inflates R.layout.fragment_child_goal and then looks up every required child in one fixed
     * order. The nested ifs reach the return only when every lookup is non-null, and any null
     * falls through to the single throw at the end. Some ids are looked up only to prove they
     * exist and are never handed to the binding constructor. A maintainer adding a view must add
     * both a lookup here and a constructor argument, or the binding and the layout will disagree.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        jb1.h(inflater, "inflater");
        // attachToRoot is false, so container only supplies layout parameters and the inflated
        // tree is returned unattached for the caller to place.
        View rootView = inflater.inflate(R.layout.fragment_child_goal, container, false);
        // id is assigned just before every lookup and left unchanged when a lookup fails, so when
        // the chain stops it still holds the missing view's id. The final throw depends on this
        // assign-then-look-up order. Moving an assignment after its lookup would make the message
        // name the wrong view.
        int id = R.id.comment;
        // The comment view is only checked for presence; the result is dropped and
        // FragmentChildGoalBinding never receives it. The same holds below for comment_parent,
        // end_date, goal1 to goal10 and start_date, which must exist in the layout even though
        // nothing here keeps them.
        if (((CustomTextView) ViewFinder.findChildViewById(id, rootView)) != null) {
            id = R.id.comment_parent;
            if (((CustomTextView) ViewFinder.findChildViewById(id, rootView)) != null) {
                id = R.id.end_date;
                if (((CustomTextView) ViewFinder.findChildViewById(id, rootView)) != null) {
                    // The goal ids are checked in resource-name order (goal1, goal10, goal2
                    // through goal9), not numeric order. The same ordering recurs for the ll_goal,
                    // tv_completed and tv_goal groups and for the binding constructor's arguments,
                    // so a new slot must be placed to match.
                    id = R.id.goal1;
                    if (((CustomTextView) ViewFinder.findChildViewById(id, rootView)) != null) {
                        id = R.id.goal10;
                        if (((CustomTextView) ViewFinder.findChildViewById(id, rootView)) != null) {
                            id = R.id.goal2;
                            if (((CustomTextView) ViewFinder.findChildViewById(id, rootView)) != null) {
                                id = R.id.goal3;
                                if (((CustomTextView) ViewFinder.findChildViewById(id, rootView)) != null) {
                                    id = R.id.goal4;
                                    if (((CustomTextView) ViewFinder.findChildViewById(id, rootView)) != null) {
                                        id = R.id.goal5;
                                        if (((CustomTextView) ViewFinder.findChildViewById(id, rootView)) != null) {
                                            id = R.id.goal6;
                                            if (((CustomTextView) ViewFinder.findChildViewById(id, rootView)) != null) {
                                                id = R.id.goal7;
                                                if (((CustomTextView) ViewFinder.findChildViewById(id, rootView)) != null) {
                                                    id = R.id.goal8;
                                                    if (((CustomTextView) ViewFinder.findChildViewById(id, rootView)) != null) {
                                                        id = R.id.goal9;
                                                        if (((CustomTextView) ViewFinder.findChildViewById(id, rootView)) != null) {
                                                            // The toolbar is looked up as a plain View because
                                                            // it is handed to ToolbarBinding.bind rather than
                                                            // cast to a widget class here.
                                                            id = R.id.layout_toolbar;
                                                            View toolbarView = ViewFinder.findChildViewById(id, rootView);
                                                            if (toolbarView != null) {
                                                                // The ToolbarBinding returned here is discarded, and
                                                                // the toolbar view is not among the arguments passed
                                                                // to FragmentChildGoalBinding. This line still
                                                                // requires the toolbar view to exist in the layout.
                                                                ToolbarBinding.bind(toolbarView);
                                                                id = R.id.ll_comment;
                                                                // The ll_ ids are cast to RelativeLayout before
                                                                // their null test. A view of another class under one
                                                                // of these ids throws ClassCastException at the cast
                                                                // instead of reaching the missing-view message,
                                                                // while a null passes the cast and is caught by the
                                                                // test.
                                                                RelativeLayout llComment = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                                                if (llComment != null) {
                                                                    id = R.id.ll_comment_parent;
                                                                    RelativeLayout llCommentParent = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                                                    if (llCommentParent != null) {
                                                                        // initViews makes each of these ten RelativeLayouts
                                                                        // visible when the matching goal string is
                                                                        // non-empty. The goal text and the completion marker
                                                                        // are separate tv_ views found further down.
                                                                        id = R.id.ll_goal1;
                                                                        RelativeLayout llGoal1 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                                                        if (llGoal1 != null) {
                                                                            id = R.id.ll_goal10;
                                                                            RelativeLayout llGoal10 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                                                            if (llGoal10 != null) {
                                                                                id = R.id.ll_goal2;
                                                                                RelativeLayout llGoal2 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                                                                if (llGoal2 != null) {
                                                                                    id = R.id.ll_goal3;
                                                                                    RelativeLayout llGoal3 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                                                                    if (llGoal3 != null) {
                                                                                        id = R.id.ll_goal4;
                                                                                        RelativeLayout llGoal4 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                                                                        if (llGoal4 != null) {
                                                                                            id = R.id.ll_goal5;
                                                                                            RelativeLayout llGoal5 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                                                                            if (llGoal5 != null) {
                                                                                                id = R.id.ll_goal6;
                                                                                                RelativeLayout llGoal6 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                                                                                if (llGoal6 != null) {
                                                                                                    id = R.id.ll_goal7;
                                                                                                    RelativeLayout llGoal7 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                                                                                    if (llGoal7 != null) {
                                                                                                        id = R.id.ll_goal8;
                                                                                                        RelativeLayout llGoal8 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                                                                                        if (llGoal8 != null) {
                                                                                                            id = R.id.ll_goal9;
                                                                                                            RelativeLayout llGoal9 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                                                                                            if (llGoal9 != null) {
                                                                                                                // The media view is the one child cast to MediaView.
                                                                                                                // initViews shows it and passes it a comma-joined
                                                                                                                // media string built from the model's mediaUrl.
                                                                                                                id = R.id.media_view;
                                                                                                                MediaView mediaView = (MediaView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                if (mediaView != null) {
                                                                                                                    id = R.id.start_date;
                                                                                                                    // start_date is checked for presence only, like
                                                                                                                    // end_date. The date strings themselves go to
                                                                                                                    // tv_start_date and tv_end_date, which the binding
                                                                                                                    // does keep.
                                                                                                                    if (((CustomTextView) ViewFinder.findChildViewById(id, rootView)) != null) {
                                                                                                                        id = R.id.tv_comment;
                                                                                                                        // tv_comment and tv_comment_parent receive
                                                                                                                        // initialComments and commentsForParents. They are
                                                                                                                        // different ids from the comment and comment_parent
                                                                                                                        // views that were only checked earlier.
                                                                                                                        CustomTextView tvComment = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                        if (tvComment != null) {
                                                                                                                            id = R.id.tv_comment_parent;
                                                                                                                            CustomTextView tvCommentParent = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                            if (tvCommentParent != null) {
                                                                                                                                // The ten tv_completed views are the markers that
                                                                                                                                // initViews sets to VISIBLE or GONE from each goal's
                                                                                                                                // completed flag.
                                                                                                                                id = R.id.tv_completed1;
                                                                                                                                CustomTextView tvCompleted1 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                if (tvCompleted1 != null) {
                                                                                                                                    id = R.id.tv_completed10;
                                                                                                                                    CustomTextView tvCompleted10 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                    if (tvCompleted10 != null) {
                                                                                                                                        id = R.id.tv_completed2;
                                                                                                                                        CustomTextView tvCompleted2 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                        if (tvCompleted2 != null) {
                                                                                                                                            id = R.id.tv_completed3;
                                                                                                                                            CustomTextView tvCompleted3 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                            if (tvCompleted3 != null) {
                                                                                                                                                id = R.id.tv_completed4;
                                                                                                                                                CustomTextView tvCompleted4 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                if (tvCompleted4 != null) {
                                                                                                                                                    id = R.id.tv_completed5;
                                                                                                                                                    CustomTextView tvCompleted5 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                    if (tvCompleted5 != null) {
                                                                                                                                                        id = R.id.tv_completed6;
                                                                                                                                                        CustomTextView tvCompleted6 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                        if (tvCompleted6 != null) {
                                                                                                                                                            id = R.id.tv_completed7;
                                                                                                                                                            CustomTextView tvCompleted7 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                            if (tvCompleted7 != null) {
                                                                                                                                                                id = R.id.tv_completed8;
                                                                                                                                                                CustomTextView tvCompleted8 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                if (tvCompleted8 != null) {
                                                                                                                                                                    id = R.id.tv_completed9;
                                                                                                                                                                    CustomTextView tvCompleted9 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                    if (tvCompleted9 != null) {
                                                                                                                                                                        // tv_end_date falls alphabetically between the
                                                                                                                                                                        // completion markers and the goal texts, the same
                                                                                                                                                                        // position it takes among the binding constructor's
                                                                                                                                                                        // arguments.
                                                                                                                                                                        id = R.id.tv_end_date;
                                                                                                                                                                        CustomTextView tvEndDate = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                        if (tvEndDate != null) {
                                                                                                                                                                            // The tv_goal views receive goal text through
                                                                                                                                                                            // setSpannableText, not through a plain setText.
                                                                                                                                                                            id = R.id.tv_goal1;
                                                                                                                                                                            CustomTextView tvGoal1 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                            if (tvGoal1 != null) {
                                                                                                                                                                                id = R.id.tv_goal10;
                                                                                                                                                                                CustomTextView tvGoal10 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                                if (tvGoal10 != null) {
                                                                                                                                                                                    id = R.id.tv_goal2;
                                                                                                                                                                                    CustomTextView tvGoal2 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                                    if (tvGoal2 != null) {
                                                                                                                                                                                        id = R.id.tv_goal3;
                                                                                                                                                                                        CustomTextView tvGoal3 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                                        if (tvGoal3 != null) {
                                                                                                                                                                                            id = R.id.tv_goal4;
                                                                                                                                                                                            CustomTextView tvGoal4 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                                            if (tvGoal4 != null) {
                                                                                                                                                                                                id = R.id.tv_goal5;
                                                                                                                                                                                                CustomTextView tvGoal5 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                                                if (tvGoal5 != null) {
                                                                                                                                                                                                    id = R.id.tv_goal6;
                                                                                                                                                                                                    CustomTextView tvGoal6 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                                                    if (tvGoal6 != null) {
                                                                                                                                                                                                        id = R.id.tv_goal7;
                                                                                                                                                                                                        CustomTextView tvGoal7 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                                                        if (tvGoal7 != null) {
                                                                                                                                                                                                            id = R.id.tv_goal8;
                                                                                                                                                                                                            CustomTextView tvGoal8 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                                                            if (tvGoal8 != null) {
                                                                                                                                                                                                                id = R.id.tv_goal9;
                                                                                                                                                                                                                CustomTextView tvGoal9 = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                                                                if (tvGoal9 != null) {
                                                                                                                                                                                                                    id = R.id.tv_start_date;
                                                                                                                                                                                                                    CustomTextView tvStartDate = (CustomTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                                                                    if (tvStartDate != null) {
                                                                                                                                                                                                                        // tv_status and tv_view_post are cast to
                                                                                                                                                                                                                        // CustomClickTextView rather than CustomTextView.
                                                                                                                                                                                                                        // initViews sets the status view's text and
                                                                                                                                                                                                                        // background colour and attaches the click listener
                                                                                                                                                                                                                        // to tv_view_post.
                                                                                                                                                                                                                        id = R.id.tv_status;
                                                                                                                                                                                                                        CustomClickTextView tvStatus = (CustomClickTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                                                                        if (tvStatus != null) {
                                                                                                                                                                                                                            id = R.id.tv_view_post;
                                                                                                                                                                                                                            CustomClickTextView tvViewPost = (CustomClickTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                                                                            if (tvViewPost != null) {
                                                                                                                                                                                                                                // Reached only when every lookup above returned
                                                                                                                                                                                                                                // non-null. rootView is cast to ScrollView, so the
                                                                                                                                                                                                                                // layout's root element must be a ScrollView or this
                                                                                                                                                                                                                                // cast throws ClassCastException. The arguments
                                                                                                                                                                                                                                // follow the same resource-name order as the
                                                                                                                                                                                                                                // lookups.
                                                                                                                                                                                                                                return new FragmentChildGoalBinding((ScrollView) rootView, llComment, llCommentParent, llGoal1, llGoal10, llGoal2, llGoal3, llGoal4, llGoal5, llGoal6, llGoal7, llGoal8, llGoal9, mediaView, tvComment, tvCommentParent, tvCompleted1, tvCompleted10, tvCompleted2, tvCompleted3, tvCompleted4, tvCompleted5, tvCompleted6, tvCompleted7, tvCompleted8, tvCompleted9, tvEndDate, tvGoal1, tvGoal10, tvGoal2, tvGoal3, tvGoal4, tvGoal5, tvGoal6, tvGoal7, tvGoal8, tvGoal9, tvStartDate, tvStatus, tvViewPost);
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
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns the failing id into its
        // full resource name for the message. For example, if tv_goal7 were absent from the
        // layout, the chain would stop with id equal to R.id.tv_goal7 and the message would end
        // with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Fills the screen from the GarnoToModel stored under "BUNDLE_CHILD_GOAL". This method only
     * ever makes sections visible and never hides them. An empty field therefore leaves its
     * section as the layout declares it.
     */
    @Override
    public final void initViews() {
        // Starts as null so that an absent or mistyped argument leads to the early return below.
        GarnoToModel garnoTo = null;
        // requireArguments throws IllegalStateException when the fragment has no arguments. A
        // missing key, or a value of another type, instead leaves garnoTo null.
        Parcelable BUNDLE_CHILD_GOAL = requireArguments().getParcelable("BUNDLE_CHILD_GOAL");
        // instanceof is false for null, so this one test covers both an absent key and a
        // Parcelable of another class.
        if (BUNDLE_CHILD_GOAL instanceof GarnoToModel) {
            garnoTo = (GarnoToModel) BUNDLE_CHILD_GOAL;
        }
        // Without a model nothing is filled, the tv_view_post listener is never attached, and
        // every view keeps the state its layout declares.
        if (garnoTo == null) {
            return;
        }
        jb1.e(this.binding);
        // this.binding is the inherited field. It is read and cast again before every use below
        // instead of being kept in one local. The cast throws ClassCastException if the field
        // holds a different binding type.
        FragmentChildGoalBinding binding = (FragmentChildGoalBinding) this.binding;
        String startDate = garnoTo.startDate;
        // The start and end dates are written without an emptiness test, unlike every section
        // below. An empty date therefore clears the view's text rather than leaving any text the
        // layout supplies.
        binding.tvStartDate.setText(startDate);
        jb1.e(this.binding);
        FragmentChildGoalBinding binding2 = (FragmentChildGoalBinding) this.binding;
        String endDate = garnoTo.endDate;
        binding2.tvEndDate.setText(endDate);
        int visibility;
        // Every string field of the model is dereferenced with length() without a null test, so
        // each one must be non-null when this method runs. An empty string is the only absent
        // value these checks recognise.
        String status = garnoTo.status;
        // The ternary-then-compare form is only a non-empty test. Length 0 gives 0 and skips the
        // block, and any positive length gives 1 and enters it.
        if ((status.length() > 0 ? 1 : 0) != 0) {
            jb1.e(this.binding);
            FragmentChildGoalBinding binding3 = (FragmentChildGoalBinding) this.binding;
            // The status string is shown as given; the comparison below only chooses the
            // background.
            binding3.tvStatus.setText(status);
            jb1.e(this.binding);
            FragmentChildGoalBinding binding4 = (FragmentChildGoalBinding) this.binding;
            // 0 is View.VISIBLE. The status is made visible only here, so an empty status leaves
            // tv_status with the visibility, text and background its layout gives it.
            binding4.tvStatus.setVisibility(0);
            jb1.e(this.binding);
            FragmentChildGoalBinding binding5 = (FragmentChildGoalBinding) this.binding;
            // StringUtils.equals is called with true as its third argument. A match with
            // "Completed" picks the first hex colour, and any other non-empty status picks the
            // second. Color.parseColor turns the "#RRGGBB" string into an opaque colour int.
            int mColor = Color.parseColor(StringUtils.equals(status, "Completed", true) ? "#1ab394" : "#f8ac59");
            binding5.tvStatus.setBackgroundColor(mColor);
        }

        // Each goal slot N from 1 to 10 follows the same steps. It is skipped when the goal text
        // is empty. Otherwise the text goes into tv_goalN through setSpannableText, ll_goalN is
        // made visible, and tv_completedN is shown or hidden. Slots are independent, so goal3 can
        // appear while goal2 stays hidden.
        String goal1 = garnoTo.goal1;
        if ((goal1.length() > 0 ? 1 : 0) != 0) {
            jb1.e(this.binding);
            FragmentChildGoalBinding binding6 = (FragmentChildGoalBinding) this.binding;
            CustomTextView tvGoal1 = binding6.tvGoal1;
            jb1.g(tvGoal1, "tvGoal1");
            // setSpannableText uses getBaseActivity() and may remove characters at span edges, so
            // the displayed text can be shorter than goal1.
            setSpannableText(tvGoal1, goal1);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding7 = (FragmentChildGoalBinding) this.binding;
            // The container is only ever set to VISIBLE here. A slot the layout already shows
            // stays visible even when its goal text is empty.
            binding7.llGoal1.setVisibility(0);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding8 = (FragmentChildGoalBinding) this.binding;
            // 0 is View.VISIBLE and 8 is View.GONE, so an incomplete goal's marker takes no space.
            // For example, goal1 = "Read" with goal1Completed = false leaves llGoal1 VISIBLE and
            // tvCompleted1 GONE. The local visibility is shared by all ten blocks but is assigned
            // again in each one, so no value carries over.
            visibility = garnoTo.goal1Completed ? 0 : 8;
            binding8.tvCompleted1.setVisibility(visibility);
        }

        String goal2 = garnoTo.goal2;
        if ((goal2.length() > 0 ? 1 : 0) != 0) {
            jb1.e(this.binding);
            FragmentChildGoalBinding binding9 = (FragmentChildGoalBinding) this.binding;
            CustomTextView tvGoal2 = binding9.tvGoal2;
            jb1.g(tvGoal2, "tvGoal2");
            setSpannableText(tvGoal2, goal2);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding10 = (FragmentChildGoalBinding) this.binding;
            binding10.llGoal2.setVisibility(0);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding11 = (FragmentChildGoalBinding) this.binding;
            // Unlike the container, the marker is set both ways. A marker the layout shows is
            // hidden for an incomplete goal.
            visibility = garnoTo.goal2Completed ? 0 : 8;
            binding11.tvCompleted2.setVisibility(visibility);
        }

        String goal3 = garnoTo.goal3;
        if ((goal3.length() > 0 ? 1 : 0) != 0) {
            jb1.e(this.binding);
            FragmentChildGoalBinding binding12 = (FragmentChildGoalBinding) this.binding;
            CustomTextView tvGoal3 = binding12.tvGoal3;
            jb1.g(tvGoal3, "tvGoal3");
            setSpannableText(tvGoal3, goal3);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding13 = (FragmentChildGoalBinding) this.binding;
            binding13.llGoal3.setVisibility(0);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding14 = (FragmentChildGoalBinding) this.binding;
            // Text, container, marker and flag are paired by the same number in each block.
            // Renaming or adding a slot means changing all four references together.
            visibility = garnoTo.goal3Completed ? 0 : 8;
            binding14.tvCompleted3.setVisibility(visibility);
        }

        String goal4 = garnoTo.goal4;
        if ((goal4.length() > 0 ? 1 : 0) != 0) {
            jb1.e(this.binding);
            FragmentChildGoalBinding binding15 = (FragmentChildGoalBinding) this.binding;
            CustomTextView tvGoal4 = binding15.tvGoal4;
            jb1.g(tvGoal4, "tvGoal4");
            setSpannableText(tvGoal4, goal4);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding16 = (FragmentChildGoalBinding) this.binding;
            binding16.llGoal4.setVisibility(0);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding17 = (FragmentChildGoalBinding) this.binding;
            // A completed flag has no effect when its goal text is empty, because the whole block,
            // marker included, is skipped.
            visibility = garnoTo.goal4Completed ? 0 : 8;
            binding17.tvCompleted4.setVisibility(visibility);
        }

        String goal5 = garnoTo.goal5;
        if ((goal5.length() > 0 ? 1 : 0) != 0) {
            jb1.e(this.binding);
            FragmentChildGoalBinding binding18 = (FragmentChildGoalBinding) this.binding;
            CustomTextView tvGoal5 = binding18.tvGoal5;
            jb1.g(tvGoal5, "tvGoal5");
            setSpannableText(tvGoal5, goal5);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding19 = (FragmentChildGoalBinding) this.binding;
            binding19.llGoal5.setVisibility(0);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding20 = (FragmentChildGoalBinding) this.binding;
            visibility = garnoTo.goal5Completed ? 0 : 8;
            binding20.tvCompleted5.setVisibility(visibility);
        }

        // Slots are handled here in numeric order 1 to 10, unlike the resource-name order in
        // createBinding. The order has no effect on the result, since each block touches only its
        // own views.
        String goal6 = garnoTo.goal6;
        if ((goal6.length() > 0 ? 1 : 0) != 0) {
            jb1.e(this.binding);
            FragmentChildGoalBinding binding21 = (FragmentChildGoalBinding) this.binding;
            CustomTextView tvGoal6 = binding21.tvGoal6;
            jb1.g(tvGoal6, "tvGoal6");
            setSpannableText(tvGoal6, goal6);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding22 = (FragmentChildGoalBinding) this.binding;
            binding22.llGoal6.setVisibility(0);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding23 = (FragmentChildGoalBinding) this.binding;
            visibility = garnoTo.goal6Completed ? 0 : 8;
            binding23.tvCompleted6.setVisibility(visibility);
        }

        String goal7 = garnoTo.goal7;
        if ((goal7.length() > 0 ? 1 : 0) != 0) {
            jb1.e(this.binding);
            FragmentChildGoalBinding binding24 = (FragmentChildGoalBinding) this.binding;
            CustomTextView tvGoal7 = binding24.tvGoal7;
            jb1.g(tvGoal7, "tvGoal7");
            setSpannableText(tvGoal7, goal7);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding25 = (FragmentChildGoalBinding) this.binding;
            binding25.llGoal7.setVisibility(0);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding26 = (FragmentChildGoalBinding) this.binding;
            visibility = garnoTo.goal7Completed ? 0 : 8;
            binding26.tvCompleted7.setVisibility(visibility);
        }

        String goal8 = garnoTo.goal8;
        if ((goal8.length() > 0 ? 1 : 0) != 0) {
            jb1.e(this.binding);
            FragmentChildGoalBinding binding27 = (FragmentChildGoalBinding) this.binding;
            CustomTextView tvGoal8 = binding27.tvGoal8;
            jb1.g(tvGoal8, "tvGoal8");
            setSpannableText(tvGoal8, goal8);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding28 = (FragmentChildGoalBinding) this.binding;
            binding28.llGoal8.setVisibility(0);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding29 = (FragmentChildGoalBinding) this.binding;
            visibility = garnoTo.goal8Completed ? 0 : 8;
            binding29.tvCompleted8.setVisibility(visibility);
        }

        String goal9 = garnoTo.goal9;
        if ((goal9.length() > 0 ? 1 : 0) != 0) {
            jb1.e(this.binding);
            FragmentChildGoalBinding binding30 = (FragmentChildGoalBinding) this.binding;
            CustomTextView tvGoal9 = binding30.tvGoal9;
            jb1.g(tvGoal9, "tvGoal9");
            setSpannableText(tvGoal9, goal9);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding31 = (FragmentChildGoalBinding) this.binding;
            binding31.llGoal9.setVisibility(0);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding32 = (FragmentChildGoalBinding) this.binding;
            visibility = garnoTo.goal9Completed ? 0 : 8;
            binding32.tvCompleted9.setVisibility(visibility);
        }

        String goal10 = garnoTo.goal10;
        if ((goal10.length() > 0 ? 1 : 0) != 0) {
            jb1.e(this.binding);
            FragmentChildGoalBinding binding33 = (FragmentChildGoalBinding) this.binding;
            CustomTextView tvGoal10 = binding33.tvGoal10;
            jb1.g(tvGoal10, "tvGoal10");
            // Slot 10 uses the same span handling as the others. Its views are the ones listed
            // second in every group in createBinding.
            setSpannableText(tvGoal10, goal10);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding34 = (FragmentChildGoalBinding) this.binding;
            binding34.llGoal10.setVisibility(0);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding35 = (FragmentChildGoalBinding) this.binding;
            // The last goal marker is set here, after which no goal view is touched again in this
            // method.
            visibility = garnoTo.goal10Completed ? 0 : 8;
            binding35.tvCompleted10.setVisibility(visibility);
        }

        // initialComments has no completion marker. A non-empty value fills tv_comment through
        // setSpannableText and shows ll_comment, and an empty value leaves both as the layout has
        // them.
        String initialComments = garnoTo.initialComments;
        if ((initialComments.length() > 0 ? 1 : 0) != 0) {
            jb1.e(this.binding);
            FragmentChildGoalBinding binding36 = (FragmentChildGoalBinding) this.binding;
            CustomTextView tvComment = binding36.tvComment;
            jb1.g(tvComment, "tvComment");
            setSpannableText(tvComment, initialComments);
            jb1.e(this.binding);
            FragmentChildGoalBinding binding37 = (FragmentChildGoalBinding) this.binding;
            // Only set to VISIBLE, following the same show-only rule as the goal containers.
            binding37.llComment.setVisibility(0);
        }

        String mediaUrl = garnoTo.mediaUrl;
        if ((mediaUrl.length() > 0 ? 1 : 0) != 0) {
            // The separator is wrapped in a one-element array and copied with Arrays.copyOf before
            // being passed to split. The copy holds the same single "," element.
            String[] urlList = {","};
            List<String> urls = StringUtils.split(mediaUrl, Arrays.copyOf(urlList, urlList.length));
            // Starts empty so that the first piece gets no leading comma.
            String media = "";
            for (String str : urls) {
                // A comma is prepended only once media is non-empty. For example, pieces "a.jpg"
                // and "b.jpg" give "a.jpg" and then "a.jpg,b.jpg". An empty first piece leaves
                // media empty, so the next piece also gets no comma: pieces "" and "b" give "b".
                media += ((media.length() == 0 ? 1 : 0) != 0 ? "" : ",") + str;
            }
            jb1.e(this.binding);
            FragmentChildGoalBinding binding38 = (FragmentChildGoalBinding) this.binding;
            // The media view is made visible before setMedia receives its content.
            binding38.mediaView.setVisibility(0);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding39 = (FragmentChildGoalBinding) this.binding;
            // setMedia receives the base activity and the rejoined comma-separated string, not the
            // list produced by split.
            binding39.mediaView.setMedia(getBaseActivity(), media);
        }

        String commentsForParents = garnoTo.commentsForParents;
        // Same show-only pattern as initialComments, targeting tv_comment_parent and
        // ll_comment_parent.
        if ((commentsForParents.length() > 0 ? 1 : 0) != 0) {
            jb1.e(this.binding);
            FragmentChildGoalBinding binding40 = (FragmentChildGoalBinding) this.binding;
            CustomTextView tvCommentParent = binding40.tvCommentParent;
            jb1.g(tvCommentParent, "tvCommentParent");
            setSpannableText(tvCommentParent, commentsForParents);

            jb1.e(this.binding);
            FragmentChildGoalBinding binding46 = (FragmentChildGoalBinding) this.binding;
            // Once made visible, the parent-comment container is not hidden again anywhere in this
            // method.
            binding46.llCommentParent.setVisibility(0);
        }

        jb1.e(this.binding);
        FragmentChildGoalBinding binding47 = (FragmentChildGoalBinding) this.binding;
        // Set whenever a model was found, even if every optional section stayed hidden. The
        // listener holds garnoTo and this fragment.
        binding47.tvViewPost.setOnClickListener(new BoardClickListener2(10, garnoTo, this));
    }

    /**
     * Builds a SpannableStringBuilder from value and passes it, with one shared empty list, to
     * three j3_2.i calls that take the arguments 1, 2 and 3. It then edits the builder around each
     * object in that list and sets the result on textView. The edits change the builder in place,
     * so each later item's positions are read after the earlier removals.
     */
    public final void setSpannableText(CustomTextView textView, String value) {
        SpannableStringBuilder builder = new SpannableStringBuilder(value);
        // A raw ArrayList shared by the three calls below. The loop treats every element as a span
        // object on builder.
        ArrayList spanList = new ArrayList();
        // The three calls run in the order 1, 2, 3 on the same builder and list, before any
        // removal in the loop.
        j3_2.i(getBaseActivity(), 1, builder, spanList);
        j3_2.i(getBaseActivity(), 2, builder, spanList);
        j3_2.i(getBaseActivity(), 3, builder, spanList);
        // Drops the first and last character covered by each collected span.
        for (Object item : spanList) {
            // Each item must be a span attached to builder. getSpanStart returns -1 for an object
            // that is not attached, and replace rejects a negative start with
            // IndexOutOfBoundsException. getSpanStart is read twice here, and both reads happen
            // before this replace runs.
            builder.replace(builder.getSpanStart(item), builder.getSpanStart(item) + 1, "");
            // getSpanEnd is read after the first removal, so it uses the end as the builder has
            // already adjusted it. End minus one then removes the last covered character of the
            // text, which is now one character shorter.
            builder.replace(builder.getSpanEnd(item) - 1, builder.getSpanEnd(item), "");
        }

        // BufferType.SPANNABLE keeps the text as a Spannable in the view, so the spans left on
        // builder stay in effect after display.
        textView.setText(builder, TextView.BufferType.SPANNABLE);
    }
}
