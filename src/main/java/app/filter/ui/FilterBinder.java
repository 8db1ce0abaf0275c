/*
 * One method that binds some part of the given filter fragment.
 */
package app.filter.ui;

import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterFragment;

public interface FilterBinder {
    void bind(FilterFragment fragment);
}
