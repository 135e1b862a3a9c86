/*
 * Builds the third wait-list step screen: a comment field and a next button under a toolbar with a
 * back arrow and the step-3 title. createBinding requires the toolbar, next button and comment
 * field and wraps the last two with the root in a WaitListStep3Binding. It throws with the missing
 * view's resource name otherwise. initViews attaches a ClickDispatcher to the next button, and the
 * left toolbar button triggers the activity's back dispatcher.
 */
package app.waitlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.base.BaseFragment;

import clicks.ClickDispatcher;

import databinding.ToolbarBinding;
import databinding.WaitListStep3Binding;

import au.com.dortelio.R;

public final class WaitListStep3Fragment extends BaseFragment<WaitListStep3Binding> {
   public static final int initialPosition = 0;

   @Override
   public void onLeftButtonClick() {
      super.onLeftButtonClick();
      this.getBaseActivity().getOnBackPressedDispatcher().onBackPressed();
   }

   @Override
   public void initViews() {
      WaitListStep3Binding stepBinding = (WaitListStep3Binding)this.binding;
      // The dispatcher gets the number 27 and the fragment; what a click on next does is decided
      // inside ClickDispatcher. The cast above assumes this.binding holds a WaitListStep3Binding.
      ClickDispatcher clickDispatcher = new ClickDispatcher(27, this);
      stepBinding.btnNext.setOnClickListener(clickDispatcher);
   }

   @Override
   public void setupToolbarButtons() {
      super.setupToolbarButtons();
      ((AppCompatImageButton)this.getToolbarBinding().rightButton).setVisibility(4);
      ((CustomTextView)this.getToolbarBinding().titleView).setText(R.string.title_step_3);
      ((AppCompatImageButton)this.getToolbarBinding().leftButton).setImageResource(R.drawable.ic_action_back);
   }

   @Override
   public androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      View rootView = inflater.inflate(R.layout.fragment_wait_list_step_3, container, false);
      // id holds the view that is looked up, so a missing view is reported by its own id
      int id = R.id.layout_toolbar;
      View findViewById = i6.r_2.c(id, rootView);
      if (findViewById != null) {
         ToolbarBinding.bind(findViewById);
         id = R.id.wait_list_step_3_btn_next;
         CustomClickTextView btnNext = (CustomClickTextView)i6.r_2.c(id, rootView);
         if (btnNext != null) {
            id = R.id.wait_list_step_3_edt_comment;
            CustomEditText edtComment = (CustomEditText)i6.r_2.c(id, rootView);
            if (edtComment != null) {
               return new WaitListStep3Binding((RelativeLayout)rootView, btnNext, edtComment);
            }
         }
      }

      // Reached when any of the three lookups returns null. For example, if only the comment field
      // is missing, id is wait_list_step_3_edt_comment and the message ends with
      // id/wait_list_step_3_edt_comment.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
