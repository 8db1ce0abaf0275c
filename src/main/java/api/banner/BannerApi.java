/*
 * Retrofit endpoint that fetches the banner list with GET /banners, called as a Kotlin suspend
 * function through the Continuation parameter.
 */
package api.banner;

import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import java.util.List;

import retrofit2.http.GET;
import app.promo.Banner;
import kotlin.coroutines.Continuation;

public interface BannerApi {
    @GET("/banners")
    Object getBanners(Continuation<? super NetworkResponse<? extends ApiResponse<? extends List<Banner>>>> continuation);
}
