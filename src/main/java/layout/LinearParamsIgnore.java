package layout;

import android.widget.LinearLayout;

import fs.Intrinsics;
import fw.Function1;
import gw.Lambda;
import uv.Unit;

/**
 * No-op block for LinearLayout.LayoutParams. It only rejects null and returns Unit, leaving the
 * params unchanged.
 */
public final class LinearParamsIgnore extends Lambda implements Function1 {
    public static final LinearParamsIgnore INSTANCE = new LinearParamsIgnore();

    @Override
    public Object invoke(Object params) {
        Intrinsics.checkNotNullParameter((LinearLayout.LayoutParams) params, "$this$null");

        return Unit.INSTANCE;
    }

    public LinearParamsIgnore() {
        super(1);
    }
}
