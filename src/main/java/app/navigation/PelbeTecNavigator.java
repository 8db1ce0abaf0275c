/*
 * Combines static helpers with the app's navigation, bridge and form callbacks for the game-credit
 * flow. The helpers clamp numbers, decode hex digits, classify HTTP methods, copy string maps into
 * Bundles, read Lottie transform JSON and detect instant apps. The instant-app answer is cached in
 * two static fields shared by every caller under the class lock. The instance methods move between
 * the product list, denom list and checkout destinations through a NavController, passing
 * arguments as Bundle entries whose keys the receiving fragments must read under the same names.
 * Before showing or hiding a sheet, they check the calling fragment's type.
 */
package app.navigation;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonToken;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.actions.FormNavigator;
import app.animation.Size2;
import app.bridge.AppBridge;
import com.airbnb.lottie.LottieComposition;
import app.ui.card.PaddedContainerView;
import app.component.ComponentViewUtils;
import app.event.EventBridge;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import app.navigation.JsonUtils;
import com.google.android.gms.common.util.PlatformVersion;
import com.airbnb.lottie.parser.ScaleXYParser;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import com.airbnb.lottie.parser.LottieParserAccess;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;
import androidx.core.os.BundleKt;
import java.util.Collections;
import services.ServiceHub;
import services.ServiceRegistry;
import session.SessionProvider;
import kotlin.Pair;
import app.ui.component.StatefulContainerComponent;
import layout.ContainerExtensions;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.game_credit.presentation.checkout.PelbeTecCheckoutFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;

public class PelbeTecNavigator implements EventBridge, AppBridge, FormNavigator {
    /**
     * Application context that the cached instant-app flag belongs to; it is compared by identity,
     * not equals.
     */
    public static Context cachedAppContext;
    /**
     * Cached answer for cachedAppContext; null means no answer is cached yet.
     */
    public static Boolean cachedInstantAppFlag;
    public static final PelbeTecNavigator instance = new PelbeTecNavigator();
    public static final PelbeTecNavigator fallbackInstance = new PelbeTecNavigator();
    /**
     * Holds the lower-case hex digit for each value from 0 to 15, by index; hexValue maps these
     * characters back to their values.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * Positions in this array are the indexes used to read values from a TypedArray obtained with
     * it, so reordering entries changes which index returns which attribute.
     */
    public static final int[] CARD_VIEW_ATTRS = {android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight, R.attr.contentPaddingTop};

    public PelbeTecNavigator() {
    }

    public PelbeTecNavigator(DefaultConstructorMarker marker) {
    }

    /**
     * Casts the bridge to the Fragment that implements it; any other implementation throws
     * IllegalStateException.
     */
    public static final Fragment asFragment(AppBridge appBridge) {
        Intrinsics.checkNotNullParameter(appBridge, "<this>");
        if (appBridge instanceof Fragment) {
            return (Fragment) appBridge;
        }
        throw new IllegalStateException("NavBarFragment must be an instance of Fragment");
    }

    /**
     * Returns f limited to the range f2 to f3; for example clampFloat(1.5f, 0f, 1f) gives 1f and
     * clampFloat(-2f, 0f, 1f) gives 0f.
     */
    public static float clampFloat(float f, float f2, float f3) {
        return f < f2 ? f2 : f > f3 ? f3 : f;
    }

    /**
     * Integer form of clampFloat: clampInt(15, 0, 10) gives 10. The lower bound is tested first,
     * so if i2 exceeds i3, a value below i2 still returns i2.
     */
    public static int clampInt(int i, int i2, int i3) {
        return i < i2 ? i2 : i > i3 ? i3 : i;
    }

    /**
     * Converts one hex character to its value from 0 to 15 by subtracting the character code of
     * its range start: '7' gives 55 - 48 = 7, 'c' gives 99 - 97 + 10 = 12, and 'B' gives 66 - 65 +
     * 10 = 11.
     */
    public static final int hexValue(char digit) {
        int i;
        if ('0' <= digit && '9' >= digit) {
            return digit - 48;
        }
        if ('a' <= digit && 'f' >= digit) {
            i = 97;
        } else if ('A' <= digit && 'F' >= digit) {
            i = 65;
        } else {
            throw new IllegalArgumentException("Unexpected hex digit: " + digit);
        }
        return digit - i + 10;
    }

