package au.com.dortelio.ui.gallery;

import app.ui.base.BaseViewModel;

import flow.DiaryCache;
import flow.FlowFactory;

import model.OptionalFieldsModel;

public final class GalleryModelView extends BaseViewModel {
    public final DiaryCache mutablePhotos = FlowFactory.stateFlow(
            new OptionalFieldsModel(
                    false,
                    true,
                    null,
                    null,
                    null,
                    29
            ));
    /**
     * Photos is the same object as mutablePhotos, not a copy, so both names always share one
     * holder.
     */
    public final DiaryCache Photos = mutablePhotos;

}
