/*
 * Fills the title row's LabelState. The label is the param's title, or the shared summary string
 * when the title is null. The action is a change button whose click posts 98 to the view model's
 * selection event.
 */
package app.ui.summary;

import androidx.fragment.app.Fragment;

import app.ui.components.LabelTextWithActionView;

import kotlin.Unit;

import com.rensavan.smartsari.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SummaryItemConfigurer extends Lambda<Unit> implements Function1<LabelTextWithActionView.LabelState, Unit> {

    public final SummaryAdapterProvider provider;
    public final Fragment fragment;

    public SummaryItemConfigurer(SummaryAdapterProvider provider,
                                 Fragment fragment) {
        super(1);
        this.provider = provider;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(final LabelTextWithActionView.LabelState $this$newItem) {
        // The cast throws ClassCastException if title holds a non-String value.
        final String label = (String) provider.param.title;
        $this$newItem.labelTextProperty.set(
                label == null ? fragment.getString(R.string.shared_res_summary) : label
        );
        final String changeButtonText = fragment.getString(R.string.shared_res_change);
        $this$newItem.actionTextProperty.set(changeButtonText);
        // The click ignores its argument and only posts 98. Observers of selection decide what
        // that value means.
        $this$newItem.actionClickProperty.set((Function1<Object, Unit>) it -> {
            provider.viewModel.selection.setValue(98);
            return Unit.INSTANCE;
        });

        return Unit.INSTANCE;
    }

}
