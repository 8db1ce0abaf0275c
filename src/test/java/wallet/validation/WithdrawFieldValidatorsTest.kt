/*
 * Calls each withdrawal field validator directly with the Robolectric application as context.
 * Every validate call returns a pair of a pass flag and a message: an empty message when the value
 * passes, or a string resource when it fails. The tests probe the lengths on either side of each
 * limit.
 */
package wallet.validation

import com.rensavan.smartsari.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The withdrawal form's field rules (receiver name, account number, phone) and their messages. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class WithdrawFieldValidatorsTest {
    /**
     * The getter fetches the application on every access, so each test gets the current
     * Robolectric application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun bankAccountNumberNeedsTwelveToSixteenDigits() = runBlocking {
        val validator = AccountNumberValidator()
        // Both limits are inclusive: 12 and 16 digits pass, while 11 and 17 fail. A letter fails
        // even when the length is 12.
        assertEquals(true to "", validator.validate(context, "123456789012"))
        assertEquals(true to "", validator.validate(context, "1234567890123456"))
        assertEquals(false to context.getString(R.string.wallet_error_account_number), validator.validate(context, "12345678901"))
        assertEquals(false, validator.validate(context, "12345678901234567").first)
        assertEquals(false, validator.validate(context, "12345678901a").first)
    }

    @Test
    fun receiverNameNeedsTwoCharacters() = runBlocking {
        val validator = FullNameValidator()
        // Two characters are the shortest name that passes; one character fails.
        assertEquals(true, validator.validate(context, "Jo").first)
        assertEquals(false, validator.validate(context, "J").first)
    }

    @Test
    fun phoneNumberMustNotBeEmpty() = runBlocking {
        val validator = PhoneNumberValidator()
        assertEquals(true, validator.validate(context, "9171234567").first)
        // An empty value returns the shared field-required message rather than a phone-specific
        // one.
        assertEquals(false to context.getString(R.string.shared_res_field_required), validator.validate(context, ""))
    }
}
