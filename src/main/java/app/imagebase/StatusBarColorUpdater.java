/*
 * Applies the status bar color through the nav bar view's context, based on the current state. On
 * API 23 and above it sets AppColors.STATUS_BAR_COLOR and adjusts the status bar icons for that
 * color. Below API 23 it sets only the legacy color. The focused and unfocused paths make the same
 * calls with the same colors.
 */
package app.imagebase;

import android.content.Context;
import android.os.Build;

import app.navbar.NavBarContainer;
import app.theme.AppColors;
import app.image3.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Unit;

public final class StatusBarColorUpdater extends Lambda<Unit> implements Function1<SearchNavBar.State, Unit> {
    public final SearchNavBar<SearchNavBar.State> $searchNavBar;

    public StatusBarColorUpdater(SearchNavBar<SearchNavBar.State> searchNavBar) {
        super(1);
        this.$searchNavBar = searchNavBar;
    }

    @Override // Function1
    public Unit invoke(SearchNavBar.State state) {
        apply(state);
        return Unit.INSTANCE;
    }

    public final void apply(SearchNavBar.State $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$state");
        if (!$receiver.getHasFocus()) {
            Context context = this.$searchNavBar.getView().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getView().context");
            // The cast requires the action button style to be NavBarOptionNone. Any other option
            // throws ClassCastException, and a null style passes the cast but throws
            // NullPointerException from requireNonNull.
            Objects.requireNonNull((NavBarContainer.NavBarOption.NavBarOptionNone) $receiver.getActionButtonStyle());
            int color = AppColors.STATUS_BAR_COLOR;
            // below API 23 the status bar icons cannot be tinted
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                AppHelpers.setStatusBarColor(context, AppColors.STATUS_BAR_COLOR_LEGACY);
            } else {
                AppHelpers.setStatusBarColor(context, color);
                AppHelpers.applyStatusBarIconBy(context, color);
            }
            return;
        }
        // The focused path repeats the context lookup, the NavBarOptionNone cast check and the
        // API-level choice of color from the unfocused path above.
        Context context2 = this.$searchNavBar.getView().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getView().context");
        Objects.requireNonNull((NavBarContainer.NavBarOption.NavBarOptionNone) $receiver.getActionButtonStyle());
        int color2 = AppColors.STATUS_BAR_COLOR;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            AppHelpers.setStatusBarColor(context2, AppColors.STATUS_BAR_COLOR_LEGACY);
        } else {
            AppHelpers.setStatusBarColor(context2, color2);
            AppHelpers.applyStatusBarIconBy(context2, color2);
        }
    }
}
