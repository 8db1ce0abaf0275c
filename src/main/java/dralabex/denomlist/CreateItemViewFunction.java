/*
 * A stateless one-argument function that, given a Context, builds a new AppTextView styled with
 * TextStyle.body16Bold. It holds no state, so the shared INSTANCE is used.
 */
package dralabex.denomlist;

import android.content.Context;
import app.theme.TextStyle;
import app.ui.components3.AppTextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateItemViewFunction extends Lambda implements Function1 {
    public static final CreateItemViewFunction INSTANCE = new CreateItemViewFunction();

    public CreateItemViewFunction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context fails here rather than inside the view constructor.
        Intrinsics.checkNotNullParameter(context, "it");
        return new AppTextView(context, TextStyle.body16Bold);
    }
}
