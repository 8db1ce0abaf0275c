package com.rensavan.smartsari.feature.receipt.presentation.settings;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kind 2 (receipt settings error code) branch of DelegatingCallback (app.ui), moved here unchanged so
 * the dispatcher does not name this screen; the screen forwards to it as a CallbackTarget.
 */
public final class DelegatedEvents {
    public static void onEvent(Object target, Object obj) {
                ReceiptSettingsFragment fragment2 = (ReceiptSettingsFragment) target;
                Integer num = (Integer) obj;
                int i7 = ReceiptSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Only a value of exactly 0 triggers anything. null and other values are ignored.
                if (num != null && num.intValue() == 0) {
                    FragmentManager fragmentManager = fragment2.getParentFragmentManager();
                    Pair[] pairArr = new Pair[2];
                    Object d = ((ReceiptSettingsViewModel) fragment2.getViewModel()).businessName.d();
                    pairArr[0] = new Pair<>("businessName", d);
                    Object d2 = ((ReceiptSettingsViewModel) fragment2.getViewModel()).logoSwitchState.d();
                    pairArr[1] = new Pair<>("logoSwitchState", d2);
                    // The result is published to the parent under receiptSettings before the
                    // settings are saved.
                    fragmentManager.d0("receiptSettings", BundleKt.bundleOf(pairArr));
                    ((ReceiptSettingsViewModel) fragment2.getViewModel()).saveSettingUseCase.execute(fragment2.getActivity());
                    return;
                }
                return;
    }
}
