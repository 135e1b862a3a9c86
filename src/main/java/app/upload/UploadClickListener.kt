/*
 * Routes clicks on the upload screen to one action chosen by an integer id fixed at construction,
 * so one listener class can serve many views. Each branch runs in the UploadActivity's scope and
 * reads its fields. Most branches launch an activity result launcher with an Intent whose extras
 * carry the current selections. The rest open a date picker, a time picker or the portfolio menu,
 * or update tag state in place.
 */
package app.upload

import android.content.Intent
import android.view.View
import android.widget.TextView
import au.com.dortelio.ui.curriculum.CurriculumActivity
import au.com.dortelio.ui.editmedia.EditMediaActivity
import au.com.dortelio.ui.dormevia.DormeViaActivity
import au.com.dortelio.ui.parenttagchild.ParentTagChildrenActivity
import au.com.dortelio.ui.relatedposts.RelatedPostsActivity
import au.com.dortelio.ui.tagpeople.TagPeopleActivity
import au.com.dortelio.ui.tagstaff.TagStaffActivity
import au.com.dortelio.ui.upload.UploadActivity
import au.com.dortelio.R
import me.AppUtils
import java.io.Serializable
import java.util.Date

/**
 * Only clickId selects the branch. Ids outside 0 to 16 fall to the else branch and show the
 * portfolio menu, the same as id 2.
 */
