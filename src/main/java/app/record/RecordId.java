package app.record;

import ss.b_2;

public final class RecordId {
    /**
     * Boxed Long, so getId returns null when no id was set.
     */
    @b_2("id")
    private Long id;

    public final Long getId() {
        return id;
    }
}
