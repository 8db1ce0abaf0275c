/*
 * Retrofit interface for the products service; each method is a Kotlin suspend function, which is
 * why it takes a Continuation and returns Object.
 */
package products.api;

import app.partner.PartnerProduct;
import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;
import java.util.List;
import product.payload.FeeResponse;
import product.payload.ProductDto;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

public interface ProductsApi {

    @GET(value = "/products/products")
    Object getProducts(
            @Query(value = "subcategory_ids") String subcategoryIds,
            Continuation<? super NetworkResponse<? extends ApiResponse<? extends List<ProductDto>>>> continuation);

    /**
     * Without a leading slash this path resolves against the base URL's path, while the GET above
     * resolves from the host root.
     */
    @POST(value = "products/partner_products/inquiries")
    Object createPartnerProductInquiry(
            @Body PartnerProduct request,
            Continuation<? super NetworkResponse<ApiResponse<FeeResponse>>> continuation);
}
