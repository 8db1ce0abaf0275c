/*
 * Retrofit declarations for invoice endpoints as suspending calls: each takes a Continuation and
 * returns Object, with results wrapped in NetworkResponse and ApiResponse.
 */
package app.invoice.api;

import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import invoices.InvoiceDetail;
import invoices.InvoiceDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InvoiceApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so cursor or limit can each be
     * omitted from the request.
     */
    @GET("/products/invoices")
    Object listInvoices(@Query("cursor") String cursor, @Query("limit") Integer limit,
            Continuation<? super NetworkResponse<? extends ApiResponse<? extends List<InvoiceDto>>>> continuation);

    @GET("/products/invoices/{id}/pdf")
    Object getInvoicePdf(@Path("id") int id, Continuation<? super NetworkResponse<ApiResponse<InvoiceDetail>>> continuation);
}
