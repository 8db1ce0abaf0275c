/*
 * Immutable set of withdrawal query criteria: id lists, destination ids, statuses, a date range, a
 * paging cursor and a limit. A mask constructor fills chosen fields with defaults. Value equality
 * covers all seven fields, any of which may be null.
 */
package app.withdrawal;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class WithdrawalFilter {
    public final List<Long> ids;
    public final List<Long> destinationIds;
    public final List<String> status;
    public final Date startDate;
    public final Date endDate;
    public final String cursor;
    public final Integer limit;

    public WithdrawalFilter() {
        // Mask 127 sets every bit from 1 through 64, so this gives empty ids, destinationIds and
        // status lists, null dates and cursor, and limit 10.
        this(null, null, null, null, null, null, null, 127);
    }

    /**
     * Stores each reference as given, without copying it or checking it for null.
     */
    public WithdrawalFilter(List<Long> ids, List<Long> destinationIds, List<String> status, Date startDate, Date endDate, String cursor, Integer limit) {
        this.ids = ids;
        this.destinationIds = destinationIds;
        this.status = status;
        this.startDate = startDate;
        this.endDate = endDate;
        this.cursor = cursor;
        this.limit = limit;
    }

    /**
     * Example: i = 65 is 64 + 1, so ids becomes empty, limit becomes 10, and the other five fields
     * keep the passed values.
     */
    public WithdrawalFilter(List list, List list2, List list3, Date date, Date date2, String str, Integer num, int i) {
        // Bits 1, 2 and 4 put an empty list in ids, destinationIds and status. Bits 8 and 16 make
        // the dates null, bit 32 makes cursor null, and bit 64 sets limit 10. When a bit is clear,
        // the field takes the passed value.
        this((i & 1) != 0 ? EmptyList.INSTANCE : list, (i & 2) != 0 ? EmptyList.INSTANCE : list2, (i & 4) != 0 ? EmptyList.INSTANCE : list3, (i & 8) != 0 ? null : date, (i & 16) != 0 ? null : date2, (i & 32) != 0 ? null : str, (i & 0x40) != 0 ? 10 : num);
    }

    /**
     * Lists compare through List.equals, so an empty list built elsewhere matches the default
     * empty list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WithdrawalFilter)) return false;
        WithdrawalFilter withdrawalFilter = (WithdrawalFilter) o;
        if (!Objects.equals(this.ids, withdrawalFilter.ids)) {
            return false;
        }
        if (!Objects.equals(this.destinationIds, withdrawalFilter.destinationIds)) {
            return false;
        }
        if (!Objects.equals(this.status, withdrawalFilter.status)) {
            return false;
        }
        if (!Objects.equals(this.startDate, withdrawalFilter.startDate)) {
            return false;
        }
        if (!Objects.equals(this.endDate, withdrawalFilter.endDate)) {
            return false;
        }
        if (!Objects.equals(this.cursor, withdrawalFilter.cursor)) {
            return false;
        }
        if (!Objects.equals(this.limit, withdrawalFilter.limit)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Any field may be null.
        int result = this.ids == null ? 0 : this.ids.hashCode();
        // Folds each field's hash with multiplier 31 in declaration order, using 0 for null, so
        // equal filters get equal hashes.
        return (((((((((((result * 31) + (this.destinationIds == null ? 0 : this.destinationIds.hashCode())) * 31) + (this.status == null ? 0 : this.status.hashCode())) * 31) + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31) + (this.endDate == null ? 0 : this.endDate.hashCode())) * 31) + (this.cursor == null ? 0 : this.cursor.hashCode())) * 31) + (this.limit == null ? 0 : this.limit.hashCode());
    }

    @Override
    public String toString() {
        List<Long> list = this.ids;
        List<Long> list2 = this.destinationIds;
        List<String> list3 = this.status;
        Date date = this.startDate;
        Date date2 = this.endDate;
        String str = this.cursor;
        // Prints all seven fields in declaration order, and a null field appears as the word null.
        return "WithdrawalFilter(ids=" + list + ", destinationIds=" + list2 + ", status=" + list3 + ", startDate=" + date + ", endDate=" + date2 + ", cursor=" + str + ", limit=" + this.limit + ")";
    }
}
