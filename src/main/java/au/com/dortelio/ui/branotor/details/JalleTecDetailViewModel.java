/*
 * View model that only stores the TaggedHolder passed to its constructor, as the public repository
 * field.
 */
package au.com.dortelio.ui.branotor.details;

import app.receiver.TaggedHolder;

import app.ui.base.BaseViewModel;

public final class JalleTecDetailViewModel extends BaseViewModel {

    public final TaggedHolder repository;

    public JalleTecDetailViewModel(TaggedHolder repository) {
        this.repository = repository;
    }

}
