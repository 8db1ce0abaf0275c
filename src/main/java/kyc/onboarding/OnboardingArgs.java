/*
 * Reads onboarding arguments from an optional Bundle: an integer content type and a BigDecimal
 * top-up limit. Each value sits behind a Kotlin Lazy delegate, so the bundle is read only the
 * first time its getter is called, and the cached result is reused after that. Every absent or
 * unusable input resolves to a fixed fallback: -1 for the type and BigDecimal.ZERO for the limit.
 */
package kyc.onboarding;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import java.math.BigDecimal;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class OnboardingArgs {
    public final Context context;
    public final Bundle bundle;
    public final Lazy type$delegate;
    public final Lazy topUpLimit$delegate;

    final class OnboardingArgs$type$2 extends Lambda implements Function0 {
        OnboardingArgs$type$2() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            Bundle bundle = OnboardingArgs.this.bundle;
            // getInt's default of -1 covers a bundle that lacks the key, so the result matches the
            // null-bundle case that getType turns into -1.
            return bundle == null ? null : Integer.valueOf(bundle.getInt("key_type", -1));
        }
    }

    final class OnboardingArgs$topUpLimit$2 extends Lambda implements Function0 {
        OnboardingArgs$topUpLimit$2() {
            super(0);
        }

        @Override
        public final BigDecimal invoke() {
            Serializable serializable;
            Bundle bundle = OnboardingArgs.this.bundle;
            if (bundle == null) {
                serializable = null;
            } else {
                serializable = bundle.getSerializable("key_topup_limit");
            }
            Serializable limit = serializable;
            // A missing key or a value of another Serializable type becomes null here, so the
            // caller gets ZERO instead of a ClassCastException.
            BigDecimal bigDecimal = (BigDecimal) (limit instanceof BigDecimal ? limit : null);
            return bigDecimal == null ? BigDecimal.ZERO : bigDecimal;
        }
    }

    public OnboardingArgs(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        // Both delegates are created up front, but their lambdas run only when getType or
        // getTopupLimit first asks.
        this.type$delegate = LazyKt.lazy(new OnboardingArgs$type$2());
        this.topUpLimit$delegate = LazyKt.lazy(new OnboardingArgs$topUpLimit$2());
    }

    /** The onboarding content to show, read from the arguments on first use; -1 without arguments. */
    public final int getType() {
        Integer type = (Integer) this.type$delegate.getValue();
        return type == null ? -1 : type;
    }

    /** The top-up limit the content quotes, read from the arguments on first use. */
    public final BigDecimal getTopupLimit() {
        return (BigDecimal) this.topUpLimit$delegate.getValue();
    }
}
