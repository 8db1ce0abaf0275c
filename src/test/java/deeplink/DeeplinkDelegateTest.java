/*
 * Drives DeeplinkDelegate with real Android intents and checks that it routes each link to the
 * handler whose path template matches. Placeholders in the path and query parameters become fields
 * of that handler's parameter object. Each handler stores the arguments it last received, so the
 * tests can inspect what was parsed or confirm that nothing arrived.
 */
package deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.deeplink.params.PhoneProviderParams;
import app.deeplink.params.TransactionParams;

@RunWith(RobolectricTestRunner.class)
public class DeeplinkDelegateTest {
    /**
     * args stays null until a matching link is dispatched, and the failure tests rely on that
     * null.
     */
    static final class TransactionHandler implements DeepLinkHandler<TransactionParams> {
        TransactionParams args;

        @Override
        public void handleDeepLink(Context context, TransactionParams deepLinkArgs) {
            args = deepLinkArgs;
        }
    }

    static final class ProviderHandler implements DeepLinkHandler<PhoneProviderParams> {
        PhoneProviderParams args;

        @Override
        public void handleDeepLink(Context context, PhoneProviderParams deepLinkArgs) {
            args = deepLinkArgs;
        }
    }

    /**
     * Robolectric only constructs the activity here, without running its lifecycle; it serves as
     * the context passed to dispatch.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final TransactionHandler transactions = new TransactionHandler();
    private final ProviderHandler providers = new ProviderHandler();
    /**
     * A segment in braces, such as {order_id}, captures that part of the path under the name in
     * the braces. The /eload-denom entry has no placeholders, so its values come from the query
     * string.
     */
    private final DeeplinkDelegate delegate = new DeeplinkDelegate(Arrays.asList(
            new DeeplinkDelegate.Entry("/transaction-detail/{transaction_category}/{order_id}", transactions),
            new DeeplinkDelegate.Entry("/eload-denom", providers)));

    private DeepLinkResult open(String link) {
        return delegate.dispatchFrom(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @Test
    public void pathValuesFillTheHandlerArguments() {
        // For /transaction-detail/e_load/123, "e_load" fills transactionCategory and "123" is
        // converted to the long 123 in orderId.
        assertTrue(open("myapp://app.example/transaction-detail/e_load/123").isSuccessful());
        assertEquals("e_load", transactions.args.transactionCategory);
        assertEquals(123L, transactions.args.orderId);
    }

    @Test
    public void queryValuesFillTheHandlerArguments() {
        // The hyphenated query keys phone-number and provider-name fill phoneNumber and
        // providerName.
        assertTrue(open("myapp://app.example/eload-denom?phone-number=09171234567&provider-name=Smart").isSuccessful());
        assertEquals("09171234567", providers.args.phoneNumber);
        assertEquals("Smart", providers.args.providerName);
    }

    @Test
    public void unknownPathIsNotHandled() {
        // No template matches /nowhere, so the result fails and neither handler is touched.
        DeepLinkResult result = open("myapp://app.example/nowhere");
        assertFalse(result.isSuccessful());
        assertNull(transactions.args);
    }

    @Test
    public void missingRequiredValueFailsWithoutCallingTheHandler() {
        // The link leaves out provider-name, so dispatch fails and the handler never receives
        // arguments.
        assertFalse(open("myapp://app.example/eload-denom?phone-number=0917").isSuccessful());
        assertNull(providers.args);
    }
}
