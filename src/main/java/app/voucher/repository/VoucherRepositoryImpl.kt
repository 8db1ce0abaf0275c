/*
 * Wraps calls on a lazily obtained ProfileInfo API and maps their network results into voucher
 * domain objects. Each method returns a pair: the mapped value with a null error on success, or a
 * null value with the response's errorMessage for any other response. The API object is created
 * through the constructor's provider on the first call, not at construction. Absent dates default
 * to the time of mapping and absent strings to empty.
 */
package app.voucher.repository

import app.event.EventBridge as AppBridge
import app.util.toAmount
import app.voucher.api.ProfileInfo
import app.voucher.model.Voucher
import app.voucher.model.VoucherDetail
import app.voucher.model.VoucherDiscount
import app.voucher.model.VoucherIdHolder
import app.voucher.request.VoucherRawBody
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import java.math.BigDecimal
import java.util.Date

class VoucherRepositoryImpl(provider: () -> ProfileInfo) : AppBridge {

    /**
     * The provider runs only when api is first read, and under Kotlin's default synchronized lazy
     * mode it runs at most once, even with concurrent callers.
     */
    private val apiLazy = lazy(provider)
    private val api: ProfileInfo by apiLazy

    override suspend fun getVoucherCount(): Pair<VoucherIdHolder?, String?> {
        return when (val response = api.getVoucherCount()) {
            is NetworkResponse.Success -> {
                // A success with null data gives a pair whose two sides are both null, which
                // callers must tell apart from a failure by the missing message.
                response.body.data?.let { VoucherIdHolder(it.count) } to null
            }
            else -> {
                null to response.errorMessage
            }
        }
    }

    override suspend fun getVoucherDetail(id: String?): Pair<VoucherDetail?, String?> {
        return when (val response = api.getVoucherDetail(id)) {
            is NetworkResponse.Success -> {
                response.body.data?.let {
                    // Only the first category is kept, and it is empty when there are none. The
                    // eighth argument is always null on this path.
                    VoucherDetail(
                        it.campaignName.orEmpty(),
                        it.id.orEmpty(),
                        it.startDate ?: Date(),
                        it.endDate ?: Date(),
                        it.ruleName.orEmpty(),
                        it.minBasketPrice.toAmount(),
                        it.amount.toAmount(),
                        null,
                        it.userGuide.orEmpty(),
                        it.categories.orEmpty().firstOrNull().orEmpty()
                    )
                } to null
            }
            else -> {
                null to response.errorMessage
            }
        }
    }

    override suspend fun getVouchers(userId: Long?, orderTotal: BigDecimal?): Pair<List<Voucher>?, String?> {
        return when (val response = api.getVouchers(userId, orderTotal)) {
            is NetworkResponse.Success -> {
                // Unlike the other methods, a success with null data maps to an empty list, so the
                // list is never null on success. A missing limitPerUser becomes 1 and a missing
                // applyToAllUser becomes 0, while ruleName passes through even when it is null.
                response.body.data?.map {
                    Voucher(
                        it.campaignName.orEmpty(),
                        it.id.orEmpty(),
                        it.startDate ?: Date(),
                        it.endDate ?: Date(),
                        it.amount.toAmount(),
                        it.minBasketPrice.toAmount(),
                        it.ruleName,
                        it.categories.orEmpty().firstOrNull().orEmpty(),
                        it.limitPerUser ?: 1,
                        it.applyToAllUser ?: 0
                    )
                }.orEmpty() to null

            }
            else -> {
                null to response.errorMessage
            }
        }
    }

    override suspend fun validateVoucher(
        id: String?,
        userId: Long,
        orderTotal: BigDecimal?
    ): Pair<VoucherDiscount?, String?> {
        // The voucher id, user and order total go out as one request body, and only the discount
        // from the reply is kept.
        return when (val response = api.validateVoucher(VoucherRawBody(id = id, userId = userId, total = orderTotal))) {
            is NetworkResponse.Success -> {
                response.body.data?.let {
                    VoucherDiscount(
                        discount = it.discount.toAmount()
                    )
                } to null
            }
            else -> {
                null to response.errorMessage
            }
        }
    }

}
