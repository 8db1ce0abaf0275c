/*
 * Binds one quick-amount tile to the top-up option at $index in the view model's topUpOptions
 * list. It copies the option's title and icon, and marks the tile selected when the option's value
 * equals the current balance. It also sets the icon size and attaches a click listener for this
 * option and index. When the list has no value yet, title, icon and value all fall back to null.
 * In that case the tile is selected only if the balance is null too, since two nulls compare
 * equal.
 */
package app.wallet.addbalance;

import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceViewModel;
import app.ui.input.ImageSelectionBlock;
import image.model.ImageSource;
import java.math.BigDecimal;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BalanceItemBinder extends Lambda implements Function1 {
    public final AddBalanceFragment this$0;
    public final int $index;

    @Override
    public Object invoke(Object obj) {
        String str;
        BigDecimal bigDecimal;
        ImageSource imageSource;
        ImageSelectionBlock.ImageSelectionState imageSelectionState = (ImageSelectionBlock.ImageSelectionState) obj;
        Intrinsics.checkNotNullParameter(imageSelectionState, "$this$create");
        List<AddBalanceViewModel.TopUpSelection> value = this.this$0.requireViewModel().topUpOptions.getValue();
        AddBalanceViewModel.TopUpSelection topUpSelection = null;
        if (value != null) {
            // $index must be within the list's size; an index past the end makes List.get throw
            // IndexOutOfBoundsException.
            topUpSelection = value.get(this.$index);
        }
        if (topUpSelection != null) {
            str = topUpSelection.title;
        } else {
            str = null;
        }
        imageSelectionState.titleState.text = str;
        if (topUpSelection != null) {
            imageSource = topUpSelection.icon;
        } else {
            imageSource = null;
        }
        imageSelectionState.imageState.source = imageSource;
        if (topUpSelection != null) {
            bigDecimal = topUpSelection.value;
        } else {
            bigDecimal = null;
        }
        // Intrinsics.areEqual relies on equals, and BigDecimal.equals also compares scale. So a
        // balance of 10 and an option of 10.00 count as different, and the tile stays unselected.
        imageSelectionState.selected = Intrinsics.areEqual(bigDecimal, this.this$0.requireViewModel().getBalance());
        ImageSelectionBlock.ImageSize imageSize = ImageSelectionBlock.ImageSize.x24;
        Intrinsics.checkNotNullParameter(imageSize, "<set-?>");
        imageSelectionState.size = imageSize;
        imageSelectionState.clickListener = new BalanceItemClickListener(this.this$0, topUpSelection, this.$index);
        return Unit.INSTANCE;
    }

    public BalanceItemBinder(AddBalanceFragment addBalanceFragment, int index) {
        super(1);
        this.this$0 = addBalanceFragment;
        this.$index = index;
    }
}
