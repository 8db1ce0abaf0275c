package com.rensavan.smartsari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStub;

/** The component library's rules (app/ui) as a user sees them on a real screen reached from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class UiKitJobsTest {
    @Rule
    public final TestRule mainThread = AppTestSupport.mainThreadWatch();
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        // Frames run only as the test lets time pass, so the loading spinners' endless animations
        // do not keep the looper busy.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        backend = AppTestSupport.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    // The login screen's phone field (TextFieldWithUnit with the phoneNumber format): the +63 prefix
    // box shows, typed digits are shown formatted, and the error a bad number got is cleared as soon
    // as the user types again.
    @Test
    public void phoneFieldShowsPrefixFormatsTheNumberAndClearsItsErrorOnTyping() throws Exception {
        // A logged-out user past the onboarding opens login from the account tab's "Log in or register".
        ((app.di.AppComponents.SingletonC) ((SariSariApplication) org.robolectric.RuntimeEnvironment.getApplication()).generatedComponent())
                .graph.homePref().setShowValuePropositionPref(false);
        MainActivity activity = AppTestSupport.launch();
        View root = activity.getWindow().getDecorView().getRootView();
        tapText(root, activity.getString(R.string.home_nav_account));
        String login = activity.getString(R.string.shared_res_title_for_logout_state);
        waitUntil(() -> textView(root, login) != null);
        tapText(root, login);
        waitUntil(() -> AppTestSupport.nav(activity).getCurrentDestination().getId() == R.id.accountRouterFragment);
        assertEquals(R.id.accountRouterFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        String prefix = activity.getString(R.string.shared_res_prefix_phone);
        waitUntil(() -> AppTestSupport.texts(root).contains(prefix));
        assertTrue(AppTestSupport.texts(root).contains(prefix));
        EditText field = activity.findViewById(R.id.inputTextAVEditText);

        AppTestSupport.tapAndType(field, "12345");
        idle();
        tapText(root, activity.getString(R.string.shared_res_continue));
        String error = activity.getString(R.string.shared_res_phone_error_invalid);
        waitUntil(() -> AppTestSupport.texts(root).contains(error));
        assertTrue(AppTestSupport.texts(root).contains(error));

        AppTestSupport.tapAndType(field, "9171234567");
        waitUntil(() -> !AppTestSupport.texts(root).contains(error));
        assertEquals("917 1234567", field.getText().toString());
        assertFalse(AppTestSupport.texts(root).contains(error));
    }

    /** Runs what is due on the main looper, letting one frame's time pass. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper, a frame at a time, until the condition holds (20 s at most). */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
    }

    /** Taps the shown text's nearest clickable parent (or the text itself) at its centre. */
    private static void tapText(View root, String text) {
        View view = textView(root, text);
        assertTrue("no " + text + " in " + AppTestSupport.texts(root), view != null);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        AppTestSupport.tap(view);
        idle();
    }

    /** The shown text view with this text, or null. */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
