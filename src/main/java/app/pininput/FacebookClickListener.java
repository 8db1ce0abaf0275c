/*
 * Click callback that ignores the clicked view and runs whatever onFacebookClick the held state
 * has at that moment.
 */
package app.pininput;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FacebookClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final SocialMediaView.SocialMediaState state;

    public FacebookClickListener(SocialMediaView.SocialMediaState state) {
        super(1);
        this.state = state;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The field is read on each click, so replacing it through setOnFacebookClick takes effect
        // without a new listener.
        this.state.onFacebookClick.invoke();
        return Unit.INSTANCE;
    }
}
