package request.ids;

import java.util.List;

import ss.b_2;

/**
 * Keeps the passed list as-is, so later changes to it show through.
 */
public final class IdsRequest {
    @b_2("ids")
    private final List<Integer> ids;

    public IdsRequest(List<Integer> list) {
        this.ids = list;
    }
}
