/*
 * Middle layer of the component tree. It owns one retained lifecycle and builds activity
 * components over the singleton component and itself.
 */
package injection;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component that lives as long as the activity's view models.
 */
public final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final SingletonCImpl singletonCImpl;
    /**
     * There is one lifecycle per component, and every getActivityRetainedLifecycle call returns
     * it.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // This is captured in a local because, inside the anonymous builder, this refers to the
        // builder rather than the component.
        ActivityRetainedCImpl activityRetainedCImpl = this;
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is ignored, and each build returns a new ActivityCImpl over the
                // same two parents.
                return this;
            }

            @Override
            public ActivityCImpl build() {
                return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }
}
