package app.notifications;

import com.rensavan.smartsari.common.notification.dto.request.NotificationLastCreatedAtRequest;
import com.rensavan.smartsari.common.notification.dto.response.NotificationCountResponse;
import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import http.HttpBody;
import http.HttpGet;
import http.HttpPost;

import coroutines.Continuation;

/**
 * Endpoints for notification count and list. Each call returns Object because a suspending call
 * may deliver its result later through the continuation.
 */
public interface NotificationApi {
    @HttpGet("/notifications/count")
    Object fetchNotificationCount(Continuation<? super NetworkResponse<ApiResponse<NotificationCountResponse>>> continuation);

    /**
     * Posts the last created-at marker in the body; the response payload is a raw String.
     */
    @HttpPost("/notifications/all")
    Object fetchNotificationsSince(@HttpBody NotificationLastCreatedAtRequest notificationLastCreatedAtRequest, Continuation<? super NetworkResponse<ApiResponse<String>>> continuation);
}
