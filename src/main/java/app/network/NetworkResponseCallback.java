/*
 * Turns every outcome of the wrapped call into a NetworkResponse and hands it to the caller's
 * callback. HTTP errors carry the error body as text, and transport failures are sorted by
 * exception type.
 */
package app.network;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;

import retrofit2.Call;
import retrofit2.Response;

public final class NetworkResponseCallback implements retrofit2.Callback {
    public final retrofit2.Callback callback;
    public final NetworkResponseCall<Object> networkCall;

    public NetworkResponseCallback(retrofit2.Callback callback, NetworkResponseCall<Object> networkCall) {
        this.callback = callback;
        this.networkCall = networkCall;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object body;
        NetworkResponse<Object> result;
        // A 2xx response with a null body, such as a 204, falls through to the failure branch.
        if (response.isSuccessful() && (((body = response.body()) != null))) {
            result = new NetworkResponse.Success<>(body);
        } else {
            // Retrofit sets errorBody only on non-2xx responses, so for a null-bodied success this
            // is null and the result is Failure(null).
            final ResponseBody error = response.errorBody();
            String errorString = null;
            if (error != null) {
                try (okio.BufferedSource mapper = error.source();) {
                    final MediaType contentType = error.contentType();
                    Charset charset;
                    if (contentType != null) {
                        // Without a charset parameter, as in plain application/json, this falls
                        // back to UTF-8.
                        final Charset charset1 = contentType.charset(kotlin.text.Charsets.UTF_8);
                        if (charset1 != null) {
                            charset = charset1;
                        } else {
                            charset = kotlin.text.Charsets.UTF_8;
                        }
                    } else {
                        charset = kotlin.text.Charsets.UTF_8;
                    }
                    // A byte order mark at the start of the body overrides the chosen charset and
                    // is consumed before the text is read.
                    errorString = mapper.readString(okhttp3.internal.Util.readBomAsCharset(mapper, charset));
                } catch (IOException e) {
                    // A read failure escapes onResponse unchecked, so the caller's callback gets
                    // no result for this call.
                    throw new java.io.UncheckedIOException(e);
                }
            }
            result = new NetworkResponse.Failure<>(errorString);
        }

        // Every outcome, error statuses included, reaches the caller through onResponse inside a
        // successful Retrofit Response; the caller tells cases apart by the NetworkResponse
        // subtype.
        callback.onResponse(networkCall, Response.success(result));
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        final NetworkResponse failure;
        // These two checks must come before the IOException check, since both types are
        // IOException subclasses and would otherwise become IOError.
        if (t instanceof UnknownHostException) {
            failure = (new NetworkResponse.ConnectionError(t));
        } else if (t instanceof ConnectException) {
            failure = (new NetworkResponse.ConnectionError(t));
        } else if (t instanceof IOException) {
            // Other I/O failures, such as a socket timeout, become IOError.
            failure = (new NetworkResponse.IOError((IOException) t));
        } else {
            failure = (new NetworkResponse.UnknownError(t));
        }
        // Failures are also delivered through onResponse, so the caller's onFailure is never
        // called from here.
        callback.onResponse(networkCall, Response.success(failure));
    }
}