    // Caches the result for the last application context seen.
    public static synchronized boolean isInstantApp(Context context) {
        Boolean cachedFlag;
        Boolean valueOf;
        Context applicationContext = context.getApplicationContext();
        Context context2 = cachedAppContext;
        // A cached flag is reused only when it was computed for this same application context
        // object.
        if (context2 != null && (cachedFlag = cachedInstantAppFlag) != null && context2 == applicationContext) {
            return cachedFlag.booleanValue();
        }
        // The flag is cleared before the lookup so that, if the lookup throws, no stale flag
        // remains and the next call checks again.
        cachedInstantAppFlag = null;
        // From Android O the package manager answers directly; earlier versions report true only
        // if the instant-apps runtime class can be loaded through this context's class loader.
        if (PlatformVersion.isAtLeastO()) {
            valueOf = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                valueOf = Boolean.TRUE;
            } catch (ClassNotFoundException unused) {
                valueOf = Boolean.FALSE;
            }
        }
        cachedInstantAppFlag = valueOf;
        cachedAppContext = applicationContext;
        return cachedInstantAppFlag.booleanValue();
    }

    /**
     * Treats every method except exactly "GET" and "HEAD" as mutating; the comparison is
     * case-sensitive, so "get" returns true.
     */
    public static final boolean isMutatingMethod(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return (Intrinsics.areEqual(method, "GET") || Intrinsics.areEqual(method, "HEAD")) ? false : true;
    }

    /**
     * Copies each entry as a string extra under its key. An empty map gives an empty Bundle, and a
     * key or value that is not a String fails the cast with ClassCastException.
     */
    public static final Bundle mapToBundle(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Bundle bundle = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            bundle.putString((String) entry.getKey(), (String) entry.getValue());
        }
        return bundle;
    }

    // Reads a transform object; missing anchor, scale and opacity fall back to defaults.
    public static AnimatableTransform parseLayer(com.airbnb.lottie.parser.moshi.JsonReader reader, LottieComposition composition) throws IOException {
        // The transform may arrive as its own object or as fields of an object the caller has
        // already opened; only in the first case does this method open and close it.
        boolean isObject = reader.peek() == com.airbnb.lottie.parser.moshi.JsonReader.Token.BEGIN_OBJECT;
        if (isObject) {
            reader.beginObject();
        }
        AnimatablePathValue anchor = null;
        AnimatableScaleValue scale = null;
        AnimatableIntegerValue opacity = null;
        AnimatableValue<PointF, PointF> position = null;
        AnimatableFloatValue rotation = null;
        AnimatableFloatValue startOpacity = null;
        AnimatableFloatValue endOpacity = null;
        // Each recognized key replaces the value from any earlier occurrence; unknown keys are
        // skipped so the reader stays aligned on the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                // Anchor is an object whose "k" field holds the animated point; its other fields
                // are skipped.
                case "a":
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if (reader.nextName().equals("k")) {
                            anchor = AnimatablePathValueParser.parse(reader, composition);
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case "o":
                    opacity = LottieParserAccess.parseInteger(reader, composition);
                    break;
                case "p":
                    position = LottieParserAccess.parseSplitPath(reader, composition);
                    break;
                case "s":
                    scale = LottieParserAccess.parseScale(reader, composition);
                    break;
                case "eo":
                    endOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case "so":
                    startOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case "rz":
                    composition.addWarning("Lottie doesn't support 3D layers.");
                    // "rz" is read as the rotation
                case "r":
                    rotation = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        if (isObject) {
            reader.endObject();
        }
        // An absent anchor becomes a single keyframe at (0, 0), an absent scale becomes 1 by 1,
        // and an absent opacity becomes a single keyframe of 100. Position, rotation and the start
        // and end opacities stay null when absent.
        AnimatablePathValue anchorValue = anchor == null ? new AnimatablePathValue(Collections.singletonList(new Keyframe<>(new PointF(0f, 0f)))) : anchor;
        AnimatableScaleValue scaleValue = scale == null ? new AnimatableScaleValue(new ScaleXY(1.0F, 1.0F)) : scale;
        AnimatableIntegerValue opacityValue = opacity == null ? new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(100))) : opacity;
        return new AnimatableTransform(anchorValue, position, scaleValue, rotation, opacityValue, startOpacity, endOpacity, null, null);
    }

    /**
     * Sends all nine checkout arguments in one Bundle, including null ones, so the checkout
     * fragment finds every key present. The product id is boxed as an Integer and both prices are
     * passed as BigDecimal values.
     */
    @Override
    public void navigateToCheckout(NavController navController, String dralaBexName, String dralaBexImageUrl,
            int selectedProductId, String selectedProductDescription, String selectedDenom, BigDecimal sellingPrice,
            BigDecimal originalPrice, String referrerScreen, String referrerUrl) {
        Intrinsics.checkNotNullParameter(selectedDenom, "selectedDenom");
        Intrinsics.checkNotNullParameter(sellingPrice, "sellingPrice");
        Pair[] pairs = new Pair[9];
        pairs[0] = new Pair<>("dralaBexName", dralaBexName);
        pairs[1] = new Pair<>("dralaBexImageUrl", dralaBexImageUrl);
        pairs[2] = new Pair<>("selectedProductId", Integer.valueOf(selectedProductId));
        pairs[3] = new Pair<>("selectedProductDescription", selectedProductDescription);
        pairs[4] = new Pair<>("selectedDenom", selectedDenom);
        pairs[5] = new Pair<>("sellingPrice", sellingPrice);
        pairs[6] = new Pair<>("originalPrice", originalPrice);
        pairs[7] = new Pair<>("referrer_screen", referrerScreen);
        pairs[8] = new Pair<>("referrer_url", referrerUrl);
        navController.navigate(R.id.action_pelbeTecCheckoutFragment, BundleKt.bundleOf(pairs), null);
    }

    /**
     * Opens the product list. A null referrer argument is left out of the Bundle rather than
     * stored as null, so the destination sees that key as absent.
     */
    @Override
    public void navigateToOrder(NavController navController, String str, String str2) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Bundle bundle = new Bundle();
        if (str != null) {
            bundle.putString("referrer_screen", str);
        }
        if (str2 != null) {
            bundle.putString("referrer_url", str2);
        }
        navController.navigate(R.id.action_pelbeTecProductListFragment, bundle, null);
    }

    /**
     * Opens the denom list for one game credit. Like navigateToOrder, it adds only non-null
     * arguments, and the id is stored as an int extra.
     */
    @Override
    public void navigateToPayment(NavController navController, Integer num, String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Bundle bundle = new Bundle();
        if (num != null) {
            bundle.putInt("KEY_GAME_CREDIT_ID", num.intValue());
        }
        if (str != null) {
            bundle.putString("KEY_GAME_CREDIT_NAME", str);
        }
        if (str2 != null) {
            bundle.putString("KEY_GAME_CREDIT_DESCRIPTION", str2);
        }
        if (str3 != null) {
            bundle.putString("KEY_GAME_CREDIT_IMAGE_URL", str3);
        }
        if (str4 != null) {
            bundle.putString("referrer_screen", str4);
        }
        if (str5 != null) {
            bundle.putString("referrer_url", str5);
        }
        navController.navigate(R.id.action_pelbeTecDenomListFragment, bundle, null);
    }

    /**
     * Closes the checkout sheet by triggering the host activity's back handling. A fragment not
     * attached to an activity makes this a no-op, and any other fragment type throws.
     */
    @Override
    public void hideSheet(Fragment fragment) {
        if (!(fragment instanceof PelbeTecCheckoutFragment)) {
            throw new IllegalStateException("Navigation source is not valid");
        }
        ComponentActivity activity = ((PelbeTecCheckoutFragment) fragment).getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public Object getCurrentSession() {
        ServiceRegistry registry = ServiceHub.registry;
        // Returns the token of the session currently held by the session provider.
        return SessionProvider.instance.getSession().getToken();
    }

    /**
     * Returns to the product list from either sheet fragment, keeping the product list itself on
     * the back stack.
     */
    @Override
    public void showSheet(Fragment fragment) {
        if (!(fragment instanceof PelbeTecDenomListFragment) && !(fragment instanceof PelbeTecCheckoutFragment)) {
            throw new IllegalStateException("Navigation source is not valid");
        }
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        // getBackStackEntry throws when the product list is not on the back stack. In that case
        // the denom list and everything above it are removed, then a new product list opens with
        // no referrer.
        try {
            navController.getBackStackEntry(R.id.pelbeTecProductListFragment);
            navController.popBackStack(R.id.pelbeTecProductListFragment, false);
        } catch (Exception ignored) {
            navController.popBackStack(R.id.pelbeTecDenomListFragment, true);
            navigateToOrder(navController, null, null);
        }
    }

    /**
     * Each call returns a new empty ConcurrentSkipListMap, so callers never share one snapshot.
     */
    @Override
    public Object getSnapshot() {
        return new ConcurrentSkipListMap<>();
    }

    @Override
    public Object parsePoint(JsonReader reader, float scale) throws IOException {
        JsonToken token = reader.peek();
        PointF point;

        // Arrays and objects go to JsonUtils; a bare number means the reader is already inside an
        // array of coordinates.
        if (token == JsonToken.BEGIN_ARRAY || token == JsonToken.BEGIN_OBJECT) {
            point = JsonUtils.parse(reader, scale);
        } else if (token == JsonToken.NUMBER) {
            // The first two numbers are x and y, each multiplied by scale, and the rest of the
            // container is skipped; with [10, 20, 0] and scale 2 this yields (20, 40).
            float x = (float) reader.nextDouble() * scale;
            float y = (float) reader.nextDouble() * scale;
            while (reader.hasNext()) {
                reader.skipValue();
            }
            point = new PointF(x, y);
        } else {
            throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
        }

        return point;
    }

    /** Sets the gravity of a component whose view is a LinearLayout (image and separator blocks). */
    public static final void applyGravity(StatefulContainerComponent component, int gravity) {
        ContainerExtensions.setGravity(component, gravity);
    }

    /**
     * Casts the container to PaddedContainerView, so any other container type throws
     * ClassCastException, then hands the int to setChildrenGravity on its view.
     */
    public static final void applyIndex(StatefulContainerComponent component, int index) {
        ComponentViewUtils.setChildrenGravity(((PaddedContainerView) component.container).view, index);
    }
}
