package app.bridge;

import items.ItemBinding;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.fragment.app.Fragment;

import app.ui.cards.CoroutineUtils;

import listeners.ViewClickListener;

import links.UrlFallbackTarget;

import com.rensavan.mitra.lib.bltracker.BaseSchema;
import com.google.android.gms.common.ConnectionResult;

import core.Options;

import validation.ValidationException;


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

import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer;

import com.google.android.gms.tasks.Task;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * Contract for the app's platform and data operations; callers reach it through DEFAULT.
 */
public interface AppBridge {
    /**
     * Interface fields are implicitly public static final, so this instance is created once, on
     * first use of AppBridge, and is shared by every caller along with any state it holds.
     */
    AppBridge DEFAULT = new AppBridge() {};

    default void dispatchEvent(OpenScreenClickHandler clickHandler) {
    }

    default long getTimestamp() {
        return 0;
    }

    /**
     * Raw Map and List return types carry no element types, so callers cast entries without
     * compile-time checks.
     */
    default Map loadProperties(String key) {
        throw new UnsupportedOperationException("loadProperties");
    }

    default ByteBuffer encodePayload(String key, String value, Object payload) {
        throw new UnsupportedOperationException("encodePayload");
    }

    /**
     * The amount is a BigDecimal, so decimal fractions stay exact instead of being rounded as a
     * double would be.
     */
    default void recordPurchase(String name, String currency, BigDecimal amount, int count, HashMap extras) {
    }

    default Object executeBatch(List items, Continuation continuation) {
        throw new UnsupportedOperationException("executeBatch");
    }

    default Object requestWithParams(String url, String body, Continuation continuation) {
        throw new UnsupportedOperationException("requestWithParams");
    }

    default Object execute(Continuation continuation) {
        throw new UnsupportedOperationException("execute");
    }

    default Map fetchHeaders(String url) {
        throw new UnsupportedOperationException("fetchHeaders");
    }

    default void openLink(Context context, String url) {
    }

    default void scheduleTask(long delay, String tag) {
    }

    default void logBundle(String tag, Bundle bundle) {
    }

    default ByteBuffer serializeRequest(Object state) {
        throw new UnsupportedOperationException("serializeRequest");
    }

    default boolean isEnabled() {
        return false;
    }

    default Uri buildContentUri(Context context, String authority, String path, String id, String type) {
        throw new UnsupportedOperationException("buildContentUri");
    }

    default List queryByTime(long time) {
        throw new UnsupportedOperationException("queryByTime");
    }

    default String resolveName(String first, String last) {
        throw new UnsupportedOperationException("resolveName");
    }

    default boolean writeToFile(Object data, File file, Options options) {
        return false;
    }

    default void putValue(String key, String value) {
    }

    default boolean shouldRefresh(long lastTime, float ratio, boolean force, long interval) {
        return false;
    }

    default Object getSnapshot() {
        throw new UnsupportedOperationException("getSnapshot");
    }

    /** The current session's token (PelbeTecNavigator). */
    default Object getCurrentSession() {
        throw new UnsupportedOperationException("getCurrentSession");
    }

    /** Reads a point scaled by {@code scale} (PelbeTecNavigator's point parser role). */
    default Object parsePoint(android.util.JsonReader reader, float scale) throws IOException {
        throw new UnsupportedOperationException("parsePoint");
    }

    default ByteBuffer toBuffer(Object value) {
        throw new UnsupportedOperationException("toBuffer");
    }

    default void initialize(Context context) {
    }

    default float getProgress() {
        return 0;
    }

    default Object parseResponse(ByteBuffer buffer) {
        throw new UnsupportedOperationException("parseResponse");
    }

    default boolean isReady() {
        return false;
    }

    default StackTraceElement[] filterStackTrace(StackTraceElement[] trace) {
        throw new UnsupportedOperationException("filterStackTrace");
    }

    /**
     * Declares IOException, so every caller must catch or rethrow it.
     */
    default void writeObject(Object target, Object value) throws IOException {
    }

    /** A screen visit (action 0 start, 1 pause, 2 resume, 3 shown to the user); ignored by default. */
    default void onScreenVisit(int action, String screenName, Fragment fragment) {
    }

    default void showFragment(int containerId, String tag, Fragment fragment) {
    }

    default Registry createAdapter(Callback callback) {
        throw new UnsupportedOperationException("createAdapter");
    }

    default void setItems(ViewClickListener listener, List items) {
    }

    default NavBarHolder getSettings() {
        throw new UnsupportedOperationException("getSettings");
    }

    default ByteBuffer encodeWithKey(String key, String name, Object value, String type) {
        throw new UnsupportedOperationException("encodeWithKey");
    }

    default void onConnectionFailed(ConnectionResult result) {
    }

