/*
 * Retrofit service for notifications whose suspending methods return results wrapped in
 * NetworkResponse and ApiResponse. fetchNotificationCount sends GET /notifications/count;
 * fetchNotificationsSince posts a NotificationLastCreatedAtRequest as the request body to
 * /notifications/all and receives a String payload.
 */
package app.notifications;

import com.rensavan.smartsari.common.notification.dto.request.NotificationLastCreatedAtRequest;
import com.rensavan.smartsari.common.notification.dto.response.NotificationCountResponse;
import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface NotificationApi {
    @GET("/notifications/count")
    Object fetchNotificationCount(Continuation<? super NetworkResponse<ApiResponse<NotificationCountResponse>>> continuation);

    @POST("/notifications/all")
    Object fetchNotificationsSince(@Body NotificationLastCreatedAtRequest notificationLastCreatedAtRequest, Continuation<? super NetworkResponse<ApiResponse<String>>> continuation);
}
