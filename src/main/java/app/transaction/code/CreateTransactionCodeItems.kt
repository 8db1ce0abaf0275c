/*
 * Builds the adapter items for the transaction code screen: a code section item followed by an x8
 * spacer. The code item creates a TransactionCodeSectionView for each view. On bind it fills the
 * view's state through StateConfigurer and ItemBinder, and on unbind it resets that state. Its
 * fixed id of 105 is what ObserveViewStateCoroutine looks up to decide whether the item is already
 * shown.
 */
package app.transaction.code

import android.content.Context
import app.recycler.MoleculeItem
import app.transaction.TransactionCodeSectionView
import app.ui.component.StatefulContainerComponent
import app.ui.component.Spacing
import com.rensavan.smartsari.R
import ui.summary.SummaryItems

class CreateTransactionCodeItems(
    private val context: Context,
    private val binder: TransactionCodeSection,
    private val code: String
) {
    fun create(): List<Any> {
        return listOf(
            transactionCodeItem(),
            emptyStateItem()
        )
    }

    /**
     * The view type comes from the view class's hash code, so every item built here shares one
     * type.
     */
    private fun transactionCodeItem() = MoleculeItem(
        TransactionCodeSectionView::class.java.hashCode(),
        ItemFactory()
    ).apply {
        setBinder(StateConfigurer(ItemBinder(context, this@CreateTransactionCodeItems.binder, code)))
        setUnbinder(ResetAction)
        // Keep 105 in step with the indexOfId(105L) lookup in ObserveViewStateCoroutine. If they
        // differ, the lookup misses and setItems runs every time.
        id = 105L
    }

    private fun emptyStateItem() = SummaryItems.INSTANCE.spacerItem(Spacing.x8)

    private class ItemFactory : (Context) -> TransactionCodeSectionView {
        override fun invoke(viewContext: Context): TransactionCodeSectionView {
            return TransactionCodeSectionView(viewContext)
        }
    }

    private class StateConfigurer(
        private val state: (TransactionCodeSectionView.TransactionCodeSectionState) -> Unit
    ) : Function1<TransactionCodeSectionView, Unit> {
        override fun invoke(component: TransactionCodeSectionView) {
            component.updateState(state)
        }
    }

    /**
     * It holds no state, so one object serves every unbind.
     */
    private object ResetAction : Function1<StatefulContainerComponent<*, *>, Unit> {
        override fun invoke(component: StatefulContainerComponent<*, *>) {
            component.resetState()
        }
    }

    private class ItemBinder(
        private val context: Context,
        private val binder: TransactionCodeSection,
        private val code: String
    ) : (TransactionCodeSectionView.TransactionCodeSectionState) -> Unit {
        /**
         * The description text depends on the view model's transaction type. The primary action
         * copies this code, and the secondary action uses CopyAllClickHandler.
         */
        override fun invoke(state: TransactionCodeSectionView.TransactionCodeSectionState) {
            val viewModel = binder.viewModel
            val descriptionProperty = viewModel.transactionType().codeDescriptionRes()
            state.descriptionProperty.set(context.getString(descriptionProperty))
            state.codeProperty.set(code)
            state.primaryTextProperty.set(context.getString(R.string.transaction_code_copy))
            state.secondaryTextProperty.set(context.getString(R.string.transaction_code_share))
            state.primaryClickProperty.set(CopyCodeClickHandler(binder, context, code))
            state.secondaryClickProperty.set(CopyAllClickHandler(binder, context))
        }
    }
}
