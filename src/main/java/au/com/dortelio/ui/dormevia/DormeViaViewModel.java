/*
 * Holds four state holders that DormeViaActivity observes, plus a static formatter that turns a
 * list of outcome models into one delimited string for the activity's result intent. The
 * constructor seeds each holder with an equal default OptionalFieldsModel. Each Mutable field and
 * its public twin refer to the same object, so a value set through one is seen through the other.
 */
package au.com.dortelio.ui.dormevia;

import app.dispatch.StringFormatter;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.receiver.TaggedHolder;

import app.sync2.RequestFactory;

import au.com.dortelio.domain.model.OutComeModel;

import flow.DiaryCache;
import flow.StateFlowFactory;

import model.OptionalFieldsModel;

import java.util.Iterator;
import java.util.List;

public final class DormeViaViewModel extends AndroidViewModel {

    /**
     * Injected through the constructor together with the Application.
     */
    public final TaggedHolder sessionStore;
    public final RequestFactory repository;
    /**
     * Each pair of fields below holds a single object from StateFlowFactory.create; the activity
     * observes the names without Mutable.
     */
    public final DiaryCache primaryOutcomesMutable;
    public final DiaryCache primaryOutcomes;
    public final DiaryCache secondaryOutcomesMutable;
    public final DiaryCache secondaryOutcomes;
    public final DiaryCache childOutcomesMutable;
    public final DiaryCache childOutcomes;
    public final DiaryCache progressStateMutable;
    public final DiaryCache progressState;

    public DormeViaViewModel(Application application, TaggedHolder sessionStore, RequestFactory repository) {
        super(application);
        this.sessionStore = sessionStore;
        this.repository = repository;
        // Each holder gets its own OptionalFieldsModel, so the four start out equal but are
        // separate objects.
        DiaryCache primaryState = StateFlowFactory.create(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.primaryOutcomesMutable = primaryState;
        this.primaryOutcomes = primaryState;

        DiaryCache secondaryState = StateFlowFactory.create(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.secondaryOutcomesMutable = secondaryState;
        this.secondaryOutcomes = secondaryState;

        DiaryCache childState = StateFlowFactory.create(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.childOutcomesMutable = childState;
        this.childOutcomes = childState;

        DiaryCache progressStateFlow = StateFlowFactory.create(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.progressStateMutable = progressStateFlow;
        this.progressState = progressStateFlow;
    }

    /**
     * Returns an empty string for null or empty input, and writes only items that are selected and
     * not expanded. The separator goes before every item except the first and is the one left by
     * the previous item: codes 2 and 5 use a semicolon, all others a comma. For example, code 0
     * with selected outcomeIds A and B gives "A,B", and code 2 with outcomes x and y gives "x;y".
     */
    public static String formatTagList(int type, List items) {
        StringBuilder result = new StringBuilder();
        String separator = "";

        if (items != null && !items.isEmpty()) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                OutComeModel item = (OutComeModel) iterator.next();
                if (!item.isExpanded && item.isSelected) {
                    result.append(separator);
                    separator = ",";


                    // Codes 1 and 3 write id, 2 writes outcome, 5 writes area and qldOutcome as
                    // "area - qldOutcome", and 0, 4 and any other value write outcomeId.
                    switch (type) {
                        case 1:
                            result.append(item.id);
                            separator = ",";
                            break;

                        case 2:
                            result.append(item.outcome);
                            separator = ";";
                            break;

                        case 3:
                            result.append(item.id);
                            break;

                        case 5:
                            result.append(StringFormatter.format(new Object[]{item.area, item.qldOutcome}, 2, "%s - %s", "format(format, *args)"));
                            separator = ";";
                            break;

                        default:
                            result.append(item.outcomeId);
                    }
                }
            }
        }

        return result.toString();
    }
}
