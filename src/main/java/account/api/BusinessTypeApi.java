/*
 * Retrofit GET for the business-types endpoint in Kotlin suspend form. The Continuation receives a
 * NetworkResponse wrapping an ApiResponse list of BusinessTypeResponse.
 */
package account.api;

import com.rensavan.smartsari.feature.account.dto.response.BusinessTypeResponse;
import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

import java.util.List;

public interface BusinessTypeApi {
   @GET("/auth/business_types")
   Object getBusinessTypes(Continuation<? super NetworkResponse<? extends ApiResponse<? extends List<BusinessTypeResponse>>>> continuation);
}