    default void setLevel(int level) {
    }

    /**
     * id is a boxed Integer, so null can be passed here, unlike the int index of createInstance
     * and findInstance.
     */
    default Object loadById(Integer id, String name, Continuation continuation) {
        throw new UnsupportedOperationException("loadById");
    }

    default boolean isWithinRange(long start, long end, float value) {
        return false;
    }

    default void accept(Object value) {
    }

    default Object fetchByKey(String key, Continuation continuation) {
        throw new UnsupportedOperationException("fetchByKey");
    }

    default void bindViews(ItemBinding[] views, UrlFallbackTarget fallback, Decoration[] decorations) {
    }

    default int getCount2() {
        return 0;
    }

    /**
     * total is a boxed Long and may be null, while saveAmount takes a primitive long.
     */
    default Object computeTotal(Long total, BigDecimal rate, Continuation continuation) {
        throw new UnsupportedOperationException("computeTotal");
    }

    default void clearCache() {
    }

    default Cursor queryUri(Uri uri) {
        throw new UnsupportedOperationException("queryUri");
    }

    default Object createInstance(int index, Class type) {
        throw new UnsupportedOperationException("createInstance");
    }

    default List listAccounts(Context context) {
        throw new UnsupportedOperationException("listAccounts");
    }

    default void dismiss() {
    }

    /** Shows the loading indicator that dismiss hides: the same as start. */
    default void show() {
        start();
    }

    default Object findInstance(int index, Class type) {
        throw new UnsupportedOperationException("findInstance");
    }

    default float getInterpolation(float value) {
        return 0;
    }

    /**
     * Failure is reported by throwing ValidationException, not by a return value.
     */
    default void validate() throws ValidationException {
    }

    default List filterItems(ViewClickListener listener) {
        throw new UnsupportedOperationException("filterItems");
    }

    default Repository getRepository() {
        throw new UnsupportedOperationException("getRepository");
    }

    default void trackEvent(BaseSchema schema) {
    }

    default Object fetchWithCallback(String url, String method, ExperimentsService.Variant variant, Continuation continuation) {
        throw new UnsupportedOperationException("fetchWithCallback");
    }

    /** Keeps the variant the user got for an experiment (the splitter repository). */
    default void saveVariant(String experimentName, String value) {
    }

    default void onStart2() {
    }

    default String getDeviceId() {
        throw new UnsupportedOperationException("getDeviceId");
    }

    default int getVersion() {
        return 0;
    }

    default Object saveAmount(String key, long amount, BigDecimal rate, Continuation continuation) {
        throw new UnsupportedOperationException("saveAmount");
    }

    default int getRetryCount(long id) {
        return 0;
    }

    default int getPriority(long id) {
        return 0;
    }

    default Object submitRequest(String url, String body, Continuation continuation) {
        throw new UnsupportedOperationException("submitRequest");
    }

    default void onError(Exception error) {
    }

    default Object refreshData(Continuation continuation) {
        throw new UnsupportedOperationException("refreshData");
    }

    default void onStop2() {
    }

    default String getToken2() {
        throw new UnsupportedOperationException("getToken2");
    }

    default void release2() {
    }

    default FormValidator getCurrentState() {
        throw new UnsupportedOperationException("getCurrentState");
    }

    default void start() {
    }

    default void setFragmentVisible(Fragment fragment, boolean visible) {
    }

    default void flush2() {
    }

    default void putString2(String key, String value) {
        saveVariant(key, value);
    }

    /**
     * Returns an AppBridge, so calls can be chained.
     */
    default AppBridge withType(Class type, ObjectEncoder converter) {
        throw new UnsupportedOperationException("withType");
    }

    default Object decodeBuffer(ByteBuffer buffer) {
        throw new UnsupportedOperationException("decodeBuffer");
    }

    default Uri saveBitmap(Context context, String authority, String path, Bitmap bitmap, String name, Bitmap.CompressFormat format) {
        throw new UnsupportedOperationException("saveBitmap");
    }

    default void sendBundle(String tag, String action, Bundle bundle) {
    }

    default boolean isConnected() {
        return false;
    }

    default List getAllItems() {
        throw new UnsupportedOperationException("getAllItems");
    }

    default long getTimeoutMillis(int attempt) {
        return 0;
    }

    default Task wrapResult(Object result) {
        throw new UnsupportedOperationException("wrapResult");
    }

    /** Shows the loading indicator (the tax-info form's Save, before its update): the same as start. */
    default void reset() {
        start();
    }

    default void onResult(Object result) {
    }

    default void pause() {
    }

    /** Runs one app initializer (the startup tasks' role). */
    default void init() {
    }

    default int measureWidth(ConstraintWidget view, Measurer measurer, int size) {
        return 0;
    }
}
