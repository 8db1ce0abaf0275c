package preferencesfactory

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The signed-in user's account data kept in preferences: profile, TIN, KYC status and the cached
 * wallet balance. Each value is stored under its property name.
 */
class AccountPreferences(prefsProvider: () -> SharedPreferences) {
    private val prefs by lazy(prefsProvider)

    private class Pref<T>(private val default: T) : ReadWriteProperty<Any, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            val prefs = (thisRef as AccountPreferences).prefs
            return (prefs.all[property.name] ?: default) as T
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            val editor = (thisRef as AccountPreferences).prefs.edit()
            when (value) {
                is Boolean -> editor.putBoolean(property.name, value)
                is Long -> editor.putLong(property.name, value)
                else -> editor.putString(property.name, value?.toString())
            }
            editor.apply()
        }
    }

    /** Backs [phoneNumber]; read from Java with [delegatedProperties]. */
    @JvmField
    val delegate: ReadWriteProperty<Any, String> = Pref("")

    var phoneNumber: String by delegate
    var userId: String by Pref("")
    var userName: String by Pref("")
    var avatar: String by Pref("")
    var email: String by Pref("")
    var tin: String by Pref("")
    var address: String by Pref("")
    var kycStatus: String by Pref("")
    /** The KYC status (GetKycStatusUseCase stores it as kycStatus) under the name the wallet screens read it by. */
    var verificationStatus: String
        get() = kycStatus
        set(value) {
            kycStatus = value
        }
    var walletBalanceCache: String by Pref("")
    var walletBalanceTime: Long by Pref(0L)
    var lastTransactionMillis: Long by Pref(0L)
    var isAccountEnabled: Boolean by Pref(true)
    var isAutoLogin: Boolean by Pref(false)
    var firstTransactionChecked: Boolean by Pref(false)
    var shouldShowTopupLimitOnboarding: Boolean by Pref(true)

    // The TIN and address the invoice list's Edit opens the tax-info form with (NavigateOnClick reads
    // them under these names); the TIN form and the tax-info form store them as tin and address.
    val accountId: String get() = tin
    val accountName: String get() = address

    /** The phone number as a call (BillsCheckoutViewModel). */
    fun phoneNumber(): String = phoneNumber

    fun updateAvatar(avatar: String) {
        this.avatar = avatar
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(AccountPreferences::phoneNumber)
    }
}
