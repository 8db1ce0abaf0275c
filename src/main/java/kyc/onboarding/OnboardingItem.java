package kyc.onboarding;

import android.content.Context;

import app.prefs.CdnHost;
import app.ui.cards.CoroutineUtils;
import app.ui.components2.BaseButton;
import app.ui.theme.ButtonTheme;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.math.BigDecimal;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * Content of one onboarding screen: image, title, description and button label resources, and the
 * optional secondary button.
 */
public abstract class OnboardingItem {
    public final GlideUrl image;
    public final String title;
    public final int descriptionRes;
    public final int buttonRes;
    public final ButtonTheme.Style buttonStyle;
    /**
     * Of the subclasses here, only TopUpLimitVerification sets a secondary text; the others leave
     * it null.
     */
    public final String secondaryButtonText;
    public final ButtonTheme.Style secondaryButtonStyle;

    public static final class RegisteredOnboarding extends OnboardingItem {
        public RegisteredOnboarding(Context context) {
            // Mask 112 sets bits 16 and 64, so the int constructor makes both button styles
            // PRIMARY and ignores the style arguments passed here.
            super(OnboardingItem.loadImage(context, "img_register_success_ph.png"), OnboardingItem.loadTitle(context, R.string.kyc_registered_onboarding_title, "context.getString(R.stri…istered_onboarding_title)"), R.string.kyc_registered_onboarding_description, R.string.shared_res_okay, null, null, null, 112);
        }
    }

    public static final class TopUpLimitOnboarding extends OnboardingItem {
        public TopUpLimitOnboarding(Context context, BigDecimal limit) {
            super(OnboardingItem.loadImage(context, "img_medium_fun_coin_ph.png"), OnboardingItem.loadTitleWithLimit(context, R.string.kyc_topup_limit_onboarding_title, limit, "context.getString(R.stri…, limit.formatCurrency())"), R.string.kyc_topup_limit_onboarding_description, R.string.shared_res_got_it, null, null, null, 112);
        }
    }

    public static final class TopUpLimitReached extends OnboardingItem {
        public TopUpLimitReached(Context context) {
            super(OnboardingItem.loadImage(context, "img_medium_fun_photo_ph.png"), OnboardingItem.loadTitle(context, R.string.kyc_topup_limit_reached_title, "context.getString(R.stri…opup_limit_reached_title)"), R.string.kyc_topup_limit_reached_description, R.string.shared_res_verify_now_2, null, null, null, 112);
        }
    }

    public static final class WithdrawalUnverified extends OnboardingItem {
        public WithdrawalUnverified(Context context) {
            super(OnboardingItem.loadImage(context, "img_medium_fun_photo_ph.png"), OnboardingItem.loadTitle(context, R.string.kyc_withdrawal_unverified_title, "context.getString(R.stri…hdrawal_unverified_title)"), R.string.kyc_withdrawal_unverified_description, R.string.shared_res_verify_now_2, null, null, null, 112);
        }
    }

    public static final class TopUpLimitVerification extends OnboardingItem {
        public TopUpLimitVerification(Context context, BigDecimal limit) {
            // Passing null as the last argument picks the explicit constructor, so the OUTLINE
            // main button and the limit text on the secondary button are kept as given.
            super(OnboardingItem.loadImage(context, "img_medium_fun_photo_ph.png"), OnboardingItem.loadTitleWithLimit(context, R.string.kyc_topup_limit_verification_title, limit, "context.getString(R.stri…, limit.formatCurrency())"), R.string.kyc_topup_limit_verification_description, R.string.shared_res_verify_now_2, BaseButton.ButtonVariant.OUTLINE, OnboardingItem.loadText(context, R.string.kyc_topup_limit_verification_action, limit), BaseButton.ButtonVariant.PRIMARY, null);
        }
    }

    public OnboardingItem(GlideUrl image, String title, int descriptionRes, int buttonRes, ButtonTheme.Style buttonStyle, String secondaryButtonText, ButtonTheme.Style secondaryButtonStyle, DefaultConstructorMarker marker) {
        this.image = image;
        this.title = title;
        this.descriptionRes = descriptionRes;
        this.buttonRes = buttonRes;
        this.buttonStyle = buttonStyle;
        this.secondaryButtonText = secondaryButtonText;
        this.secondaryButtonStyle = secondaryButtonStyle;
    }

    // Checks the context for null before anything else is read from it.
    private static GlideUrl loadImage(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CdnHost.buildWebDrawable(CdnHost.instance, path, false, 2);
    }

    private static String loadTitle(Context context, int titleRes, String message) {
        String string = context.getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(string, message);
        return string;
    }

    private static String loadTitleWithLimit(Context context, int titleRes, BigDecimal limit, String message) {
        // The limit is formatted first and passed as the title's only format argument.
        String string = context.getString(titleRes, CoroutineUtils.formatCurrency(limit));
        Intrinsics.checkNotNullExpressionValue(string, message);
        return string;
    }

    private static String loadText(Context context, int resId, BigDecimal limit) {
        // Same formatting as loadTitleWithLimit, used for the secondary button text.
        return context.getString(resId, CoroutineUtils.formatCurrency(limit));
    }

    // The mask selects the default button styles; the secondary text is always left empty.
    public OnboardingItem(GlideUrl image, String title, int descriptionRes, int buttonRes, ButtonTheme.Style buttonStyle, String secondaryButtonText, ButtonTheme.Style secondaryButtonStyle, int i) {
        // Bits 16 and 64 each choose PRIMARY; with a bit clear that style stays null, whatever was
        // passed in.
        this(image, title, descriptionRes, buttonRes, (i & 16) != 0 ? BaseButton.ButtonVariant.PRIMARY : null, null, (i & 64) != 0 ? BaseButton.ButtonVariant.PRIMARY : null, null);
    }
}
