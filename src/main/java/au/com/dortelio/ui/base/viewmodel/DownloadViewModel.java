package au.com.dortelio.ui.base.viewmodel;

import androidx.annotation.NonNull;

import app.ui.base.BaseViewModel;
import app.download.MediaUploader;
import flow.DiaryRepository;
import flow.FlowFactory;

public final class DownloadViewModel extends BaseViewModel {

    public final MediaUploader repository;

    public final DiaryRepository mutableProgress;

    /**
     * progress refers to the same object as mutableProgress, so both names see the same emissions.
     */
    public final DiaryRepository progress;

    public DownloadViewModel(@NonNull MediaUploader repository) {
        super();
        this.repository = repository;
        this.mutableProgress = FlowFactory.sharedFlow(0, null, 7);
        this.progress = mutableProgress;
    }
}
