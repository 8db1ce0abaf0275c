package androidx.lifecycle

import app.help.model.BusinessType
import app.model.timed.TimedValueGroup
import app.withdrawal.ItemPage
import app.withdrawal.WithdrawalFilter
import app.withdrawal.WithdrawalItem
import com.rensavan.smartsari.feature.account.dto.request.SignupRequest
import com.rensavan.smartsari.feature.account.dto.response.SignupResponse
import invoices.InvoiceDetail
import java.math.BigDecimal

/**
 * The app's withdrawal repository, under the name the shrinker gave it (one merged interface that
 * the code injects for several roles). Implemented by repository.WalletRepositoryImpl and, for the
 * tax invoices (e0: one invoice's PDF, z0: a page of monthly invoices), by
 * invoice.repository.InvoiceRepositoryImpl. Each implementer overrides only its own role's members.
 */
interface o_2 {
    suspend fun getWalletWithdrawals(filter: WithdrawalFilter): Pair<ItemPage, String?> = throw UnsupportedOperationException()

    suspend fun createWithdrawal(accountNumber: String, bankId: Long, receiverName: String, destinationId: Long, description: String, amount: BigDecimal, destination: String, fee: BigDecimal): Pair<WithdrawalItem?, String?> = throw UnsupportedOperationException()

    suspend fun getWalletWithdrawal(id: Long): Pair<WithdrawalItem?, String?> = throw UnsupportedOperationException()

    suspend fun e0(invoiceId: Int): Pair<InvoiceDetail?, String?> = throw UnsupportedOperationException()

    suspend fun z0(limit: Int?, pageKey: String?): Pair<TimedValueGroup?, String?> = throw UnsupportedOperationException()

    // Account repository (account.AccountRepositoryImpl): the business types offered at sign-up
    // (d0) and the sign-up itself (m2).
    suspend fun d0(): Pair<List<BusinessType>, String?> = throw UnsupportedOperationException()

    suspend fun m2(request: SignupRequest): Pair<SignupResponse?, String?> = throw UnsupportedOperationException()

    // KYC repository (app.repository.KycRepositoryImpl): the web URL that starts the KYC flow.
    suspend fun n5(): Pair<String?, String?> = throw UnsupportedOperationException()

    // Contact entry point toggle (contact.feature.ContactEntryPointToggle): whether picking a
    // number from the phone's contacts is offered.
    fun l4(): Boolean = throw UnsupportedOperationException()

    // Home header's KYC nudge toggle (app.home.HeaderViewModel.isKycEnabled): whether the nudge
    // data is requested.
    fun K4(): Boolean = false

    // Flag value supplier (app.util3.AppHelpers): the value in force now.
    fun x(): Any? = throw UnsupportedOperationException()

    // Task listeners (app.tasks.TaskCountListener): a task succeeded (onSuccess), failed (o0) or
    // was cancelled (q5).
    fun onSuccess(result: Any?) {
    }

    fun o0(exception: Exception) {
    }

    fun q5() {
    }

    // KYC repository (app.repository.KycRepository): the KYC status read fresh (S) or as usual (T).
    suspend fun S(): Pair<app.payment.PaymentStatus?, String?> = throw UnsupportedOperationException()

    suspend fun T(): Pair<app.payment.PaymentStatus?, String?> = throw UnsupportedOperationException()

    // Voucher entry toggle (app.voucher2.VoucherSection): whether the checkout shows the voucher row.
    fun W3(): Boolean = throw UnsupportedOperationException()

    // Balance history (app.balancehistory.BalanceHistoryItemAction): opens a pending item's payment
    // page in the browser.
    fun openUrl(context: android.content.Context, url: String) {
        context.startActivity(
            android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    // Drawable transcoder (app.media.ChainedDecoder): Glide's ResourceTranscoder#transcode.
    fun i2(
        toTranscode: com.bumptech.glide.load.engine.Resource<*>,
        options: com.bumptech.glide.load.Options
    ): com.bumptech.glide.load.engine.Resource<*>? = throw UnsupportedOperationException()
}
