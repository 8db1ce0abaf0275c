/*
 * Builds the recycler items for the product-name section from a ProductNameState and passes them
 * to the fragment's adapter. While loading, it emits four placeholders: spacing, a header shimmer
 * with its title hidden, an image shimmer and a caption shimmer. Otherwise it emits spacing, a
 * section header only when the title is non-blank, and a bordered image item showing the image URL
 * and subtitle. Every item pairs a view factory with a binder that applies a state lambda and an
 * unbind hook that calls view.unbind().
 */
package app.ui.builders

import app.blocks.EmptyStateBlock
import app.productname.ProductNameState
import app.recycler.MoleculeItem
import app.ui.component.Spacing
import app.ui.components.BorderedImageWithText
import app.ui.components.BorderedImageWithTextShimmer
import app.ui.components.SectionHeaderShimmerBlock
import app.ui.components.ShimmerView
import kotlinx.coroutines.withContext
import sectionheader.SectionHeaderView

/**
 * This is suspend only for the final context switch, so callers must run it in a coroutine; it
 * returns nothing, and its whole effect is the adapter update.
 */
suspend fun FragmentBinder.ProductNameSectionState(data: ProductNameState) {
    val discoveryBlockItems = when {
        // isLoading wins over any productNameInfo already present, so loaded data is not shown
        // until the flag is cleared.
        data.isLoading -> {
            // Each item's view type is the hash of its view class.
            val spacingState: EmptyStateBlock.State.() -> Unit = { height = Spacing.x1 }
            val spacingItem = MoleculeItem<EmptyStateBlock>(
                EmptyStateBlock::class.java.hashCode()
            ) { context -> EmptyStateBlock(context) }.apply {
                binder = { view -> view.bind(spacingState) }
                onUnbind { view -> view.unbind() }
            }

            val headerShimmerState: SectionHeaderShimmerBlock.State.() -> Unit = { isTitleVisible = false }
            val headerShimmerItem = MoleculeItem<SectionHeaderShimmerBlock>(
                SectionHeaderShimmerBlock::class.java.hashCode()
            ) { context -> SectionHeaderShimmerBlock(context) }.apply {
                binder = { view -> view.bind(headerShimmerState) }
                onUnbind { view -> view.unbind() }
            }

            val imageShimmerState: BorderedImageWithTextShimmer.State.() -> Unit = {}
            val imageShimmerItem = MoleculeItem<BorderedImageWithTextShimmer>(
                BorderedImageWithTextShimmer::class.java.hashCode()
            ) { context -> BorderedImageWithTextShimmer(context) }.apply {
                binder = { view -> view.bind(imageShimmerState) }
                onUnbind { view -> view.unbind() }
            }

            val captionShimmerState: ShimmerView.State.() -> Unit = {}
            val captionShimmerItem = MoleculeItem<ShimmerView>(
                ShimmerView::class.java.hashCode()
            ) { context -> ShimmerView(context) }.apply {
                binder = { view -> view.bind(captionShimmerState) }
                onUnbind { view -> view.unbind() }
            }

            // The list order is the order the adapter receives, so the spacing always comes first.
            listOf(spacingItem, headerShimmerItem, imageShimmerItem, captionShimmerItem)
        }

        else -> {
            // productNameInfo may be null; then title, imageUrl and subtitle are all null, no
            // header is made, and the product item is still built with a null image URL and title.
            val productName = data.productNameInfo
            val title = productName?.title
            // For example, a title of "" or "  " gives false, so the header is skipped.
            val shouldHaveTitle = !title.isNullOrBlank()

            val spacingState: EmptyStateBlock.State.() -> Unit = { height = Spacing.x1 }
            val spacingItem = MoleculeItem<EmptyStateBlock>(
                EmptyStateBlock::class.java.hashCode()
            ) { context -> EmptyStateBlock(context) }.apply {
                binder = { view -> view.bind(spacingState) }
                onUnbind { view -> view.unbind() }
            }

            val headerItem = if (shouldHaveTitle) {
                val headerState: SectionHeaderView.State.() -> Unit = { this.title = title }
                MoleculeItem<SectionHeaderView>(
                    SectionHeaderView::class.java.hashCode()
                ) { context -> SectionHeaderView(context) }.apply {
                    binder = { view -> view.bind(headerState) }
                    onUnbind { view -> view.unbind() }
                }
            } else {
                null
            }

            val imageUrl = productName?.imageUrl
            val subtitle = productName?.subtitle
            // Without a header, the product view gets Spacing.x16 top spacing instead of
            // Spacing.x0.
            val topPadding = if (shouldHaveTitle) Spacing.x0 else Spacing.x16
            val productState: BorderedImageWithText.State.() -> Unit = {
                this.imageUrl = imageUrl
                this.title = subtitle
            }
            val productItem = MoleculeItem<BorderedImageWithText>(
                BorderedImageWithText::class.java.hashCode()
            ) { context -> BorderedImageWithText(context).apply { setTopSpacing(topPadding) } }.apply {
                binder = { view -> view.bind(productState) }
                onUnbind { view -> view.unbind() }
            }

            // listOfNotNull drops a null header, giving two items without a title and three with
            // one.
            listOfNotNull(spacingItem, headerItem, productItem)
        }
    }

    // The adapter update runs on ioContext, and this function suspends until it returns.
    withContext(ioContext) { adapter.setItems(discoveryBlockItems) }
}
