package remote;

import com.rensavan.smartsari.common.usecase.dto.response.WalletBalanceResponse;
import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import wx.f;

import xv.d_2;

public interface WalletApi {

    /**
     * Fetches the wallet balance; the response body is wrapped in ApiResponse.
     */
    @f("/wallet/balance")
    Object getWalletBalance(d_2<? super NetworkResponse<ApiResponse<WalletBalanceResponse>>> continuation);
}
