package network;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stand-in for the internals of Retrofit's DefaultCallAdapterFactory (its executor call and the
 * callback that forwards through it are package-private; not the real library): a call whose
 * results are handed to the caller's callback on the callback executor.
 */
public final class CallAdapters {
    private CallAdapters() {
    }

    /** A call that delivers its delegate's results on the callback executor. */
    public static final class ExecutorCall<T> implements Call<T> {
        public final Executor callbackExecutor;
        public final Call<T> delegate;

        public ExecutorCall(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(Callback<T> callback) {
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    // A call canceled meanwhile reports IOException("Canceled") instead of its response.
                    callbackExecutor.execute(() -> {
                        if (delegate.isCanceled()) {
                            callback.onFailure(ExecutorCall.this, new IOException("Canceled"));
                        } else {
                            callback.onResponse(ExecutorCall.this, response);
                        }
                    });
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    callbackExecutor.execute(() -> callback.onFailure(ExecutorCall.this, t));
                }
            });
        }

        @Override
        public Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public ExecutorCall<T> clone() {
            return new ExecutorCall<>(callbackExecutor, delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }

        /** The callback given to the delegate; this$0 is the executor call it belongs to. */
        public static final class ForwardingCallback {
            public final ExecutorCall this$0;

            public ForwardingCallback(ExecutorCall call) {
                this.this$0 = call;
            }
        }
    }
}
