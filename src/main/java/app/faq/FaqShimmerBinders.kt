package app.faq

import android.content.Context
import android.view.View
import app.ui.components.ShimmerView
import com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment
import kotlin.coroutines.Continuation

/** Binds a shimmer row as the paging footer does: the state is reset, then a patched loading state is set. */
class ImageRequestListener(private val patch: (ShimmerView.ShimmerState) -> Unit) : (ShimmerView) -> Unit {
    override fun invoke(view: ShimmerView) {
        view.resetState()
        view.setState(ShimmerView.ShimmerState().apply(patch))
    }
}

/** The FAQ placeholders' patch: a loading shimmer. */
object ResultWrapper : (ShimmerView.ShimmerState) -> Unit {
    override fun invoke(state: ShimmerView.ShimmerState) {
        state.loading = true
    }
}

/** Unbinding a shimmer row clears its state. */
object CallbackClickListener : (ShimmerView) -> Unit {
    override fun invoke(view: ShimmerView) = view.resetState()
}

/** The FAQ list's loading view, as LoadStateObserver hands it to the refresh layout's showLoading. */
class FaqLoadStateCoroutine(
    private val fragment: FAQFragment,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> View {
    override suspend fun invoke(): View = fragment.FaqLoadStateCoroutine(context) ?: View(context)
}
