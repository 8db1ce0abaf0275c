/*
 * Checks PhoneValidator and FullNameValidator on sample inputs, comparing each (passed, message)
 * pair with the app's string resources so the assertions follow the texts the forms show.
 */
package account

import app.validation.FullNameValidator
import app.validation.PhoneValidator
import com.rensavan.smartsari.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The log-in phone rule and the sign-up full-name rules, with the messages the forms show. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class AccountFieldRulesTest {
    /**
     * A getter, so every use reads the Robolectric application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun phoneNeedsNineToElevenDigitsNotStartingWithZeroOrOne() = runBlocking {
        val validator = PhoneValidator()
        assertEquals(true, validator.validate(context, "212345678").first)
        assertEquals(true, validator.validate(context, "91712345678").first)
        val invalid = false to context.getString(R.string.shared_res_phone_error_invalid)
        assertEquals(invalid, validator.validate(context, "012345678"))
        assertEquals(invalid, validator.validate(context, "17123456789"))
        assertEquals(invalid, validator.validate(context, "91712345"))
        assertEquals(invalid, validator.validate(context, "917123456789"))
        assertEquals(invalid, validator.validate(context, "9171234a67"))
    }

    @Test
    fun fullNameRulesRunInOrder() = runBlocking {
        val validator = FullNameValidator()
        assertEquals(true, validator.validate(context, "Sari Sari Store No. 1").first)
        assertEquals(false to context.getString(R.string.account_full_name_invalid_empty), validator.validate(context, ""))
        assertEquals(false to context.getString(R.string.account_full_name_invalid_length), validator.validate(context, "A"))
        assertEquals(false to context.getString(R.string.account_full_name_invalid_char), validator.validate(context, "Juan@Store"))
    }
}
