package remote;

import com.rensavan.smartsari.common.usecase.dto.response.KycInitializeResponse;
import com.rensavan.smartsari.common.usecase.dto.response.KycStatusBuka2Response;
import com.rensavan.smartsari.common.usecase.dto.response.KycStatusResponse;
import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import wx.f;
import wx.o_2;

import xv.d_2;

/**
 * KYC status and initialization calls; the responses of /kyc calls are wrapped in ApiResponse.
 */
public interface KycApi {

    /**
     * Unlike the other calls here, its response body is not wrapped in ApiResponse.
     */
    @f("/v1/kyc/me/status")
    Object getKycStatusBuka2(d_2<? super NetworkResponse<KycStatusBuka2Response>> continuation);

    @f("/kyc/status")
    Object getKycStatus(d_2<? super NetworkResponse<ApiResponse<KycStatusResponse>>> continuation);

    @o_2("/kyc/initialization")
    Object initializeKyc(d_2<? super NetworkResponse<ApiResponse<KycInitializeResponse>>> continuation);
}