class UploadClickListener(
    private val activity: UploadActivity,
    private val clickId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.apply {
            when (clickId) {
                // Opens the backdate picker on binding.backdateView, starting from the current
                // date and titled with the backdate_post string.
                0 ->
                    AppUtils.showDatePicker(
                        this,
                        binding.backdateView,
                        null,
                        Date(),
                        true,
                        true,
                        true,
                        getString(R.string.backdate_post)
                    )

                1 -> {
                    // If prefs is null or the key is absent, this becomes an empty string, and the
                    // next line treats that as a parent.
                    val pref = AppUtils.prefs?.getString("pref_user_type", "") ?: ""
                    // The match is a case-insensitive prefix test. For example, "Parent" and
                    // "parentStaff" both count as parent, while "staff" does not.
                    val isParent = pref.isEmpty() || pref.startsWith(
                        prefix = "parent",
                        ignoreCase = true
                    )
                    // Parents may only tag their own children unless the config allows tagging anyone
                    shareLauncher.launch(
                        if (isParent && AppUtils.prefs?.getBoolean("PREF_CONFIG_PARENT_CAN_TAG_CHILD", false) != true)
                            Intent(activity, ParentTagChildrenActivity::class.java)
                        else
                            Intent(activity, TagPeopleActivity::class.java).apply {
                                // Tells TagPeopleActivity that the request comes from upload and
                                // whether the media is in extended mode.
                                putExtra("intent_media_from_upload", true)
                                putExtra("intent_media_extend", mIsMediaExtend)
                            }
                    )
                }

                2 -> showPortfolioMenu()
                3 -> editMediaLauncher.launch(
                    Intent(activity, EditMediaActivity::class.java).apply {
                        putExtra("intent_camera_show_video", true)
                        putExtra("intent_camera_show_pdf", true)
                        putExtra("intent_camera_show_mp3", true)
                        // The current media list is passed so EditMediaActivity starts from what
                        // has already been picked.
                        putExtra("intent_camera_media_selected", mediaList)
                        putExtra("intent_open_from_push", true)
                        putExtra("intent_camera_grid_type", gridType)
                    }
                )
                // Ids 4 and 5 share the date picker, and ids 6 and 7 share the time picker. The
                // clicked view must be a non-null TextView, or the cast throws.
                4 -> showDatePicker(v as TextView)
                5 -> showDatePicker(v as TextView)
                6 -> showTimePicker(v as TextView)
                7 -> showTimePicker(v as TextView)
                8 -> {
                    // The link target is the string form of tagChildrenView's tag, the same value
                    // branch 10 sends as intent_tag_people.
                    val linkTo = binding.tagChildrenView.tag.toString()
                    learningLinkLauncher.launch(
                        Intent(activity, DormeViaActivity::class.java).apply {
                            // Several branches open DormeViaActivity, and
                            // intent_upload_type tells them apart. Each branch uses its own
                            // launcher so the result comes back to the matching callback.
                            putExtra("intent_upload_type", 7)
                            // Sends the link target together with the current tagging list, so the
                            // picker receives both.
                            putExtra("intent_upload_link_to", linkTo)
                            putExtra("intent_tag_people", taggingList)
                        }
                    )
                }
                9 -> tagStaffLauncher.launch(
                    Intent(activity, TagStaffActivity::class.java).apply {
                        putExtra("intent_tag_people", taggedUsers)
                    }
                )
                // Opens RelatedPostsActivity with the tagged children, the media mode and the
                // currently related post and its id.
                10 -> locationLauncher.launch(
                    Intent(activity, RelatedPostsActivity::class.java).apply {
                        putExtra("intent_tag_people", binding.tagChildrenView.tag.toString())
                        putExtra("intent_media_extend", mIsMediaExtend)
                        putExtra("intent_upload_related", mRelatedPost)
                        putExtra("intent_upload_link_to", mRelatedPostId)
                    }
                )
                // Type 1 is the tagging picker. Every current tagging list goes into one Intent,
                // each under its own key.
                11 -> dormeViaLauncher.launch(
                    Intent(activity, DormeViaActivity::class.java).apply {
                        putExtra("intent_upload_type", 1)
                        putExtra("intent_upload_tagging_learning", curriculumIds)
                        putExtra("intent_upload_tagging_nqs", subjectIds)
                        putExtra("intent_upload_tagging_theorists", sevenPillarIds)
                        putExtra("intent_upload_tagging_principles", mediaIds)
                        putExtra("intent_upload_tagging_milestones", kbcIds)
                        putExtra("intent_upload_tagging_mtop", mtopIds)
                        putExtra("intent_upload_tagging_qld", kindergartenIds)
                        putExtra("intent_upload_tagging_aboriginal", aboriginalWays)
                        putExtra("intent_upload_phoenix_cups", phoenixCups)
                        putExtra("intent_upload_veyldf", veyldfOutcomes)
                    }
                )
                // Type 5 reuses the intent_tag_people key for the seven pillars list. Types 4 and
                // 6 below reuse it for their own lists in the same way.
                12 -> sevenPillarsLauncher.launch(
                    Intent(activity, DormeViaActivity::class.java).apply {
                        putExtra("intent_upload_type", 5)
                        putExtra("intent_tag_people", sevenPillars)
                    }
                )
                13 -> kbcLauncher.launch(
                    Intent(activity, DormeViaActivity::class.java).apply {
                        putExtra("intent_upload_type", 4)
                        putExtra("intent_tag_people", kbcOptions)
                    }
                )
                14 -> hashTagsLauncher.launch(
                    Intent(activity, DormeViaActivity::class.java).apply {
                        putExtra("intent_upload_type", 6)
                        putExtra("intent_tag_people", hashTags)
                    }
                )
                15 -> curriculumLauncher.launch(
                    Intent(activity, CurriculumActivity::class.java).apply {
                        putExtra("intent_program_for_upload", true)
                        // Casting to Serializable? lets a null programList pass. A non-null list
                        // that is not Serializable makes the cast throw.
                        putExtra("intent_web_custom_program", programList as Serializable?)
                    }
                )
                16 -> {
                    // This branch can only check the staff box, never uncheck it, and only when
                    // taggedUsers holds at least one entry. updateTagVisibility runs in every
                    // case.
                    if (!taggedUsers.isNullOrEmpty())
                        binding.tagStaffCheck.isChecked = true
                    updateTagVisibility()
                }

                else -> showPortfolioMenu()
            }
        }
    }
}
