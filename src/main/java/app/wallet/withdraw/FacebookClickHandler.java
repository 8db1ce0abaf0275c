/*
 * Adapts one target object to many callback interfaces, including task completion, event-store
 * work, player listeners and platform-channel message handlers. The constructor stores the target
 * and an integer kind. Methods that serve several uses switch on kind; the others ignore kind and
 * cast target straight to the one type they need. An instance therefore works only for the
 * interface methods that match the target it was built with, and a mismatched call fails with
 * ClassCastException. Both fields are final, so an instance can serve repeated callbacks.
 */
package app.wallet.withdraw;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import androidx.lifecycle.LifecycleOwner;

import app.bridge.AppBridge;

import app.ui.cards.CardActionsView;

import channels.ChannelRouter;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel;

import continuations.ResultContinuation;

import com.google.android.datatransport.Encoding;

import errors.ChannelException;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import persistence.SQLiteEventStore;

import executors.ImageLoadError;

import kotlin.jvm.functions.Function1;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.firebase.installations.InstallationTokenResult;

import intents.IntentProcessor;

import io.flutter.plugins.webviewflutter.CookieManagerHostApiImpl;
import io.flutter.plugins.webviewflutter.GeneratedAndroidWebView;
import io.flutter.plugins.webviewflutter.WebStorageHostApiImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;

import keyevents.KeyEventResponder;

import keyhandling.ResponseCallback;

import listeners.StateListeners;

import loading.LoadingHandler;

import measurement.AnalyticsBridge;

import messaging.MessageChannel;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import org.json.JSONException;
import org.json.JSONObject;

import platform.PlatformApi;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.util.ListenerSet;
import player.MediaDetails;
import player.PlaybackInfo;
import player.PlayerCore;
import com.google.android.exoplayer2.Player;

import playstats.PlaybackStatsListener;

import kotlin.jvm.internal.Intrinsics;

import upload.WorkInitializer;

import androidx.lifecycle.LifecycleOwnerKt;

import subtitles.CueList;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import com.google.android.datatransport.runtime.TransportContext;

import validation.FormValidator;

