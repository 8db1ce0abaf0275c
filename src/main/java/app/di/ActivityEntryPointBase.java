/*
 * Abstract type that gathers the interfaces an activity-level Hilt component must implement,
 * including the event bridge and activity-retained lifecycle access.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import app.event.EventBridge;

public abstract class ActivityEntryPointBase implements EventBridge, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
