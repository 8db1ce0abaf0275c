/*
 * Fills one checkbox row's state from a boolean filter. The label is the filter's display-name
 * string resource and the checked mark is its current value. Changes go to a
 * CheckBoxChangeListener built for the same fragment, group and filter.
 */
package app.filter.ui;

import app.filter.Filter;
import app.filter.FilterGroup;

import checkbox.CheckboxItemView;

import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckBoxItemBinder extends Lambda<Unit> implements Function1<CheckboxItemView.CheckboxItemState, Unit> {
    public final FilterFragment $fragment;

    /**
     * Supplies the label resource, the starting checked value and the key that the listener writes
     * back to.
     */
    public final Filter.BooleanFilter $checkBoxFilter;

    public final FilterGroup $filterGroup;

    public CheckBoxItemBinder(FilterFragment fragment, Filter.BooleanFilter booleanFilter, FilterGroup filterGroup) {
        super(1);
        this.$fragment = fragment;
        this.$checkBoxFilter = booleanFilter;
        this.$filterGroup = filterGroup;
    }

    public final void invoke2(CheckboxItemView.CheckboxItemState bindList) {
        Intrinsics.checkNotNullParameter(bindList, "$this$create");
        bindList.label = this.$fragment.getString(this.$checkBoxFilter.getDisplayName());
        bindList.checked = this.$checkBoxFilter.getValue();
        // A new listener is made on each bind, capturing this row's group and filter so that a
        // toggle updates the matching entry.
        bindList.onCheckedChange = new CheckBoxChangeListener(this.$fragment, this.$filterGroup, this.$checkBoxFilter);
    }


    @Override
    public Unit invoke(CheckboxItemView.CheckboxItemState checkboxItemState) {
        invoke2(checkboxItemState);
        return Unit.INSTANCE;
    }
}
