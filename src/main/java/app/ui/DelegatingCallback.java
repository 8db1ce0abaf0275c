package app.ui;

import actions.ActionHandler;

import adapters.TutorialsAdapter;

import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.webkit.CookieManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.event.EventBridge;
import app.transaction.history.TransactionHistoryListViewModel;
import app.ui.section.BaseSection;

import assets.PluginBinding;

import camera.BrowserArgs;
import camera.CameraAccess;

import app.payment.LineItem;
import app.payment.Product;

import kotlin.collections.CollectionsKt;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.config.RemoteConfigManager;

import app.ui.component.StatefulContainerComponent;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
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

import androidx.work.Logger;

import media.Receiver;
import com.google.android.exoplayer2.util.Log;

import messaging.InstanceIdClient;
import messaging.TaskResult;

import options.DefaultOptions;

import paths.Native;
import paths.PathHandler;

import playback.CoroutineJob;
import playback.RequestHolder;

import registry.ListenerRegistry;

import app.receipt.summary.HeaderStatusState;

import kotlin.text.StringsKt;

import timing.FrameTimer;
import timing.TimeSource;

import toast.ToastMessage;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.cct.internal.LogResponse;

import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;

import viewmodel.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.CctTransportBackend.HttpResponse;
import kotlin.Pair;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;

/**
 * Routes many single-method callback interfaces through one class. Each method casts target to the
 * one type it needs, so target and kind must match the method the caller will invoke, or a
 * ClassCastException is thrown there. kind is read only by handleEvent and k.
 */
