package app.di;

import dagger.hilt.internal.GeneratedComponent;
import app.event.EventBridge;

/**
 * Abstract type that joins the activity-level interfaces, which one component implements together.
 */
public abstract class ActivityEntryPointBase implements EventBridge, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {
}
