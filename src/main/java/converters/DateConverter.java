package converters;

import java.util.Date;

/**
 * Room type converter: a Date is stored as its epoch milliseconds.
 */
public final class DateConverter {
    public final Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    public final Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
