package app.bridge;

import items.ItemBinding;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.w_2;
import androidx.fragment.app.Fragment;

import app.ui.cards.CoroutineUtils;

import listeners.ViewClickListener;

import links.UrlFallbackTarget;

import com.rensavan.mitra.lib.bltracker.BaseSchema;
import com.google.android.gms.common.ConnectionResult;

import core.Options;

import validation.ValidationException;

import paging2.StateHolder;

import registry.Registry;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import screens.OpenScreenClickHandler;

import navbar.NavBarHolder;

import experiments.ExperimentsService;

import forms.FormValidator;

import decoration.Decoration;

import kotlin.coroutines.Continuation;

import data.Callback;

import data.Repository;

import measure.Measurer;

import app.tasks.Task;

import conversion.Converter;

/**
 * Contract for the app's platform and data operations; callers reach it through DEFAULT.
 */
public interface AppBridge {
    /**
     * Interface fields are implicitly public static final, so this instance is created once, on
     * first use of AppBridge, and is shared by every caller along with any state it holds.
     */
    AppBridge DEFAULT = new CoroutineUtils();

    void dispatchEvent(OpenScreenClickHandler clickHandler);

    long getTimestamp();

    /**
     * Raw Map and List return types carry no element types, so callers cast entries without
     * compile-time checks.
     */
    Map loadProperties(String key);

    ByteBuffer encodePayload(String key, String value, Object payload);

    /**
     * The amount is a BigDecimal, so decimal fractions stay exact instead of being rounded as a
     * double would be.
     */
    void recordPurchase(String name, String currency, BigDecimal amount, int count, HashMap extras);

    Object executeBatch(List items, Continuation continuation);

    Object requestWithParams(String url, String body, Continuation continuation);

    Object execute(Continuation continuation);

    Map fetchHeaders(String url);

    void openLink(Context context, String url);

    void scheduleTask(long delay, String tag);

    void logBundle(String tag, Bundle bundle);

    ByteBuffer serializeRequest(StateHolder state);

    boolean isEnabled();

    Uri buildContentUri(Context context, String authority, String path, String id, String type);

    List queryByTime(long time);

    String resolveName(String first, String last);

    boolean writeToFile(Object data, File file, Options options);

    void putValue(String key, String value);

    boolean shouldRefresh(long lastTime, float ratio, boolean force, long interval);

    Object getSnapshot();

    ByteBuffer toBuffer(Object value);

    void initialize(Context context);

    float getProgress();

    StateHolder parseResponse(ByteBuffer buffer);

    boolean isReady();

    StackTraceElement[] filterStackTrace(StackTraceElement[] trace);

    /**
     * Declares IOException, so every caller must catch or rethrow it.
     */
    void writeObject(Object target, Object value) throws IOException;

    void showFragment(int containerId, String tag, Fragment fragment);

    Registry createAdapter(Callback callback);

    void setItems(ViewClickListener listener, List items);

    NavBarHolder getSettings();

    ByteBuffer encodeWithKey(String key, String name, Object value, String type);

    void onConnectionFailed(ConnectionResult result);

    void setLevel(int level);

    /**
     * id is a boxed Integer, so null can be passed here, unlike the int index of createInstance
     * and findInstance.
     */
    Object loadById(Integer id, String name, Continuation continuation);

    boolean isWithinRange(long start, long end, float value);

    void accept(Object value);

    Object fetchByKey(String key, Continuation continuation);

    void bindViews(ItemBinding[] views, UrlFallbackTarget fallback, Decoration[] decorations);

    int getCount2();

    /**
     * total is a boxed Long and may be null, while saveAmount takes a primitive long.
     */
    Object computeTotal(Long total, BigDecimal rate, Continuation continuation);

    void clearCache();

    Cursor queryUri(Uri uri);

    Object createInstance(int index, Class type);

    List listAccounts(Context context);

    void dismiss();

    Object findInstance(int index, Class type);

    float getInterpolation(float value);

    /**
     * Failure is reported by throwing ValidationException, not by a return value.
     */
    void validate() throws ValidationException;

    List filterItems(ViewClickListener listener);

    Repository getRepository();

    void trackEvent(BaseSchema schema);

    Object fetchWithCallback(String url, String method, ExperimentsService.Variant variant, Continuation continuation);

    void onStart2();

    String getDeviceId();

    int getVersion();

    Object saveAmount(String key, long amount, BigDecimal rate, Continuation continuation);

    int getRetryCount(long id);

    int getPriority(long id);

    Object submitRequest(String url, String body, Continuation continuation);

    void onError(Exception error);

    Object refreshData(Continuation continuation);

    void onStop2();

    String getToken2();

    void release2();

    FormValidator getCurrentState();

    void start();

    void setFragmentVisible(Fragment fragment, boolean visible);

    void flush2();

    void putString2(String key, String value);

    /**
     * Returns an AppBridge, so calls can be chained.
     */
    AppBridge withType(Class type, Converter converter);

    Object decodeBuffer(ByteBuffer buffer);

    Uri saveBitmap(Context context, String authority, String path, Bitmap bitmap, String name, Bitmap.CompressFormat format);

    void sendBundle(String tag, String action, Bundle bundle);

    boolean isConnected();

    List getAllItems();

    long getTimeoutMillis(int attempt);

    Task wrapResult(Object result);

    void reset();

    void onResult(Object result);

    void pause();

    int measureWidth(w_2 view, Measurer measurer, int size);
}
