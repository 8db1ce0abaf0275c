package com.rensavan.smartsari;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse;

import org.junit.Assert;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import app.di.AppComponents;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.backend.BackendStub;
import stubs.keystore.AndroidKeyStoreStandIn;

/**
 * What the app tests share: the backend stand-in as the app's base URL, a user signed up on it and
 * logged in as the app stores a login, MainActivity launched, and the texts on screen.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /**
     * A rule that fails the test when anything is thrown uncaught on the main thread (a coroutine
     * failing on the main dispatcher, a posted task): Robolectric only prints those, while on a
     * device they end the app.
     */
    public static TestRule mainThreadWatch() {
        return (base, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                List<Throwable> thrown = new CopyOnWriteArrayList<>();
                Thread main = Looper.getMainLooper().getThread();
                Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
                main.setUncaughtExceptionHandler((thread, error) -> {
                    thrown.add(error);
                    before.uncaughtException(thread, error);
                });
                try {
                    base.evaluate();
                } finally {
                    main.setUncaughtExceptionHandler(before == main.getThreadGroup() ? null : before);
                }
                if (!thrown.isEmpty()) {
                    throw new AssertionError("thrown on the main thread: " + thrown.get(0), thrown.get(0));
                }
            }
        };
    }

    /** Starts the backend stand-in and points the app's base URL at it; installs the key store stand-in. */
    public static BackendStub startBackend() throws IOException {
        // The app's start loads its own API config asynchronously: let it end before this one is set.
        startup.StartupManager.INSTANCE.waitForExecution();
        // The session's encrypted preferences need the device key store.
        AndroidKeyStoreStandIn.install();
        BackendStub backend = BackendStub.start(0);
        SariSariApplication app = (SariSariApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("devPref", 0).edit().putString("base_url", backend.baseUrl()).commit();
        app.apiAppConfig.pause();
        // The tests start from a user who already saw the home's one-time verification prompt
        // (KycTaxJobsTest's prompt test clears this).
        app.getSharedPreferences("com.rensavan.smartsari.CachePref", 0).edit().putBoolean("promptVerification", false).commit();
        // Android creates the manifest's content providers as the app starts; Robolectric creates
        // none. androidx.startup's initialises WorkManager, once: it lives for the whole test run.
        if (!androidx.work.WorkManager.isInitialized()) {
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.rensavan.smartsari.androidx-startup");
        }
        return backend;
    }

    /**
     * Signs a new user up on the backend (OTP, login, sign-up) and stores the tokens through the
     * app's session, with the given TIN in the store settings.
     */
    public static TokenResponse loggedIn(BackendStub backend, String phone, String tin) throws IOException {
        JsonObject otp = post(backend, "/auth/send_otp", "{\"phone\":\"" + phone + "\"}");
        JsonObject login = post(backend, "/auth/login?method=phone_otp", "{\"phone\":\"" + phone + "\",\"otp_id\":" + otp.get("id")
                + ",\"otp_code\":\"" + backend.lastOtp(phone) + "\"}");
        JsonObject tokens = login.has("access_token") ? login : post(backend, "/auth/signup?type=phone_otp", "{\"phone\":\"" + phone
                + "\",\"full_name\":\"Test Store\",\"business_type_id\":1,\"consent\":\"true\"}");
        TokenResponse token = new Gson().fromJson(tokens, TokenResponse.class);
        SariSariApplication app = (SariSariApplication) RuntimeEnvironment.getApplication();
        ((AppComponents.SingletonC) app.generatedComponent()).graph.session().saveToken(token);
        app.getSharedPreferences("com.rensavan.smartsari.StorePref", 0).edit().putString("tin", tin).commit();
        return token;
    }

    /** The user's KYC verified on the backend: the KYC flow's address the app would open, then its page. */
    public static void verified(BackendStub backend, String accessToken) throws IOException {
        Request start = new Request.Builder().url(backend.baseUrl().replaceAll("/$", "") + "/kyc/initialization")
                .header("Authorization", "Bearer " + accessToken).post(RequestBody.create("{}", MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(start).execute()) {
            String page = new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("data").get("redirect_url").getAsString();
            new OkHttpClient().newCall(new Request.Builder().url(page).build()).execute().close();
        }
    }

    /** A paid top-up of the user's wallet on the backend: the deposit, then its payment page opened. */
    public static void toppedUp(BackendStub backend, String accessToken, String amount) throws IOException {
        Request deposit = new Request.Builder().url(backend.baseUrl().replaceAll("/$", "") + "/wallet/deposits").header("Authorization", "Bearer " + accessToken)
                .post(RequestBody.create("{\"amount\":" + amount + "}", MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(deposit).execute()) {
            String page = new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("data").get("payment_url").getAsString();
            new OkHttpClient().newCall(new Request.Builder().url(page).build()).execute().close();
        }
    }

    private static JsonObject post(BackendStub backend, String path, String json) throws IOException {
        Request request = new Request.Builder().url(backend.baseUrl().replaceAll("/$", "") + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // The backend wraps each answer in "data".
            JsonObject body = new Gson().fromJson(response.body().string(), JsonObject.class);
            return body.has("data") ? body.getAsJsonObject("data") : body;
        }
    }

    public static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen turned: the activity recreated as a rotation recreates it (its view models kept); the new one, resumed. */
    public static MainActivity turn(MainActivity activity) {
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        for (android.app.Activity resumed : androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED)) {
            if (resumed instanceof MainActivity && resumed != activity) return (MainActivity) resumed;
        }
        throw new AssertionError("no new activity after the turn");
    }

    public static NavController nav(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)).getNavController();
    }

    /** MainActivity, then the home wallet card's balance half tapped once the card has loaded: the wallet. */
    public static MainActivity openWallet() throws InterruptedException {
        MainActivity activity = launch();
        waitForText(activity, activity.getString(R.string.home_text_balance_for_login_verified_state));
        return tapUntil(() -> activity.findViewById(R.id.home_walletMV_leftRelativeContainer),
                () -> nav(activity).getCurrentDestination().getId() == R.id.walletFragment ? activity : null);
    }

    /** Runs the main looper, letting background work (async inflation, network) finish, until the text shows (20 s at most, for loaded machines). */
    public static List<String> waitForText(MainActivity activity, String text) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 200 && !texts.contains(text); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(activity.getWindow().getDecorView().getRootView());
        }
        return texts;
    }

    /** The id of the tracker's newest stored event, or 0: its store outlives a test, so a test counts only the events after it. */
    public static long lastTrackedEventId() {
        app.tracker.BLTracker.INSTANCE.initDatabase();
        try (android.database.Cursor cursor = app.tracker.BLTracker.INSTANCE.getEventDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT IFNULL(MAX(id), 0) FROM event_payload")) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /** The events the tracker stored after the event `after`, oldest first. */
    public static List<JsonObject> trackedEventsAfter(long after) {
        List<JsonObject> events = new ArrayList<>();
        try (android.database.Cursor cursor = app.tracker.BLTracker.INSTANCE.getEventDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT payload FROM event_payload WHERE id > ? ORDER BY id", new Object[] {after})) {
            while (cursor.moveToNext()) events.add(new Gson().fromJson(cursor.getString(0), JsonObject.class));
        }
        return events;
    }

    /** The texts of the views that are shown, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Taps the view at its centre as a finger does: a touch down and up through its window. Fails
     * when the touch goes to a view outside it (one lying over it, or the view is off the window).
     */
    public static void tap(View view) {
        settle(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        touch(view, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /**
     * Taps the view that find gives (or the nearest around it that listens for clicks) once it has stayed the
     * same view, with the same click listener, for a second, and again, as a user would, while done gives
     * nothing within 5 s (three taps at most); returns what done gives. In its first seconds the home rebuilds its rows as the login and KYC states come in
     * (each time with a new click listener), and a tap landing as a row is rebuilt is lost: the list
     * recycles the row before its click runs.
     */
    public static <T> T tapUntil(Supplier<View> find, Supplier<T> done) throws InterruptedException {
        for (int attempt = 0; attempt < 3; attempt++) {
            View view = null;
            Object listener = null;
            for (int i = 0, still = 0; i < 200 && still < 10; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                View now = find.get();
                while (now != null && !now.hasOnClickListeners() && now.getParent() instanceof View) now = (View) now.getParent();
                Object nowListener = now != null && now.isShown() ? shadowOf(now).getOnClickListener() : null;
                still = nowListener != null && now == view && nowListener == listener ? still + 1 : 0;
                view = now;
                listener = nowListener;
            }
            Assert.assertNotNull("nothing to tap", listener);
            tap(view);
            for (int i = 0; i < 50; i++) {
                T value = done.get();
                if (value != null) return value;
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        throw new AssertionError("three taps, and nothing came of them");
    }

    /** As a user waits for the screen to show: until the view is laid out (2 s at most). */
    private static void settle(View view) {
        Assert.assertTrue("not shown: " + view, view.isShown());
        for (int i = 0; i < 20 && (view.isLayoutRequested() || view.getWidth() == 0); i++) {
            SystemClock.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * A touch down and up at (x, y) of the view's window; the view, or one inside it, must take it.
     * Nothing else runs between the two (a list rebinding its row under the finger would cancel the
     * press, a race a finger's 50 ms seldom meets); the lift is followed by the moment a view takes
     * to answer (a list's row answers after its pressed state shows).
     */
    static void touch(View view, float x, float y) {
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, action == MotionEvent.ACTION_DOWN ? down : down + 50, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
            if (action == MotionEvent.ACTION_DOWN) {
                View taker = touchTaker(view.getRootView());
                // A list (an AdapterView) takes its rows' taps itself.
                View row = taker instanceof android.widget.AdapterView && view.getParent() == taker ? taker : view;
                for (View v = taker; v != row; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                    Assert.assertNotNull("the tap at " + x + "," + y + " meant for " + view + " went to " + taker, v);
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration() + 50));
    }

    /** The view that took the touch in progress: the end of the chain of the groups' touch targets. */
    private static View touchTaker(View root) {
        View view = root;
        while (view instanceof ViewGroup) {
            Object target = org.robolectric.util.ReflectionHelpers.getField(view, "mFirstTouchTarget");
            if (target == null) {
                break;
            }
            view = org.robolectric.util.ReflectionHelpers.getField(target, "child");
        }
        return view == root ? null : view;
    }

    /**
     * Taps the field as a finger does (a touch down and up at its end, through its window), then
     * types the text a key at a time as a soft keyboard does (what the field held deleted first, a
     * backspace at a time), letting the app run after each key.
     */
    public static void tapAndType(EditText field, String text) {
        settle(field);
        int[] at = new int[2];
        field.getLocationInWindow(at);
        touch(field, at[0] + field.getWidth() - field.getPaddingRight() - 1, at[1] + field.getHeight() / 2f);
        InputConnection keyboard = field.onCreateInputConnection(new EditorInfo());
        Assert.assertNotNull("the field takes no typing", keyboard);
        for (int i = field.length(); i > 0; i--) {
            keyboard.deleteSurroundingText(1, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (char key : text.toCharArray()) {
            keyboard.commitText(String.valueOf(key), 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Drags the checkout's pay slider by its arrow to the far end and lets go, as a finger does,
     * then lets the payment play out until the order's detail (that destination) opens, 5 s at
     * most. Robolectric draws no frames, and MotionLayout moves (the slider under the finger, the
     * payment overlay after it) only when it draws, so a frame is drawn after each touch and each
     * 100 ms of waiting. The drag goes through the window, as a finger's does.
     */
    public static void swipeToPay(MainActivity activity, int detailId) throws InterruptedException {
        // The slider is the checkout list's last item: the list is scrolled to it, as a user does.
        MotionLayout slider = null;
        for (int i = 0; i < 50 && slider == null; i++) {
            Thread.sleep(100);
            RecyclerView list = first(activity.getWindow().getDecorView(), RecyclerView.class);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            slider = activity.findViewById(R.id.swipeButtonMV_motionLayout);
        }
        Assert.assertNotNull("no pay slider", slider);
        // The slider's label reads on its track.
        assertReadable(first(slider.findViewById(R.id.swipeButtonMV_sliderLabelText), TextView.class));
        View arrow = slider.findViewById(R.id.swipeButtonMV_sliderButtonImage);
        View screen = activity.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        float from = arrow.getX() + arrow.getWidth() / 2f, y = slider.getHeight() / 2f;
        int[] at = new int[2];
        slider.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float x = from + (slider.getWidth() - from) * Math.min(step, 10) / 10f;
            MotionEvent event = MotionEvent.obtain(down, down + 20 * step, action, at[0] + x, at[1] + y, 0);
            screen.dispatchTouchEvent(event);
            event.recycle();
            screen.draw(frame);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 50 && nav(activity).getCurrentDestination().getId() != detailId; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            screen.draw(frame);
        }
    }

    /** The view itself if it is of that type, else the first such view inside it. */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The button labelled text under root (its label, R.id.buttonAV) reads as its screen's main
     * action: filled with the primary colour (not the all-black default), its label shown in a
     * colour readable on that fill, and its disabled look (fill or label) unlike its enabled one.
     */
    public static void assertMainActionButton(View root, String text) {
        TextView label = shownText(root, text, R.id.buttonAV);
        Assert.assertNotNull("no button " + text, label);
        assertReadable(label);
        View button = (View) label.getParent();
        int[] enabled = {android.R.attr.state_enabled};
        int[] disabled = {};
        int fill = fill(button.getBackground(), enabled);
        Assert.assertEquals(text + " is not filled with the primary colour", app.theme.AppColors.INTERACTION_PRIMARY_1_DEFAULT, fill);
        Assert.assertTrue(text + ": its disabled look is its enabled one",
                fill(button.getBackground(), disabled) != fill
                        || label.getTextColors().getColorForState(disabled, 0) != label.getTextColors().getColorForState(enabled, 0));
    }

    /**
     * The label shows its text, laid out at a size that can be read, in a colour that reads on what
     * it is drawn on (its own background, else its nearest parent's): a contrast of 3:1 at least, as drawn: the text's
     * colour laid over what it is drawn on by its alpha.
     */
    public static void assertReadable(TextView label) {
        settle(label);
        String text = label.getText().toString();
        Assert.assertFalse("no text: " + label, text.isEmpty());
        Assert.assertTrue(text + " is faded out", label.getAlpha() > 0.5f);
        Assert.assertTrue(text + " has no room", label.getWidth() > 0 && label.getHeight() > 0);
        Assert.assertTrue(text + " is too small to read", label.getTextSize() >= 8);
        int on = background(label);
        int color = over(label.getCurrentTextColor(), on);
        double contrast = (luminance(color) + 0.05) / (luminance(on) + 0.05);
        contrast = Math.max(contrast, 1 / contrast);
        Assert.assertTrue(String.format("%s: text %08X on %08X, contrast %.2f", text, color, on, contrast), contrast >= 3);
    }

    /**
     * The colour the view is drawn on: its own opaque background, else its nearest parent's; at the root, what lies
     * behind the window (a white screen), under the window's dim where it dims what lies behind (a dialog's).
     */
    private static int background(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getBackground() != null && android.graphics.Color.alpha(fill(v.getBackground(), v.getDrawableState())) == 255) {
                return fill(v.getBackground(), v.getDrawableState());
            }
        }
        ViewGroup.LayoutParams window = view.getRootView().getLayoutParams();
        if (window instanceof android.view.WindowManager.LayoutParams
                && (((android.view.WindowManager.LayoutParams) window).flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
            float dim = ((android.view.WindowManager.LayoutParams) window).dimAmount;
            return over(android.graphics.Color.argb(Math.round(dim * 255), 0, 0, 0), android.graphics.Color.WHITE);
        }
        return android.graphics.Color.WHITE;
    }

    /** The opaque colour that color, by its alpha, makes drawn over the opaque colour on. */
    private static int over(int color, int on) {
        float a = android.graphics.Color.alpha(color) / 255f;
        return android.graphics.Color.rgb(
                Math.round(android.graphics.Color.red(color) * a + android.graphics.Color.red(on) * (1 - a)),
                Math.round(android.graphics.Color.green(color) * a + android.graphics.Color.green(on) * (1 - a)),
                Math.round(android.graphics.Color.blue(color) * a + android.graphics.Color.blue(on) * (1 - a)));
    }

    /** The colour a background fills with in the given state (a ripple's content, a state list's pick, a sheet's shape). */
    private static int fill(android.graphics.drawable.Drawable drawable, int[] state) {
        if (drawable instanceof android.graphics.drawable.LayerDrawable) {
            return fill(((android.graphics.drawable.LayerDrawable) drawable).getDrawable(0), state);
        }
        if (drawable instanceof android.graphics.drawable.StateListDrawable) {
            android.graphics.drawable.StateListDrawable list = (android.graphics.drawable.StateListDrawable) drawable;
            return fill(list.getStateDrawable(list.findStateDrawableIndex(state)), state);
        }
        if (drawable instanceof android.graphics.drawable.GradientDrawable) {
            android.content.res.ColorStateList color = ((android.graphics.drawable.GradientDrawable) drawable).getColor();
            return color == null ? 0 : color.getColorForState(state, color.getDefaultColor());
        }
        if (drawable instanceof android.graphics.drawable.ColorDrawable) {
            return ((android.graphics.drawable.ColorDrawable) drawable).getColor();
        }
        if (drawable instanceof com.google.android.material.shape.MaterialShapeDrawable) {
            android.content.res.ColorStateList color = ((com.google.android.material.shape.MaterialShapeDrawable) drawable).getFillColor();
            return color == null ? 0 : color.getColorForState(state, color.getDefaultColor());
        }
        return 0;
    }

    /** WCAG's relative luminance of an opaque colour. */
    private static double luminance(int color) {
        double[] c = {android.graphics.Color.red(color), android.graphics.Color.green(color), android.graphics.Color.blue(color)};
        for (int i = 0; i < 3; i++) {
            c[i] /= 255;
            c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
    }

    /** The shown text view of that id under the view whose text is text. */
    private static TextView shownText(View view, String text, int id) {
        if (view instanceof TextView && view.getId() == id && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shownText(((ViewGroup) view).getChildAt(i), text, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The field shows its typed text (or, while empty, its hint) whole: readable as assertReadable
     * has it, and its height, its padding and what its parents cut off aside, holds a line of its font.
     */
    public static void assertShownWhole(EditText field) {
        settle(field);
        if (field.length() > 0) {
            assertReadable(field);
        } else {
            int on = background(field);
            double contrast = (luminance(on) + 0.05) / (luminance(field.getCurrentHintTextColor()) + 0.05);
            Assert.assertTrue(field.getHint() + ": hint contrast " + contrast, field.getHint().length() > 0 && Math.max(contrast, 1 / contrast) >= 3);
        }
        android.graphics.Rect shown = new android.graphics.Rect();
        field.getGlobalVisibleRect(shown);
        android.graphics.Paint.FontMetricsInt font = field.getPaint().getFontMetricsInt();
        Assert.assertTrue(field.getHint() + ": " + shown.height() + " px shown, padding " + field.getPaddingTop() + "+" + field.getPaddingBottom()
                + ", line " + (font.descent - font.ascent), shown.height() - field.getPaddingTop() - field.getPaddingBottom() >= font.descent - font.ascent);
    }

    /** The top bar (its title navigationTitleAV, its back arrow navigationIconAV) of the page the app shows now. */
    public static View topBar(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView).getChildFragmentManager()
                .getPrimaryNavigationFragment().requireView().findViewById(R.id.navBarMV);
    }

    /**
     * Taps home's e-load phone field, whose focus opens the provider list, through tapUntil (its row's middle is the
     * field); returns once the list is open. The row is rebound as the login and KYC states come in, and a field
     * bound before the KYC status opens nothing: a tap again first takes the focus off the field, as a tap elsewhere
     * does, for the field to take it anew.
     */
    public static MainActivity openProviderList(MainActivity activity) throws InterruptedException {
        return tapUntil(() -> {
            View box = activity.findViewById(R.id.textFieldWithIconButtonMV_textField);
            EditText field = box == null ? null : box.findViewById(R.id.inputTextAVEditText);
            if (field != null && field.isFocused()) field.clearFocus();
            return field;
        }, () -> nav(activity).getCurrentDestination().getId() == R.id.eLoadProviderListFragment ? activity : null);
    }

    /**
     * Holds the stand-in's answers, as a slow network holds them, until the returned handle is closed: a thread
     * takes the lock that the stand-in answers under.
     */
    public static AutoCloseable holdAnswers(BackendStub backend) throws Exception {
        java.lang.reflect.Field field = BackendStub.class.getDeclaredField("state");
        field.setAccessible(true);
        Object state = field.get(backend);
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        Thread holder = new Thread(() -> {
            synchronized (state) {
                held.countDown();
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
            }
        });
        holder.start();
        held.await();
        return () -> {
            release.countDown();
            holder.join();
        };
    }

    /** Runs the main looper until the app's loading dialog ("Hang on…") shows (shown true) or none shows (false); 20 s at most. */
    public static void waitForLoading(android.app.Activity activity, boolean shown) throws InterruptedException {
        String hangOn = activity.getString(R.string.dialog_hang_on);
        for (int i = 0; i < 200; i++) {
            boolean showing = false;
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                showing |= dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(hangOn);
            }
            if (showing == shown) return;
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Assert.fail(shown ? "no loading dialog shown" : "the loading dialog stays");
    }

    /**
     * Taps the text's glyphs from start to end (on start's line) as a finger does: a touch down and up through the
     * window at their middle, placed from the text view's layout (a link's words, which its link handling takes).
     */
    public static void tapGlyphs(TextView label, int start, int end) {
        android.text.Layout layout = label.getLayout();
        int line = layout.getLineForOffset(start);
        end = Math.min(end, layout.getLineVisibleEnd(line));
        int[] at = new int[2];
        label.getLocationInWindow(at);
        float x = at[0] + label.getTotalPaddingLeft() - label.getScrollX() + (layout.getPrimaryHorizontal(start) + layout.getPrimaryHorizontal(end)) / 2f;
        float y = at[1] + label.getTotalPaddingTop() - label.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        touch(label, x, y);
    }
}
