/*
 * Holds the transaction filter screen's filter groups and its date-range state. The groups live in
 * SavedStateHandle under "filter_group", and two LiveData derived from them tell the view when the
 * start and end date pickers apply. A date change goes through toggleDateRange or
 * updateDateFilter: the normalized Calendar is written into the group, a new immutable
 * FilterViewState is built with formatted texts, an order check and the last-7 and last-30 flags,
 * and then the group list is re-emitted so observers refresh. The ScreenReferrerHost methods and
 * trackClick pass session and referrer fields to the tracker.
 */
package com.rensavan.smartsari.feature.transaction.presentation.filter;

import app.transaction2.UiAction;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import app.filter.Filter;
import app.filter.FilterGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import preferencesfactory.DralaBexProduct;

import app.tracking.route.ScreenReferrerHost;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;

import app.tracker.BLTracker;

import kotlin.collections.CollectionsKt;

public final class FilterViewModel extends ViewModel implements ScreenReferrerHost {
    public final DralaBexProduct sessionPref;
    public final BLTracker.EventSender filterTracker;
    public final ScreenRoute filterStore;
    public final String screenVersion;
    /**
     * Holds the value given to setReferrerScreen; getScreenName returns it and trackClick sends it
     * as the referrer screen.
     */
    public String selectedGroupName;
    /**
     * Holds the value given to setReferrerUrl; getReferrerScreen returns it and trackClick sends
     * it as the referrer URL.
     */
    public String selectedSourceName;
    public final MutableLiveData<List<FilterGroup>> filterGroupState;
    public final LiveData<List<FilterGroup>> filterGroups;
    public final LiveData<Boolean> startDateEnabled;
    public final LiveData<Boolean> endDateEnabled;
    public FilterViewState state;
    public boolean isFilterChanged;
    /** The reset action is offered only while this is on; the filter screen keeps it on. */
    public boolean isEnabled = true;

