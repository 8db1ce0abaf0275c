package app.network;

import app.ui.cards.CardActionsView;
import kotlin.jvm.functions.Function0;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The authenticated client's network interceptor: sends the session's access token as
 * "Authorization: Bearer <token>" (none while logged out). lib.auth.AccessTokenAuthenticator
 * refreshes it when the backend answers 401.
 */
public final class AccessTokenInterceptor implements Interceptor {
    private final Function0<? extends CardActionsView> session;

    public AccessTokenInterceptor(Function0<? extends CardActionsView> session) {
        this.session = session;
    }

    @Override
    public Response intercept(Chain chain) throws java.io.IOException {
        Request request = chain.request();
        String token = session.invoke().getAccountId();
        if (token == null || request.header("Authorization") != null) return chain.proceed(request);
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
