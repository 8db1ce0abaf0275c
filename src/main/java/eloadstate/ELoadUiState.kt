package eloadstate

import app.payment.Product
import app.ui.section.SectionState

/**
 * State of the home e-load section: an error flag, loading, the user's KYC status and the products
 * shown. The section is visible once it is not loading.
 */
class ELoadUiState(
    @JvmField val isError: Boolean = false,
    @JvmField val loading: Boolean = false,
    @JvmField val kycStatus: String? = null,
    @JvmField val products: List<Product> = emptyList(),
) : SectionState {

    /** Java's default-argument constructor: a set mask bit (1, 2, 4, 8) leaves that field at its default. */
    constructor(isError: Boolean, loading: Boolean, kycStatus: String?, products: List<Product>?, mask: Int) : this(
        if ((mask and 1) != 0) false else isError,
        if ((mask and 2) != 0) false else loading,
        if ((mask and 4) != 0) null else kycStatus,
        if ((mask and 8) != 0 || products == null) emptyList() else products,
    )

    val isVisible: Boolean get() = !loading

    fun copy(
        isError: Boolean = this.isError,
        loading: Boolean = this.loading,
        kycStatus: String? = this.kycStatus,
        sections: List<Product>? = this.products,
    ): ELoadUiState = ELoadUiState(isError, loading, kycStatus, sections ?: emptyList())

    companion object {
        /** A set mask bit keeps that field from state, a clear bit takes the argument. */
        @JvmStatic
        fun copyWith(state: ELoadUiState, isError: Boolean, loading: Boolean, kycStatus: String?, products: List<Product>?, mask: Int): ELoadUiState =
            ELoadUiState(
                if ((mask and 1) != 0) state.isError else isError,
                if ((mask and 2) != 0) state.loading else loading,
                if ((mask and 4) != 0) state.kycStatus else kycStatus,
                if ((mask and 8) != 0) state.products else products ?: emptyList(),
            )
    }
}
