/*
 * Specialises the base single-action view. The constructor sets the view id and a solid background
 * from AppColors.BACKGROUND. createState returns a state whose button style starts as PRIMARY.
 */
package v4;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import app.theme.AppColors;

import app.ui.components2.BaseButton;
import kotlin.jvm.functions.Function1;

public class SingleActionView extends app.singleaction.SingleActionView {
    @Override
    public app.singleaction.SingleActionView.State createState() {
        return new SingleActionState();
    }

    public SingleActionView(Context context, Function1<? super Context, ? extends BaseButton> button) {
        super(context, button);
        // These null checks run after super, so the base constructor has already received both
        // arguments before they are checked.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(button, "button");
        setViewId(R.id.singleActionMV);
        setViewBackground(new ColorDrawable(AppColors.BACKGROUND));
    }

    public static final class SingleActionState extends app.singleaction.SingleActionView.State {
        public SingleActionState() {
            setStyle(BaseButton.ButtonVariant.PRIMARY);
        }
    }
}
