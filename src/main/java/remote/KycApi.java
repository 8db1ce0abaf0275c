/*
 * Retrofit suspending calls for identity verification: two status reads and one initialization
 * POST, each answered through its Continuation with a NetworkResponse.
 */
package remote;

import com.rensavan.smartsari.common.usecase.dto.response.KycInitializeResponse;
import com.rensavan.smartsari.common.usecase.dto.response.KycStatusBuka2Response;
import com.rensavan.smartsari.common.usecase.dto.response.KycStatusResponse;
import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface KycApi {

    /**
     * Unlike the other two, this versioned endpoint's body is not wrapped in ApiResponse, so
     * callers read KycStatusBuka2Response directly.
     */
    @GET("/v1/kyc/me/status")
    Object getKycStatusBuka2(Continuation<? super NetworkResponse<KycStatusBuka2Response>> continuation);

    @GET("/kyc/status")
    Object getKycStatus(Continuation<? super NetworkResponse<ApiResponse<KycStatusResponse>>> continuation);

    @POST("/kyc/initialization")
    Object initializeKyc(Continuation<? super NetworkResponse<ApiResponse<KycInitializeResponse>>> continuation);
}
