package api.banner;

import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import java.util.List;

import http.HttpGet;
import app.promo.Banner;
import xv.d_2;

public interface BannerApi {
    /**
     * Suspending GET on /banners; the list arrives wrapped in a network response.
     */
    @HttpGet("/banners")
    Object getBanners(d_2<? super NetworkResponse<? extends ApiResponse<? extends List<Banner>>>> continuation);
}
