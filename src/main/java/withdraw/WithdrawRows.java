package withdraw;

import app.blocks.EmptyStateBlock;
import app.recycler.MoleculeItem;
import app.theme.AppColors;
import app.ui.cards.NumberFormatter;
import app.ui.component.Spacing;

import balance.AmountState;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;

import java.math.BigDecimal;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The rows the withdraw form adds below its fields as its state changes (ListenerDispatcher's
 * withdraw-form branch): spacers as on the screen itself, and the summary rows.
 */
public final class WithdrawRows {
    /** The space above the info banner and above the summary rows. */
    public static final Spacing INFO_SPACING = Spacing.x8;
    public static final Spacing SUMMARY_SPACING = Spacing.x8;

    private WithdrawRows() {
    }

    /** A divider-coloured spacer of that height, as the screen's own spacer rows. */
    public static MoleculeItem<EmptyStateBlock> createSpacerItem(WithdrawBalanceFragment fragment, Spacing spacing) {
        MoleculeItem<EmptyStateBlock> item = new MoleculeItem<>(EmptyStateBlock.class.hashCode(), EmptyStateBlock::new);
        item.setBinder(view -> {
            view.updateState(state -> {
                state.setColor(AppColors.DIVIDER);
                state.setMode(2);
                state.setSize(spacing);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        item.setUnbinder(view -> {
            view.resetState();
            return Unit.INSTANCE;
        });
        return item;
    }

    /**
     * A summary row: its title, the value its provider gives at bind time, side padding of that
     * spacing, bold when emphasized. viewType is the row's view type and id its stable id. The mask
     * marks the arguments left to their defaults: 4 the spacing (x8), 32 emphasized (false).
     */
    public static MoleculeItem<SummaryRow> createSummaryItem$default(WithdrawBalanceFragment fragment, String title,
            Function0<String> value, Spacing spacing, int viewType, long id, boolean emphasized, int mask) {
        Spacing padding = (mask & 4) != 0 || spacing == null ? Spacing.x8 : spacing;
        boolean bold = (mask & 32) == 0 && emphasized;
        MoleculeItem<SummaryRow> item = new MoleculeItem<>(viewType, context -> {
            SummaryRow row = new SummaryRow(context);
            row.applyMargins(padding, null, padding, null);
            return row;
        });
        item.setBinder(view -> {
            view.updateState(state -> {
                state.title = title;
                state.value = value.invoke();
                state.emphasized = bold;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        item.setUnbinder(view -> {
            view.resetState();
            return Unit.INSTANCE;
        });
        item.setIdentifier(id);
        return item;
    }

    /** The amount typed in the form, or null while it is empty or not a number. */
    static BigDecimal typedAmount(WithdrawBalanceViewModel viewModel) {
        Pair<Boolean, AmountState> field = viewModel.balanceField.getValue();
        String text = field == null ? null : field.getSecond().getValue();
        if (text == null) {
            return null;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String formatCurrency(WithdrawBalanceFragment fragment, BigDecimal amount) {
        return amount == null ? "-" : fragment.getString(R.string.shared_res_formatted_currency_ph, NumberFormatter.formatAmount(amount));
    }
}
