/*
 * Abstract type gathering what the activity-level Hilt component must provide: MainActivity
 * injection, the browser screen injectors, activity-scoped view-model factory creation, and
 * builders for fragment components. It declares nothing itself.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import kyc.browser.di.KycBrowserScreenMembersInjector;
import webview.injection.BrowserScreenComponent;
import app.galnoren.GalnorenBrowserScreenInjection;

public abstract class MainActivityComponentBase implements MainActivityEntryPoint, KycBrowserScreenMembersInjector, GalnorenBrowserScreenInjection, BrowserScreenComponent, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
