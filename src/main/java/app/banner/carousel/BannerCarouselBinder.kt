package app.banner.carousel

import app.blocks.ImageBlock
import app.carousel.CarouselBannerController
import app.molecule.MoleculeAdapter
import app.recycler.MoleculeItem
import app.ui.component.StatefulContainerComponent
import tracking.label.Banner

/** The banner carousel's data: the adapter of the banner images. */
class BannerCarouselBinding(val adapter: MoleculeAdapter<Banner, *, ImageBlock<ImageBlock.ImageState>>)

/** Binds the carousel: its list shows the banner adapter, scrolling round (BannerItemBinder). */
class BannerCarouselBinder(private val binding: BannerCarouselBinding) : (CarouselBannerController) -> Unit {
    override fun invoke(controller: CarouselBannerController) {
        @Suppress("UNCHECKED_CAST")
        controller.updateState(BannerItemBinder(binding.adapter as MoleculeAdapter<Banner, ImageBlock.ImageState, ImageBlock<ImageBlock.ImageState>>))
    }
}

/** The unbinder in its (view, data) form; the molecule items' unbinder gets the molecule's view. */
fun <M : StatefulContainerComponent<*, *>> MoleculeItem<M>.setUnbinder(unbinder: (android.view.View, Any?) -> Unit): MoleculeItem<M> =
    setUnbinder { molecule: M -> unbinder(molecule.view, null) }
