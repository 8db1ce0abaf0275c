package app.di;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.rensavan.smartsari.MainActivity;
import com.rensavan.smartsari.SariSariApplication;
import com.rensavan.smartsari.feature.home.presentation.value_proposition.ValuePropositionFragment;

import home.valueproposition.ValuePropositionCallback;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The dependency-injection components that the Hilt bases (Hilt_*, ApplicationBase) ask for,
 * written by hand because the code generator's output is not part of the sources: one singleton
 * component for the application, then the activity-retained, activity, fragment, view and
 * view-model components below it, as Hilt nests them. Each creates the objects its screens inject
 * from the project's own modules and constructors.
 */
public final class AppComponents {
    private AppComponents() {
    }

    /** The application's component: it lives as long as the process and holds the singletons. */
    public static final class SingletonC implements SariSariApplicationInjector,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
        public final Application application;
        public final AppGraph graph;

        public SingletonC(Application application) {
            this.application = application;
            this.graph = new AppGraph(application);
        }

        @Override
        public void injectApplication(SariSariApplication sariSariApplication) {
        }

        @Override
        public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
            return java.util.Collections.emptySet();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilder() {
                @Override
                public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                    return this;
                }

                @Override
                public ActivityRetainedComponent build() {
                    return new ActivityRetainedC(SingletonC.this);
                }
            };
        }
    }

    /** Survives configuration changes of one activity. */
    public static final class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        public final SingletonC singleton;
        public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        ActivityRetainedC(SingletonC singleton) {
            this.singleton = singleton;
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityC(ActivityRetainedC.this, activity);
                }
            };
        }
    }

    /** One activity instance: injects it and builds the components of its fragments and views. */
    public static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, MainActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        public final ActivityRetainedC retained;
        public final SingletonC singleton;
        public final Activity activity;

        ActivityC(ActivityRetainedC retained, Activity activity) {
            this.retained = retained;
            this.singleton = retained.singleton;
            this.activity = activity;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    ViewModelC.keySet(), new ViewModelC.Builder(singleton));
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            AppGraph graph = singleton.graph;
            mainActivity.sessionRepository = graph.session();
            mainActivity.adjustTracker = graph.session();
            mainActivity.homePref = graph.homePref();
            mainActivity.appUpdatePref = graph.appUpdatePref();
            mainActivity.accountPref = graph.accountPref();
            mainActivity.deeplinkDelegate = graph.deeplinkDelegate();
            mainActivity.browserNavigation = new app.navigation2.BrowserNavigator();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentC(ActivityC.this, fragment);
                }
            };
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewComponentBuilder() {
                @Override
                public ViewComponentBuilder view(View view) {
                    return this;
                }

                @Override
                public ViewComponent build() {
                    return new ViewComponent() {
                    };
                }
            };
        }
    }

    /** One fragment instance: injects it (through the screens' injector interfaces). */
    public static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ValuePropositionCallback,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        public final ActivityC activityC;
        public final SingletonC singleton;
        public final Fragment fragment;

        FragmentC(ActivityC activityC, Fragment fragment) {
            this.activityC = activityC;
            this.singleton = activityC.singleton;
            this.fragment = fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityC.getHiltInternalFactoryFactory();
        }

        @Override
        public void onFragmentReady(ValuePropositionFragment fragment) {
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentComponentBuilder() {
                @Override
                public ViewWithFragmentComponentBuilder view(View view) {
                    return this;
                }

                @Override
                public ViewWithFragmentComponent build() {
                    return new ViewWithFragmentComponent() {
                    };
                }
            };
        }
    }

    /** One view model: the map of every view model class the screens ask Hilt's factory for. */
    public static final class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        public final SingletonC singleton;
        public final SavedStateHandle handle;
        public final ViewModelLifecycle lifecycle;

        ViewModelC(SingletonC singleton, SavedStateHandle handle, ViewModelLifecycle lifecycle) {
            this.singleton = singleton;
            this.handle = handle;
            this.lifecycle = lifecycle;
        }

        /** The view model classes this component creates (Hilt's factory asks before creating). */
        static Map<Class<?>, Boolean> keySet() {
            Map<Class<?>, Boolean> keys = new HashMap<>();
            for (Class<?> type : ViewModels.TYPES) {
                keys.put(type, true);
            }
            return keys;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
            for (Class<?> type : ViewModels.TYPES) {
                map.put(type, () -> ViewModels.create(type, singleton.graph, handle));
            }
            return map;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return new HashMap<>();
        }

        static final class Builder implements ViewModelComponentBuilder {
            private final SingletonC singleton;
            private SavedStateHandle handle;
            private ViewModelLifecycle lifecycle;

            Builder(SingletonC singleton) {
                this.singleton = singleton;
            }

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.handle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                this.lifecycle = lifecycle;
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModelC(singleton, handle, lifecycle);
            }
        }
    }
}
