/*
 * Gson-mapped holder for the JSON "id" field as a nullable Long, left null when the field is
 * absent.
 */
package app.record;

import com.google.gson.annotations.SerializedName;

public final class RecordId {
    @SerializedName("id")
    private Long id;

    public final Long getId() {
        return id;
    }
}
