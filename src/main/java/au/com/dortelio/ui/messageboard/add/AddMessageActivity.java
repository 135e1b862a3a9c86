/*
 * Screen for writing a new message-board post or editing an existing one. setupToolbar reads an
 * optional MessageModel from the intent, and a non-null model puts the screen in edit mode.
 * initData then pre-fills the text, the medias list and the staffs list from that model, and wires
 * the media and tag rows. showConnectionError validates the text and hands the medias to the
 * compressor; sendMessage then builds a SendMessageRequest from the form and the session and runs
 * it through the view model's flow. initViews observes upload progress and message state from the
 * view model, and showNetworkError and hideLoading show and dismiss the shared LoadingDialog.
 */
package au.com.dortelio.ui.messageboard.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.callbacks.AddMessageLoader;
import app.callbacks.CallbackDispatcher;
import app.callbacks.ClickListener;
import addmessage.FactoryProducer;
import addmessage.OwnerProducer;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.roster.RosterResultConsumer;
import app.sync2.ApiRequestFactory;
import requests.SendMessageRequest;
import app.ui.listing.SessionPrefs;
import app.upload.UploadResultObserver;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.MessageModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import com.google.android.gms.internal.measurement.j3_2;

import text.StringUtils;

import collection.CollectionUtils;

import h.d_2;

import flow.ApiFlow;

import i6.r_2;

import checks.Checks;

import app.callbacks.MessageResultCallback;

import me.AppUtils;
import me.SessionHolder;

import kotlinx.coroutines.Dispatchers;

import databinding.AddMessageBinding;
import databinding.ToolbarBinding;

import vs.v_2;

import dialog.LoadingDialog;

import y6.k_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.viewbinding.ViewBinding;

public final class AddMessageActivity extends Hilt_AddMessageActivity<AddMessageBinding> {
   public static final int DEFAULT_POSITION = 0;

   /**
    * Both launchers are registered in the constructor because AndroidX requires
    * registerForActivityResult before the activity reaches STARTED.
    */
   public final ActivityResultLauncher mediaPicker;
   public final ActivityResultLauncher tagPicker;
   /**
    * Nothing is built here; ViewModelLazy creates or fetches the AddMessageViewModel on the first
    * getValue call.
    */
   public final ViewModelLazy viewModel$delegate;
   /**
    * medias, staffs and loadingView stay null until initData runs, and every later read checks for
    * null and throws if it is still unset.
    */
   public List medias;
   public ArrayList staffs;
   /**
    * Null means a new message; non-null holds the message being edited, and its id is sent with
    * the update.
    */
   public MessageModel messageModel;
   public LoadingDialog loadingView;

   public AddMessageActivity() {
      OwnerProducer ownerProducer = new OwnerProducer(this, 0);
      this.viewModel$delegate = new ViewModelLazy(v_2.a(AddMessageViewModel.class), new OwnerProducer(this, 1), ownerProducer, new FactoryProducer(this, 0));

      d_2 contract = new d_2();
      // Both launchers use the same callback class and are told apart only by the second argument:
      // 0 for mediaPicker and 1 for tagPicker.
      mediaPicker = registerForActivityResult(contract, new MessageResultCallback(this, 0));

      d_2 contract1 = new d_2();
      tagPicker = registerForActivityResult(contract1, new MessageResultCallback(this, 1));
   }

   @Override
   public final void initViews() {
      ViewModelLazy $this$initViews = viewModel$delegate;
      // Observing with this as the lifecycle owner stops delivery once the activity is destroyed.
      LiveData $this$map$iv$iv = Checks.asLiveData(((AddMessageViewModel) $this$initViews.getValue()).uploadProgress);

      CallbackDispatcher data = new CallbackDispatcher(0, this);
      $this$map$iv$iv.observe(this, new k_2(13, data));

      LiveData $this$map$iv$iv1 = Checks.asLiveData(((AddMessageViewModel) $this$initViews.getValue()).messageStateFlow);

      UploadResultObserver messageState = new UploadResultObserver(this);
      $this$map$iv$iv1.observe(this, messageState);
   }

