package list.item

import app.transaction.TransactionInfoBlockView

/** Changes the info block's state in place, written as a block on the state. */
internal fun TransactionInfoBlockView.updateInfoBlock(block: TransactionInfoBlockView.InfoBlockState.() -> Unit) =
    updateState { state: Any? -> (state as TransactionInfoBlockView.InfoBlockState).block(); Unit }
