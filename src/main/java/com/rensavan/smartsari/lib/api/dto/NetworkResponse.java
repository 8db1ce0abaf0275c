/*
 * Result of a network call as a closed set of subclasses: Success with a value, Failure with a raw
 * error body, and IOError, UnknownError and ConnectionError wrapping a throwable. getUserMessage
 * turns each kind into display text. Transport errors map to string resources, a Failure gives the
 * message of its first parsed error, and a Success gives null. A Failure parses its error body
 * lazily, on first access only.
 */
package com.rensavan.smartsari.lib.api.dto;

import kotlin.collections.CollectionsKt;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;
import java.util.List;

import app.common.JsonFormats;

import app.network.ApiProvider;

import outline.ResourceText;

import com.google.gson.JsonSyntaxException;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

public abstract class NetworkResponse<D> {
    /** The same text as getUserMessage, under the names the Kotlin callers use. */
    public final String getErrorMessage() {
        return getUserMessage();
    }

    public final String getMessage() {
        return getUserMessage();
    }

    /**
     * Checks the cases in order. IOError and UnknownError share the general error text,
     * ConnectionError has its own text, and a Failure uses its first error.
     */
    public final String getUserMessage() {
        String message;
        if (this instanceof IOError || this instanceof UnknownError) {
            ApiProvider apiProvider = ApiProvider.INSTANCE;
            return ResourceText.load(R.string.api_general_error, "Api.context.getString(R.string.api_general_error)");
        }
        if (this instanceof ConnectionError) {
            ApiProvider apiProvider = ApiProvider.INSTANCE;
            return ResourceText.load(R.string.api_connection_error, "Api.context.getString(R.\u2026ing.api_connection_error)");
        }
        if (this instanceof Failure) {
            ApiError apiError = (ApiError) CollectionsKt.firstOrNull(((Failure) this).getErrors());
            // Returns an empty string when the error list is empty or the first error has no
            // message.
            return (apiError == null || (message = apiError.getMessage()) == null) ? "" : message;
        }
        // Reached only for Success or any other subclass, which carries no user message.
        return null;
    }

    public static final class Success<D> extends NetworkResponse<D> {
        private final D value;

        public Success(D value) {
            super(null);
            this.value = value;
        }

        /** The same value as getValue, under the name the Kotlin callers use. */
        public final D getBody() {
            return getValue();
        }

        public final D getValue() {
            return this.value;
        }

        /** The same value again, as result.data for the repositories. */
        public final D getData() {
            return this.value;
        }
    }

    public static final class Failure<D> extends NetworkResponse<D> {
        /**
         * Holds the parsed error list. It is filled on the first getErrors call and reused after
         * that.
         */
        private final Lazy errorsLazy;

        // Parses the raw error body, falling back to a single general error.
        static final class ErrorsLoader extends Lambda implements kotlin.jvm.functions.Function0 {

            public final String rawData;

            public ErrorsLoader(String rawData) {
                super(0);
                this.rawData = rawData;
            }

            @Override // fw.a_2
            public Object invoke() {
                List list;
                try {
                    JsonFormats jsonFormats = JsonFormats.instance;
                    String json = this.rawData;
                    ErrorWrapper errorWrapper = (ErrorWrapper) JsonFormats.gson.fromJson(json,
                            new com.google.gson.reflect.TypeToken<ErrorWrapper<? extends ApiError>>() {
                            }.getType());
                    // A body of "null", or a body without an "errors" field, gives a null list
                    // here, and the next step replaces it.
                    list = errorWrapper != null ? errorWrapper.getErrors() : null;
                    if (list == null) {
                        ApiProvider apiProvider = ApiProvider.INSTANCE;
                        String string = ApiProvider.getContext().getString(R.string.api_general_error);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "Api.context.getString(R.string.api_general_error)");
                        // Replaces the list with a single general error (code "0") so that callers
                        // always see at least one entry.
                        list = CollectionsKt.listOf(new ApiError(string, "0", null));
                    }
                } catch (JsonSyntaxException unused) {
                    ApiProvider apiProvider = ApiProvider.INSTANCE;
                    String string = ResourceText.load(R.string.api_general_error, "Api.context.getString(R.string.api_general_error)");
                    list = CollectionsKt.listOf(new ApiError(string, "0", null));
                }
                return list;
            }
        }

        public Failure(String rawData) {
            super(null);
            // Only the raw body is stored here; parsing is deferred to ErrorsLoader.
            this.errorsLazy = LazyKt.lazy(new ErrorsLoader(rawData));
        }

        /** The same list as getErrors, under the name the Kotlin callers use. */
        public final List<ApiError> getErrorBody() {
            return getErrors();
        }

        public final List<ApiError> getErrors() {
            return (List) this.errorsLazy.getValue();
        }
    }

    public static final class IOError extends NetworkResponse {
        private final IOException error;

        public IOError(IOException error) {
            super(null);
            this.error = error;
        }
    }

    public NetworkResponse() {
    }

    /**
     * Delegates to the no-argument constructor; the subclasses pass null as the marker.
     */
    public NetworkResponse(DefaultConstructorMarker marker) {
        this();
    }

    public static final class UnknownError extends NetworkResponse {
        private final Throwable error;

        public UnknownError(Throwable error) {
            super(null);
            this.error = error;
        }
    }

    public static final class ConnectionError extends NetworkResponse {
        private final Throwable error;

        public ConnectionError(Throwable error) {
            super(null);
            this.error = error;
        }
    }
}
