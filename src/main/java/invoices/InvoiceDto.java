package invoices;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One monthly tax invoice of GET /products/invoices: its id (time) and its month (value).
 */
public final class InvoiceDto {
    @SerializedName("id")
    private Integer time;

    @SerializedName("month")
    private Date value;

    public final Integer getTime() {
        return this.time;
    }

    public final Date getValue() {
        return this.value;
    }
}
