/*
 * Builds a ribbon label: a fixed-height DrawListenerLayout that paints its own background through
 * RibbonDrawer and holds a single-line, centered text view. applyState copies label into text,
 * sets margins by shape type, updates the text only when it changed, and colors the text from the
 * tone. The draw listener then hands a drawer to consumeState to paint the shape in the tone's
 * background color. The paint and four rectangles are shared with RibbonDrawer and rewritten on
 * every draw.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StateComponent;
import app.ui.drawing.DrawListenerLayout;
import app.ui.util.TextViewUtilsKt;
import app.util.AppUtils;
import com.rensavan.smartsari.R;
import enums.EnumUnboxing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * RibbonView shows a basic ribbon
 */
public final class RibbonView extends StateComponent {

    /**
     * An anti-aliased fill, held across draws so no Paint is allocated per frame.
     */
    public final Paint paint;
    /**
     * Overwritten by RibbonDrawer on each draw; the values from the last draw remain until then.
     */
    public final RectF arcRect = new RectF();
    public final RectF bodyRect = new RectF();
    public final RectF insetRect = new RectF();
    public final RectF tailRect = new RectF();

    // components
    public final DrawListenerLayout ribbonView;
    public final AppCompatTextView textView;

    /**
     * 20dp in pixels. It serves as the layout height, and RibbonDrawer uses it for the tail strip,
     * whose top sits at half of it.
     */
    public final int ribbonHeight;
    public final Function1<Canvas, Unit> drawListener;

    /**
     * Defaults are shapeType 1, the DISCOUNT tone, null text and a corner radius of 0, which draws
     * the body with square corners.
     */
    public static final class RibbonState {
        public int shapeType = 1;
        public RibbonColors tone = RibbonTone.DISCOUNT;
        public String text;
        public int cornerRadius;
        /** The name some call sites write the text under; applyState moves it to text. */
        public String label;
    }

    public interface RibbonColors {
        int getTextColor();
        int getBackgroundColor();
    }

    public enum RibbonTone implements RibbonColors {
        NEUTRAL {
            @Override
            public int getTextColor() {
                return AppColors.neutralText;
            }

            @Override
            public int getBackgroundColor() {
                return AppColors.neutral;
            }
        },
        DISCOUNT {
            @Override
            public int getTextColor() {
                return AppColors.white;
            }

            @Override
            public int getBackgroundColor() {
                return AppColors.primary;
            }
        },
        WHOLESALE {
            @Override
            public int getTextColor() {
                return AppColors.wholesaleText;
            }

            @Override
            public int getBackgroundColor() {
                return AppColors.secondary;
            }
        },
        CALL_OUT {
            @Override
            public int getTextColor() {
                return AppColors.white;
            }

            @Override
            public int getBackgroundColor() {
                return AppColors.callOut;
            }
        }
    }

    public RibbonView(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // attrs and defStyle keep their defaults
        ribbonView = new DrawListenerLayout(context, null, 0, 6);
        textView = new AppCompatTextView(context, null);

        ribbonHeight = AppUtils.dpToPxInt(20);
        // Width and height are read when the draw happens, so the shape follows the laid-out size.
        // Each draw makes a new RibbonDrawer and passes it to consumeState.
        drawListener = canvas -> {
            float w = ribbonView.getWidth(), h = ribbonView.getHeight();
            consumeState(new RibbonDrawer(this, canvas, w, h));
            return Unit.INSTANCE;
        };

        TextViewUtilsKt.applyTypography(textView, TextStyle.caption12Medium);
        if (textView.getMaxLines() != 1) {
            textView.setSingleLine();
        }

        textView.setGravity(Gravity.CENTER);
        // The MATCH_PARENT height lets the center gravity place the text vertically within the
        // 20dp ribbon.
        textView.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        ribbonView.setId(R.id.ribbonAV);
        AppUtils.setViewTag(ribbonView, "ribbon");
        ribbonView.setDrawListener(drawListener);
        ribbonView.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ribbonHeight
        ));
        ribbonView.addView(textView);
    }

    @Override
    public void applyState(Object o) {
        final RibbonState state = (RibbonState) o;
        // A null label leaves text as it was; a non-null label overwrites it on every apply.
        if (state.label != null) {
            state.text = state.label;
        }
        // mask 10: the second and fourth spacings keep their defaults
        switch (EnumUnboxing.ordinal(state.shapeType)) {
            // Shape types 0 and 2, which RibbonDrawer draws with the arc on the right, pass x8
            // first and x16 third. Types 1 and 3 swap the two, and any other type leaves the
            // margins untouched.
            case 0:
            case 2:
                BaseComponent.applyMargins$default(this, Spacing.x8, null, Spacing.x16, null, 10, null);
                break;
            case 1:
            case 3:
                BaseComponent.applyMargins$default(this, Spacing.x16, null, Spacing.x8, null, 10, null);
                break;
        }

        // Comparing strings skips setText when nothing changed. A null text is compared as the
        // string "null".
        if (!Intrinsics.areEqual(textView.getText().toString(), String.valueOf(state.text))) {
            textView.setText(state.text);
        }

        // Only the text color is set here; RibbonDrawer applies the tone's background color when
        // the ribbon draws.
        textView.setTextColor(state.tone.getTextColor());
    }

    @Override
    public View getView() { return ribbonView; }

    @Override
    public Object createState() { return new RibbonState(); }

    /** The name the owning views' resetState clears this view's state under (key = null); kept equal to the state, clearing it drops the state. */
    public Object key;

    @Override
    protected void mirrorAliases(Object state) {
        key = state;
    }

    @Override
    protected boolean aliasCleared() {
        return key == null;
    }
}
