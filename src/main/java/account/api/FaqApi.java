/*
 * Retrofit GET that fetches FAQ entries by parent id and state, with the result delivered through
 * the Continuation.
 */
package account.api;

import com.rensavan.smartsari.feature.account.dto.response.FAQResponse;
import com.rensavan.smartsari.lib.api.dto.ApiResponse;
import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public interface FaqApi {
   /**
    * Retrofit leaves a null offset out of the query, while the int parameters are always sent.
    */
   @GET("/faqs")
   Object getFaqs(@Query("parent_id") int parentId, @Query("state") String state, @Query("offset") Integer offset, @Query("limit") int limit, Continuation<? super NetworkResponse<? extends ApiResponse<? extends List<FAQResponse>>>> continuation);
}
