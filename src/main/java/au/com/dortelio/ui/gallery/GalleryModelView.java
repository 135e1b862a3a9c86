package au.com.dortelio.ui.gallery;

import app.ui.base.BaseViewModel;

import flow.DiaryCache;
import flow.FlowFactory;

import model.OptionalFieldsModel;

public final class GalleryModelView extends BaseViewModel {
    public final DiaryCache mutableState = FlowFactory.stateFlow(
            new OptionalFieldsModel(
                    false,
                    true,
                    null,
                    null,
                    null,
                    29
            ));
    /**
     * state is the same object as mutableState, not a copy, so both names always share one
     * holder.
     */
    public final DiaryCache state = mutableState;
    /** The rows the device's store answered for the last page asked, attached media among them. */
    public int pageRows;

}
