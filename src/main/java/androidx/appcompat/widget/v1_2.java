/*
 * Sends a spinner selection, by kind, to the screen or view holder that one case serves. Some
 * cases call straight into that target. Others build a request from the session's centre id, user
 * id and token, plus the chosen room's or child's id or name. Cases 2, 3, 7, 8 and 14 look the
 * position up in the screen's own list, so that list must be in the spinner's order. Cases 5, 6
 * and 15 read the item from the spinner itself. A kind with no case fails only when something is
 * selected, not when the listener is built.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import app.dailyreport.DailyFragment;
import app.dailyreport.DailyReportViewHolder;
import app.login.LoginFragment;
import app.report.ReportFragment;
import app.ui.listing.SessionPrefs;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Minified lambda class: the item-selected listeners of the screens' spinners. The case number
 * picks the lambda body; target is what the lambda captured. Nothing happens when nothing is
 * selected.
 */
public final class v1_2 implements AdapterView.OnItemSelectedListener {

    private final int kind;
    /**
     * Each case casts this to the type it expects, so a listener built with the wrong kind for its
     * target throws ClassCastException on selection.
     */
    private final Object target;

    public v1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A Spinner also reports its first selection when it is laid out, so the case for a screen
     * runs once with position 0 before the user picks anything.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 2: { // LanreZaActivity room spinner: the chosen room's children with their bottles are listed
                au.com.dortelio.ui.bottlesdetail.LanreZaActivity activity = (au.com.dortelio.ui.bottlesdetail.LanreZaActivity) target;
                // The position indexes activity.items, which is cast to RoomModel, so that list
                // must hold the rooms in the same order as the spinner.
                au.com.dortelio.domain.model.RoomModel room = (au.com.dortelio.domain.model.RoomModel) activity.items.get(position);
                au.com.dortelio.ui.bottlesdetail.LanreZaViewModel viewModel = (au.com.dortelio.ui.bottlesdetail.LanreZaViewModel) activity.viewModel.getValue();
                // Each selection builds a new request flow for room.id, reading the session's
                // centre id, user id and token at that moment, with a new BottleEventCollector for
                // the view-model.
                com.google.android.gms.internal.ads.kn0.Z(com.google.android.gms.internal.ads.kn0.f0(
                        com.google.android.gms.internal.ads.kn0.J(FlowKt.flow(new app.sync2.BottleDetailsLoader(viewModel.ignoredStore, SessionPrefs.getCentreId(),
                                SessionPrefs.getUserId(), SessionPrefs.getUserToken(), room.id)), kotlinx.coroutines.Dispatchers.getIO()),
                        new app.lanreza.BottleEventCollector(viewModel, null)), com.bumptech.glide.d_2.B(viewModel));
                return;
            }
            case 3: { // DietaryActivity room spinner: the allergies of the chosen room's children ("All", the first, every room's) are listed
                au.com.dortelio.ui.dietaryrequirement.DietaryActivity activity = (au.com.dortelio.ui.dietaryrequirement.DietaryActivity) target;
                au.com.dortelio.domain.model.RoomModel room = (au.com.dortelio.domain.model.RoomModel) activity.rooms.get(position);
                // Worked example: at position 0 every child is copied whatever its roomId. At
                // position 2, with room.id "R5", only children whose roomId equals "R5" are kept.
                // A room with a null id keeps none.
                java.util.List<Object> children = new java.util.ArrayList<>();
                // With no dietary items loaded, the list stays empty and the recycler shows no
                // rows.
                if (activity.dietaryItems != null) {
                    for (Object child : activity.dietaryItems) {
                        if (position == 0 || room.id != null && room.id.equals(((au.com.dortelio.domain.model.UserModel) child).roomId)) children.add(child);
                    }
                }
                ((binding.DietaryBinding) activity.getBinding()).recyclerView.setAdapter(new app.listboard.MultiTypeAdapter(activity, children, activity, 3));
                return;
            }
            case 5: { // DormeViaActivity category spinner: the chosen tagging category's outcomes are listed
                au.com.dortelio.ui.dormevia.DormeViaActivity activity = (au.com.dortelio.ui.dormevia.DormeViaActivity) target;
                au.com.dortelio.domain.model.UploadTagModel tags = activity.uploadTag;
                // String.valueOf turns a null item into "null", which matches no title, so items
                // stays null.
                String category = String.valueOf(parent.getItemAtPosition(position));
                java.util.List items = null;
                // The titles are compared with the localized strings from getString, so the match
                // follows the app's current language, not the category's position.
                if (category.equals(activity.getString(app.injection.StringRes.tagging_nqs))) {
                    items = tags.nqs;
                } else if (category.equals(activity.getString(app.injection.StringRes.tagging_learning))) {
                    items = tags.learningOutcomes;
                } else if (category.equals(activity.getString(app.injection.StringRes.tagging_theorists))) {
                    items = tags.theorists;
                } else if (category.equals(activity.getString(app.injection.StringRes.tagging_principles))) {
                    items = tags.principlesPractices;
                } else if (category.equals(activity.getString(app.injection.StringRes.tagging_milestones))) {
                    items = tags.developmentalMilestones;
                } else if (category.equals(activity.getString(app.injection.StringRes.mtop_outcomes))) {
                    items = tags.mtopOutcome;
                } else if (category.equals(activity.getString(app.injection.StringRes.qld_kindergarten_outcome))) {
                    items = tags.qldKindergartenOutcomes;
                } else if (category.equals(activity.getString(app.injection.StringRes.veyldf))) {
                    items = tags.extraOutcomes;
                } else if (category.equals(activity.getString(app.injection.StringRes.boomerang_title))) {
                    items = tags.aboriginalWays;
                }
                // The cups are shown with their pictures and descriptions (the secondary adapter).
                boolean cups = category.equals(activity.getString(app.injection.StringRes.phoenix_cups));
                // For the cups title, items is still null and tags.phoenixCups is passed instead.
                // For an unmatched title, null is passed with false.
                activity.setupAdapter(cups ? tags.phoenixCups : items, cups);
                return;
            }
            case 6: { // LoginFragment language spinner: a new language is stored and the screen rebuilt in it
                LoginFragment fragment = (LoginFragment) target;
                String language = String.valueOf(parent.getItemAtPosition(position));
                // Choosing the language already in use, ignoring case, does nothing, so the
                // spinner's first report does not recreate the activity.
                if (!language.equalsIgnoreCase(fragment.currentLang)) {
                    fragment.currentLang = language;
                    // The language is stored and currentLang updated before recreate() is called.
                    SessionPrefs.setLanguage(fragment.requireContext(), language);
                    fragment.requireActivity().recreate();
                }
                return;
            }
            case 7: { // MedicationFormActivity child spinner: the chosen child's parents fill the "authorised by" spinner
                au.com.dortelio.ui.medicationform.MedicationFormActivity activity = (au.com.dortelio.ui.medicationform.MedicationFormActivity) target;
                au.com.dortelio.ui.medicationform.MedicationFormViewModel viewModel = (au.com.dortelio.ui.medicationform.MedicationFormViewModel) activity.viewModel.getValue();
                // The request carries the id of the child at this position in userList. The parent
                // spinner is replaced only on a SuccessResult, so loading and error results leave
                // the previous parents shown.
                com.google.android.gms.internal.ads.kn0.Z(com.google.android.gms.internal.ads.kn0.f0(
                        viewModel.childRequests.buildRequestWithExtra(SessionPrefs.getCentreId(), SessionPrefs.getUserId(), SessionPrefs.getUserToken(), activity.userList.get(position).id),
                        (kotlin.jvm.functions.Function2) (value, continuation) -> {
                            // The data is cast to a List, and the ArrayAdapter shows each entry's
                            // toString in the item_spn_reflection row.
                            if (value instanceof api.SuccessResult) {
                                ((databinding.MedicationFormBinding) activity.getBinding()).medicationSpnParent.setAdapter(new android.widget.ArrayAdapter<Object>(
                                        activity, au.com.dortelio.R.layout.item_spn_reflection, (java.util.List<Object>) ((api.SuccessResult) value).data));
                            }
                            return kotlin.Unit.INSTANCE;
                        }), com.bumptech.glide.d_2.B(viewModel));
                return;
            }
            case 8: { // SytalioDetailActivity room spinner: today's nappy changes of the chosen room are listed
                au.com.dortelio.ui.telrifen.SytalioDetailActivity activity = (au.com.dortelio.ui.telrifen.SytalioDetailActivity) target;
                au.com.dortelio.domain.model.RoomModel room = (au.com.dortelio.domain.model.RoomModel) activity.sytalioList.get(position);
                au.com.dortelio.ui.telrifen.SytalioDetailViewModel viewModel = activity.getViewModel();
                // Unlike cases 2 and 14, this request is keyed by the room's name, not its id.
                com.google.android.gms.internal.ads.kn0.Z(com.google.android.gms.internal.ads.kn0.f0(
                        viewModel.sytalioRepository.createFlowByMode(SessionPrefs.getCentreId(), SessionPrefs.getUserId(), SessionPrefs.getUserToken(), room.roomName),
                        new app.telrifen.SytalioDetailEventCollector(viewModel)), com.bumptech.glide.d_2.B(viewModel));
                return;
            }
            // Only the position is passed; the activity looks the child up itself.
            case 9: // QuasaDexActivity child spinner: the child's rooms fill the room spinner
                ((au.com.dortelio.ui.quasadex.QuasaDexActivity) target).onChildSelected(position);
                return;
            case 10: // ReportFragment room spinner: the report reloads for the chosen room
                ((ReportFragment) target).onVisibilityChanged(false);
                return;
            // Neither position nor view is passed to the holder.
            case 11: // DailyReportViewHolder portion spinner: the chosen portion is saved
                ((DailyReportViewHolder) target).savePortions();
                return;
            case 12: // DailyFragment group spinner: the daily info reloads for the chosen group
                ((DailyFragment) target).loadDailyInfo(false);
                return;
            case 14: { // CalvoTorDetailsActivity room spinner: the chosen room's children and their sleep checks are listed
                au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsActivity activity = (au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsActivity) target;
                au.com.dortelio.domain.model.RoomModel room = (au.com.dortelio.domain.model.RoomModel) activity.sleepChecks.get(position);
                au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsViewModel viewModel = (au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsViewModel) activity.viewModel.getValue();
                // The collector is built once for each selection, so every result of that
                // request's flow goes to the same CalvoTorItemCollector.
                app.calvotor.CalvoTorItemCollector collector = new app.calvotor.CalvoTorItemCollector(viewModel);
                com.google.android.gms.internal.ads.kn0.Z(com.google.android.gms.internal.ads.kn0.f0(
                        viewModel.userRepository.createFlowByMode(SessionPrefs.getCentreId(), SessionPrefs.getUserId(), SessionPrefs.getUserToken(), room.id),
                        (kotlin.jvm.functions.Function2) (value, continuation) -> collector.collect((api.ApiResult) value, (kotlin.coroutines.Continuation) continuation)),
                        com.bumptech.glide.d_2.B(viewModel));
                return;
            }
            case 15: { // AddDalveLixActivity type spinner: staff are picked only for a task
                au.com.dortelio.ui.staffcommunications.diaryadd.AddDalveLixActivity activity =
                        (au.com.dortelio.ui.staffcommunications.diaryadd.AddDalveLixActivity) target;
                // Only an item equal to the localized "task" string counts as a task; any other
                // type hides both views.
                boolean task = String.valueOf(parent.getItemAtPosition(position)).equals(activity.getString(app.injection.StringRes.task));
                databinding.AddStaffDiaryBinding binding = (databinding.AddStaffDiaryBinding) activity.getBinding();
                // The label and the staff list are shown or hidden together.
                binding.dalveLixAddTvStaff.setVisibility(task ? View.VISIBLE : View.GONE);
                binding.staffRecyclerView.setVisibility(task ? View.VISIBLE : View.GONE);
                return;
            }
            // Reaching this line means the listener was built with a kind this switch lacks, such
            // as 4 or 13. It throws on the first selection.
            default:
                throw new IllegalStateException("No item-selected lambda " + kind);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
