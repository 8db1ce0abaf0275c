/*
 * Retrofit suspending calls for the product catalogue: tutorials, subcategories and partner
 * products, each wrapped in NetworkResponse and ApiResponse. Subcategory and partner product
 * results are paged with a cursorstring and a limit query.
 */
package remote;

import com.rensavan.smartsari.common.usecase.dto.response.PartnerProductHeadResponse;
import com.rensavan.smartsari.common.usecase.dto.response.ProductSubcategoryResponse;
import com.rensavan.smartsari.common.usecase.dto.response.TutorialResponse;
import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface ProductApi {

    /**
     * The limit is a primitive int, so it is always sent.
     */
    @GET("/products/tutorials")
    Object getTutorials(@Query("limit") int limit,
                        Continuation<? super NetworkResponse<? extends ApiResponse<? extends List<TutorialResponse>>>> continuation);

    /**
     * Every filter here is boxed or a string, and Retrofit leaves out any query parameter whose
     * value is null, so callers pass null to skip a filter.
     */
    @GET("/products/subcategories")
    Object getProductSubcategories(@Query("category_codes") String categoryCodes,
                                   @Query("is_featured") Boolean isFeatured,
                                   @Query("cursorstring") String cursor,
                                   @Query("limit") Integer limit,
                                   @Query("subcategory_name") String subCatName,
                                   Continuation<? super NetworkResponse<? extends ApiResponse<? extends List<ProductSubcategoryResponse>>>> continuation);

    /**
     * Returns one PartnerProductHeadResponse rather than a list.
     */
    @GET("/products/partner_products")
    Object getPartnerProducts(@Query("subcategory_ids") String subCatId,
                              @Query("cursorstring") String cursor,
                              @Query("limit") Integer limit,
                              Continuation<? super NetworkResponse<ApiResponse<PartnerProductHeadResponse>>> continuation);
}
