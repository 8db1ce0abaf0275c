/*
 * Shared factory that builds the label view for the Instagram item in SocialMediaView; its body
 * matches LabelViewFactory exactly.
 */
package app.pininput;

import android.content.Context;

import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.components3.AppTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.ViewGroup;

public final class LabelViewFactoryAlt extends Lambda<AppTextView> implements Function1<Context, AppTextView> {
    public static final LabelViewFactoryAlt INSTANCE = new LabelViewFactoryAlt();

    public LabelViewFactoryAlt() {
        super(1);
    }

    @Override
    public AppTextView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        AppTextView appTextView = new AppTextView(context, TextStyle.body14);
        // Each call makes a new AppTextView with WRAP_CONTENT width and a null second size
        // argument, so the label sizes to its text.
        BaseComponent.setSize$default(appTextView, ViewGroup.LayoutParams.WRAP_CONTENT, (Integer) null, 2, (Object) null);
        return appTextView;
    }
}
