/*
 * Static helpers shared by the app's screens: dp-to-pixel conversion, view tags, visibility,
 * margins and padding from Spacing values, theme ripple backgrounds, drawable copies, keyboard
 * hiding, date arithmetic and formatting, and reading a bundle list passed through a binder. The
 * class keeps no state of its own; the size helpers read system display metrics, and
 * getDimensionPixelSizeSafe reads the context held in LibraryContextHolder. The Spacing-taking
 * methods treat a null Spacing either as keep-current or as zero, depending on the method.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import app.common.LibraryContextHolder;
import app.ui.component.Spacing;

import com.rensavan.smartsari.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

/**
 * Shared view, size and date helpers of the app's screens (written from their callers).
 */
public final class AppUtils {
    public static final int[] checkboxAttrs = {R.attr.indeterminate};
    public static final int[] switchAttrs = {R.attr.trackWidth};
    public static final int[] underlineAttrs = {R.attr.underlineColor, R.attr.underlineStyle};
    /**
     * This refers to the same array object as R.styleable.SheetLayout, so a write through either
     * name shows in both.
     */
    public static final int[] sheetLayoutAttrs = R.styleable.SheetLayout;

    private AppUtils() {
    }

    /**
     * Rounds to the nearest pixel using system display metrics: 10 dp at density 2.75 gives 27.5 +
     * 0.5, stored as 28.
     */
    public static int dpToPxInt(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        // Truncates instead of rounding: 10 dp at density 2.75 gives 27.5, stored as 27, so this
        // and dpToPxInt can differ by one pixel.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /** The size of a dimension resource in pixels, or 0 while no context is known. */
    public static int getDimensionPixelSizeSafe(int resId) {
        Context context = LibraryContextHolder.appContext;
        // Both a missing context and a missing resource give 0, so callers cannot tell them apart
        // from a zero-size dimension.
        if (context == null) {
            return 0;
        }
        try {
            return context.getResources().getDimensionPixelSize(resId);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    public static void setViewTag(View view, String tag) {
        if (view != null) {
            view.setTag(tag);
        }
    }

    public static void setViewTagOf(app.ui.component.BaseComponent component, Object tag) {
        // The component itself must be non-null; only a null view is tolerated.
        setViewTagOf(component.getView(), tag);
    }

    public static void setViewTag(app.ui.component.BaseComponent component, String tag) {
        setViewTag(component.getView(), tag);
    }

    public static void setViewTagOf(View view, Object tag) {
        // The tag is stored as its toString(), so reading it back yields a String; a null tag
        // leaves any old tag in place.
        if (view != null && tag != null) {
            view.setTag(tag.toString());
        }
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void makeVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so the view also gives up its space in the layout.
     */
    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setVisibilityFromBoolean(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setViewState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    private static int px(Spacing spacing) {
        // A missing Spacing counts as zero padding.
        return spacing == null ? 0 : spacing.getValue();
    }

    public static void setMargins(View view, Spacing start, Spacing top, Spacing end, Spacing bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Does nothing when the view has no params yet or its parent's params carry no margins.
        if (!(params instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        if (start != null) margins.setMarginStart(start.getValue());
        if (top != null) margins.topMargin = top.getValue();
        if (end != null) margins.setMarginEnd(end.getValue());
        if (bottom != null) margins.bottomMargin = bottom.getValue();
        // Setting the params again makes the view lay itself out with the new margins.
        view.setLayoutParams(margins);
    }

    public static void setPaddingValues(View view, Spacing start, Spacing top, Spacing end, Spacing bottom) {
        // Relative padding: start and end follow the layout direction, and a null Spacing keeps
        // that side's current padding.
        view.setPaddingRelative(
                start != null ? start.getValue() : view.getPaddingStart(),
                top != null ? top.getValue() : view.getPaddingTop(),
                end != null ? end.getValue() : view.getPaddingEnd(),
                bottom != null ? bottom.getValue() : view.getPaddingBottom());
    }

    public static void setPaddingHv(View view, Spacing horizontal, Spacing vertical) {
        // Unlike setPaddingValues, a null Spacing here clears that side to 0.
        view.setPaddingRelative(px(horizontal), px(vertical), px(horizontal), px(vertical));
    }

    /** Mask bits 1 left, 2 top, 4 right, 8 bottom keep the view's current padding on that side. */
    public static void setPaddingWithDefaults(View view, Spacing left, Spacing top, Spacing right, Spacing bottom, int defaultsMask) {
        // Mask 5 (bits 1 and 4) keeps the current left and right padding and sets top and bottom
        // from their Spacings, a null one giving 0.
        view.setPadding((defaultsMask & 1) != 0 ? view.getPaddingLeft() : px(left),
                (defaultsMask & 2) != 0 ? view.getPaddingTop() : px(top),
                (defaultsMask & 4) != 0 ? view.getPaddingRight() : px(right),
                (defaultsMask & 8) != 0 ? view.getPaddingBottom() : px(bottom));
    }

    public static void setPaddingOptionalDefault(View view, Spacing left, Spacing top, Spacing right, Spacing bottom, int defaultsMask) {
        setPaddingWithDefaults(view, left, top, right, bottom, defaultsMask);
    }

    private static Drawable themeDrawable(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        // An attribute that resolves to no resource id yields null, which clears the background or
        // foreground.
        return value.resourceId != 0 ? view.getContext().getDrawable(value.resourceId) : null;
    }

    public static void setSelectableBackground(View view, boolean selectable) {
        view.setBackground(selectable ? themeDrawable(view, android.R.attr.selectableItemBackground) : null);
    }

    public static void setSelectableBorderlessBackground(View view, boolean borderless) {
        // Either choice sets a ripple; false gives the bounded one rather than none.
        view.setBackground(themeDrawable(view, borderless ? android.R.attr.selectableItemBackgroundBorderless : android.R.attr.selectableItemBackground));
    }

    public static void setSelectableForeground(View view, boolean selectable) {
        view.setForeground(selectable ? themeDrawable(view, android.R.attr.selectableItemBackground) : null);
    }

    public static Drawable copyDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Drawable.ConstantState state = drawable.getConstantState();
        // mutate() lets tint or alpha changes on the copy leave other drawables from the same
        // source untouched; without a constant state, the original itself is mutated and returned.
        return (state != null ? state.newDrawable() : drawable).mutate();
    }

    public static void hideKeyboard(Activity activity, boolean clearFocus, int defaultsMask) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (focus == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        if (clearFocus) {
            focus.clearFocus();
        }
    }

    public static void hideKeyboard$default(Activity activity, boolean clearFocus, int defaultsMask) {
        hideKeyboard(activity, clearFocus, defaultsMask);
    }

    /** The reader's value, or the default when reading throws. */
    public static <T> T runOrDefault(T defaultValue, Function0<? extends T> reader) {
        try {
            // Only Exception is caught; an Error still propagates.
            return reader.invoke();
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static Date startOfDay(Date date) {
        // Uses the default time zone, so the result is local midnight of that day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static long daysBetween(Date from, Date to) {
        // The absolute difference is truncated to whole days, so argument order does not matter
        // and 36 hours gives 1 day.
        return TimeUnit.MILLISECONDS.toDays(Math.abs(from.getTime() - to.getTime()));
    }

    public static String formatDateShort(Date date) {
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe; a
        // null date gives an empty string.
        return date == null ? "" : new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date);
    }

    public static String formatDateTime(Date date) {
        // Unlike formatDateShort, a null date throws here; hh is the 12-hour clock, with the
        // marker from a.
        return new SimpleDateFormat("MMM dd, hh.mm a", Locale.getDefault()).format(date);
    }

    /** Throws IllegalArgumentException unless the condition holds (argument check of the bundle readers). */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** The binder stored under key, or null when the bundle holds none. */
    public static android.os.IBinder getBinderFromBundle(android.os.Bundle bundle, String key) {
        return bundle.getBinder(key);
    }

    /**
     * The items of a bundle list sent through a binder (ExoPlayer's BundleListRetriever), each read
     * with the creator; an absent binder gives an empty list.
     */
    public static <T extends com.google.android.exoplayer2.Bundleable> com.google.common.collect.ImmutableList<T> fromBundles(com.google.android.exoplayer2.Bundleable.Creator<T> creator, android.os.IBinder binder) {
        com.google.common.collect.ImmutableList.Builder<T> items = com.google.common.collect.ImmutableList.builder();
        if (binder != null) {
            // Items keep the order in which the binder delivers them, and the creator is called
            // once per bundle.
            for (android.os.Bundle item : com.google.android.exoplayer2.BundleListRetriever.getList(binder)) {
                items.add(creator.fromBundle(item));
            }
        }
        return items.build();
    }
}
