/*
 * Section item carrying a code and a status string, compared by value. equals and hashCode both
 * use the two fields and accept null in either. Two states built with the same code and status are
 * therefore equal and hash alike.
 */
package app.transactioncode;

import app.ui.section.SectionItem;

public final class TransactionCodeState implements SectionItem {

    public final String code;
    public final String status;

    // Defaults both fields to null
    public TransactionCodeState(String code, String status, int mask) {
        this.code = null;
        this.status = null;
    }

    public TransactionCodeState() {
        this(null, null, 3);
    }

    public TransactionCodeState(String code, String status) {
        this.code = code;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransactionCodeState)) return false;
        TransactionCodeState transactionCodeState = (TransactionCodeState) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(code, transactionCodeState.code))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(status, transactionCodeState.status))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the code's hash plus the status's hash, with null counting as 0; a
        // state with both fields null hashes to 0.
        return (((code == null ? 0 : code.hashCode()) * 31)
                + (status == null ? 0 : status.hashCode()));
    }

    @Override
    public String toString() {
        return "TransactionCodeState(code=" + code + ", status=" + status + ")";
    }
}
