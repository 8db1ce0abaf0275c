/*
 * Request body that Gson serializes as a JSON object holding a single ids array.
 */
package request.ids;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class IdsRequest {
    @SerializedName("ids")
    private final List<Integer> ids;

    public IdsRequest(List<Integer> list) {
        this.ids = list;
    }
}
