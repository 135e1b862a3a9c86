/*
 * Sits between the singleton component and the per-activity components. Each activity component it
 * builds points back to this instance. Each view-model component it builds gets both the singleton
 * component and this instance. Its one RetainedLifecycleImpl is created with the component and
 * handed out as its retained lifecycle, so it lasts as long as this instance does.
 */
package app.injection;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component: it outlives configuration changes, builds the activity
 * components and the view-model components (ApiClientProvider) of one activity.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    public final SingletonComponentImpl singletonComponent;
    /**
     * One lifecycle per retained component, returned unchanged by getActivityRetainedLifecycle.
     */
    public final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // The builder holds no state, and each build call creates a new ActivityComponentImpl.
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity passed in is discarded, so the component built next does not
                // receive it.
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponentImpl(ActivityRetainedComponentImpl.this);
            }
        };
    }

    /** Each view model gets its own component, holding one factory per view model. */
    public ViewModelComponentBuilder viewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // The SavedStateHandle is not stored, so the ApiClientProvider built here never
                // receives it.
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                // The lifecycle is not stored either, so nothing is tied to the view model's
                // clearing.
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Every build call makes a fresh ApiClientProvider, which shares this component
                // and the singleton component.
                return new ApiClientProvider(singletonComponent, ActivityRetainedComponentImpl.this);
            }
        };
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycle;
    }
}
