/*
 * Immutable record of one suggested number and the time it was last used.
 */
package number.suggestion.data;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class NumberSuggestionEntity {

    public final String number;

    public final Date lastUsed;

    public final String getNumber() {
        return this.number;
    }

    public final Date getLastUsed() {
        return this.lastUsed;
    }

    /**
     * The constructor rejects a null number or date, so every instance holds both values.
     */
    public NumberSuggestionEntity(String number, Date lastUsed) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(lastUsed, "lastUsed");
        this.number = number;
        this.lastUsed = lastUsed;
    }
}
