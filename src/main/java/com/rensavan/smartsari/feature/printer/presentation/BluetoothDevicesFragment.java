/*
 * Shows the printer screen for Bluetooth: a nav bar, an on/off switch tied to the adapter, and the
 * bonded devices that pass a printer filter. The adapter is copied in on attach and cleared on
 * detach. contentView exists only between onCreateView and onDestroyView, and every path that
 * draws checks both for null. A broadcast receiver follows adapter state changes to move the
 * switch or refill the list, and onResume refills it again. On API level S and above, listing
 * needs BLUETOOTH_CONNECT and discovery needs BLUETOOTH_SCAN. The constructor registers their
 * result callbacks, and the view model's forEnableBluetooth flag tells the CONNECT callback
 * whether a grant should enable the adapter or show the list.
 */
package com.rensavan.smartsari.feature.printer.presentation;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import com.rensavan.smartsari.R;

import dagger.hilt.internal.Preconditions;

import androidx.core.content.ContextCompat;

import kotlin.Pair;
import kotlin.Unit;

import app.ui.cards.CoroutineUtils;

import kotlin.coroutines.CoroutineContext;

import dimens.Dimensions;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import navbar.NavBarHolder;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwnerKt;

import app.navbar.NavBarContainer;
import app.printer.NavBarHost;
import app.navbar.NavBarView;

import app.permission.rationale.PermissionRequester;

import app.printer.BluetoothDevicesView;
import app.printer.RenderBluetoothAvailableCoroutine;
import app.printer.RenderBluetoothNotAvailableCoroutine;
import app.printer.RenderNavbarCoroutine;
import app.printer.ShowBondedDevicesCoroutine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import android.content.pm.PackageManager;

