package layout;

import android.widget.RelativeLayout;

import fs.Intrinsics;
import fw.Function1;
import gw.Lambda;
import uv.Unit;

/**
 * No-op block for RelativeLayout.LayoutParams. It only rejects null and returns Unit, so the
 * params keep their values. One shared instance.
 */
public final class RelativeParamsIgnore extends Lambda implements Function1 {
    public static final RelativeParamsIgnore INSTANCE = new RelativeParamsIgnore();

    @Override
    public Object invoke(Object params) {
        Intrinsics.checkNotNullParameter((RelativeLayout.LayoutParams) params, "$this$null");

        return Unit.INSTANCE;
    }

    public RelativeParamsIgnore() {
        super(1);
    }
}
