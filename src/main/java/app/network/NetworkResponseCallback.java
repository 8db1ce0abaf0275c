package app.network;

import bx.c0;
import bx.t_2;

import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;

import app.coroutine.b_2;
import app.coroutine.w_2;

public final class NetworkResponseCallback implements a4.b_2 {
    public final a4.b_2 callback;
    public final NetworkResponseCall<Object> networkCall;

    public NetworkResponseCallback(a4.b_2 callback, NetworkResponseCall<Object> networkCall) {
        this.callback = callback;
        this.networkCall = networkCall;
    }

    @Override
    public void U4(b_2 call, w_2 response) {
        Object body;
        NetworkResponse<Object> result;
        // Success needs the success check to pass and a non-null body. A successful response with
        // no body becomes a Failure.
        if (response.a() && (((body = response.b) != null))) {
            result = new NetworkResponse.Success<>(body);
        } else {
            final c0 error = response.c;
            String errorString = null;
            if (error != null) {
                // try-with-resources closes the error body source even if reading it throws.
                try (nx.h_2 mapper = error.d();) {
                    final t_2 contentType = error.c();
                    Charset charset;
                    // The charset comes from Content-Type. It falls back to ow.a_2.b when the
                    // header or its charset is absent.
                    if (contentType != null) {
                        final Charset charset1 = contentType.a(ow.a_2.b);
                        if (charset1 != null) {
                            charset = charset1;
                        } else {
                            charset = ow.a_2.b;
                        }
                    } else {
                        charset = ow.a_2.b;
                    }
                    errorString = mapper.N3(cx.c_2.s(mapper, charset));
                }
            }
            // errorString stays null when there is no error body.
            result = new NetworkResponse.Failure<>(errorString);
        }

        // Failures are delivered through U4 as well, so callers handle every outcome as a
        // NetworkResponse.
        callback.U4(networkCall, w_2.b(result));
    }

    @Override
    public void V6(b_2 call, Throwable t) {
        final NetworkResponse failure;
        // Order matters: UnknownHostException and ConnectException are both IOExceptions, so they
        // must be checked before the IOException branch.
        if (t instanceof UnknownHostException) {
            failure = (new NetworkResponse.ConnectionError(t));
        } else if (t instanceof ConnectException) {
            failure = (new NetworkResponse.ConnectionError(t));
        } else if (t instanceof IOException) {
            failure = (new NetworkResponse.IOError((IOException) t));
        } else {
            failure = (new NetworkResponse.UnknownError(t));
        }
        callback.U4(networkCall, w_2.b(failure));
    }
}
