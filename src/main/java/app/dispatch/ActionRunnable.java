/*
 * Runs one of several unrelated actions on the single object it was built with, picking the action
 * by the integer key also given to the constructor. Both are fixed at construction, so the
 * instance can be posted to a handler or executor and run later. Each case casts the stored object
 * to the type its action needs, so a key paired with an object of another type fails with
 * ClassCastException when run. Keys 0 to 12 and 14 to 18 have their own case; every other key
 * takes the default branch, which treats the object as a Flutter MethodChannel result.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.feature.callbacks.CallbackDispatcher;

import io.flutter.plugin.common.MethodChannel;

import app.coachmark.CoachmarkBuilder;

import com.braze.Braze;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;
import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment;
import com.rensavan.smartsari.lib.mvvm.fragment.BaseBottomSheetFragment;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.FirebaseMessaging;

import countdown.PendingCounter;

import drawable.LoadingIndicatorView;

import app.home.fragment.HomeFragmentCallbacks;
import app.home.fragment.HomeStatusCallback;

import indicator.LoadingIndicatorCompanion;

import listeners.ListenerRegistry;

import io.flutter.embedding.engine.loader.FlutterLoader;

import media.ThreadedSession;

import player.PlaybackMonitor;

import playback.RenderLoop;

import kotlin.jvm.internal.Intrinsics;

import app.subscribers.UiEventDispatcher;

import trigger.DelayedInvoker;

import worker.SyncWorker;

import java.util.Collections;
import java.util.HashMap;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the switch branch in run and is never changed after construction.
     */
    public final int id;
    /**
     * Target of the selected action; the type it must have depends on id.
     */
    public final Object l;

    /**
     * The object comes first and the key second; the pair decides which case run takes.
     */
    public ActionRunnable(Object action, int key) {

        id = key;
        l = action;

    };

    @Override
    public final void run()
    {

        final int key = id;

        switch(key) {

            // Reports a fixed result text with an empty argument list to the Room query callback
            // kept in the holder.
            case 0: {

                ((CallbackHolder) l).delegate.onQuery("TRANSACTION SUCCESSFUL", Collections.emptyList());

                break;

            }

            case 1: {

                ((Braze) l).requestImmediateDataFlush();

                break;

            }

            case 2: {

                ((ContentCardsFragment) l).onRefresh();

                break;

            }

            case 3: {

                CoachmarkBuilder vm3 = (CoachmarkBuilder) l;

                // Throws if the target is null, before show is reached.
                Intrinsics.checkNotNull(vm3, "this$0");
                vm3.show();

                break;

            }

            case 4: {

                LoadingIndicatorView vm4 = (LoadingIndicatorView) l;
                LoadingIndicatorCompanion vm4companion = LoadingIndicatorView.Companion;

                Intrinsics.checkNotNull(vm4, "this$0");

                // The hide bookkeeping is reset in the same run as the visibility change, so no
                // hide is left marked as pending once the view is gone.
                vm4.postedHide = false;
                vm4.startTime = -1L;

                vm4.setVisibility(View.GONE);

                break;

            }

            case 5: {

                ELoadProviderListFragment vm5 = (ELoadProviderListFragment) l;
                int vmInt5 = ELoadProviderListFragment.DEFAULT_CODE;

                // Each of the four observers is bound to the fragment's view lifecycle owner
                // rather than to the fragment itself.
                vm5.requireViewModel().messageEvent.observe(vm5.getViewLifecycleOwner(), new MultiListener(vm5, 19));
                vm5.requireViewModel().providerListState.observe(vm5.getViewLifecycleOwner(), new CallbackRouter(vm5, 21));
                vm5.requireViewModel().loadingState.observe(vm5.getViewLifecycleOwner(), new UiEventDispatcher(vm5, 14));
                vm5.requireViewModel().selectionEvent.observe(vm5.getViewLifecycleOwner(), new CallbackDispatcher(vm5, 10));

                break;

            }

            case 6: {

                HomeFragment vm6 = (HomeFragment) l;
                int vmInt6 = HomeFragment.DEFAULT_POSITION;

                Intrinsics.checkNotNull(vm6, "this$0");
                // Error messages go to a shared static observer, while content and status events
                // go to observers bound to this fragment.
                vm6.requireViewModel().errorMessage.observe(vm6.getViewLifecycleOwner(), TypedDispatcher.kind2);
                vm6.requireViewModel().homeContent.observe(vm6.getViewLifecycleOwner(), new HomeFragmentCallbacks(vm6));
                vm6.requireViewModel().commonState().statusEvent.observe(vm6.getViewLifecycleOwner(), new HomeStatusCallback(vm6, 1));

                break;

            }

            case 7: {

                // Sizes the enclosing bottom sheet to this view: the peek height becomes the
                // view's measured height when the view's parent sits in a CoordinatorLayout with a
                // BottomSheetBehavior.
                View view = (View) l;

                int modeDefault = BaseBottomSheetFragment.MODE_DEFAULT;

                Intrinsics.checkNotNull(view, "$view");

                ViewParent viewParent;
                View parentView;
                ViewGroup.LayoutParams vmParams7;
                CoordinatorLayout.LayoutParams vmParents7;
                CoordinatorLayout.Behavior behaviour = null;
                BottomSheetBehavior sheetBehaviour;

                // Each step below yields null when the chain breaks (parent not a View, params not
                // CoordinatorLayout params, behavior not a bottom sheet), so a missing link cannot
                // cause a throw.
                viewParent = view.getParent();

                if (viewParent instanceof View) {

                    parentView = (View)viewParent;

                } else {

                    parentView = null;

                }

                if (parentView == null) {

                    vmParams7 = null;

                } else {

                    vmParams7 = parentView.getLayoutParams();

                }

                if (vmParams7 instanceof CoordinatorLayout.LayoutParams) {

                    vmParents7 = (CoordinatorLayout.LayoutParams)vmParams7;

                } else {

                    vmParents7 = null;

                }

                if (vmParents7 == null) {

                    behaviour = null;

                } else {

                    behaviour = vmParents7.getBehavior();

                }

                if (behaviour instanceof BottomSheetBehavior) {

                    sheetBehaviour = (BottomSheetBehavior)behaviour;

                } else {

                    sheetBehaviour = null;

                }

                // Example: a measured height of 480 px sets the peek height to 480; a height of 0,
                // as before the first measure pass, or a missing sheet behavior leaves the peek
                // height unchanged.
                int height = view.getMeasuredHeight();

                if (height > 0) {

                    if (sheetBehaviour == null) {

                        break;

                    }

                    sheetBehaviour.setPeekHeight(height);

                }

                break;

            }

            case 8: {

                DelayedInvoker vm8 = (DelayedInvoker) l;

                Intrinsics.checkNotNull(vm8, "this$0");

                // Runs the stored callback; the invoker only holds the deferred action.
                vm8.action.invoke();

                break;

            }

            case 9: {

                PlaybackMonitor vm9 = (PlaybackMonitor) l;
                int vmInt9 = PlaybackMonitor.Settings.MODE;

                vm9.update();

                break;

            }

            case 10:

                // Counts down one pending unit under the counter's lock, so concurrent runs each
                // read and change remaining one at a time.
                PendingCounter vm10 = (PendingCounter) l;

                synchronized (vm10.lock) {

                    // Once finished is set, further runs change nothing.
                    if (vm10.finished) {

                        break;

                    }

                    // completes once the count reaches zero; going below zero is an error
                    vm10.remaining--;

                    // Example: remaining 2 drops to 1 and stops here; the next run drops it to 0
                    // and calls complete; a run that finds 0 and is not finished drops it to -1
                    // and stores an IllegalStateException as the error instead of completing.
                    if (vm10.remaining > 0) {

                        break;

                    }

                    if (vm10.remaining < 0) {

                        IllegalStateException ise0 = new IllegalStateException();

                        // The lock is already held here; Java monitors are reentrant, so taking it
                        // again does not block.
                        synchronized (vm10.lock) {

                            vm10.error = ise0;

                        }

                        break;

                    }

                    vm10.complete();

                    break;

                }

            case 11: {

                DashMediaSource vm11 = (DashMediaSource) l;

                int vmInt11 = DashMediaSource.j0;

                vm11.D(false);

                break;

            }


            case 12: {

                RenderLoop vm12 = (RenderLoop) l;

                // The pending flag is set before process runs, so process sees a request to
                // handle.
                vm12.pending = true;
                vm12.process();

                break;

            }

            case 14: {

                SyncWorker vm14 = (SyncWorker) l;
                Object vm14o = SyncWorker.LOCK;

                vm14.schedule(false);

                break;

            }

            // Requests the messaging token; the returned task is not kept, so its result is not
            // used here.
            case 15: {

                ((FirebaseMessaging) l).getToken();

                break;

            }

            case 16: {

                ((ListenerRegistry.Notifier)l).notifyListeners();

                break;

            }

            // Prefetches the default font manager through the loader's native bridge.
            case 17: {

                ((FlutterLoader)l).flutterJNI.prefetchDefaultFontManager();

                break;

            }

            case 18: {

                ((ThreadedSession)l).task.start();

                break;

            }

            // Reached by key 13 and by any key above 18 or below 0; answers the Flutter call with
            // a null success result.
            default: {

                MethodChannel.Result vm19 = (MethodChannel.Result) l;
                HashMap<String, Integer> vm19codes = ThreadedSession.CODES;

                vm19.success(null);

            }
        }
    }
}
