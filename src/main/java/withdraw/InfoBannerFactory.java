package withdraw;

import android.content.Context;

import banner.InfoBanner;

import kotlin.jvm.functions.Function1;

/** Makes the view of the info banner row. */
public final class InfoBannerFactory implements Function1<Context, InfoBanner> {
    @Override
    public InfoBanner invoke(Context context) {
        return new InfoBanner(context);
    }
}
