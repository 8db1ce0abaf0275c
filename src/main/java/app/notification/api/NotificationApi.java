/*
 * Retrofit declaration of the notification endpoints. Each method takes a Kotlin Continuation, so
 * each is a suspend call whose body comes wrapped in NetworkResponse and ApiResponse.
 */
package app.notification.api;

import com.rensavan.smartsari.feature.notification.dto.response.NotificationResponse;
import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import request.ids.IdsRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Query;

public interface NotificationApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null for cursor or
     * limit sends neither parameter.
     */
    @GET("/notifications")
    Object getNotifications(
            @Query("cursor") String cursor,
            @Query("limit") Integer limit,
            Continuation<? super NetworkResponse<? extends ApiResponse<? extends List<NotificationResponse>>>> continuation);

    @PATCH("/notifications")
    Object createNotification(@Body() IdsRequest params, Continuation<? super NetworkResponse<ApiResponse<Unit>>> continuation);
}