public final class DelegatingCallback
        implements
        EventBridge,
        DataEncoder,
        Receiver.ResultListener,
        Receiver.ErrorListener,
        TimeSource.Callback,
        DefaultOptions.TrackerSettingsBuilder,
        VideoFrameReleaseHelper.Listener.Callback,
        TaskRunner.Callback,
        ActionHandler.Callback,
        BrowserArgs,
        wu.a_2.d_2,
        wu.a_2.e_2
{
    public final Object target;
    public final int kind;

    /**
     * No checks happen here. A wrong target type only fails when a method first casts it.
     */
    public DelegatingCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public Object fetchCardDetails(Task task) {
        try {
            InstanceIdClient delegate = (InstanceIdClient) target;
            Objects.requireNonNull(delegate);
            Bundle bundle = (Bundle) task.m(IOException.class);
            // A null bundle, or one with neither an id nor an error, is reported as
            // SERVICE_NOT_AVAILABLE.
            if (bundle != null) {
                // The key registration_id wins over unregistered. The first non-null value of the
                // two is returned as the result.
                String string2 = bundle.getString("registration_id");
                if (string2 == null) {
                    string2 = bundle.getString("unregistered");
                }
                if (string2 != null) {
                    return string2;
                }
                String string3 = bundle.getString("error");
                // The error value RST is turned into INSTANCE_ID_RESET. Any other non-null error
                // string becomes the exception message unchanged.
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
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } catch (Throwable th) {
            // Lets the checked IOException escape even though the interface method declares no
            // exceptions.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void registerCallback(Object obj, media.Callback callback) {
        RequestHolder delegate = (RequestHolder) this.target;
        ((CoroutineJob.Listener) obj).onCallback(delegate.callbacks, new CoroutineJob.ListenerAdapter(callback));
    }

    @Override
    public void addListener(listeners.Listener listener) {
        ListenerRegistry delegate = (ListenerRegistry) this.target;
        // The sticky check and the forwarding both happen under the registry lock, so no other
        // thread can add a listener between them.
        synchronized (delegate) {
            // With a sticky delegate, the listener is also kept in pending before it is forwarded.
            if (delegate.delegate instanceof listeners.StickyListener) {
                delegate.pending.add(listener);
            }
            delegate.delegate.addListener(listener);
        }
    }

    @Override
    public void a(Object obj) {
        ((io.flutter.plugins.webviewflutter.f.d_2.a_2) this.target).a(null);
    }

    @Override
    public Object apply(Object obj) {
        try {
            CctTransportBackend delegate = (CctTransportBackend) target;
            CctTransportBackend.Request request = (CctTransportBackend.Request) obj;
            Objects.requireNonNull(delegate);
            Logger.debug("CctTransportBackend", "Making request to: %s", request.url);
            HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
            // The connect timeout is fixed at 30000 ms (30 s). The read timeout comes from the
            // delegate.
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(delegate.readTimeout);
            httpURLConnection.setDoOutput(true);
            // Redirects are not followed here. 301, 302 and 307 are handed back to the caller with
            // the Location URL instead.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.7"));
            // The body is gzip-compressed JSON. The headers must stay consistent with the
            // GZIPOutputStream below.
            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            String str = request.apiKey;
            if (str != null) {
                // The API key header is sent only when the request carries a non-null key.
                httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
            }
            // Closing the gzip stream at the end of this block finishes the compressed body. This
            // must happen before getResponseCode is read below.
            try (OutputStream outputStream = httpURLConnection.getOutputStream();
                 GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                DataEncoder encoder = delegate.encoder;
                BatchedLogRequest eventBatch = request.payload;
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                ((DataEncoder) encoder).encode(eventBatch, bufferedWriter);
            } catch (ConnectException | UnknownHostException e) {
                // A failure to reach the host is reported as status 500 instead of being thrown.
                Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                return new HttpResponse(500, null, 0L);
            } catch (EncodingException | IOException e2) {
                // An encoding failure or other IOException while writing the body is reported as
                // status 400.
                Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                return new HttpResponse(400, null, 0L);
            }
            int responseCode = httpURLConnection.getResponseCode();
            Logger.debug("CctTransportBackend", "Status Code: %d", responseCode);
            Logger.info("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
            Logger.info("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
            // Only these three redirect codes carry a URL. Every other non-200 status returns just
            // the code, with 0 as the value.
            if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                return new HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
            } else if (responseCode != 200) {
                return new HttpResponse(responseCode, null, 0L);
            }
            CctTransportBackend.Response response;
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                // The response is unzipped only when the server labels it gzip. Otherwise the raw
                // stream is parsed.
                InputStream inputStream2 = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                try {
                    long j = ((LogResponse) LogResponse.parse(new BufferedReader(new InputStreamReader(inputStream2)))).value;
                    response = new HttpResponse(responseCode, null, j);
                } catch (Throwable th) {
                    // Closes the wrapping stream on a parse failure and keeps any close error as
                    // suppressed. This way the parse error is the one rethrown.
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
            // Exceptions from the response phase, such as getResponseCode, are rethrown unchecked
            // rather than mapped to a status.
            throw sneakyThrow(th3);
        }
    }

    @Override
    public void trackEvent(String str, Bundle bundle) {
        // The filter-result body runs in the screen's package (DelegatedEvents) so this class names no screen.
        ((CallbackTarget) target).onDelegatedEvent(this, this.kind, new Pair<>(str, bundle));
    }

    public void updateRefreshRate(Display display) {
        VideoFrameReleaseHelper videoRenderer = (VideoFrameReleaseHelper) target;
        Objects.requireNonNull(videoRenderer);
        // The same sentinel value is stored in both fields when no display is available.
        long j = -9223372036854775807L;
        if (display != null) {
            // This is 1e9 divided by the refresh rate. At 60 Hz that is 16666666.
            videoRenderer.frameIntervalUs = (long) (1.0E9d / ((double) display.getRefreshRate()));
            // The value is 80% of the interval, computed as multiply-then-divide in long
            // arithmetic. At 60 Hz: 16666666 * 80 / 100 = 13333332.
            j = videoRenderer.frameIntervalUs * 80 / 100;
        } else {
            Log.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            videoRenderer.frameIntervalUs = -9223372036854775807L;
        }
        videoRenderer.releaseTimeUs = j;
    }

    @Override
    public void handleEvent(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                // Kinds 0-2 (price list, change price, receipt settings) run in the screen's package (DelegatedEvents) so this class names no screen.
                ((CallbackTarget) this.target).onDelegatedEvent(this, this.kind, obj);
                return;
            // kind 3 and any unknown kind run this branch. Cases 4 to 7 still match on their own
            // labels even though they appear after default.
            case 3:
            default:
                BaseFragment baseFragment = (BaseFragment) this.target;
                Pair pair = (Pair) obj;
                int i8 = BaseFragment.NO_LAYOUT_RES;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.showToast((ToastMessage.Tone) pair.d(), (String) pair.e());
                return;
            case 4:
                Object dialogFragment = this.target; // was cast to VoucherInputDialogFragment, whose members the branch never uses
                Pair pair2 = (Pair) obj;
                int i9 = 0; // VoucherInputDialogFragment.DEFAULT_INDEX
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                ToastMessage.Tone tone = (ToastMessage.Tone) pair2.d();
                StringsKt.isBlank((String) pair2.e());
                return;
            case 5:
                BaseViewModel viewModel = (BaseViewModel) this.target; // was cast to EvroTecViewModel; only BaseViewModel members are used
                Pair pair3 = (Pair) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errors.j(pair3);
                return;
            case 6:
                BaseSection viewModel2 = (BaseSection) this.target; // the target is WalletViewModel2; only BaseSection members are used
                Boolean bool = (Boolean) obj;
                int i10 = 0; // WalletViewModel2.DEFAULT_TAB
                Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                HeaderStatusState headerStatusState = (HeaderStatusState) viewModel2.getState();
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // Only the Boolean is taken from the event; the rest of the state comes from
                // copy$default.
                viewModel2.setState(HeaderStatusState.copy$default(headerStatusState, bool, null, null, null, null, null, 62));
                return;
            case 7:
                BaseFragment withdrawalFragment = (BaseFragment) this.target; // was cast to WithdrawalDetailFragment; only BaseFragment members are used
                Pair pair4 = (Pair) obj;
                int i11 = 0; // WithdrawalDetailFragment.DEFAULT_INT
                Intrinsics.checkNotNullParameter(withdrawalFragment, "this$0");
                withdrawalFragment.showToast((ToastMessage.Tone) pair4.d(), (String) pair4.e());
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        List list = (List) this.target;
        ((CoroutineJob.Listener) obj).onItems(list);
    }

    @Override
    public void k(Object obj, wu.a_2.e_2 reply) {
        // Every branch replies with a map holding either result or error, built from the caught
        // Error or RuntimeException.
        switch (this.kind) {
            case 22: {
                Native.Handler handler = (Native.Handler) this.target;
                HashMap map = new HashMap<>();
                try {
                    // getExternalFilesDir may return null, for example when shared storage is
                    // unavailable. That is replied as a null result, not as an error.
                    File externalFilesDir = ((PathHandler) handler).context.getExternalFilesDir(null);
                    map.put("result", externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null);
                } catch (Error | RuntimeException e) {
                    map.put("error", Native.wrapError(e));
                }
                reply.a(map);
                return;
            }
            case 23: {
                io.flutter.plugins.webviewflutter.f.b_2 hostApi = (io.flutter.plugins.webviewflutter.f.b_2) this.target;
                HashMap map = new HashMap<>();
                try {
                    io.flutter.plugins.webviewflutter.f.n_2 result = new io.flutter.plugins.webviewflutter.g_2(map, reply);
                    Objects.requireNonNull((io.flutter.plugins.webviewflutter.a_2) hostApi);
                    // On success the reply is sent later by the cookie callback. Only a
                    // synchronous throw replies here, so each call gets one reply.
                    CookieManager.getInstance().removeAllCookies(result::m);
                } catch (Error | RuntimeException e) {
                    map.put("error", io.flutter.plugins.webviewflutter.f.a(e));
                    reply.a(map);
                }
                return;
            }
            case 25: {
                io.flutter.plugins.webviewflutter.f.h_2 hostApi = (io.flutter.plugins.webviewflutter.f.h_2) this.target;
                HashMap map = new HashMap<>();
                try {
                    // The first argument must be a non-null String. A null one becomes an error
                    // reply.
                    String nameArg = (String) ((ArrayList) obj).get(0);
                    if (nameArg == null) {
                        throw new NullPointerException("nameArg unexpectedly null.");
                    }
                    map.put("result",
                            ((PluginBinding.AssetLookup) ((io.flutter.plugins.webviewflutter.d_2.a_2) ((io.flutter.plugins.webviewflutter.e_2) hostApi).a).b).resolver
                            .resolve(nameArg));
                } catch (Error | RuntimeException e) {
                    map.put("error", io.flutter.plugins.webviewflutter.f.a(e));
                }
                reply.a(map);
                return;
            }
            case 26: {
                io.flutter.plugins.webviewflutter.f.l_2 hostApi = (io.flutter.plugins.webviewflutter.f.l_2) this.target;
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
                    // Ids arrive as any Number and are widened to long, so both Integer and Long
                    // inputs are accepted.
                    Long instanceId = instanceIdArg.longValue();
                    ((io.flutter.plugins.webviewflutter.k_2) hostApi).a(instanceId, channelNameArg);
                    map.put("result", null);
                } catch (Error | RuntimeException e) {
                    map.put("error", io.flutter.plugins.webviewflutter.f.a(e));
                }
                reply.a(map);
                return;
            }
            // Every kind other than 22, 23, 25 and 26 is handled as this two-id call.
            default: {
                io.flutter.plugins.webviewflutter.f.q_2 hostApi = (io.flutter.plugins.webviewflutter.f.q_2) this.target;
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
                    ((WebChromeClientHostApiImpl) hostApi).a(instanceId, clientId);
                    map.put("result", null);
                } catch (Error | RuntimeException e) {
                    map.put("error", io.flutter.plugins.webviewflutter.f.a(e));
                }
                reply.a(map);
                return;
            }
        }
    }

    @Override
    public void onResult(deferred.Result result) {
        CrashlyticsNativeComponentDeferredProxy reporter = (CrashlyticsNativeComponentDeferredProxy) target;
        Objects.requireNonNull(reporter);
        Log.isLoggable("FirebaseCrashlytics", 3);
        // Replaces whatever report was held before with the latest result.
        reporter.reportRef.set((ReportData) result.get());
    }

    @Override
    public void trackEvent(String str, String str2) {
        CameraAccess access = (CameraAccess) this.target;
        access.analytics.logEvent(access.context, "cameraAccess", str2, null);
    }

    @Override
    public long adjustTime(long j) {
        return ((FrameTimer) target).adjust(j);
    }

    @Override
    public void onConfigFailure(Exception exc) {
        RemoteConfigManager.b((RemoteConfigManager) this.target, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        FirebaseMessaging.e((FirebaseMessaging) this.target, (TaskResult) obj);
    }

    // Rethrows checked exceptions from methods whose interfaces do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