public final class BluetoothDevicesFragment extends Hilt_BluetoothDevicesFragment implements NavBarHost, PermissionRequester {
    /**
     * Holds the nav bar view, which ContextFactory creates from a Context; getNavBarHolder hands
     * it to the nav bar host, and onDestroyView destroys it.
     */
    public final NavBarHolder<NavBarView> presenterHolder = new NavBarContainer<>(ContextFactory.INSTANCE);
    /**
     * Working adapter. It is copied from bluetoothAdapter in onAttach and set to null in onDetach,
     * so code that runs while detached sees no adapter.
     */
    public BluetoothAdapter adapter;
    /**
     * Source for adapter; it is read only in onAttach.
     */
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Dispatcher the nav bar render is launched on in onViewCreated.
     */
    public CoroutineContext defaultDispatcher;
    public CoroutineContext ioDispatcher;
    /**
     * Null before onCreateView and after onDestroyView. That is why each drawing path checks it
     * first: getViewLifecycleOwner throws when there is no view.
     */
    public BluetoothDevicesView contentView;
    public final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // A missing extra yields Integer.MIN_VALUE, which matches no branch. A null intent
            // gives a null state, which is also ignored.
            final Integer state = intent == null ? null : Integer.valueOf(intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE));
            // Adapter fully on: refill the paired list, using the broadcast's context.
            if (state != null && state.intValue() == BluetoothAdapter.STATE_ON) {
                if (context != null) {
                    BluetoothDevicesFragment.this.showPairedDevices(context);
                }
            } else if (state != null && state.intValue() == BluetoothAdapter.STATE_TURNING_ON) {
                // Turning on: show the switch as on before STATE_ON arrives.
                BluetoothDevicesView thisContentView = BluetoothDevicesFragment.this.contentView;
                if (thisContentView == null) {
                    return;
                }
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(BluetoothDevicesFragment.this.getViewLifecycleOwner());
                thisContentView.toggleSwitch(scope, true);
            } else if (state == null || state.intValue() != 13) {
            } else {
                // State 13 turns the switch off. Every other state leaves the screen unchanged.
                BluetoothDevicesView thisContentView2 = BluetoothDevicesFragment.this.contentView;
                if (thisContentView2 == null) {
                    return;
                }
                thisContentView2.toggleSwitch(LifecycleOwnerKt.getLifecycleScope(BluetoothDevicesFragment.this.getViewLifecycleOwner()), false);
            }
        }
    };
    /**
     * Maps each permission name to its launcher. storeLaunchers fills it and getLaunchers reads
     * it; it is null until stored.
     */
    public Map<String, ? extends ActivityResultLauncher<String>> individualPermissionLaunchers;

    public BluetoothDevicesFragment() {
        // Passes 0 as the layout id; onCreateView builds the view in code.
        super(0);
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions only from S onward, so
        // below S no callbacks are registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Pair[] callbacks = new Pair[2];
            // Result of the BLUETOOTH_CONNECT request. It first clears the view model's
            // in-progress flag, then branches on forEnableBluetooth, where a missing value counts
            // as false. With the flag true, a grant enables the adapter and a denial turns the
            // switch back off. With it false, a grant shows paired devices and a denial opens the
            // permission dialog.
            final class ConnectPermissionCallback extends Lambda implements Function1 {
                public ConnectPermissionCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    boolean granted = (Boolean) o;
                    ((BluetoothDevicesViewModel) BluetoothDevicesFragment.this.requireViewModel()).setPermissionRequestInProgress(false);
                    Boolean forEnableBluetooth = (Boolean) ((BluetoothDevicesViewModel) BluetoothDevicesFragment.this.requireViewModel()).state
                            .get("forEnableBluetooth");
                    if (forEnableBluetooth == null ? false : forEnableBluetooth.booleanValue()) {
                        if (granted) {
                            BluetoothAdapter thisAdapter = BluetoothDevicesFragment.this.adapter;
                            if (thisAdapter != null) {
                                thisAdapter.enable();
                            }
                        } else {
                            BluetoothDevicesFragment fragment = BluetoothDevicesFragment.this;
                            BluetoothDevicesView thisContentView = fragment.contentView;
                            if (thisContentView != null) {
                                thisContentView.toggleSwitch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), false);
                            }
                        }
                    } else if (granted) {
                        Context context = BluetoothDevicesFragment.this.getContext();
                        if (context != null) {
                            BluetoothDevicesFragment.this.showPairedDevices(context);
                        }
                    } else {
                        ((BluetoothDevicesViewModel) BluetoothDevicesFragment.this.requireViewModel())
                                .showPermissionDialog(BluetoothDevicesFragment.this);
                    }
                    return Unit.INSTANCE;
                }
            }
            callbacks[0] = new Pair<>("android.permission.BLUETOOTH_CONNECT", new ConnectPermissionCallback());
            // Result of the BLUETOOTH_SCAN request: a grant starts discovery through the view
            // model, and a denial does nothing.
            final class ScanPermissionCallback extends Lambda implements Function1 {
                public ScanPermissionCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    if ((Boolean) o) {
                        BluetoothDevicesViewModel model = (BluetoothDevicesViewModel) BluetoothDevicesFragment.this.requireViewModel();
                        model.startDiscovery(BluetoothDevicesFragment.this.requireContext());
                    }
                    return Unit.INSTANCE;
                }
            }
            callbacks[1] = new Pair<>("android.permission.BLUETOOTH_SCAN", new ScanPermissionCallback());
            // Both callbacks are registered together during construction, before onCreate runs.
            PermissionRequester.DefaultImpls.registerPermissionCallbacks(this, this, MapsKt.mapOf(callbacks));
        }
    }

    /**
     * Re-reads the adapter's bonded devices, keeps those that pass the printer filter, and renders
     * them with a scan action and a device-selected action. It returns without drawing when
     * BLUETOOTH_CONNECT is not granted on S and above, or when there is no content view. A null
     * adapter or a null bonded set renders an empty list.
     */
    public final void showPairedDevices(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        final BluetoothAdapter thisAdapter = this.adapter;
        List pairedDevices = null;
        if (thisAdapter != null) {
            Set<BluetoothDevice> bondedDevices = thisAdapter.getBondedDevices();
            if (bondedDevices != null) {
                Iterable $this$filter$iv = bondedDevices;
                ArrayList destination$iv$iv = new ArrayList<>();
                pairedDevices = destination$iv$iv;
                for (Object element$iv$iv : $this$filter$iv) {
                    BluetoothDevice device = (BluetoothDevice) element$iv$iv;
                    int major = device.getBluetoothClass().getMajorDeviceClass();
                    int minor = device.getBluetoothClass().getDeviceClass();
                    // Example: major 1536 with device class 1664 is kept, and major 1536 with 1544
                    // is dropped. Major 0 with class 0 is kept by the second test. Any other major
                    // is dropped.
                    List printerMinors = CollectionsKt.listOf(new Integer[]{1664, 1540, 1536});
                    // Keep imaging-class printers and devices that report no class at all
                    boolean isPrinter = (major == 1536) && printerMinors.contains(Integer.valueOf(minor));
                    boolean isUnknownPrinter = major == 0 && minor == 0;
                    boolean predicate = isPrinter || isUnknownPrinter;
                    if (predicate) {
                        destination$iv$iv.add(element$iv$iv);
                    }
                }
            }
        }
        List pairedDevices2 = pairedDevices;
        if (pairedDevices == null) {
            pairedDevices2 = EmptyList.INSTANCE;
        }
        BluetoothDevicesView thisContentView = this.contentView;
        if (thisContentView == null) {
            return;
        }
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        // A new scan action is made on each call; invoking it opens the permission dialog.
        StartScanAction startScanAction = new StartScanAction(context, this);
        // Runs when a device is chosen. It stores the device in the view model state under
        // "bluetoothDevice", then starts discovery. On S and above that goes through a
        // BLUETOOTH_SCAN check, whose accepted path is StartDiscoveryAction and whose rationale
        // path is ScanRationaleAction.
        final class DeviceSelectedAction extends Lambda implements Function1 {
            public final Context $context;

            public DeviceSelectedAction(Context context1) {
                super(1);
                $context = context1;
            }

            @Override
            public Object invoke(Object o) {
                BluetoothDevice device = (BluetoothDevice) o;
                ((BluetoothDevicesViewModel) BluetoothDevicesFragment.this.requireViewModel()).state.set("bluetoothDevice", device);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    BluetoothDevicesFragment fragment = BluetoothDevicesFragment.this;
                    PermissionRequester.DefaultImpls.checkPermissionDefaults$default(fragment, fragment.requireActivity(), "android.permission.BLUETOOTH_SCAN",
                            new StartDiscoveryAction(BluetoothDevicesFragment.this, $context), ScanRationaleAction.INSTANCE, null, false, (Integer) null, 112, (Object) null);
                } else {
                    ((BluetoothDevicesViewModel) BluetoothDevicesFragment.this.requireViewModel()).startDiscovery($context);
                }
                return Unit.INSTANCE;
            }
        }
        DeviceSelectedAction deviceSelectedAction = new DeviceSelectedAction(context);
        Job renderJob = thisContentView.availableRenderJob;
        // Bonded devices are drawn only after onViewCreated has started the available-state
        // render. Its job is handed to the render coroutine along with the list.
        if (renderJob != null) {
            CoroutineUtils.launchJob(scope, Dispatchers.getMain(), 4,
                    new ShowBondedDevicesCoroutine(renderJob, thisContentView, pairedDevices2, startScanAction, deviceSelectedAction, null));
        }
    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context requireContext = requireContext();
        // The content view fills its parent and is stored before the nav bar wraps it, so later
        // renders reach it through contentView.
        BluetoothDevicesView nbContent = new BluetoothDevicesView(requireContext);
        nbContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.contentView = nbContent;
        return NavBarHost.DefaultImpls.inflateNavBar(this, nbContent, inflater, container, false);
    }

    @Override 
    public void onDestroyView() {
        // Destroys the nav bar and drops contentView, so the receiver and callbacks stop drawing
        // once the view is gone.
        super.onDestroyView();
        getNavBarHolder().destroy();
        this.contentView = null;
    }

    @Override 
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context requireContext = view.getContext();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        // The nav bar is rendered on the injected default dispatcher, apart from the content
        // renders on Main.
        CoroutineUtils.launchWithDefaults(scope, this.defaultDispatcher, 0, new RenderNavbarCoroutine(this, requireContext, null), 2, null);
        BluetoothAdapter thisAdapter = this.adapter;
        // With an adapter, the available state is drawn with the switch. Without one, the
        // not-available state is drawn.
        if (thisAdapter != null) {
            BluetoothDevicesView thisContentView = this.contentView;
            if (thisContentView != null) {
                LifecycleCoroutineScope contentScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
                boolean bluetoothOn = thisAdapter.isEnabled();
                BluetoothToggleAction bluetoothToggleAction = new BluetoothToggleAction(thisAdapter, this);
                // Both render jobs are cancelled before the container is cleared, so an older
                // render cannot add views after the reset. The same reset runs in the no-adapter
                // branch.
                Job unavailableJob = thisContentView.unavailableRenderJob;
                if (unavailableJob != null) {
                    unavailableJob.cancel(null);
                }
                Job availableJob = thisContentView.availableRenderJob;
                if (availableJob != null) {
                    availableJob.cancel(null);
                }
                thisContentView.container.removeAllViews();
                // No padding here; the not-available state uses a 56 dp top inset instead.
                thisContentView.container.setPadding(0, 0, 0, 0);
                thisContentView.availableRenderJob = CoroutineUtils.launchJob(contentScope, Dispatchers.getMain(), 4,
                        new RenderBluetoothAvailableCoroutine(thisContentView, bluetoothOn, bluetoothToggleAction, null));
            }
            // The list is shown only while the adapter is on. When it is off, the state receiver
            // fills the list on STATE_ON.
            if (thisAdapter.isEnabled()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    FragmentActivity requireActivity = requireActivity();
                    final class ShowPairedDevicesAction extends Lambda implements Function0 {
                        public final View $view;

                        public ShowPairedDevicesAction(View view1) {
                            super(0);
                            $view = view1;
                        }

                        @Override
                        public Object invoke() {
                            BluetoothDevicesFragment fragment = BluetoothDevicesFragment.this;
                            fragment.showPairedDevices($view.getContext());
                            return Unit.INSTANCE;
                        }
                    }
                    final class PermissionRationaleAction extends Lambda implements Function0 {
                        public PermissionRationaleAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            ((BluetoothDevicesViewModel) BluetoothDevicesFragment.this.requireViewModel())
                                    .showPermissionDialog(BluetoothDevicesFragment.this);
                            return Unit.INSTANCE;
                        }
                    }
                    // Third callback of the check. It marks a request as in progress and stores
                    // forEnableBluetooth as false, so the CONNECT result callback treats a grant
                    // as a listing request and not as enabling Bluetooth.
                    final class PermissionRequestAction extends Lambda implements Function0 {
                        public PermissionRequestAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            ((BluetoothDevicesViewModel) BluetoothDevicesFragment.this.requireViewModel()).setPermissionRequestInProgress(true);
                            ((BluetoothDevicesViewModel) BluetoothDevicesFragment.this.requireViewModel()).state
                                    .set("forEnableBluetooth", Boolean.FALSE);
                            return Unit.INSTANCE;
                        }
                    }
                    PermissionRequester.DefaultImpls.checkPermissionDefaults$default(this, requireActivity, "android.permission.BLUETOOTH_CONNECT", new ShowPairedDevicesAction(view), new PermissionRationaleAction(), new PermissionRequestAction(), false, (Integer) null, 96, (Object) null);
                    // Returns so the direct call below runs only below S.
                    return;
                }
                showPairedDevices(view.getContext());
            }
        } else {
            BluetoothDevicesView thisContentView2 = this.contentView;
            if (thisContentView2 != null) {
                LifecycleCoroutineScope contentScope2 = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
                Job unavailableJob2 = thisContentView2.unavailableRenderJob;
                if (unavailableJob2 != null) {
                    unavailableJob2.cancel(null);
                }
                Job availableJob2 = thisContentView2.availableRenderJob;
                if (availableJob2 != null) {
                    availableJob2.cancel(null);
                }
                thisContentView2.container.removeAllViews();
                thisContentView2.container.setPadding(0, Dimensions.dpToPx(56), 0, 0);
                // Clears devicesSection and headerSection along with the removed views.
                thisContentView2.devicesSection = null;
                thisContentView2.headerSection = null;
                thisContentView2.unavailableRenderJob = CoroutineUtils.launchJob(contentScope2, Dispatchers.getMain(), 4,
                        new RenderBluetoothNotAvailableCoroutine(thisContentView2, null));
            }
        }
    }

    /** The dispatcher the nav bar is filled on. */
    public CoroutineContext getMainDispatcher() {
        return Dispatchers.getMain();
    }

    /** The nav bar's back click: the screen closes. */
    public void onBackClick() {
        // Nothing happens once the view is gone; the listener gets the root view.
        View view = getView();
        if (view != null) {
            new app.printer.BackClickListener(this).invoke(view);
        }
    }

    /** The nav bar's action (report) click: goes up through the screen navigator. */
    public void onActionButtonClick() {
        View view = getView();
        if (view != null) {
            new app.printer.NavigateClickListener(this).invoke(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The permission rationale's result ("Later"): nothing is requested, so the switch goes back to
        // Bluetooth's own state.
        getParentFragmentManager().setFragmentResultListener("rationaleDialog", this, (requestKey, result) -> {
            BluetoothDevicesView view = contentView;
            // Any other button, or a missing view or adapter, leaves the switch as it is.
            if ("secondary".equals(result.getString("btn")) && view != null && adapter != null) {
                view.toggleSwitch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), adapter.isEnabled());
            }
        });
    }

    @Override
    public void onFirstCreate(boolean alreadyInjected) {
        // Creates the BluetoothDevicesViewModel that every requireViewModel cast in this class
        // relies on.
        initViewModel(BluetoothDevicesViewModel.class);
    }

    @Override
    public void checkPermission(Activity $this$checkPermission, String permission, Function0<Unit> accepted, Function0<Unit> shouldShowRationale, Function0<Unit> denied, boolean showNeverAskAgain, Integer title) {
        // Delegates to the interface's default implementation, as registerPermissionCallbacks does
        // below.
        PermissionRequester.DefaultImpls.checkPermission(this, $this$checkPermission, permission, accepted, shouldShowRationale, denied, showNeverAskAgain, title);
    }

    @Override
    public void registerPermissionCallbacks(Fragment $this$registerPermissionCallbacks, Map<String, ? extends Function1<? super Boolean, Unit>> map) {
        PermissionRequester.DefaultImpls.registerPermissionCallbacks(this, $this$registerPermissionCallbacks, map);
    }

    @Override
    public NavBarHolder<NavBarView> getNavBarHolder() {
        return presenterHolder;
    }

    @Override
    public void storeLaunchers(Map<String, ? extends ActivityResultLauncher<String>> map) {
        individualPermissionLaunchers = map;
    }

    @Override
    public Map<String, ActivityResultLauncher<String>> getLaunchers() {
        // Returns the map as stored; it is null before storeLaunchers runs.
        return (Map<String, ActivityResultLauncher<String>>) (Map) individualPermissionLaunchers;
    }

    @Override
    public int getContentContainerId() {
        return R.id.contentContainer;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, where the base class performs its one-time bind.
        adapter = bluetoothAdapter;
        // Registered on the attach context for the whole attachment, so state changes also arrive
        // while the view is destroyed; the receiver's contentView checks cover that gap.
        context.registerReceiver(stateReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Context context = getContext();
        if (context != null) {
            // The receiver is unregistered before the adapter is cleared.
            context.unregisterReceiver(stateReceiver);
        }
        adapter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        BluetoothAdapter thisAdapter = adapter;
        // Refills the list on each resume while the adapter is on, so bonds made while the screen
        // was away appear.
        if (thisAdapter != null && thisAdapter.isEnabled()) {
            showPairedDevices(requireContext());
        }
    }
}
