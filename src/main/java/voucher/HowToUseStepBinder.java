/*
 * A one-argument Kotlin lambda that fills a NumberingItemView.NumberingState with one how-to-use
 * step. For example, index 2 gives the label "3", and the captured string is set as the content.
 * Any argument that is not a NumberingState throws ClassCastException.
 */
package voucher;

import app.ui.components.NumberingItemView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HowToUseStepBinder extends Lambda implements Function1 {
    public final int $index;
    public final String $howToUse;

    public HowToUseStepBinder(int index, String howToUse) {
        super(1);
        this.$index = index;
        this.$howToUse = howToUse;
    }

    @Override
    public Object invoke(Object obj) {
        NumberingItemView.NumberingState numberingState = (NumberingItemView.NumberingState) obj;
        // Steps are numbered from 1.
        numberingState.positionLabel.text = String.valueOf(this.$index + 1);
        numberingState.contentText.set(this.$howToUse);
        return Unit.INSTANCE;
    }
}
