/*
 * Turns a banner state into the recycler items for the banner section and hands them to the
 * presenter's adapter. While loading, the list holds one placeholder item. After loading, it holds
 * one carousel item built from the banners, or nothing when there are none. The carousel gets its
 * own adapter, wired with selection, bind and position callbacks, and its item's binder attaches
 * that adapter.
 */
package app.banner.carousel

import analytics.setItems
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.blocks.ImageBlock
import app.molecule.MoleculeAdapterFactory
import app.recycler.MoleculeItem
import banner.BannerState
import kotlinx.coroutines.withContext
import tracking.label.Banner

class BannerViewStateCoroutine(
    private val data: BannerState,
    private val presenter: BannerSectionPresenter,
    private val fragment: Fragment
) {

    suspend fun invokeSuspend() {
        val items = if (data.isLoading) {
            listOf(loadingItem())
        } else {
            listOfNotNull(contentItem(data.banners, presenter, fragment))
        }
        // Adapter updates are switched onto the presenter's main dispatcher, whatever context this
        // suspend function runs in.
        withContext(presenter.mainDispatcher) {
            presenter.adapter.setItems(items)
        }
    }

    // Placeholder item shown while the banners are being fetched.
    private fun loadingItem(): MoleculeItem<*> =
        MoleculeItem(101, BannerConfiguredFactory()).apply {
            // The placeholder's binder accepts every state but does nothing on bind, click or long
            // click.
            binder = ItemBinder(object : ItemBinder.ItemBinderInterface<BannerState> {
                override fun shouldCallBind(input: BannerState) = true
                override fun bind(v: View, input: BannerState) {}
                override fun onClick(v: View, input: BannerState) {}
                override fun onLongClick(v: View, input: BannerState) {}
            })
            setUnbinder { view, data -> }
        }

    private fun contentItem(
        banners: List<Banner>?,
        presenter: BannerSectionPresenter,
        fragment: Fragment
    ): MoleculeItem<*>? {
        // Null or empty banners yield no item, so the finished list is empty rather than holding a
        // carousel with nothing in it.
        if (banners.isNullOrEmpty()) return null

        val carouselAdapter = MoleculeAdapterFactory<Banner, ImageBlock<ImageBlock.ImageState>>(
            BannerListCreator.INSTANCE as (Context) -> ImageBlock<ImageBlock.ImageState>,
            ImageBlock::class.java.hashCode()
        ).createAdapter(banners)

        carouselAdapter.setSelectCallback(BannerSelectHandler(presenter, fragment, banners))
        carouselAdapter.setBindCallback(BannerImpressionTracker(presenter, banners))
        carouselAdapter.setPositionCallback(BannerPositionUpdater(banners, presenter))

        return MoleculeItem(102, BannerViewFactory()).apply {
            binder = BannerCarouselBinder(BannerCarouselBinding(carouselAdapter))
            setUnbinder { view, data -> }
        }
    }
}
