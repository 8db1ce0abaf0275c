package info;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.ui.section.SectionState;

/** The transaction info section's state: whether it is loading, and its entries. */
public final class TransactionInfoState implements SectionState {
    public final boolean isLoading;
    public final List<?> entries;

    public TransactionInfoState(boolean isLoading, List<?> entries) {
        this.isLoading = isLoading;
        this.entries = entries == null ? Collections.emptyList() : entries;
    }

    // Call with defaults: bit 1 makes isLoading false, bit 2 leaves no entries.
    public TransactionInfoState(boolean isLoading, List<?> entries, int mask) {
        this((mask & 1) == 0 && isLoading, (mask & 2) != 0 ? null : entries);
    }

    // The names the Kotlin callers read (state.loading, state.items).
    public boolean getLoading() {
        return isLoading;
    }

    public List<?> getItems() {
        return entries;
    }

    public TransactionInfoState copy(boolean isLoading) {
        return new TransactionInfoState(isLoading, this.entries);
    }

    // Copy with defaults: a set bit (1 isLoading, 2 entries) keeps the state's own value.
    public static TransactionInfoState copy$default(TransactionInfoState state, boolean isLoading, List<?> entries, int mask) {
        return new TransactionInfoState((mask & 1) != 0 ? state.isLoading : isLoading, (mask & 2) != 0 ? state.entries : entries);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransactionInfoState)) {
            return false;
        }
        TransactionInfoState that = (TransactionInfoState) other;
        return isLoading == that.isLoading && entries.equals(that.entries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isLoading, entries);
    }
}
