package eloadstate

import app.payment.Product
import app.ui.section.SectionState

/**
 * State of the home e-load section: the screen's login flag, loading, the user's KYC status, the
 * products shown and an error flag. The section is visible once it is not loading.
 */
class ELoadUiState(
    /** The screen's login flag, copied in as it changes (app.dispatch.CallbackDispatcher kind 9). */
    @JvmField val isLoggedIn: Boolean = false,
    @JvmField val loading: Boolean = false,
    @JvmField val kycStatus: String? = null,
    @JvmField val products: List<Product> = emptyList(),
    @JvmField val isError: Boolean = false,
) : SectionState {

    /** Java's default-argument constructor: a set mask bit (1, 2, 4, 8) leaves that field at its default. */
    constructor(isLoggedIn: Boolean, loading: Boolean, kycStatus: String?, products: List<Product>?, mask: Int) : this(
        if ((mask and 1) != 0) false else isLoggedIn,
        if ((mask and 2) != 0) false else loading,
        if ((mask and 4) != 0) null else kycStatus,
        if ((mask and 8) != 0 || products == null) emptyList() else products,
    )

    val isVisible: Boolean get() = !loading

    fun copy(
        isLoggedIn: Boolean = this.isLoggedIn,
        loading: Boolean = this.loading,
        kycStatus: String? = this.kycStatus,
        sections: List<Product>? = this.products,
        isError: Boolean = this.isError,
    ): ELoadUiState = ELoadUiState(isLoggedIn, loading, kycStatus, sections ?: emptyList(), isError)

    companion object {
        /** A set mask bit keeps that field from state, a clear bit takes the argument; the error flag is kept. */
        @JvmStatic
        fun copyWith(state: ELoadUiState, isLoggedIn: Boolean, loading: Boolean, kycStatus: String?, products: List<Product>?, mask: Int): ELoadUiState =
            ELoadUiState(
                if ((mask and 1) != 0) state.isLoggedIn else isLoggedIn,
                if ((mask and 2) != 0) state.loading else loading,
                if ((mask and 4) != 0) state.kycStatus else kycStatus,
                if ((mask and 8) != 0) state.products else products ?: emptyList(),
                state.isError,
            )
    }
}
