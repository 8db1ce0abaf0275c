package com.rensavan.smartsari.feature.transaction.presentation.filter

import app.filter.FilterGroup

/** The filter screen's state with the given fields replaced (the dates' calendars are kept). */
internal fun FilterViewModel.FilterViewState.copy(
    filterGroupIndex: FilterGroup? = dateFilterGroup,
    startDateText: String? = startText,
    endDateText: String? = endText,
    startDateValid: Boolean? = isDateValid,
    shortcutAvailable: Boolean = last7DayActive,
    monthlyShortcutAvailable: Boolean = last30DayActive,
): FilterViewModel.FilterViewState = FilterViewModel.FilterViewState(
    startDateText, endDateText, startDateValid, filterGroupIndex,
    shortcutAvailable, monthlyShortcutAvailable, today7Date, today30Date, todayDate
)
