/*
 * Immutable section state holding a loading flag and an optional status, with label mirroring
 * status in every constructor. Equality and hashing use only the flag and the status.
 */
package app.receipt4;

import app.ui.section.SectionState;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptEntryPointState implements SectionState {
	public final boolean isLoading;
	public final String status;
	/** The status under the name the carry-over callbacks read. */
	public final String label;

	public ReceiptEntryPointState() {
		// The no-argument state starts as loading with no status.
		this.isLoading = true;
		this.status = null;
		this.label = null;
	}

	// Defaults constructor: a set bit 1 makes isLoading true; a set bit 2 makes the status null.
	public ReceiptEntryPointState(boolean isLoading, String status, int defaultsMask) {
		this.isLoading = (defaultsMask & 1) != 0 ? true : isLoading;
		this.status = (defaultsMask & 2) != 0 ? null : status;
		// The label copies the status after the mask is applied, so bit 2 nulls both.
		this.label = this.status;
	}

	public ReceiptEntryPointState(boolean isLoading, String status) {
		this.isLoading = isLoading;
		this.status = status;
		this.label = status;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ReceiptEntryPointState)) {
			return false;
		}
		final ReceiptEntryPointState other2 = (ReceiptEntryPointState) other;
		if (isLoading != other2.isLoading) {
			return false;
		}
		return Intrinsics.areEqual(status, other2.status);
	}

	@Override
	public int hashCode() {
		// For example, loading with a null status hashes to 1 times 31 plus 0, which is 31.
		return (isLoading ? 1 : 0) * 31 + (status == null ? 0 : status.hashCode());
	}

	@Override
	public String toString() {
		return "ReceiptEntryPointState(isLoading=" + isLoading + ", status=" + status + ")";
	}
}
