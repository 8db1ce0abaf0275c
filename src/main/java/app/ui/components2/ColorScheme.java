package app.ui.components2;

import app.button.FabButton;
import app.theme.AppColors;
import app.ui.util.StateColor;
import app.util3.AppHelpers;

/**
 * Colour sets for FabButton. Each constant builds its StateColor fields once and shares them
 * across every fab that uses it.
 */
public enum ColorScheme implements FabButton.FabColors {
    /**
     * Text and icon stay white in all three states; only the background changes.
     */
    RED {
        private final StateColor background = new StateColor(
                AppColors.INTERACTION_PRIMARY_1_DEFAULT,
                AppColors.NEGATIVE_DISABLED,
                AppColors.NEGATIVE_DISABLED
        );

        private final StateColor textColor = new StateColor(
                AppColors.TEXT_INSTAN_WHITE,
                AppColors.TEXT_INSTAN_WHITE,
                AppColors.TEXT_INSTAN_WHITE
        );

        private final StateColor iconColor = new StateColor(
                AppColors.TEXT_INSTAN_WHITE,
                AppColors.TEXT_INSTAN_WHITE,
                AppColors.TEXT_INSTAN_WHITE
        );

        @Override
        public StateColor getBackgroundColors() {
            return  background;
        }

        @Override
        public StateColor getTextColors() {
            return textColor;
        }

        @Override
        public StateColor getIconColors() {
            return iconColor;
        }
    },
    BLUE {

        // Background steps through three different blue tokens, one for each state.
        private final StateColor background = new StateColor(
                AppColors.SUPPORT_BLUE_LIGHT,
                AppColors.SUPPORT_BLUE_DEFAULT,
                AppColors.SUPPORT_BLUE_DARK
        );

        private final StateColor textColor = new StateColor(
                AppColors.TEXT_INSTAN_WHITE,
                AppColors.TEXT_INSTAN_WHITE,
                AppColors.TEXT_INSTAN_WHITE
        );

        private final StateColor iconColor = new StateColor(
                AppColors.ICON_INSTAN_WHITE,
                AppColors.ICON_INSTAN_WHITE,
                AppColors.ICON_INSTAN_WHITE
        );


        @Override
        public StateColor getBackgroundColors() {
            return background;
        }

        @Override
        public StateColor getTextColors() {
            return textColor;
        }

        @Override
        public StateColor getIconColors() {
            return iconColor;
        }
    },
    WHITE {

        // Default and pressed backgrounds are the same colour.
        private final StateColor background = new StateColor(
                AppColors.TEXT_INSTAN_WHITE,
                AppColors.TEXT_INSTAN_WHITE,
                AppColors.BACKGROUND_NEUTRAL_WHITE
        );

        // The first text colour is a separate token; the other two are TEXT_HIGH_EMPHASIS at 0.4
        // and 0.6 alpha.
        private final StateColor textColor = new StateColor(
                AppColors.TEXT_DISABLED_INVERSE,
                AppHelpers.argbWithAlpha(AppColors.TEXT_HIGH_EMPHASIS, 0.4f),
                AppHelpers.argbWithAlpha(AppColors.TEXT_HIGH_EMPHASIS, 0.6f)
        );

        // Each state uses a different icon token.
        private final StateColor iconColor = new StateColor(
                AppColors.ICON_HIGH_EMPHASIS,
                AppColors.TEXT_DISABLED,
                AppColors.BACKGROUND_NEUTRAL_DISABLED
        );

        @Override
        public StateColor getBackgroundColors() {
            return background;
        }

        @Override
        public StateColor getTextColors() {
            return textColor;
        }

        @Override
        public StateColor getIconColors() {
            return iconColor;
        }
    };
}
