/*
 * Reacts to a checkbox toggle in the filter list. It marks the view model's filters as changed,
 * writes the new checked value into the captured filter group under the captured filter's key, and
 * then asks the view model to notify. The view must be non-null but is otherwise unused.
 */
package app.filter.ui;

import android.view.View;

import app.filter.Filter;
import app.filter.FilterGroup;

import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterFragment;
import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckBoxChangeListener extends Lambda<Unit> implements Function2<View, Boolean, Unit> {
    public final Filter.BooleanFilter $checkBoxFilter;

    public final FilterGroup $filterGroup;

    public final FilterFragment $fragment;

    public CheckBoxChangeListener(FilterFragment fragment, FilterGroup filterGroup, Filter.BooleanFilter checkBoxFilter) {
        super(2);
        this.$fragment = fragment;
        this.$filterGroup = filterGroup;
        this.$checkBoxFilter = checkBoxFilter;
    }

    public final void invoke2(View noName_0, boolean b) {
        Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        FilterViewModel baseViewModel = this.$fragment.requireViewModel();
        FilterGroup filterGroup = this.$filterGroup;
        int key = this.$checkBoxFilter.getKey();
        Intrinsics.checkNotNullParameter(filterGroup, "filterGroup");
        // The changed flag and the group update come before notifyFilterChanged, so whatever
        // reacts to that notification already finds the new value.
        baseViewModel.isFilterChanged = true;
        filterGroup.setFilterValue(key, b);
        baseViewModel.notifyFilterChanged();
    }


    @Override
    public Unit invoke(View view, Boolean isChecked) {
        // Unboxing isChecked means a null Boolean throws here, before invoke2 runs.
        invoke2(view, (boolean)isChecked);
        return Unit.INSTANCE;
    }
}
