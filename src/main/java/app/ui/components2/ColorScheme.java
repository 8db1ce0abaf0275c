/*
 * Gives FabButton three colour schemes, RED, BLUE and WHITE. Each exposes a background, a text and
 * an icon StyleState, with no stroke or corner radius as in ButtonVariant. SmallFab starts on
 * WHITE.
 */
package app.ui.components2;

import app.button.FabButton;
import app.theme.AppColors;
import app.ui.util.StyleState;
import app.util3.AppHelpers;

/**
 * Colour sets for FabButton. Each constant builds its StyleState fields once and shares them
 * across every fab that uses it.
 */
public enum ColorScheme implements FabButton.FabColors {
    RED {
        // RED's background keeps INTERACTION_PRIMARY_1_DEFAULT first and uses NEGATIVE_DISABLED
        // for both later entries.
        private final StyleState background = new StyleState(
                AppColors.INTERACTION_PRIMARY_1_DEFAULT,
                AppColors.NEGATIVE_DISABLED,
                AppColors.NEGATIVE_DISABLED
        );

        // Text and icon are white in all three entries, so only the background changes with state.
        private final StyleState textColor = new StyleState(
                AppColors.TEXT_INSTAN_WHITE,
                AppColors.TEXT_INSTAN_WHITE,
                AppColors.TEXT_INSTAN_WHITE
        );

        private final StyleState iconColor = new StyleState(
                AppColors.TEXT_INSTAN_WHITE,
                AppColors.TEXT_INSTAN_WHITE,
                AppColors.TEXT_INSTAN_WHITE
        );

        @Override
        public StyleState getBackgroundColors() {
            return  background;
        }

        @Override
        public StyleState getTextColors() {
            return textColor;
        }

        @Override
        public StyleState getIconColors() {
            return iconColor;
        }
    },
    BLUE {

        // The background steps through SUPPORT_BLUE_LIGHT, SUPPORT_BLUE_DEFAULT and
        // SUPPORT_BLUE_DARK across its three entries.
        private final StyleState background = new StyleState(
                AppColors.SUPPORT_BLUE_LIGHT,
                AppColors.SUPPORT_BLUE_DEFAULT,
                AppColors.SUPPORT_BLUE_DARK
        );

        private final StyleState textColor = new StyleState(
                AppColors.TEXT_INSTAN_WHITE,
                AppColors.TEXT_INSTAN_WHITE,
                AppColors.TEXT_INSTAN_WHITE
        );

        // Icons use ICON_INSTAN_WHITE while the text uses TEXT_INSTAN_WHITE; both stay fixed
        // across entries.
        private final StyleState iconColor = new StyleState(
                AppColors.ICON_INSTAN_WHITE,
                AppColors.ICON_INSTAN_WHITE,
                AppColors.ICON_INSTAN_WHITE
        );


        @Override
        public StyleState getBackgroundColors() {
            return background;
        }

        @Override
        public StyleState getTextColors() {
            return textColor;
        }

        @Override
        public StyleState getIconColors() {
            return iconColor;
        }
    },
    WHITE {

        // Same background as OUTLINE in ButtonVariant: the white text colour twice, then
        // BACKGROUND_NEUTRAL_WHITE.
        private final StyleState background = new StyleState(
                AppColors.TEXT_INSTAN_WHITE,
                AppColors.TEXT_INSTAN_WHITE,
                AppColors.BACKGROUND_NEUTRAL_WHITE
        );

        // The first text entry is TEXT_DISABLED_INVERSE, but the other two derive from
        // TEXT_HIGH_EMPHASIS at 0.4f and 0.6f, so they are not faded forms of the first.
        private final StyleState textColor = new StyleState(
                AppColors.TEXT_DISABLED_INVERSE,
                AppHelpers.argbWithAlpha(AppColors.TEXT_HIGH_EMPHASIS, 0.4f),
                AppHelpers.argbWithAlpha(AppColors.TEXT_HIGH_EMPHASIS, 0.6f)
        );

        // Each icon entry is a different colour: ICON_HIGH_EMPHASIS, then TEXT_DISABLED, then
        // BACKGROUND_NEUTRAL_DISABLED.
        private final StyleState iconColor = new StyleState(
                AppColors.ICON_HIGH_EMPHASIS,
                AppColors.TEXT_DISABLED,
                AppColors.BACKGROUND_NEUTRAL_DISABLED
        );

        @Override
        public StyleState getBackgroundColors() {
            return background;
        }

        @Override
        public StyleState getTextColors() {
            return textColor;
        }

        @Override
        public StyleState getIconColors() {
            return iconColor;
        }
    };
}
