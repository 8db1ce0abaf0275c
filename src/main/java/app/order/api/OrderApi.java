/*
 * Retrofit declaration of the order endpoints, each a suspend call through its Continuation
 * parameter. They cover a filtered, cursor-paged order listing, order creation from an OrderItems
 * body and a retry by order id.
 */
package app.order.api;

import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;
import com.rensavan.smartsari.lib.transaction.dto.request.OrderItems;
import com.rensavan.smartsari.lib.transaction.dto.response.OrderResponse;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderApi {
    /**
     * Any filter can be left out, since Retrofit drops null query values. The Date values are
     * turned into text by the Retrofit instance's string converter.
     */
    @GET("/products/orders")
    Object getOrders(
            @Query("order_ids") String orderIds,
            @Query("status") String status,
            @Query("category_codes") String categoryCodes,
            @Query("invoice_group_ids") String invoiceGroupIds,
            @Query("failed_reasons") String failedReasons,
            @Query("start_date") Date startDate,
            @Query("end_date") Date endDate,
            @Query("cursor") String cursor,
            @Query("limit") Integer limit,
            Continuation<? super NetworkResponse<? extends ApiResponse<? extends List<OrderResponse>>>> continuation);

    @POST("/products/orders")
    Object createOrder(@Body() OrderItems orderItems, Continuation<? super NetworkResponse<ApiResponse<OrderResponse>>> continuation);

    /**
     * The id is put into the path; for example, 42 gives /products/orders/42/retry.
     */
    @POST("/products/orders/{id}/retry")
    Object retryOrder(@Path("id") long orderId, Continuation<? super NetworkResponse<ApiResponse<OrderResponse>>> continuation);
}
