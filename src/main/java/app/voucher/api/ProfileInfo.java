package app.voucher.api;

import app.voucher.request.VoucherRawBody;

import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import java.math.BigDecimal;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The user's vouchers: how many can be used, the list (optionally only those usable for a product
 * and order total), one voucher by code, and the check of a code against an order.
 */
public interface ProfileInfo {
    @GET("/vouchers/count")
    Object getVoucherCount(Continuation<? super NetworkResponse<ApiResponse<VoucherCountResponse>>> continuation);

    @GET("/vouchers")
    Object getVouchers(@Query("partner_product_id") Long partnerProductId,
                       @Query("order_total") BigDecimal orderTotal,
                       Continuation<? super NetworkResponse<ApiResponse<List<VoucherResponse>>>> continuation);

    @GET("/vouchers/{code}")
    Object getVoucherDetail(@Path("code") String code,
                            Continuation<? super NetworkResponse<ApiResponse<VoucherResponse>>> continuation);

    @POST("/vouchers/validate")
    Object validateVoucher(@Body VoucherRawBody body,
                           Continuation<? super NetworkResponse<ApiResponse<VoucherDiscountResponse>>> continuation);
}