    public FilterViewModel(SavedStateHandle savedStateHandle, DralaBexProduct sessionPref, BLTracker.EventSender filterTracker) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionPref, "sessionPref");
        this.sessionPref = sessionPref;
        this.filterTracker = filterTracker;
        ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
        this.filterStore = ScreenRoutes.historyFilter;
        this.screenVersion = "v.1";
        Boolean filterChanged = savedStateHandle.get("is_filter_changed");
        // A missing saved entry counts as unchanged.
        this.isFilterChanged = filterChanged == null ? false : filterChanged.booleanValue();
        this.filterGroupState = savedStateHandle.getLiveData("filter_group");
        // The same LiveData object, exposed under the read-only type.
        this.filterGroups = this.filterGroupState;
        // The lambda ignores its argument and looks the date group up again through filterGroups,
        // which at that point holds the same list.
        this.startDateEnabled = Transformations.map(this.filterGroups,
                groups -> this.findFilterGroup(R.string.transaction_filter_date_title) != null);
        // True only when the date group exists and its start filter holds a value, so the end
        // picker opens only after a start has been chosen.
        this.endDateEnabled = Transformations.map(this.filterGroups, groups -> {
            FilterGroup dateGroup = this.findFilterGroup(R.string.transaction_filter_date_title);
            Filter<?> startFilter = this.findFilterItem(dateGroup == null ? null : dateGroup.getFilters(),
                    R.string.transaction_filter_date_start);
            return startFilter != null && startFilter.getValue() != null;
        });
        // Offsets of -6 and -29 include today, so the spans cover 7 and 30 calendar days; these
        // three Calendars stay fixed for the life of the view model.
        Calendar todayCalendar = this.daysAgoCalendar(null);
        Calendar today7Calendar = this.daysAgoCalendar(-6);
        Calendar today30Calendar = this.daysAgoCalendar(-29);
        // Initial state: no texts, the range counted as ordered, no selected group and both
        // shortcuts off.
        this.state = new FilterViewState(null, null, true, null, false, false, today7Calendar, today30Calendar, todayCalendar);
    }

    @Override
    public BLTracker.EventSender getTracker() {
        return this.filterTracker;
    }

    @Override
    public String getScreenName() {
        return this.selectedGroupName;
    }

    @Override
    public DralaBexProduct getScreenInfo() {
        return this.sessionPref;
    }

    @Override
    public String getScreenSource() {
        return this.screenVersion;
    }

    @Override
    public ScreenRoute getScreenRoute() {
        return this.filterStore;
    }

    @Override
    public String getReferrerScreen() {
        return this.selectedSourceName;
    }

    @Override
    public void setReferrerScreen(String referrerScreen) {
        this.selectedGroupName = referrerScreen;
    }

    @Override
    public void setReferrerUrl(String referrerUrl) {
        this.selectedSourceName = referrerUrl;
    }

    @Override
    public String getReferrerUrl() {
        // Always empty; the referrer URL given by the caller is kept in selectedSourceName
        // instead.
        return "";
    }

    // Today's date shifted by the given number of days, or today when null.
    /** Sends the filter screen's visit (each time it starts). */
    public final void setScreenReferrer() {
        ScreenReferrerHost.ScreenReferrerHelper.trackScreenVisit(this);
    }

    /**
     * Adds daysAgo to the day of month and lets the lenient Calendar roll over month boundaries,
     * e.g. on March 10 in a non-leap year, -29 sets the day to -19, which lands on February 9. The
     * time of day stays at the current moment; updateDateFilter clears or fills it in later.
     */
    public final Calendar daysAgoCalendar(Integer daysAgo) {
        Calendar calendar = Calendar.getInstance();
        if (daysAgo != null) {
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, daysAgo.intValue() + dayOfMonth);
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar, "calendar.apply {\n       \u2026)\n            }\n        }");
        return calendar;
    }

    // Clears the date range if it already spans from the given date to today; otherwise sets it to that span.
    public final void toggleDateRange(FilterGroup filterGroup, Calendar startDate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterGroup, "filterGroup");
        // Marked as changed even when the call clears the range.
        this.isFilterChanged = true;
        Calendar endDate;
        // isDateRangeValid is true when the stored start is on the same day as startDate and the
        // end is today. E.g. a first tap on last-7 stores start = today-6 and end = today, and a
        // second tap finds that match and clears both to null.
        if (!this.isDateRangeValid(startDate)) {
            this.updateDateFilter(filterGroup, R.string.transaction_filter_date_start, startDate);
            // The end is the today Calendar taken at construction, not one computed now.
            endDate = this.state.todayDate;
        } else {
            endDate = null;
            this.updateDateFilter(filterGroup, R.string.transaction_filter_date_start, null);
        }
        this.updateDateFilter(filterGroup, R.string.transaction_filter_date_end, endDate);
    }

    /** toggleDateRange under the name the last-x-days shortcuts call. */
    public final void setDateFilter(FilterGroup filterGroup, Calendar startDate) {
        toggleDateRange(filterGroup, startDate);
    }

    /**
     * Writes one date filter and rebuilds the view state. The date is cloned so the hour changes
     * below never alter the caller's Calendar, such as state.today7Date. A start is moved to
     * 00:00:00 and an end to 23:59:59, while milliseconds are left as they are. A null date clears
     * the filter.
     */
    public final void updateDateFilter(FilterGroup filterGroup, int dateFilterKey, Calendar date) {
        Calendar dateCopy = null;
        // clone() returns Object, so the instanceof check turns it back into a Calendar and leaves
        // null for a null date.
        Object clone = date == null ? null : date.clone();
        if (clone instanceof Calendar) {
            dateCopy = (Calendar) clone;
        }
        if (dateCopy != null) {
            if (dateFilterKey == R.string.transaction_filter_date_start) {
                dateCopy.set(Calendar.HOUR_OF_DAY, 0);
                dateCopy.set(Calendar.MINUTE, 0);
                dateCopy.set(Calendar.SECOND, 0);
            } else {
                dateCopy.set(Calendar.HOUR_OF_DAY, 23);
                dateCopy.set(Calendar.MINUTE, 59);
                dateCopy.set(Calendar.SECOND, 59);
            }
        }

        this.isFilterChanged = true;
        // The value must be stored before the state is rebuilt, because the formatting and
        // validity checks below read it back from the groups.
        filterGroup.setFilterValue(dateFilterKey, dateCopy);
        // Mask 456 is 256+128+64+8, so the date group and the three fixed Calendars are kept from
        // the old state, while both texts, the order flag and both shortcut flags take the values
        // computed here. The validity checks read the groups in filterGroups, while formatDate
        // reads the group passed in.
        this.state = FilterViewState.copy$default(this.state,
                this.formatDate(filterGroup, R.string.transaction_filter_date_start),
                this.formatDate(filterGroup, R.string.transaction_filter_date_end),
                this.isDateRangeOrdered(), null,
                this.isDateRangeValid(this.state.today7Date),
                this.isDateRangeValid(this.state.today30Date),
                null, null, null, 456);
        // Runs after the state is replaced, so observers that react to the emission read the new
        // state.
        this.notifyFilterChanged();
    }

    /**
     * Returns the first filter whose key matches, or null when the list is null or nothing
     * matches.
     */
    public final Filter<?> findFilterItem(List<? extends Filter<?>> filters, int key) {
        Filter<?> filter;
        if (filters == null) {
            filter = null;
        } else {
            Collection<Filter<?>> matches = new ArrayList<>();
            for (Filter<?> item : filters) {
                if (item.getKey() == key) {
                    matches.add(item);
                }
            }
            filter = (Filter<?>) CollectionsKt.firstOrNull(CollectionsKt.toList(matches));
        }
        return filter;
    }

    /**
     * Searches the current value of filterGroups; a null list or no match gives null, and if
     * several groups share the key the first one is returned.
     */
    public final FilterGroup findFilterGroup(int key) {
        List<FilterGroup> groups = this.filterGroups.getValue();
        List matches;
        if (groups == null) {
            matches = null;
        } else {
            Collection<FilterGroup> found = new ArrayList<>();
            for (FilterGroup group : groups) {
                if (group.getKey() == key) {
                    found.add(group);
                }
            }
            matches = CollectionsKt.toList(found);
        }
        if (matches != null && !matches.isEmpty()) {
            return (FilterGroup) CollectionsKt.first(matches);
        }
        return null;
    }

    /**
     * True only when the stored start is on the same day as the given date and the stored end is
     * on the same day as todayDate. The update path uses it to decide whether the last-7 and
     * last-30 shortcuts are active, each being active only when the range exactly matches that
     * shortcut's span. An unset end never matches, because todayDate is set at construction.
     */
    public final boolean isDateRangeValid(Calendar date) {
        FilterGroup startGroup = this.findFilterGroup(R.string.transaction_filter_date_title);
        Filter<?> startItem = this.findFilterItem(startGroup == null ? null : startGroup.getFilters(),
                R.string.transaction_filter_date_start);
        Filter.CalendarFilter startFilter = startItem instanceof Filter.CalendarFilter ? (Filter.CalendarFilter) startItem : null;
        FilterGroup endGroup = this.findFilterGroup(R.string.transaction_filter_date_title);
        Filter<?> endItem = this.findFilterItem(endGroup == null ? null : endGroup.getFilters(),
                R.string.transaction_filter_date_end);
        Filter.CalendarFilter endFilter = endItem instanceof Filter.CalendarFilter ? (Filter.CalendarFilter) endItem : null;
        return this.isSameDay(startFilter == null ? null : startFilter.getValue(), date)
                && this.isSameDay(endFilter == null ? null : endFilter.getValue(), this.state.todayDate);
    }

    /**
     * False only when both filters exist, the end has a value, and that end is strictly earlier
     * than the start. A missing filter or a null end gives true, and so does a null start, because
     * Calendar.before returns false for an argument that is not a Calendar.
     */
    public final boolean isDateRangeOrdered() {
        FilterGroup dateGroup = this.findFilterGroup(R.string.transaction_filter_date_title);
        Filter.CalendarFilter endDate = null;
        Filter<?> startItem = this.findFilterItem(dateGroup == null ? null : dateGroup.getFilters(),
                R.string.transaction_filter_date_start);
        Filter.CalendarFilter startDate = startItem instanceof Filter.CalendarFilter ? (Filter.CalendarFilter) startItem : null;
        Filter<?> endItem = this.findFilterItem(dateGroup == null ? null : dateGroup.getFilters(),
                R.string.transaction_filter_date_end);
        if (endItem instanceof Filter.CalendarFilter) {
            endDate = (Filter.CalendarFilter) endItem;
        }
        if (endDate != null && startDate != null) {
            Calendar endValue = endDate.getValue();
            if (endValue != null && endValue.before(startDate.getValue())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares day of year and year, each in its own Calendar's time zone. Two nulls count as the
     * same day, and one null never matches. The same day of year in different years does not
     * match.
     */
    public final boolean isSameDay(Calendar first, Calendar second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first == null ? null : Integer.valueOf(first.get(Calendar.DAY_OF_YEAR)), second == null ? null : Integer.valueOf(second.get(Calendar.DAY_OF_YEAR)))
                && kotlin.jvm.internal.Intrinsics.areEqual(first == null ? null : Integer.valueOf(first.get(Calendar.YEAR)), second == null ? null : Integer.valueOf(second.get(Calendar.YEAR)));
    }

    /**
     * Uses the first filter in the given group whose key matches. A filter that is not a
     * CalendarFilter, or one without a value, gives null. Otherwise the date is formatted as a
     * two-digit day, an abbreviated month name and a four-digit year in the default locale, so the
     * month text depends on the device language.
     */
    public final String formatDate(FilterGroup filterGroup, int dateFilterKey) {
        List<? extends Filter<?>> filters = filterGroup.getFilters();
        ArrayList<Filter<?>> matches = new ArrayList<>();
        for (Filter<?> item : filters) {
            if (item.getKey() == dateFilterKey) {
                matches.add(item);
            }
        }
        List found = CollectionsKt.toList(matches);
        if (!found.isEmpty()) {
            Object first = CollectionsKt.first(found);
            Filter.CalendarFilter calendarFilter = first instanceof Filter.CalendarFilter ? (Filter.CalendarFilter) first : null;
            if (calendarFilter != null) {
                Calendar calendar = calendarFilter.getValue();
                if (calendar != null) {
                    Date time = calendar.getTime();
                    if (time != null) {
                        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Long.valueOf(time.getTime()));
                    }
                }
            }
        }
        return null;
    }

    /** Whether any filter of any group holds a value other than its default. */
    public final boolean hasActiveFilter() {
        List<FilterGroup> groups = this.filterGroups.getValue();
        if (groups == null) {
            return false;
        }
        for (FilterGroup group : groups) {
            for (Filter<?> filter : group.getFilters()) {
                // Objects.equals handles nulls on either side; the first filter that differs ends
                // the search.
                if (!java.util.Objects.equals(filter.getValue(), filter.getDefaultValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    // Re-emits the current groups so observers refresh.
    public final void notifyFilterChanged() {
        // LiveData notifies observers on every setValue even when the list is the same, and
        // setValue has to be called on the main thread.
        this.filterGroupState.setValue(this.filterGroupState.getValue());
    }

    /**
     * A null referrer screen or URL is sent as an empty string. The action's name and value come
     * from the UiAction, and the screen name comes from the filter route.
     */
    public final void trackClick(UiAction action, String targetScreen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetScreen, "targetScreen");
        BLTracker.EventSender tracker = this.filterTracker;
        String screenName = this.filterStore.getName();
        DralaBexProduct session = this.sessionPref;
        String sessionId = session.sessionId;
        String referrerScreen = this.selectedGroupName != null ? this.selectedGroupName : "";
        String referrerUrl = this.selectedSourceName != null ? this.selectedSourceName : "";
        String identity = session.getIdentity();
        BLTracker.EventSender.DefaultImpls.send$default(tracker, new MitraphEventClick(screenName, sessionId, referrerScreen, identity,
                null, action.name, action.value, referrerUrl, targetScreen, 16), false, 2, null);
    }

    /**
     * Immutable view state, except for the three non-final Calendar fields. The mirror fields copy
     * the primary ones under other names: startActive is last7DayActive, endActive is
     * last30DayActive, startDate is today7Date and endDate is today30Date.
     */
    public static final class FilterViewState {
        public final String startText;
        public final String endText;
        public final Boolean isDateValid;
        public final FilterGroup dateFilterGroup;
        public final boolean last7DayActive;
        public final boolean last30DayActive;
        public Calendar today7Date;
        public Calendar today30Date;
        public Calendar todayDate;
        /** The same values under the names the filter screen's binders read. */
        public final String startDateText;
        public final String endDateText;
        public final Boolean dateError;
        public final FilterGroup selectedDateGroup;
        public final boolean startActive;
        public final boolean endActive;
        public final Calendar startDate;
        public final Calendar endDate;

        // Bits of mask select which values are taken from the given state.
        public static FilterViewState copy$default(FilterViewState state, String startText, String endText, Boolean isDateValid,
                FilterGroup dateFilterGroup, boolean last7DayActive, boolean last30DayActive, Calendar today7Date,
                Calendar today30Date, Calendar todayDate, int mask) {
            // A set bit keeps the old state's value and a clear bit takes the argument. For the
            // three Calendar fields, though, a clear bit gives null instead of the argument.
            String newStartText = (mask & 1) != 0 ? state.startText : startText;
            String newEndText = (mask & 2) != 0 ? state.endText : endText;
            Boolean newIsDateValid = (mask & 4) != 0 ? state.isDateValid : isDateValid;
            FilterGroup newDateFilterGroup = (mask & 8) != 0 ? state.dateFilterGroup : dateFilterGroup;
            boolean newLast7DayActive = (mask & 0x10) != 0 ? state.last7DayActive : last7DayActive;
            boolean newLast30DayActive = (mask & 0x20) != 0 ? state.last30DayActive : last30DayActive;
            Calendar newToday7Date = (mask & 0x40) != 0 ? state.today7Date : null;
            Calendar newToday30Date = (mask & 0x80) != 0 ? state.today30Date : null;
            Calendar newTodayDate = (mask & 0x100) != 0 ? state.todayDate : null;
            Objects.requireNonNull(state);
            return new FilterViewState(newStartText, newEndText, newIsDateValid, newDateFilterGroup, newLast7DayActive,
                    newLast30DayActive, newToday7Date, newToday30Date, newTodayDate);
        }

        @Override
        public String toString() {
            String var10000 = this.startText;
            String var10001 = this.endText;
            Boolean var10002 = this.isDateValid;
            FilterGroup var10003 = this.dateFilterGroup;
            boolean var10004 = this.last7DayActive;
            boolean var10005 = this.last30DayActive;
            Calendar var10006 = this.today7Date;
            Calendar var10007 = this.today30Date;
            Calendar var10008 = this.todayDate;
            return "FilterViewState(startText=" + var10000 + ", endText=" + var10001 + ", isDateValid=" + var10002 + ", dateFilterGroup=" + var10003 + ", last7DayActive=" + var10004 + ", last30DayActive=" + var10005 + ", today7Date=" + var10006 + ", today30Date=" + var10007 + ", todayDate=" + var10008 + ")";
        }

        @Override
        public int hashCode() {
            // Combines the nine primary fields with a multiplier of 31; the mirror fields are left
            // out because they repeat those values.
            int result = (this.startText == null ? 0 : this.startText.hashCode()) * 31;
            result = (result + (this.endText == null ? 0 : this.endText.hashCode())) * 31;
            result = (result + (this.isDateValid == null ? 0 : this.isDateValid.hashCode())) * 31;
            result = (result + (this.dateFilterGroup == null ? 0 : this.dateFilterGroup.hashCode())) * 31;
            result = (result + (this.last7DayActive ? 1 : 0)) * 31;
            result = (result + (this.last30DayActive ? 1 : 0)) * 31;
            result = (result + (this.today7Date == null ? 0 : this.today7Date.hashCode())) * 31;
            result = (result + (this.today30Date == null ? 0 : this.today30Date.hashCode())) * 31;
            return result + (this.todayDate != null ? this.todayDate.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FilterViewState)) {
                return false;
            } else {
                FilterViewState var2 = (FilterViewState)other;
                // Compares the same nine fields in declaration order and returns false at the
                // first one that differs; the Calendar fields are compared with their own equals.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.startText, var2.startText)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.endText, var2.endText)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.isDateValid, var2.isDateValid)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dateFilterGroup, var2.dateFilterGroup)) {
                    return false;
                } else if (this.last7DayActive != var2.last7DayActive) {
                    return false;
                } else if (this.last30DayActive != var2.last30DayActive) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.today7Date, var2.today7Date)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.today30Date, var2.today30Date)) {
                    return false;
                } else {
                    return kotlin.jvm.internal.Intrinsics.areEqual(this.todayDate, var2.todayDate);
                }
            }
        }

        public FilterViewState(String startText, String endText, Boolean isDateValid, FilterGroup dateFilterGroup,
                boolean last7DayActive, boolean last30DayActive, Calendar today7Date, Calendar today30Date,
                Calendar todayDate) {
            this.startText = startText;
            this.endText = endText;
            this.isDateValid = isDateValid;
            this.dateFilterGroup = dateFilterGroup;
            this.last7DayActive = last7DayActive;
            this.last30DayActive = last30DayActive;
            this.today7Date = today7Date;
            this.today30Date = today30Date;
            this.todayDate = todayDate;
            // The mirrors are copied only here, so a later write to today7Date or today30Date does
            // not reach startDate or endDate.
            this.startDateText = startText;
            this.endDateText = endText;
            this.dateError = isDateValid;
            this.selectedDateGroup = dateFilterGroup;
            this.startActive = last7DayActive;
            this.endActive = last30DayActive;
            this.startDate = today7Date;
            this.endDate = today30Date;
        }
    }
}
