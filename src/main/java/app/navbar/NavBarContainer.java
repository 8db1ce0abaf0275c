/*
 * Holds a nav bar built from a factory function, and defines two small value types the bar reads:
 * an option type whose only shown variant is the singleton NavBarOptionNone, and a light/dark
 * theme. NavBarTheme picks its colors from AppColors by ordinal, so LIGHT gives the light
 * foreground and background and DARK gives the dark pair.
 */
package app.navbar;

import android.content.Context;

import app.theme.AppColors;

import java.util.Objects;

import navbar.NavBar;
import navbar.NavBarHolder;

public class NavBarContainer<M extends NavBar> extends NavBarHolder<M> {
    public NavBarContainer(kotlin.jvm.functions.Function1<? super Context, ? extends M> navBarMolecule) {
        super(navBarMolecule);
        // The null check runs only after the factory has already been handed to the super
        // constructor.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navBarMolecule, "navBarMolecule");
    }

    public static abstract class NavBarOption {

        public static final class NavBarOptionNone extends NavBarOption {
            /**
             * Shared instance for the "no option" case; a fresh NavBarOptionNone is still possible
             * because the constructor is public.
             */
            public static final NavBarOptionNone INSTANCE = new NavBarOptionNone();

            public NavBarOptionNone() {
                super(null);
            }
        }

        public NavBarOption(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public NavBarOption() {
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof NavBarOption)) {
                return false;
            }
            Objects.requireNonNull((NavBarOptionNone) ((NavBarOption) other));
            int color = AppColors.lightBackground;
            return true;
        }

        @Override
        public int hashCode() {
            return AppColors.lightBackground;
        }
    }

    public enum NavBarTheme {
        LIGHT,
        DARK;

        NavBarTheme()
        {

        }

        public int getForegroundColor() {
            int ordinal = ordinal();
            int color = 0;
            // Only ordinals 0 (LIGHT) and 1 (DARK) exist, so the throwing branch is never reached;
            // a third constant would need its own branch here and in getBackgroundColor.
            if (ordinal == 0) {
                color = AppColors.lightForeground;
            } else if (ordinal != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
            } else {
                color = AppColors.darkForeground;
            }
            return color;
        }

        public int getBackgroundColor() {
            int ordinal = ordinal();
            int color = 0;
            if (ordinal == 0) {
                color = AppColors.lightBackground;
            } else if (ordinal != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
            }else {
                color = AppColors.darkBackground;
            }
            return color;
        }
    }
}