   @Override
   public final void setupToolbar() {
      super.setupToolbar();

      AppCompatImageButton imageButton = (AppCompatImageButton) getToolbarBinding().leftButton;
      int closeId = DrawableRes.ic_action_back;
      imageButton.setImageResource(closeId);

      AppCompatImageButton imageButton1 = (AppCompatImageButton) getToolbarBinding().rightButton;
      int sendId = DrawableRes.ic_action_send;
      imageButton1.setImageResource(sendId);

      Intent intent = getIntent();
      final String key = "intent_program_detail";
      jb1.g(intent, "getIntent(...)");
      // Null when the intent has no extra under key, which makes this a new message.
      MessageModel parcelableExtra = (MessageModel) Checks.getParcelableExtra(intent, key, MessageModel.class);

      messageModel = parcelableExtra;

      if (messageModel != null) {
         int editTitle = StringRes.edit_message;
         ((CustomTextView) getToolbarBinding().titleText).setText(editTitle);
      } else {
         int createTitle = StringRes.new_message;
         ((CustomTextView) getToolbarBinding().titleText).setText(createTitle);
      }
   }

   @Override
   public final void initData() {
      // Fresh lists on each call, so content from an earlier run of initData is dropped.
      medias = new ArrayList();
      staffs = new ArrayList();
      loadingView = new LoadingDialog();

      MessageModel data = messageModel;
      if (data != null) {
         ((AddMessageBinding) getBinding()).addMessageEdtText.setText(data.post);
         // mediaUrl must be non-null here, or length() throws.
         String medias = data.mediaUrl;
         if (medias.length() > 0) {
            String data1 = medias;
            String[] data2 = {","};
            // The stored URLs are one comma-joined string, split into one entry per attachment.
            Object[] parts = StringUtils.split(data1, data2).toArray(new String[0]);
            String[] mediaUrls = (String[]) parts;

            for (String url : mediaUrls) {
               // A URL ending in .mp4 becomes video and one ending in .pdf becomes pdf; anything
               // else falls to image. For example, "a.mp4,b.pdf,c.png" yields video, pdf and
               // image.
               String type = StringUtils.endsWith(url, ".mp4", false) ? "video" : StringUtils.endsWith(url, ".pdf", false) ? "pdf" : "image";

               List $this$apply = this.medias;
               if ($this$apply == null) {
                  jb1.B("medias");
                  throw null;
               }
               // The URL is passed into two fields of the copy, and the other fields come from a
               // fresh MediaModel.
               $this$apply.add(MediaModel.copy(new MediaModel(), null, type, null, null, url, url, null, 0L, 0L, false, 973));
               AddMessageBinding $this$apply1 = ((AddMessageBinding) getBinding());
               List mediasList = this.medias;
               if (mediasList == null) {
                  jb1.B("medias");
                  throw null;
               }
               // Updated on each pass, so after the loop the counter shows the total; three URLs
               // end at "3".
               $this$apply1.addMessageTvPic.setText(String.valueOf(mediasList.size()));
            }
         }
         // staffIds and staffNames are read as parallel lists, and staffNames needs at least as
         // many entries, or get(index) throws.
         List entries = data.staffIds;
         if (!((Collection) entries).isEmpty()) {
            int index = 0;

            for (Object element : entries) {
               List $this$apply = staffs;
               if ($this$apply == null) {
                  jb1.B("staffs");
                  throw null;
               }
               // Each rebuilt UserModel pairs the id with the name at the same index.
               $this$apply.add(UserModel.copy(new UserModel(), (String) element, null, null, null, null, null, null, null, null, null, null, null, null, null, null, (String) data.staffNames.get(index), null, -2, -67108865, -1));
               AddMessageBinding $this$apply1 = ((AddMessageBinding) getBinding());
               List staffsList = this.staffs;
               if (staffsList == null) {
                  jb1.B("staffs");
                  throw null;
               }
               $this$apply1.addMessageTvTag.setText(String.valueOf(staffsList.size()));
               ++index;
            }
         }
      }

      AddMessageBinding mediaBinding = ((AddMessageBinding) getBinding());
      ClickListener mediaClick = new ClickListener(this, 0);
      // ClickListener index 0 serves the media row and index 1 the tag row.
      mediaBinding.addMessageLlMedia.setOnClickListener(mediaClick);

      AddMessageBinding tagBinding = ((AddMessageBinding) getBinding());
      ClickListener tagClick = new ClickListener(this, 1);
      tagBinding.addMessageRlTag.setOnClickListener(tagClick);
   }

