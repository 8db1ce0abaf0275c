package denomlist

import android.content.Context
import app.blocks.EmptyStateBlock
import dralabex.denomlist.LoadingItemBuilder
import dralabex.denomlist.ResetStateAction

// The parts of the game credit denomination list's rows (PelbeTecDenomListFragment.render and its
// nav bar); the lambda classes of dralabex.denomlist build and fill them.

/** Builds the credits header (CreditsHeaderView) row. */
typealias HeaderViewFactory = dralabex.denomlist.ProgressViewFactory

/** Fills the credits header from the view state: game name, image and the change-game link. */
typealias HeaderStateMapper = dralabex.denomlist.DenomItemBinder

/** Builds the "choose credit" text block row. */
typealias ContentViewFactory = dralabex.denomlist.DenomListAdapterFactory

/** Fills the "choose credit" text block. */
typealias ContentStateMapper = dralabex.denomlist.DenomItemConfigurator

/** Builds the description row: a rich text block framed as a card. */
typealias DescriptionViewFactory = dralabex.denomlist.StrokedCardFactory

/** Hands the description's state function to its component. */
typealias DescriptionBinder = dralabex.denomlist.DenomStateWrapper

/** Fills the nav bar: title, Help action and back click. */
typealias NavBarContinuation = dralabex.denomlist.ToolbarBinder

/** Styles the separator row under the header (a thin block in the loading color). */
val SectionStateMapper: LoadingItemBuilder get() = LoadingItemBuilder.INSTANCE

/** Resets the description row's component when it is recycled. */
val DescriptionUnbinder: ResetStateAction get() = ResetStateAction.INSTANCE

/** Builds the separator row under the header. */
class SectionViewFactory : (Context) -> EmptyStateBlock {
    override fun invoke(context: Context): EmptyStateBlock = EmptyStateBlock(context)
}