public final class FacebookClickHandler implements ResultContinuation, androidx.activity.result.b_2, SynchronizationGuard.CriticalSection,
        SQLiteEventStore.CursorFunction, ListenerSet.Event, StateListeners.Listener, AppBridge, CardActionsView,
        FormValidator, MessageChannel.MessageHandler, MessageChannel.Reply, ChannelRouter.Handler {
    /**
     * Picks the branch in onComplete, execute, invoke and onMessage. The values handled explicitly
     * are 2, 7 to 10, 14, 17, 20 and 21; any other value falls to the default branch of whichever
     * switch runs.
     */
    public final int kind;
    /**
     * The object every method acts on. Its runtime type must match the method called, because each
     * method casts it without checking.
     */
    public final Object target;

    public FacebookClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object fetchCardDetails(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = ImageLoadError.EXECUTOR;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task is expected to carry an exception. If it has none, requireNonNull
            // throws NullPointerException and the source is not completed.
            Objects.requireNonNull(exception);
            taskCompletionSource.trySetException(exception);
        }
        return null;
    }

    @Override
    public void logBundle(String str, Bundle bundle) {
        ((AnalyticsBridge) this.target).delegate.logBundle(str, bundle);
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 14:
                // Kind 14 hands the Intent held as target to IntentProcessor.
                IntentProcessor.process((Intent) this.target);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override
    public void a(Object obj) {
        KeyEventResponder.Callback callback = (KeyEventResponder.Callback) this.target;
        // The flag defaults to false. A null reply, or a JSONObject without a boolean "handled"
        // entry (where getBoolean throws JSONException), reports the event as not handled.
        boolean handled = false;
        if (obj != null) {
            try {
                handled = ((JSONObject) obj).getBoolean("handled");
            } catch (JSONException e) {
                e.toString();
            }
        }
        // The target must be a ResponseCallback whose handler has this type; the flag is boxed and
        // sent on.
        io.flutter.embedding.android.c_2.c_3.a_2 responseHandler = (io.flutter.embedding.android.c_2.c_3.a_2) ((ResponseCallback) callback).handler;
        Boolean handledValue = handled;
        ((io.flutter.embedding.android.c_2.b_2.a_2) responseHandler).a(handledValue);
    }

    @Override
    public Object apply(Object obj) {
        SQLiteEventStore sqliteEventStore = (SQLiteEventStore) this.target;
        Cursor cursor = (Cursor) obj;
        Encoding encoding = SQLiteEventStore.DEFAULT_ENCODING;
        // A null store fails here, before any row is read.
        Objects.requireNonNull(sqliteEventStore);
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            sqliteEventStore.recordDroppedEvent(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 2:
                return ((EventStore) this.target).cleanUp();
            default:
                {
                    WorkInitializer startupScheduler = (WorkInitializer) this.target;
                    // Every other kind treats target as a WorkInitializer. It asks that object's
                    // scheduler to schedule each context its event store reports as active, with
                    // the argument 1, and then returns null; with no active contexts nothing is
                    // scheduled.
                    for (TransportContext deliveryContext : startupScheduler.eventStore.loadActiveContexts()) {
                        startupScheduler.scheduler.schedule(deliveryContext, 1);
                    }
                    return null;
                }
        }
    }

    @Override
    public void onChanged(Object obj) {
        WithdrawDestinationContentFragment fragment = (WithdrawDestinationContentFragment) this.target;
        WithdrawDestinationContentViewModel.State state = (WithdrawDestinationContentViewModel.State) obj;
        int instanceMarker = WithdrawDestinationContentFragment.INSTANCE_MARKER;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LoadingHandler loadingHandler = fragment.loadingHandler;
        // If the fragment has no loadingHandler yet, the state update is dropped, not queued.
        if (loadingHandler != null) {
            // getViewLifecycleOwner throws IllegalStateException when the fragment has no view.
            // Using the view's lifecycle scope means the work is cancelled when the view is
            // destroyed, even if the fragment lives on.
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            // LoadingStateAction and ContentStateCoroutine both receive the fragment; the
            // coroutine also receives this state and a null completion.
            loadingHandler.runWithLoading(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), new LoadingStateAction(fragment), new ContentStateCoroutine(fragment, state, null));
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 7:
                {
                    PlaybackInfo playbackSnapshot = (PlaybackInfo) this.target;
                    ((Player.Listener) obj).onIsPlayingChanged(PlayerCore.summarize(playbackSnapshot));
                    return;
                }
            case 8:
                {
                    MediaDetails mediaDetails = (MediaDetails) this.target;
                    Player.Listener listener = (Player.Listener) obj;
                    int defaultFlags = PlayerCore.DEFAULT_FLAGS;
                    // Only the metadata field of the MediaDetails target is passed on.
                    listener.onMediaMetadataChanged(mediaDetails.metadata);
                    return;
                }
            case 9:
                {
                    DeviceInfo deviceDetails = (DeviceInfo) this.target;
                    ((Player.Listener) obj).onDeviceInfoChanged(deviceDetails);
                    return;
                }
            case 10:
                {
                    CueList cueList = (CueList) this.target;
                    ((Player.Listener) obj).onCues(cueList.group);
                    return;
                }
            default:
                {
                    PlaybackStatsListener.EventMoment eventMoment = (PlaybackStatsListener.EventMoment) this.target;
                    ((PlaybackStatsListener) obj).onEvent(eventMoment);
                    return;
                }
        }
    }

    @Override
    public void onMessage(Object obj, MessageChannel.Reply reply) throws ChannelException {
        switch (this.kind) {
            case 17:
                {
                    // Kind 17 sends the first argument, which must be a non-null Message, through
                    // the host API.
                    PlatformApi.HostApi hostApi = (PlatformApi.HostApi) this.target;
                    HashMap map = new HashMap<>();
                    try {
                        PlatformApi.Message message = (PlatformApi.Message) ((ArrayList) obj).get(0);
                        // A null argument throws inside the try block, so the caller gets an error
                        // reply naming the argument instead of a crash.
                        if (message == null) {
                            throw new NullPointerException("msgArg unexpectedly null.");
                        }
                        hostApi.send(message);
                        map.put("result", null);
                    } catch (Error | RuntimeException e) {
                        map.put("error", PlatformApi.wrapError(e));
                    }
                    reply.a(map);
                    return;
                }
            case 20:
                {
                    // Kind 20 sets a cookie. Argument 0 is the URL and argument 1 is the cookie
                    // value, and both are required.
                    GeneratedAndroidWebView.CookieManagerHostApi cookieManagerHostApi = (GeneratedAndroidWebView.CookieManagerHostApi) this.target;
                    HashMap map = new HashMap<>();
                    try {
                        ArrayList arguments = (ArrayList) obj;
                        String url = (String) arguments.get(0);
                        if (url == null) {
                            throw new NullPointerException("urlArg unexpectedly null.");
                        }
                        String value = (String) arguments.get(1);
                        if (value == null) {
                            throw new NullPointerException("valueArg unexpectedly null.");
                        }
                        // The host API is only cast and null-checked here. The cookie goes to the
                        // process-wide CookieManager.
                        Objects.requireNonNull((CookieManagerHostApiImpl) cookieManagerHostApi);
                        CookieManager.getInstance().setCookie(url, value);
                        map.put("result", null);
                    } catch (Error | RuntimeException e) {
                        map.put("error", GeneratedAndroidWebView.wrapError(e));
                    }
                    reply.a(map);
                    return;
                }
            case 21:
                {
                    // Kind 21 reads a required instance id and passes it to the host API.
                    GeneratedAndroidWebView.f_2 hostApi = (GeneratedAndroidWebView.f_2) this.target;
                    HashMap map = new HashMap<>();
                    try {
                        // The id may arrive as any Number subtype, so it is widened with longValue
                        // before use.
                        Number number = (Number) ((ArrayList) obj).get(0);
                        if (number == null) {
                            throw new NullPointerException("instanceIdArg unexpectedly null.");
                        }
                        Long instanceId = number.longValue();
                        ((io.flutter.plugins.webviewflutter.c_2) hostApi).a(instanceId);
                        map.put("result", null);
                    } catch (Error | RuntimeException e) {
                        map.put("error", GeneratedAndroidWebView.wrapError(e));
                    }
                    reply.a(map);
                    return;
                }
            default:
                {
                    // Every other kind passes the process-wide WebStorage and the given instance
                    // id to the instance manager.
                    GeneratedAndroidWebView.WebStorageHostApi webStorageHostApi = (GeneratedAndroidWebView.WebStorageHostApi) this.target;
                    HashMap map = new HashMap<>();
                    try {
                        Number number = (Number) ((ArrayList) obj).get(0);
                        if (number == null) {
                            throw new NullPointerException("instanceIdArg unexpectedly null.");
                        }
                        Long instanceId = number.longValue();
                        WebStorageHostApiImpl webStorageHostApiImpl = (WebStorageHostApiImpl) webStorageHostApi;
                        androidx.appcompat.widget.w_2 instanceManager = webStorageHostApiImpl.instanceManager;
                        // Only the presence of the creator is checked; WebStorage.getInstance
                        // supplies the object itself.
                        Objects.requireNonNull(webStorageHostApiImpl.webStorageCreator);
                        instanceManager.a(WebStorage.getInstance(), instanceId.longValue());
                        map.put("result", null);
                    } catch (Error | RuntimeException e) {
                        map.put("error", GeneratedAndroidWebView.wrapError(e));
                    }
                    reply.a(map);
                    return;
                }
        }
    }

    @Override
    public Task continueWithSuccess(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        InstallationTokenResult installationToken = (InstallationTokenResult) obj;
        int[] backoffDurations = com.google.firebase.remoteconfig.internal.a_2.j;
        return app.tasks.TaskResults.completed(fetchResponse);
    }

    @Override
    public void onResult(Object obj) {
        Function1 function = (Function1) this.target;
        Boolean result = (Boolean) obj;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(result);
    }
}