   /**
    * Sends the form as a new message when messageModel is null, or as an update to its id
    * otherwise.
    */
   public final void sendMessage() {
      MessageModel data = messageModel;
      String messageID = data == null ? null : data.id;
      ViewModelLazy viewModelLazy = viewModel$delegate;
      AddMessageViewModel viewModel = (AddMessageViewModel) viewModelLazy.getValue();

      String content = String.valueOf(((AddMessageBinding) getBinding()).addMessageEdtText.getText());
      List mediaList = medias;
      if (mediaList == null) {
         jb1.B("medias");
         throw null;
      }

      StringBuilder allStaff = new StringBuilder();

      List $this$forEach$iv = staffs;
      if ($this$forEach$iv == null) {
         jb1.B("staffs");
         throw null;
      }

      // The separator is empty for the first id only, so ids ["u1", "u2"] join to "u1, u2" and an
      // empty staffs list gives "".
      String separator = "";
      for (Object element$iv : $this$forEach$iv) {
         UserModel it = (UserModel) element$iv;
         allStaff.append(separator);
         allStaff.append(it.id);

         separator = ", ";
      }

      String staffIds = allStaff.toString();
      jb1.g(staffIds, "toString(...)");

      ArrayList staffsList = staffs;
      if (staffsList == null) {
         jb1.B("staffs");
         throw null;
      }

      // Session values are read at send time, so they reflect the current session rather than the
      // one at screen start.
      SessionPrefs sessionPrefs = SessionHolder.prefs;
      String centreId = SessionPrefs.getCentreId();
      String userId = SessionPrefs.getUserId();
      String userToken = SessionPrefs.getUserToken();
      String centreName = SessionPrefs.getCentreName();
      String staffName = sessionPrefs.getFullName();
      String centreAlias = SessionPrefs.getCentreAlias();
      ApiRequestFactory repository = viewModel.repository;

      jb1.h(staffName, "staffName");
      jb1.h(centreAlias, "centreAlias");

      // The request gets both the joined staffIds string and the staffs list itself.
      SendMessageRequest message = new SendMessageRequest(mediaList, repository, centreAlias, staffIds, messageID, centreId, centreName, userId, userToken, staffName, content, staffsList, null);

      ApiFlow flow = new ApiFlow(message);
      // The request flow is combined with the IO dispatcher, an AddMessageLoader for the view
      // model, and a value taken from the view model.
      kn0.Z(kn0.f0(kn0.J(flow, Dispatchers.getIO()), new AddMessageLoader(viewModel, null)), com.bumptech.glide.d_2.B(viewModel));
   }

   @Override
   public final void hideLoading() {
      // Exceptions raised in this block are caught and ignored, including the NullPointerException
      // from throw null when loadingView is still unset.
      try {
         DialogFragment loadingView = this.loadingView;
         if (loadingView == null) {
	         jb1.B("loadingView");
	         throw null;
         }
         loadingView.dismiss();
      } catch (Exception exception) {
      }
   }

