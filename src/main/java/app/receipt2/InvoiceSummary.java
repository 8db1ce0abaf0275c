/*
 * Immutable holder for an invoice's number, title, date, list of string pairs, note and footer.
 * Only the date is checked for null when built; the other values, including the list reference,
 * are stored as given.
 */
package app.receipt2;

import java.util.Date;
import java.util.List;

public final class InvoiceSummary {
    public final Date date;
    public final String footer;
    public final List<kotlin.Pair<String, String>> lines;
    public final String note;
    public final String number;
    public final String title;

    public InvoiceSummary(String number, String title, Date date2, List<kotlin.Pair<String, String>> lines, String note, String footer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date2, "date");
        this.number = number;
        this.title = title;
        this.date = date2;
        this.lines = lines;
        this.note = note;
        this.footer = footer;
    }
}
