/*
 * POSTs a raw body to relative path "es"; the reply comes back as a String.
 */
package app.tracker;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    @POST("es")
    Call<String> fetch(@Body RequestBody requestBody);
}