   @Override
   public final ViewBinding inflateBinding() {
      // screenName is set before inflation, so it holds even if a lookup below throws.
      screenName = "AddMessageActivity";
      // With a null parent and attachToRoot false, the inflated root is returned unattached.
      View inflate = getLayoutInflater().inflate(LayoutRes.activity_add_message, null, false);

      // id is reassigned at each step so the error names the view that is missing
      int id = IdRes.add_message_edt_text;
      CustomEditText addMessageEdtText = (CustomEditText) r_2.c(id, inflate);
      if (addMessageEdtText != null) {
         id = IdRes.add_message_imv_picture;
         ImageView addMessageImvPicture = (ImageView) r_2.c(id, inflate);
         if (addMessageImvPicture != null) {
            id = IdRes.add_message_imv_tag;
            ImageView addMessageImvTag = (ImageView) r_2.c(id, inflate);
            if (addMessageImvTag != null) {
               id = IdRes.add_message_ll_bottom;
               LinearLayout addMessageLlBottom = (LinearLayout) r_2.c(id, inflate);
               if (addMessageLlBottom != null) {
                  id = IdRes.add_message_ll_media;
                  RelativeLayout addMessageLlMedia = (RelativeLayout) r_2.c(id, inflate);
                  if (addMessageLlMedia != null) {
                     id = IdRes.add_message_rl_tag;
                     RelativeLayout addMessageRlTag = (RelativeLayout) r_2.c(id, inflate);
                     if (addMessageRlTag != null) {
                        id = IdRes.add_message_tv_pic;
                        CustomClickTextView addMessageTvPic = (CustomClickTextView) r_2.c(id, inflate);
                        if (addMessageTvPic != null) {
                           id = IdRes.add_message_tv_tag;
                           CustomClickTextView addMessageTvTag = (CustomClickTextView) r_2.c(id, inflate);
                           if (addMessageTvTag != null) {
                              id = IdRes.fragment_banner_ads;
                              FragmentContainerView fragmentBannerAds = (FragmentContainerView) r_2.c(id, inflate);
                              if (fragmentBannerAds != null) {
                                 id = IdRes.layout_toolbar;

                                 View c = r_2.c(id, inflate);
                                 if (c != null) {
                                    ToolbarBinding.bind(c);
                                    // Only the edit text, both rows and both counters go into the
                                    // binding, and the root must be a RelativeLayout.
                                    return new AddMessageBinding((RelativeLayout) inflate, addMessageEdtText, addMessageLlMedia,addMessageRlTag, addMessageTvPic, addMessageTvTag);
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

      // id holds the first lookup that failed, so the message names that view's resource name.
      String missingId = inflate.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final void showNetworkError() {
      Fragment loadingView = this.loadingView;

      if (loadingView == null) {
         jb1.B("loadingView");
         throw null;
      }

      // The isAdded guard keeps a repeated call from showing the same dialog fragment twice.
      if (!loadingView.isAdded()) {
         LoadingDialog loadingView2 = this.loadingView;
         if (loadingView2 == null) {
	         jb1.B("loadingView");
	         throw null;
         }

         FragmentManager supportFragmentManager = getSupportFragmentManager();
         jb1.g(supportFragmentManager, "getSupportFragmentManager(...)");
         // The dialog is shown with an empty tag.
         loadingView2.show(supportFragmentManager, "");
      }
   }

   @Override
   public final void showConnectionError() {
      CustomEditText addMessageEdtText = ((AddMessageBinding) getBinding()).addMessageEdtText;
      jb1.g(addMessageEdtText, "addMessageEdtText");
      // If validation of the text fails, nothing is compressed or sent.
      if (!AppUtils.validateText(addMessageEdtText, true)) return;

      DecimalFormat df = new DecimalFormat("#.##");
      List listA = medias;

      if (listA == null) {
         jb1.B("medias");
         throw null;
      }

      // The media are made ready for upload, then the message is sent with them.
      compress.MediaCompressor.compress(listA, new media.MediaReadyCallback(this, 0));
   }

   @Override
   public final void onSetupScreen(Bundle bundle) {
	   j3_2.b(this);
   }
}
