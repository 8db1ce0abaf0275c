package yj;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;

public class d_2 implements f {
    public final int a;
    public final boolean b;

    public d_2(int duration, boolean crossFade) {
        this.a = duration;
        this.b = crossFade;
    }

    @Override
    public boolean a(Object data, f.a_2 target) {
        Drawable drawable = (Drawable) data;
        ViewTarget viewTarget = (com.bumptech.glide.request.target.ImageViewTarget) target;
        Drawable oldDrawable = ((ImageView) viewTarget.getView()).getDrawable();
        // Fade in from transparent when the view has no drawable yet.
        if (oldDrawable == null) {
            oldDrawable = new ColorDrawable(Color.TRANSPARENT);
        }
        // Layer 0 is the old drawable and layer 1 the new one; startTransition fades from 0 to 1
        // over a milliseconds.
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{oldDrawable, drawable});
        // With cross-fade off, the old layer stays opaque while the new one fades in over it.
        transitionDrawable.setCrossFadeEnabled(this.b);
        transitionDrawable.startTransition(this.a);
        ((ImageView) viewTarget.getView()).setImageDrawable(transitionDrawable);
        // Returns true after setting the view, unlike e_2, which returns false and leaves the view
        // untouched.
        return true;
    }
}
