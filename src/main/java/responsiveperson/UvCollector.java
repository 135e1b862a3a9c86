package responsiveperson;

import au.com.dortelio.ui.responsiveperson.ResponsiveViewModel;

import flow.DiaryCache;

import kotlin.coroutines.Continuation;

/** PersonCollector for the centre's UV request: publishes to the view model's UV state. */
public final class UvCollector extends PersonCollector {

    public UvCollector(ResponsiveViewModel viewModel, Continuation continuation) {
        super(viewModel, continuation);
    }

    @Override
    public DiaryCache state() {
        return viewModel.mutableUvState;
    }

    @Override
    public PersonCollector copy(Continuation continuation) {
        return new UvCollector(viewModel, continuation);
    }
}
