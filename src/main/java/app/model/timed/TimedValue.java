/*
 * Pairs an integer code with a Date; both fields are final, and the getters return them as stored.
 */
package app.model.timed;

import java.util.Date;

public final class TimedValue {
    public final int code;
    public final Date date;

    public TimedValue(int code, Date date) {
        this.code = code;
        this.date = date;
    }

    public final int getCode() {
        return code;
    }

    public final Date getDate() {
        return date;
    }
}
