/*
 * Adapts the counters BadgeView for this app. createState hands out a state preset to the primary
 * palette and a white border. applyState defers to the base class, then clears the text only for
 * the dot variant. Two color enums and a singleton border supply the colors, and subclasses set
 * size and typography in their constructors.
 */
package app.ui.widget;

import android.content.Context;
import android.widget.TextView;

import app.theme.AppColors;
import kotlin.jvm.internal.Intrinsics;

public abstract class BadgeView extends app.counters.BadgeView {

    @Override
    public app.counters.BadgeView.BadgeState createState() {
        // Returning this subclass means every fresh state starts with BadgeStyle.DEFAULT and
        // DefaultBadgeTheme's white border.
        return new BadgeState();
    }

    @Override
    public void applyState(app.counters.BadgeView.BadgeState state) {
        // The base class runs first, so the dot's text clearing below comes after whatever text
        // the base state applied.
        super.applyState(state);
        TextView badge = this.badge;
        // the dot badge never shows text
        CharSequence number = this instanceof BadgeGeneralDotView ? "" : badge.getText();
        // For the other variants, number is the badge's own text, so this check is always equal
        // and the text is left alone. For the dot, setText("") runs only when text is present; for
        // example "3" becomes empty.
        if (!Intrinsics.areEqual(badge.getText().toString(), String.valueOf(number))) {
            badge.setText(number);
        }
    }

    public static final class BadgeState extends app.counters.BadgeView.BadgeState {
        /** The label's visibility as the nav-bar menu sets it (View.VISIBLE, GONE). */
        public int visibility = android.view.View.VISIBLE;

        public final void setVisibility(int visibility) {
            this.visibility = visibility;
        }

        public BadgeState() {
            palette = BadgeStyle.DEFAULT;
            border = BadgeTheme.DefaultBadgeTheme.INSTANCE;
        }
    }

    /**
     * DEFAULT and SECONDARY pair a colored background with white text, while WHITE and
     * WHITE_ACTIVE share a white background and differ only in text color.
     */
    public enum BadgeStyle implements app.counters.BadgeView.BadgePalette {
        DEFAULT {
            @Override
            public int getBackgroundColor() {
                return AppColors.primary;
            }

            @Override
            public int getTextColor() {
                return AppColors.white;
            }
        },
        WHITE {
            @Override
            public int getBackgroundColor() {
                return AppColors.white;
            }

            @Override
            public int getTextColor() {
                return AppColors.neutralText;
            }
        },
        WHITE_ACTIVE {
            @Override
            public int getBackgroundColor() {
                return AppColors.white;
            }

            @Override
            public int getTextColor() {
                return AppColors.activeText;
            }
        },
        SECONDARY {
            @Override
            public int getBackgroundColor() {
                return AppColors.secondary;
            }

            @Override
            public int getTextColor() {
                return AppColors.white;
            }
        }
    }

    public abstract static class BadgeTheme implements app.counters.BadgeView.BadgeBorder {
        public static final class DefaultBadgeTheme extends BadgeTheme {
            /**
             * One shared instance serves as the border of every new BadgeState, and it always
             * reports white.
             */
            public static final DefaultBadgeTheme INSTANCE = new DefaultBadgeTheme();

            @Override
            public int getBorderColor() {
                return AppColors.white;
            }
        }
    }

    public BadgeView(Context context) {
        super(context);
    }
}
