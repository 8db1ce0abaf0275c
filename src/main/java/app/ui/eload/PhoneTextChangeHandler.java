/*
 * Two-argument text change callback for the phone field. It drops the component and forwards the
 * new text, with the captured Context, to the view model's onPhoneNumberChanged.
 */
package app.ui.eload;

import android.content.Context;

import app.ui.component.BaseComponent;

import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneTextChangeHandler extends Lambda<Unit> implements Function2<BaseComponent, String, Unit> {
    public final Context context;
    public final ELoadProviderListFragment fragment;
    @Override
    public Unit invoke(BaseComponent baseComponent, String text) {
        String str = text;
        // The component must still be non-null, even though it is never used.
        Intrinsics.checkNotNullParameter(baseComponent, "$noName_0");
        Intrinsics.checkNotNullParameter(str, "text");
        this.fragment.requireViewModel().onPhoneNumberChanged(this.context, str);
        return Unit.INSTANCE;
    }

    public PhoneTextChangeHandler(ELoadProviderListFragment eLoadProviderListFragment, Context context2) {
        // Arity 2 matches Function2's component and text parameters.
        super(2);
        this.fragment = eLoadProviderListFragment;
        this.context = context2;
    }
}
