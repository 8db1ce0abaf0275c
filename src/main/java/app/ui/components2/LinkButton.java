package app.ui.components2;

import android.content.Context;

import app.button.TextButton;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.components3.IconView.IconSize;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

/**
 * Text-only button whose state defaults to the PRIMARY link colours, body14Bold text and a small
 * icon size.
 */
public final class LinkButton extends TextButton {
    @Override
    public Object createState() {
        // A new state per call, so buttons never share style objects.
        return new LinkButton.LinkButtonStyle();
    }

    public LinkButton(Context context) {
        super(context);
        setId(R.id.buttonLinkAV);
        AppUtils.setViewTagOf(this, "buttonLink");
    }

    public static final class LinkButtonStyle extends TextButton.State {
        public LinkButtonStyle() {
            // These are defaults; callers may replace the text style, colours or icon size
            // afterwards.
            this.setSpacing(TextStyle.body14Bold);
            this.setColors(LinkButton.LinkButtonVariant.PRIMARY);
            this.style = IconSize.MinorIconSize.INSTANCE;
        }

        // Other names the call sites use for the colours and the text style.
        public final void setVariant(LinkButtonVariant variant) {
            setColors(variant);
        }

        public final void setTextStyle(TextStyle textStyle) {
            setSpacing(textStyle);
        }

        public final void setStyle(TextStyle textStyle) {
            setSpacing(textStyle);
        }
    }

    /**
     * Only SECONDARY and WHITE are underlined. SECONDARY and WHITE use the same default and
     * pressed colour, so pressing them produces no colour change.
     */
    public enum LinkButtonVariant implements TextButton.TextColors {
        PRIMARY {
            @Override
            public int getDefaultColor() {
                return AppColors.SUPPORT_BLUE_LIGHT;
            }

            @Override
            public int getPressedColor() {
                return AppColors.SUPPORT_BLUE_DARK;
            }

            @Override
            public int getDisabledColor() {
                return AppColors.SUPPORT_BLUE_DEFAULT;
            }

            @Override
            public boolean isUnderlined() {
                return false;
            }
        },
        SECONDARY {
            @Override
            public int getDefaultColor() {
                return AppColors.TEXT_HIGH_EMPHASIS;
            }

            @Override
            public int getPressedColor() {
                return AppColors.TEXT_HIGH_EMPHASIS;
            }

            @Override
            public int getDisabledColor() {
                return AppColors.TEXT_DISABLED;
            }

            @Override
            public boolean isUnderlined() {
                return true;
            }
        },
        NEUTRAL {
            @Override
            public int getDefaultColor() {
                return AppColors.TEXT_HIGH_EMPHASIS;
            }

            // Unlike SECONDARY, pressing changes the colour here.
            @Override
            public int getPressedColor() {
                return AppColors.TEXT_DISABLED_INVERSE;
            }

            @Override
            public int getDisabledColor() {
                return AppColors.TEXT_DISABLED;
            }

            @Override
            public boolean isUnderlined() {
                return false;
            }
        },
        BLUE {
            @Override
            public int getDefaultColor() {
                return AppColors.SUPPORT_BLUE;
            }

            @Override
            public int getPressedColor() {
                return AppColors.SUPPORT_BLUE_LIGHT;
            }

            @Override
            public int getDisabledColor() {
                return AppColors.SUPPORT_BLUE_DEFAULT;
            }

            @Override
            public boolean isUnderlined() {
                return false;
            }
        },
        WHITE {
            @Override
            public int getDefaultColor() {
                return AppColors.TEXT_INSTAN_WHITE;
            }

            @Override
            public int getPressedColor() {
                return AppColors.TEXT_INSTAN_WHITE;
            }

            @Override
            public int getDisabledColor() {
                return AppColors.TEXT_DISABLED;
            }

            @Override
            public boolean isUnderlined() {
                return true;
            }
        };
    }
}
