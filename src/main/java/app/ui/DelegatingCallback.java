/*
 * Lets one class stand in for many unrelated callback interfaces by wrapping a single target
 * object. Each interface method casts target to the one type it expects and either forwards the
 * call or does the work itself, such as posting a gzip log batch over HTTP, turning an instance-id
 * bundle into a token, or building Flutter channel replies. handleEvent and onMessage also branch
 * on kind, so the target must match both the method a caller invokes and the kind chosen at
 * construction. Checked exceptions raised inside methods whose interfaces don't declare them leave
 * through sneakyThrow.
 */
package app.ui;

import actions.ActionHandler;

import listadapter.TutorialsAdapter;

import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.webkit.CookieManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.event.EventBridge;
import app.transaction.history.TransactionHistoryListViewModel;
import app.ui.section.BaseSection;
import app.wallet.ui.HeaderStatusViewModel;

import assets.PluginBinding;

import camera.BrowserArgs;
import camera.CameraAccess;

import app.payment.LineItem;
import app.payment.Product;

import kotlin.collections.CollectionsKt;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.pricelist.presentation.PriceListFragment;
import com.rensavan.smartsari.feature.pricelist.presentation.PriceListViewModel;
import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceFragment;
import com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsFragment;
import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryPagerFragment;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecViewModel;
import com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailFragment;
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;
import app.ui.internal.FirebaseMessaging;
import com.google.firebase.perf.config.RemoteConfigManager;

import app.ui.component.StatefulContainerComponent;

import app.ui.internal.CrashlyticsNativeComponentDeferredProxy;
import crash.ReportData;

import deferred.TaskRunner;

import com.google.firebase.encoders.DataEncoder;

import io.flutter.plugins.webviewflutter.WebChromeClientHostApiImpl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.google.firebase.encoders.DataEncoder;

import com.google.android.datatransport.runtime.logging.Logging;

import media.Receiver;
import io.flutter.plugin.common.BasicMessageChannel;

import messaging.InstanceIdClient;
import messaging.TaskResult;

import options.DefaultOptions;

import paths.Native;
import paths.PathHandler;

import playback.CoroutineJob;
import playback.RequestHolder;

import registry.ListenerRegistry;

import app.receipt.summary.HeaderStatusState;

import timing.FrameTimer;
import timing.TimeSource;

import snackbar.SnackbarMessage;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.cct.internal.LogResponse;

import app.ui.internal.VideoFrameReleaseHelper;

import app.viewmodel.StateViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import app.ui.internal.CctTransportBackend;
import app.ui.internal.CctTransportBackend.HttpResponse;
import kotlin.Pair;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;
import com.google.android.exoplayer2.C;

