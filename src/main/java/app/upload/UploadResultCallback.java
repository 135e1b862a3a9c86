/*
 * Handles activity results for UploadActivity, choosing a branch by the requestCode given to each
 * instance, copying the picked data into the activity's fields and then refreshing the matching
 * counter on screen. Every branch acts only when the result code is -1. List extras are read
 * through a typed IntentExtras or IntentMediaExtras helper on SDK 33 and above, and otherwise
 * through getSerializableExtra, which is kept only if it is an ArrayList. Cases 1 to 4 keep the
 * previous list when none arrives, while cases 5 and 6 and the default branch store null in that
 * case.
 */
package app.upload;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.ui.upload.UploadActivity;

import databinding.ActivityUploadBinding;
import app.dormevia.IntentExtras;
import app.addcard.IntentMediaExtras;

import com.google.android.gms.internal.ads.jb1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class UploadResultCallback implements ActivityResultCallback<ActivityResult> {

    /**
     * Chooses the switch branch; any value other than 0 to 8 falls through to the default
     * tagged-users branch.
     */
    public final int requestCode;
    public final UploadActivity activity;

    public UploadResultCallback(UploadActivity activity, int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        int i = requestCode;
        UploadActivity activity = this.activity;
        switch (i) {
            case 0: {
                ActivityResult it = (ActivityResult) result;
                int mode = UploadActivity.DEFAULT_MODE;
                jb1.h(activity, "this$0");
                // A -1 result brings the picked related post's id (empty when none is picked).
                if (it.getResultCode() == -1) {
                    // With no data the previous id is kept, but the related count is still
                    // refreshed.
                    if (it.getData() != null) activity.relatedPostId = it.getData().getStringExtra("intent_tag_people");
                    activity.updateRelatedCount();
                }
                return;
            }
            case 1: {
                ActivityResult it = (ActivityResult) result;
                int mode = UploadActivity.DEFAULT_MODE;
                jb1.h(activity, "this$0");
                if (it.getResultCode() == -1) {
                    Intent intent = it.getData();
                    if (intent != null) {
                        ArrayList list;
                        // Typed getter on SDK 33 and above; below that a serializable extra that
                        // is not an ArrayList is treated as missing.
                        if (Build.VERSION.SDK_INT >= 33) {
                            list = (ArrayList) IntentExtras.getTagPeopleList(intent);
                        } else {
                            Serializable serializableExtra = intent.getSerializableExtra("intent_tag_people");
                            list = serializableExtra instanceof ArrayList ? (ArrayList) serializableExtra : null;
                        }
                        // A missing or non-list extra leaves the previous taggingList and its
                        // counter unchanged.
                        if (list != null) {
                            activity.taggingList = list;
                            activity.updateTaggingCount();
                        }
                    }
                }
                return;
            }
            case 2: {
                ActivityResult it = (ActivityResult) result;
                int mode = UploadActivity.DEFAULT_MODE;
                jb1.h(activity, "this$0");
                if (it.getResultCode() == -1) {
                    Intent intent = it.getData();
                    if (intent != null) {
                        ArrayList list;
                        if (Build.VERSION.SDK_INT >= 33) {
                            list = (ArrayList) IntentExtras.getTagPeopleList(intent);
                        } else {
                            Serializable serializableExtra = intent.getSerializableExtra("intent_tag_people");
                            list = serializableExtra instanceof ArrayList ? (ArrayList) serializableExtra : null;
                        }
                        if (list != null) {
                            // The counter shows the size of the new list, so three picked items
                            // display 3.
                            activity.sevenPillars = list;
                            ((ActivityUploadBinding) activity.getBinding()).uploadTv7Pillars.setText(String.valueOf(activity.sevenPillars.size()));
                        }
                    }
                }
                return;
            }
            case 3: {
                ActivityResult it = (ActivityResult) result;
                int mode = UploadActivity.DEFAULT_MODE;
                jb1.h(activity, "this$0");
                if (it.getResultCode() == -1) {
                    Intent intent = it.getData();
                    if (intent != null) {
                        ArrayList list;
                        if (Build.VERSION.SDK_INT >= 33) {
                            list = (ArrayList) IntentExtras.getTagPeopleList(intent);
                        } else {
                            Serializable serializableExtra = intent.getSerializableExtra("intent_tag_people");
                            list = serializableExtra instanceof ArrayList ? (ArrayList) serializableExtra : null;
                        }
                        if (list != null) {
                            // Same pattern as the seven pillars branch, but for kbcOptions and its
                            // counter.
                            activity.kbcOptions = list;
                            ((ActivityUploadBinding) activity.getBinding()).uploadTvKbc.setText(String.valueOf(activity.kbcOptions.size()));
                        }
                    }
                }
                return;
            }
            case 4: {
                ActivityResult it = (ActivityResult) result;
                int mode = UploadActivity.DEFAULT_MODE;
                jb1.h(activity, "this$0");
                if (it.getResultCode() == -1) {
                    Intent intent = it.getData();
                    if (intent != null) {
                        ArrayList list;
                        if (Build.VERSION.SDK_INT >= 33) {
                            list = (ArrayList) IntentExtras.getTagPeopleList(intent);
                        } else {
                            Serializable serializableExtra = intent.getSerializableExtra("intent_tag_people");
                            list = serializableExtra instanceof ArrayList ? (ArrayList) serializableExtra : null;
                        }
                        if (list != null) {
                            // Same pattern again for hashTags; an empty list that arrives still
                            // replaces the old one and shows 0.
                            activity.hashTags = list;
                            ((ActivityUploadBinding) activity.getBinding()).uploadTvHashTag.setText(String.valueOf(activity.hashTags.size()));
                        }
                    }
                }
                return;
            }
            case 5: {
                ActivityResult it = (ActivityResult) result;
                int mode = UploadActivity.DEFAULT_MODE;
                jb1.h(activity, "this$0");
                ArrayList programs = null;
                if (it.getResultCode() == -1) {
                    Intent intent = it.getData();
                    if (intent != null) {
                        // Read only when the intent exists; otherwise programs stays null for the
                        // call below.
                        if (Build.VERSION.SDK_INT >= 33) {
                            programs = (ArrayList) IntentExtras.getProgramForUpload(intent);
                        } else {
                            Serializable serializableExtra = intent.getSerializableExtra("intent_program_for_upload");
                            programs = serializableExtra instanceof ArrayList ? (ArrayList) serializableExtra : null;
                        }
                    }
                }
                // Called for a -1 result, with null when nothing was picked
                if (it.getResultCode() == -1) activity.setProgramList(programs);
                return;
            }
            case 6: {
                ActivityResult it = (ActivityResult) result;
                int mode = UploadActivity.DEFAULT_MODE;
                jb1.h(activity, "this$0");
                if (it.getResultCode() == -1) {
                    Intent intent = it.getData();
                    ArrayList list;
                    if (intent != null) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            list = (ArrayList) IntentMediaExtras.getInjuryMedia(intent);
                        } else {
                            Serializable serializableExtra = intent.getSerializableExtra("intent_injury_media");
                            list = serializableExtra instanceof ArrayList ? (ArrayList) serializableExtra : null;
                        }
                    } else {
                        list = null;
                    }
                    // Unlike cases 1 to 4, the media list and postId are overwritten even when
                    // absent, so a -1 result without data clears both.
                    activity.mediaList = list;
                    activity.postId = intent != null ? intent.getStringExtra("intent_injury_grid_type") : null;
                    List media = activity.mediaList;
                    ((ActivityUploadBinding) activity.getBinding()).uploadTvPic.setText(media == null ? "0" : String.valueOf(media.size()));
                    // The related count is refreshed here as well as in case 0, after the media
                    // fields change.
                    activity.updateRelatedCount();
                }
                return;
            }
            case 7: {
                ActivityResult it = (ActivityResult) result;
                int mode = UploadActivity.DEFAULT_MODE;
                jb1.h(activity, "this$0");
                if (it.getResultCode() == -1) {
                    Intent intent = it.getData();
                    String stringExtra;
                    if (intent != null) {
                        stringExtra = intent.getStringExtra("intent_upload_tagging_nqs");
                    } else {
                        stringExtra = null;
                    }
                    // Each of the id strings below falls back to an empty string when the intent
                    // or its extra is missing, so this branch never stores null in them.
                    activity.subjectIds = stringExtra != null ? stringExtra : "";
                    String stringExtra2;
                    if (intent != null) {
                        stringExtra2 = intent.getStringExtra("intent_upload_tagging_learning");
                    } else {
                        stringExtra2 = null;
                    }
                    activity.curriculumIds = stringExtra2 != null ? stringExtra2 : "";
                    String stringExtra3;
                    if (intent != null) {
                        stringExtra3 = intent.getStringExtra("intent_upload_tagging_theorists");
                    } else {
                        stringExtra3 = null;
                    }
                    activity.sevenPillarIds = stringExtra3 != null ? stringExtra3 : "";
                    String stringExtra4;
                    if (intent != null) {
                        stringExtra4 = intent.getStringExtra("intent_upload_tagging_principles");
                    } else {
                        stringExtra4 = null;
                    }
                    activity.mediaIds = stringExtra4 != null ? stringExtra4 : "";
                    String stringExtra5;
                    if (intent != null) {
                        stringExtra5 = intent.getStringExtra("intent_upload_tagging_milestones");
                    } else {
                        stringExtra5 = null;
                    }
                    activity.kbcIds = stringExtra5 != null ? stringExtra5 : "";
                    String stringExtra6;
                    if (intent != null) {
                        stringExtra6 = intent.getStringExtra("intent_upload_tagging_mtop");
                    } else {
                        stringExtra6 = null;
                    }
                    activity.mtopIds = stringExtra6 != null ? stringExtra6 : "";
                    String str;
                    if (intent != null) {
                        str = intent.getStringExtra("intent_upload_tagging_qld");
                    } else {
                        str = null;
                    }
                    activity.kindergartenIds = str != null ? str : "";
                    // The three lists below change only when a list arrives, unlike the id strings
                    // above, which are always reset.
                    if (intent != null) {
                        ArrayList list;
                        if (Build.VERSION.SDK_INT >= 33) {
                            list = (ArrayList) IntentExtras.getUploadTaggingAboriginal(intent);
                        } else {
                            Serializable serializableExtra = intent.getSerializableExtra("intent_upload_tagging_aboriginal");
                            list = serializableExtra instanceof ArrayList ? (ArrayList) serializableExtra : null;
                        }
                        if (list != null) {
                            activity.aboriginalWays = list;
                        }
                    }
                    if (intent != null) {
                        ArrayList list;
                        if (Build.VERSION.SDK_INT >= 33) {
                            list = (ArrayList) IntentExtras.getUploadPhoenixCups(intent);
                        } else {
                            Serializable serializableExtra = intent.getSerializableExtra("intent_upload_phoenix_cups");
                            list = serializableExtra instanceof ArrayList ? (ArrayList) serializableExtra : null;
                        }
                        if (list != null) {
                            activity.phoenixCups = list;
                        }
                    }
                    if (intent != null) {
                        ArrayList list;
                        if (Build.VERSION.SDK_INT >= 33) {
                            list = (ArrayList) IntentExtras.getUploadVeyldf(intent);
                        } else {
                            Serializable serializableExtra = intent.getSerializableExtra("intent_upload_veyldf");
                            list = serializableExtra instanceof ArrayList ? (ArrayList) serializableExtra : null;
                        }
                        if (list != null) {
                            activity.veyldfOutcomes = list;
                        }
                    }
                    // One total refresh runs after all strings and lists are stored, so it sees
                    // the whole update.
                    activity.updateTotalCount();
                }
                return;
            }
            case 8: {
                ActivityResult it = (ActivityResult) result;
                int mode = UploadActivity.DEFAULT_MODE;
                jb1.h(activity, "this$0");
                if (it.getResultCode() == -1) {
                    Intent intent = it.getData();
                    // Unlike case 0, a missing intent stores null here instead of keeping the old
                    // value.
                    activity.tagPeopleIds = intent != null ? intent.getStringExtra("intent_tag_people") : null;
                    activity.updateTagPeople();
                }
                return;
            }
            default: {
                ActivityResult it = (ActivityResult) result;
                int mode = UploadActivity.DEFAULT_MODE;
                jb1.h(activity, "this$0");
                if (it.getResultCode() == -1) {
                    Intent intent = it.getData();
                    ArrayList list = null;
                    if (intent != null) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            list = (ArrayList) IntentExtras.getTagPeopleList(intent);
                        } else {
                            Serializable serializableExtra = intent.getSerializableExtra("intent_tag_people");
                            list = serializableExtra instanceof ArrayList ? (ArrayList) serializableExtra : null;
                        }
                    }
                    // A missing intent or list stores null, clearing any earlier tagged users
                    // before the count refresh.
                    activity.taggedUsers = list;
                    activity.updateTaggedUserCount();
                }
                return;
            }
        }
    }
}
