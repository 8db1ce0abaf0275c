package remote;

import com.rensavan.smartsari.common.usecase.dto.response.PartnerProductHeadResponse;
import com.rensavan.smartsari.common.usecase.dto.response.ProductSubcategoryResponse;
import com.rensavan.smartsari.common.usecase.dto.response.TutorialResponse;
import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import java.util.List;

import wx.f;
import wx.t_2;

import xv.d_2;

public interface ProductApi {

    /**
     * The limit is a primitive int here, so a value is always sent.
     */
    @f("/products/tutorials")
    Object getTutorials(@t_2("limit") int limit,
                        d_2<? super NetworkResponse<? extends ApiResponse<? extends List<TutorialResponse>>>> continuation);

    /**
     * All filters are boxed types or Strings, so each may be null. The cursor continues a listing
     * together with limit.
     */
    @f("/products/subcategories")
    Object getProductSubcategories(@t_2("category_codes") String categoryCodes,
                                   @t_2("is_featured") Boolean isFeatured,
                                   @t_2("cursorstring") String cursor,
                                   @t_2("limit") Integer limit,
                                   @t_2("subcategory_name") String subCatName,
                                   d_2<? super NetworkResponse<? extends ApiResponse<? extends List<ProductSubcategoryResponse>>>> continuation);

    /**
     * Takes all subcategory ids as one String. The response is one ApiResponse of a head object
     * rather than a list.
     */
    @f("/products/partner_products")
    Object getPartnerProducts(@t_2("subcategory_ids") String subCatId,
                              @t_2("cursorstring") String cursor,
                              @t_2("limit") Integer limit,
                              d_2<? super NetworkResponse<ApiResponse<PartnerProductHeadResponse>>> continuation);
}
