/*
 * Backs the add-board screen: it keeps the board repository and analytics holder and exposes three
 * flows. One state flow holds the screen model, and two shared flows carry one-off save results
 * and messages.
 */
package au.com.dortelio.ui.board.addboard;

import androidx.annotation.NonNull;

import app.ui.base.BaseViewModel;
import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;
import receiver.BoardRepository;
import app.receiver.TaggedHolder;
import model.OptionalFieldsModel;

public final class AddBoardViewModel extends BaseViewModel {

    public final BoardRepository repository;
    public final TaggedHolder analytics;

    public final DiaryCache mutableState;
    public final DiaryCache state;

    public final DiaryRepository mutableSaveResult;
    public final DiaryRepository saveResult;

    public final DiaryRepository mutableMessages;
    public final DiaryRepository messages;

    public AddBoardViewModel(
            @NonNull BoardRepository repository,
            TaggedHolder analytics
    ) {
        super();
        this.repository = repository;
        this.analytics = analytics;
        // The initial model is the same one the attendance screen starts from, so observers get a
        // value straight away.
        mutableState = FlowFactory.stateFlow(
                new OptionalFieldsModel(false, true, null, null, null, 29));
        this.state = mutableState;

        // saveResult and messages are separate flows built with the same settings, so a message
        // never arrives on the save-result stream.
        mutableSaveResult = FlowFactory.sharedFlow(0, null, 7);
        saveResult = mutableSaveResult;

        mutableMessages = FlowFactory.sharedFlow(0, null, 7);
        messages = mutableMessages;
    }
}
