/*
 * Gson-mapped transaction record with seven nullable fields, each given a snake_case JSON name by
 * @SerializedName. The no-argument constructor passes mask 127 to the mask constructor, so every
 * field starts null.
 */
package app.transaction2;

import java.math.BigDecimal;

public final class TransactionPayload {

    @com.google.gson.annotations.SerializedName("transaction_type")
    private final String type;

    @com.google.gson.annotations.SerializedName("transaction_id")
    private final String id;

    @com.google.gson.annotations.SerializedName("transaction_value")
    private final BigDecimal value;

    @com.google.gson.annotations.SerializedName("transaction_timestamp")
    private final Long timestamp;

    @com.google.gson.annotations.SerializedName("transaction_position")
    private final Integer position;

    @com.google.gson.annotations.SerializedName("transaction_status")
    private final String status;

    @com.google.gson.annotations.SerializedName("destination_name")
    private final String destinationName;

    public TransactionPayload() {
        this(null, null, null, null, null, null, null, 127);
    }

    public TransactionPayload(String str, String str2, BigDecimal decimal, Long l, Integer num, String str4, String str5) {
        this.type = str;
        this.id = str2;
        this.value = decimal;
        this.timestamp = l;
        this.position = num;
        this.status = str4;
        this.destinationName = str5;
    }

    /**
     * Each set bit of i replaces the matching argument with null: 1 the type, 2 the id, 4 the
     * value, 8 the timestamp, 16 the position, 32 the status, 64 the destination name. Mask 127
     * sets all seven bits, so every field is null; mask 5 would null only the type and the value,
     * keeping the other five arguments as passed.
     */
    public TransactionPayload(String str, String str2, BigDecimal decimal, Long l, Integer num, String str4, String str5, int i) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : decimal, (i & 8) != 0 ? null : l, (i & 16) != 0 ? null : num, (i & 32) != 0 ? null : str4, (i & 64) != 0 ? null : str5);
    }
}