public final class DelegatingCallback
        implements
        EventBridge,
        com.google.android.datatransport.runtime.retries.Function,
        Receiver.ResultListener,
        Receiver.ErrorListener,
        TimeSource.Callback,
        DefaultOptions.TrackerSettingsBuilder,
        VideoFrameReleaseHelper.Listener.Callback,
        TaskRunner.Callback,
        ActionHandler.Callback,
        BrowserArgs,
        BasicMessageChannel.MessageHandler,
        BasicMessageChannel.Reply
{
    /**
     * Receiver of every forwarded call. Its type is checked only by the cast in the method that
     * runs, so a mismatched target fails there with a ClassCastException.
     */
    public final Object target;
    /**
     * Chooses the branch in handleEvent (0 to 7, with any other value handled like 3) and in
     * onMessage (22, 23, 25 and 26, with any other value creating a WebChromeClient). The other
     * methods ignore it.
     */
    public final int kind;

    public DelegatingCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Turns a completed instance-id task into a token string, or into an IOException that says why
     * no token came back.
     */
    @Override
    public Object fetchCardDetails(Task task) {
        try {
            InstanceIdClient delegate = (InstanceIdClient) target;
            Objects.requireNonNull(delegate);
            // Passing IOException.class makes a task that failed with an IOException rethrow that
            // same exception here instead of wrapping it.
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle != null) {
                String string2 = bundle.getString("registration_id");
                // A registration_id value wins. An "unregistered" value is returned in its place
                // only when registration_id is missing.
                if (string2 == null) {
                    string2 = bundle.getString("unregistered");
                }
                if (string2 != null) {
                    return string2;
                }
                String string3 = bundle.getString("error");
                // The "RST" error code is reported as INSTANCE_ID_RESET. Any other error string
                // becomes the exception message unchanged, so an error of "abc" yields
                // IOException("abc").
                if ("RST".equals(string3)) {
                    throw new IOException("INSTANCE_ID_RESET");
                } else if (string3 != null) {
                    throw new IOException(string3);
                } else {
                    bundle.toString();
                    new Throwable();
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            } else {
                // A null bundle, and a bundle with none of the three keys, both end as
                // SERVICE_NOT_AVAILABLE.
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } catch (Throwable th) {
            // IOException is checked and this interface method doesn't declare it, so it is
            // rethrown unwrapped through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /**
     * Hands the listener the holder's callbacks together with the given callback wrapped in a
     * ListenerAdapter.
     */
    @Override
    public void registerCallback(Object obj, media.Callback callback) {
        RequestHolder delegate = (RequestHolder) this.target;
        ((CoroutineJob.Listener) obj).onCallback(delegate.callbacks, new CoroutineJob.ListenerAdapter(callback));
    }

    @Override
    public void addListener(listeners.Listener listener) {
        ListenerRegistry delegate = (ListenerRegistry) this.target;
        // Locking on the registry keeps the pending-list update and the delegate registration
        // together as one step for any other code that synchronizes on the same registry.
        synchronized (delegate) {
            // The listener is also remembered in pending only when the current delegate is a
            // StickyListener. In both cases it is registered with the delegate.
            if (delegate.delegate instanceof listeners.StickyListener) {
                delegate.pending.add(listener);
            }
            delegate.delegate.addListener(listener);
        }
    }

    /**
     * The incoming value is dropped; the target's reply receives null.
     */
    @Override
    public void reply(Object obj) {
        ((io.flutter.plugins.webviewflutter.GeneratedAndroidWebView.DownloadListenerFlutterApi.Reply) this.target).reply(null);
    }

    /**
     * Sends one encoded log batch as a gzip-compressed JSON POST. The outcome becomes an
     * HttpResponse holding the status code, an optional redirect URL and the server's requested
     * wait before the next request.
     */
    @Override
    public Object apply(Object obj) {
        try {
            CctTransportBackend delegate = (CctTransportBackend) target;
            CctTransportBackend.Request request = (CctTransportBackend.Request) obj;
            Objects.requireNonNull(delegate);
            Logging.d("CctTransportBackend", "Making request to: %s", request.url);
            HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
            // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
            // backend instance.
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(delegate.readTimeout);
            httpURLConnection.setDoOutput(true);
            // Redirects are not followed automatically. They come back as a response carrying the
            // Location URL, so the caller decides whether to resend.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.7"));
            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            String str = request.apiKey;
            // The API key header is added only when the request carries one.
            if (str != null) {
                httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
            }
            // Both streams close at the end of this block, gzip first, which writes the compressed
            // trailer before getResponseCode is called.
            try (OutputStream outputStream = httpURLConnection.getOutputStream();
                 GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                DataEncoder encoder = delegate.encoder;
                BatchedLogRequest eventBatch = request.payload;
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                encoder.encode(eventBatch, bufferedWriter);
            } catch (ConnectException | UnknownHostException e) {
                Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                return new HttpResponse(500, null, 0L);
            } catch (EncodingException | IOException e2) {
                Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                return new HttpResponse(400, null, 0L);
            }
            // The response code is read outside the catches above, so an IOException here
            // propagates through sneakyThrow rather than becoming a 400 or 500.
            int responseCode = httpURLConnection.getResponseCode();
            Logging.d("CctTransportBackend", "Status Code: %d", responseCode);
            Logging.i("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
            Logging.i("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
            // Statuses 302, 301 and 307 all return the Location header as the redirect URL with
            // zero wait.
            if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == 307) {
                return new HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
            } else if (responseCode != HttpURLConnection.HTTP_OK) {
                return new HttpResponse(responseCode, null, 0L);
            }
            CctTransportBackend.Response response;
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                // The body is gunzipped only when the server labels it gzip; otherwise the raw
                // stream is parsed.
                InputStream inputStream2 = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                try {
                    // Only the next-request wait is kept from the parsed LogResponse. A body
                    // asking for a 60000 ms wait yields HttpResponse(200, null, 60000).
                    long j = LogResponse.fromJson(new BufferedReader(new InputStreamReader(inputStream2))).getNextRequestWaitMillis();
                    response = new HttpResponse(responseCode, null, j);
                } catch (Throwable th) {
                    if (inputStream2 != null) {
                        try {
                            inputStream2.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                if (inputStream2 != null) {
                    inputStream2.close();
                }
            }
            return response;
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    /**
     * Receives a fragment result and pushes its filterGroups value into the list view model's
     * filtered items.
     */
    @Override
    public void trackEvent(String str, Bundle bundle) {
        TransactionHistoryPagerFragment fragment = (TransactionHistoryPagerFragment) target;
        int i2 = TransactionHistoryPagerFragment.DEFAULT_LAYOUT_RES;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing key, or a value that is not a List, is set as null instead of failing the
        // cast.
        Object obj = bundle.get("filterGroups");
        if (!(obj instanceof List)) {
            obj = null;
        }
        ((TransactionHistoryListViewModel) fragment.listViewModel.getValue()).mutableFilteredItems.setValue((List) obj);
    }

    /**
     * Derives the frame interval from the display refresh rate and sets the release time to 80
     * percent of it. For a 60 Hz display, 1e9 / 60 truncates to 16666666, and 16666666 * 80 / 100
     * gives 13333332.
     */
    public void updateRefreshRate(Display display) {
        VideoFrameReleaseHelper videoRenderer = (VideoFrameReleaseHelper) target;
        Objects.requireNonNull(videoRenderer);
        long j = C.TIME_UNSET;
        if (display != null) {
            videoRenderer.frameIntervalUs = (long) (1.0E9d / ((double) display.getRefreshRate()));
            j = videoRenderer.frameIntervalUs * 80 / 100;
        } else {
            com.google.android.exoplayer2.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            videoRenderer.frameIntervalUs = C.TIME_UNSET;
        }
        videoRenderer.releaseTimeUs = j;
    }

    /** The LiveData observer role (EventBridge): each value goes to handleEvent. */
    @Override
    public void onEvent(Object value) {
        handleEvent(value);
    }

    /**
     * Interprets each observed value according to kind. A kind outside 0 to 7 takes the case 3
     * branch, because that branch shares its label with default.
     */
    @Override
    public void handleEvent(Object obj) {
        switch (this.kind) {
            case 0:
                PriceListFragment fragment = (PriceListFragment) this.target;
                PriceListViewModel.PriceListState priceListState = (PriceListViewModel.PriceListState) obj;
                int i3 = PriceListFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean z = true;
                // When both the expanded and collapsed indices are -1, the subcategories are
                // rendered; otherwise the denomination rows are redrawn.
                if (priceListState.expandedIndex != -1 || priceListState.collapsedIndex != -1) {
                    z = false;
                }
                // Title and action text depend on login and on kycStatus equalling "verified".
                // Logged in and verified gives the price-list title with a single-space action.
                // Logged in but unverified gives buy-eload with verify-now. Not logged in gives
                // buy-eload with register-now.
                boolean f = Intrinsics.areEqual(priceListState.kycStatus, "verified");
                String string;
                String stringExpression;
                if (priceListState.isLoggedIn && f) {
                    string = fragment.getString(R.string.shared_res_price_list);
                    stringExpression = "getString(R.string.shared_res_price_list)";
                } else {
                    string = fragment.getString(R.string.shared_res_buy_eload);
                    stringExpression = "getString(R.string.shared_res_buy_eload)";
                }
                Intrinsics.checkNotNullExpressionValue(string, stringExpression);
                String string4;
                if (!priceListState.isLoggedIn) {
                    string4 = fragment.getString(R.string.shared_res_register_now);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.shared_res_register_now)");
                } else if (f) {
                    string4 = " ";
                } else {
                    string4 = fragment.getString(R.string.shared_res_verify_now);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.shared_res_verify_now)");
                }
                StatefulContainerComponent navBarView = fragment.component;
                // The component must already exist. If it doesn't, an uninitialized-property
                // exception naming navBarView is thrown and nothing is rendered.
                if (navBarView != null) {
                    navBarView.updateState(new TitleActionBinder(string, string4, fragment));
                    if (z) {
                        fragment.renderSubcategories(priceListState);
                        // When denominations are loaded, the view model is asked to expand index 0
                        // right after the subcategories are drawn.
                        if (!priceListState.denomItems.isEmpty()) {
                            fragment.getViewModel().setExpandedIndex(0, true);
                        }
                    } else {
                        // The expanded subcategory's id falls back to the first subcategory's id
                        // when the expanded index is out of range. For example, expandedIndex 5
                        // with three subcategories uses the first one.
                        Product expandedProduct = CollectionsKt.getOrNull(priceListState.subcategories, priceListState.expandedIndex);
                        Integer subcategoryId = expandedProduct != null ? expandedProduct.getId() : null;
                        if (subcategoryId == null) {
                            Product firstProduct = CollectionsKt.firstOrNull(priceListState.subcategories);
                            subcategoryId = firstProduct != null ? firstProduct.getId() : null;
                        }
                        // If there is no subcategory at all, or no denomination list is stored for
                        // its id, the view model reloads instead of rendering.
                        if (subcategoryId == null || !priceListState.denomItems.containsKey(subcategoryId)) {
                            fragment.getViewModel().reload();
                            return;
                        }
                        int i4 = priceListState.collapsedIndex;
                        if (i4 > -1) {
                            Map<Integer, List<LineItem>> map = priceListState.denomItems;
                            Product collapsedProduct = CollectionsKt.getOrNull(priceListState.subcategories, i4);
                            List<LineItem> list = map.get(collapsedProduct != null ? Integer.valueOf(collapsedProduct.getId()) : null);
                            // The row count for the collapsed group is its item count plus one
                            // when it has items. Three items give 4; an empty or missing list
                            // gives 0.
                            int size = list == null ? 0 : list.size();
                            if (size > 0) {
                                size++;
                            }
                            TutorialsAdapter countAdapter = fragment.adapter;
                            int itemCount = countAdapter == null ? 0 : countAdapter.getItemCount();
                            int i5 = priceListState.collapsedIndex;
                            // The collapsed position is notified only when the adapter holds more
                            // than collapsedIndex items. With collapsedIndex 2 and 4 items,
                            // notifyRange(3, size) runs, then position 2 is marked changed.
                            if (itemCount > i5) {
                                TutorialsAdapter rangeAdapter = fragment.adapter;
                                if (rangeAdapter != null) {
                                    rangeAdapter.notifier.notifyRange(i5 + 1, size);
                                }
                                RecyclerView.Adapter changedAdapter = fragment.adapter;
                                if (changedAdapter != null) {
                                    changedAdapter.notifyItemChanged(priceListState.collapsedIndex);
                                }
                            }
                        }
                        // Denomination rows are rendered on every path that reaches here, whether
                        // or not a collapse was notified.
                        fragment.renderDenomItems(priceListState);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navBarView");
                throw null;
            // Any price string redraws adapter position 2; the string itself is not read.
            case 1:
                ReceiptChangePriceFragment changePriceFragment = (ReceiptChangePriceFragment) this.target;
                String str = (String) obj;
                int i6 = ReceiptChangePriceFragment.defaultValue;
                Intrinsics.checkNotNullParameter(changePriceFragment, "this$0");
                RecyclerView.Adapter priceAdapter = changePriceFragment.adapter;
                if (priceAdapter != null) {
                    priceAdapter.notifyItemChanged(2);
                    return;
                }
                return;
            case 2:
                ReceiptSettingsFragment fragment2 = (ReceiptSettingsFragment) this.target;
                Integer num = (Integer) obj;
                int i7 = ReceiptSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Only a value of exactly 0 acts. The current business name and logo switch state
                // go to the parent under "receiptSettings", then the settings are saved with the
                // host activity. Null or any other value does nothing.
                if (num != null && num.intValue() == 0) {
                    FragmentManager fragmentManager = fragment2.getParentFragmentManager();
                    Pair[] pairArr = new Pair[2];
                    Object d = fragment2.getViewModel().businessName.getValue();
                    pairArr[0] = new Pair<>("businessName", d);
                    Object d2 = fragment2.getViewModel().logoSwitchState.getValue();
                    pairArr[1] = new Pair<>("logoSwitchState", d2);
                    fragmentManager.setFragmentResult("receiptSettings", BundleKt.bundleOf(pairArr));
                    fragment2.getViewModel().saveSettingUseCase.execute(fragment2.getActivity());
                    return;
                }
                return;
            // Kind 3, and every kind without its own case, shows a toast from the pair's tone and
            // message.
            case 3:
            default:
                BaseFragment baseFragment = (BaseFragment) this.target;
                Pair pair = (Pair) obj;
                int i8 = BaseFragment.NO_LAYOUT_RES;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.showToast((SnackbarMessage.Tone) pair.getFirst(), (String) pair.getSecond());
                return;
            case 4:
                VoucherInputDialogFragment dialogFragment = (VoucherInputDialogFragment) this.target;
                Pair pair2 = (Pair) obj;
                int i9 = VoucherInputDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                SnackbarMessage.Tone tone = (SnackbarMessage.Tone) pair2.getFirst();
                // The whole pair is handed to showError.
                dialogFragment.showError(pair2);
                return;
            // Relays the pair unchanged into the view model's errors LiveData.
            case 5:
                StateViewModel viewModel = (EvroTecViewModel) this.target;
                Pair pair3 = (Pair) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errors.setValue(pair3);
                return;
            // Replaces the header state with a copy of the current state that takes the new
            // boolean. A null boolean fails the check before the copy is made.
            case 6:
                BaseSection viewModel2 = (HeaderStatusViewModel) this.target;
                Boolean bool = (Boolean) obj;
                int i10 = HeaderStatusViewModel.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                HeaderStatusState headerStatusState = (HeaderStatusState) viewModel2.getState();
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                viewModel2.setState(HeaderStatusState.copy(headerStatusState, bool, null, null, null, null, null, 62));
                return;
            // Shows the pair's tone and message as a toast on the withdrawal fragment.
            case 7:
                BaseFragment withdrawalFragment = (WithdrawalDetailFragment) this.target;
                Pair pair4 = (Pair) obj;
                int i11 = WithdrawalDetailFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(withdrawalFragment, "this$0");
                withdrawalFragment.showToast((SnackbarMessage.Tone) pair4.getFirst(), (String) pair4.getSecond());
                return;
        }
    }

    /**
     * Passes the stored list, not the argument, to onItems; the argument is the listener that
     * receives it.
     */
    @Override
    public void invoke(Object obj) {
        List list = (List) this.target;
        ((CoroutineJob.Listener) obj).onItems(list);
    }

    /**
     * Handles a Flutter channel message according to kind. Each branch answers with a map holding
     * "result" on success or "error" from wrapError on an Error or RuntimeException, so failures
     * reach the sender as a reply instead of being thrown.
     */
    @Override
    public void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        switch (this.kind) {
            case 22: {
                Native.Handler handler = (Native.Handler) this.target;
                HashMap map = new HashMap<>();
                try {
                    // Returns the app's external files directory path, or a null result when the
                    // platform gives no directory.
                    File externalFilesDir = ((PathHandler) handler).context.getExternalFilesDir(null);
                    map.put("result", externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null);
                } catch (Error | RuntimeException e) {
                    map.put("error", Native.wrapError(e));
                }
                reply.reply(map);
                return;
            }
            // Clears every cookie. The reply is normally sent later from the removal callback
            // through ReplyResult, and directly only when the call throws.
            case 23: {
                io.flutter.plugins.webviewflutter.GeneratedAndroidWebView.CookieManagerHostApi hostApi = (io.flutter.plugins.webviewflutter.GeneratedAndroidWebView.CookieManagerHostApi) this.target;
                HashMap map = new HashMap<>();
                try {
                    io.flutter.plugins.webviewflutter.GeneratedAndroidWebView.Result<Boolean> result = new io.flutter.plugins.webviewflutter.GeneratedAndroidWebView.ReplyResult<>(map, reply);
                    Objects.requireNonNull((io.flutter.plugins.webviewflutter.CookieManagerHostApiImpl) hostApi);
                    CookieManager.getInstance().removeAllCookies(result::success);
                } catch (Error | RuntimeException e) {
                    map.put("error", io.flutter.plugins.webviewflutter.GeneratedAndroidWebView.wrapError(e));
                    reply.reply(map);
                }
                return;
            }
            case 25: {
                io.flutter.plugins.webviewflutter.FlutterAssetManagerHostApiImpl hostApi = (io.flutter.plugins.webviewflutter.FlutterAssetManagerHostApiImpl) this.target;
                HashMap map = new HashMap<>();
                try {
                    // A null asset name becomes an error reply, because the NullPointerException
                    // is caught by the RuntimeException handler below.
                    String nameArg = (String) ((ArrayList) obj).get(0);
                    if (nameArg == null) {
                        throw new NullPointerException("nameArg unexpectedly null.");
                    }
                    // The name is resolved through the plugin binding's resolver, and the resolved
                    // value is returned as the result.
                    map.put("result",
                            ((PluginBinding.AssetLookup) ((io.flutter.plugins.webviewflutter.FlutterAssetManager.PluginBindingFlutterAssetManager) hostApi.flutterAssetManager).flutterAssets).resolver
                            .resolve(nameArg));
                } catch (Error | RuntimeException e) {
                    map.put("error", io.flutter.plugins.webviewflutter.GeneratedAndroidWebView.wrapError(e));
                }
                reply.reply(map);
                return;
            }
            case 26: {
                io.flutter.plugins.webviewflutter.GeneratedAndroidWebView.JavaScriptChannelHostApi hostApi = (io.flutter.plugins.webviewflutter.GeneratedAndroidWebView.JavaScriptChannelHostApi) this.target;
                HashMap map = new HashMap<>();
                try {
                    ArrayList args = (ArrayList) obj;
                    Number instanceIdArg = (Number) args.get(0);
                    if (instanceIdArg == null) {
                        throw new NullPointerException("instanceIdArg unexpectedly null.");
                    }
                    String channelNameArg = (String) args.get(1);
                    if (channelNameArg == null) {
                        throw new NullPointerException("channelNameArg unexpectedly null.");
                    }
                    // The instance id may arrive as any Number and is widened to long before the
                    // channel is created under that id.
                    Long instanceId = instanceIdArg.longValue();
                    ((io.flutter.plugins.webviewflutter.JavaScriptChannelHostApiImpl) hostApi).create(instanceId, channelNameArg);
                    map.put("result", null);
                } catch (Error | RuntimeException e) {
                    map.put("error", io.flutter.plugins.webviewflutter.GeneratedAndroidWebView.wrapError(e));
                }
                reply.reply(map);
                return;
            }
            // Every kind not listed above creates a WebChromeClient for the given instance id,
            // linked to the given web view client id. If either id is missing, the sender gets an
            // error reply.
            default: {
                io.flutter.plugins.webviewflutter.GeneratedAndroidWebView.WebChromeClientHostApi hostApi = (io.flutter.plugins.webviewflutter.GeneratedAndroidWebView.WebChromeClientHostApi) this.target;
                HashMap map = new HashMap<>();
                try {
                    ArrayList args = (ArrayList) obj;
                    Number instanceIdArg = (Number) args.get(0);
                    if (instanceIdArg == null) {
                        throw new NullPointerException("instanceIdArg unexpectedly null.");
                    }
                    Number clientIdArg = (Number) args.get(1);
                    if (clientIdArg == null) {
                        throw new NullPointerException("webViewClientInstanceIdArg unexpectedly null.");
                    }
                    Long instanceId = instanceIdArg.longValue();
                    Long clientId = clientIdArg.longValue();
                    ((WebChromeClientHostApiImpl) hostApi).create(instanceId, clientId);
                    map.put("result", null);
                } catch (Error | RuntimeException e) {
                    map.put("error", io.flutter.plugins.webviewflutter.GeneratedAndroidWebView.wrapError(e));
                }
                reply.reply(map);
                return;
            }
        }
    }

    /**
     * Stores the report data delivered by the deferred result in the reporter's reportRef.
     */
    @Override
    public void onResult(deferred.Result result) {
        CrashlyticsNativeComponentDeferredProxy reporter = (CrashlyticsNativeComponentDeferredProxy) target;
        Objects.requireNonNull(reporter);
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        reporter.reportRef.set((ReportData) result.get());
    }

    /**
     * Logs a "cameraAccess" event with the second argument as its value.
     */
    @Override
    public void trackEvent(String str, String str2) {
        CameraAccess access = (CameraAccess) this.target;
        access.analytics.logEvent(access.context, "cameraAccess", str2, null);
    }

    /**
     * Leaves time adjustment entirely to the FrameTimer target.
     */
    @Override
    public long adjustTime(long j) {
        return ((FrameTimer) target).adjust(j);
    }

    /**
     * Routes a config fetch failure to RemoteConfigManager's static failure handler, for the
     * target instance.
     */
    @Override
    public void onConfigFailure(Exception exc) {
        RemoteConfigManager.onFetchFailure((RemoteConfigManager) this.target, exc);
    }

    /**
     * Completes the token on the target with the task result.
     */
    @Override
    public void onSuccess(Object obj) {
        FirebaseMessaging.completeToken((FirebaseMessaging) this.target, (TaskResult) obj);
    }

    // Rethrows checked exceptions from methods whose interfaces do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
