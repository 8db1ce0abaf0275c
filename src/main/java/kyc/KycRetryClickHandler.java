package kyc;

import android.view.View;

import com.rensavan.smartsari.feature.kyc.presentation.entry.KycEntryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The retry button of the KYC entry's error state: asks for the flow's address again.
 */
public final class KycRetryClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final KycEntryFragment fragment;

    public KycRetryClickHandler(KycEntryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        this.fragment.requireViewModel().fetchKycUrl();
        return Unit.INSTANCE;
    }
}
