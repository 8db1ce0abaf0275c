/*
 * Abstract type listing the entry points the application-level Hilt component exposes. Through it,
 * one generated component can inject the application, supply tracker and notification-receiver
 * dependencies, serve the secure session preference plugin, and build activity-retained
 * components.
 */
package app.di;

import com.rensavan.smartsari.secure_session_pref.SecureSessionPrefPluginEntryPoint;

import di.AppComponentHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.push.receiver.NotificationCancelInjector;
import app.push.receiver.NotificationClickInjector;
import app.tracker.flutter.TrackerDependencies;

public abstract class ApplicationEntryPointBase implements SariSariApplicationInjector, TrackerDependencies, AppComponentHolder.Component, NotificationCancelInjector, NotificationClickInjector, SecureSessionPrefPluginEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
