/*
 * Adds RelativeLayout rules to component views, then spaces each view on the side its rule pins.
 * Each rule method writes into the view's existing RelativeLayout.LayoutParams and returns a
 * (view, verb) pair. applySpace uses that verb to choose which sides get the given Spacing, and
 * removeRule2 uses it to undo the rule. Relative rules take the target's view id as their subject,
 * so the target needs a valid id. The methods after applySpace are alternative names that forward
 * to the rule methods.
 */
package app.ui.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.imageview.StatefulLabelView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.HashMap;

public final class RelativeLayoutHelper {
    public HashMap<Integer, View> views;
    
    /**
     * Builds the (label, 5) pair without adding any rule, so it serves only as input to
     * applySpace, where verb 5 puts the space on the left, or to removeRule2.
     */
    public final Pair<View, Integer> alignTop(BaseComponent $this$alignTop) {
        Intrinsics.checkNotNullParameter($this$alignTop, "<this>");
        return new Pair<>(((StatefulLabelView) $this$alignTop).getLabel(), 5);
    }

    /**
     * This works on the component's label view rather than its root view, and the cast fails for
     * any component that is not a StatefulLabelView.
     */
    public final Pair<View, Integer> centerInParent(BaseComponent $this$centerInParent) {
        Intrinsics.checkNotNullParameter($this$centerInParent, "<this>");
        return addRule2(((StatefulLabelView) $this$centerInParent).getLabel(), 20);
    }

    /**
     * Like alignTop, this only builds a pair; verb 7 makes applySpace put the space on the right.
     */
    public final Pair<View, Integer> alignBottom(BaseComponent $this$alignBottom) {
        Intrinsics.checkNotNullParameter($this$alignBottom, "<this>");
        return new Pair<>(((StatefulLabelView) $this$alignBottom).getLabel(), 7);
    }

    /**
     * Returns the view's own params when they are RelativeLayout params. Otherwise it returns a
     * fresh 0x0 instance that is not attached to the view, so rules written through it do not
     * reach the view; callers need the view already inside a RelativeLayout.
     */
    public final RelativeLayout.LayoutParams layoutParamsOf(View view) {
        ViewGroup.LayoutParams lparams = view.getLayoutParams();
        RelativeLayout.LayoutParams lp;
        if (lparams instanceof RelativeLayout.LayoutParams) {
            lp = (RelativeLayout.LayoutParams) lparams;
        } else {
            lp = null;
        }

        if (!(lp == null)) {
            return lp;
        }
        return new RelativeLayout.LayoutParams(0, 0);
    }

    public RelativeLayoutHelper(RelativeLayout relativeLayout) {
        Intrinsics.checkNotNullParameter(relativeLayout, "relativeLayout");
        this.views = new HashMap<>();
    }

    public final Pair<View, Integer> alignLeftWith(BaseComponent $this$alignLeftWith, BaseComponent target) {
        Intrinsics.checkNotNullParameter($this$alignLeftWith, "<this>");
        Intrinsics.checkNotNullParameter(target, "target");
        return anchorTo($this$alignLeftWith.getView(), 4, target.getViewId());
    }

    public final Pair<View, Integer> alignRightWith(BaseComponent $this$alignRightWith, BaseComponent target) {
        Intrinsics.checkNotNullParameter($this$alignRightWith, "<this>");
        Intrinsics.checkNotNullParameter(target, "target");
        return anchorTo($this$alignRightWith.getView(), 8, target.getViewId());
    }

    /**
     * Parent rules take no subject; addRule2 stores RelativeLayout.TRUE for the verb.
     */
    public final Pair<View, Integer> alignParentBottom(BaseComponent $this$alignParentBottom) {
        Intrinsics.checkNotNullParameter($this$alignParentBottom, "<this>");
        return addRule2($this$alignParentBottom.getView(), 12);
    }

    public final Pair<View, Integer> alignParentEnd(BaseComponent $this$alignParentEnd) {
        Intrinsics.checkNotNullParameter($this$alignParentEnd, "<this>");
        return addRule2($this$alignParentEnd.getView(), 21);
    }

    public final Pair<View, Integer> alignParentStart(BaseComponent $this$alignParentStart) {
        Intrinsics.checkNotNullParameter($this$alignParentStart, "<this>");
        return addRule2($this$alignParentStart.getView(), 9);
    }

    public final Pair<View, Integer> alignParentTopEnd(BaseComponent $this$alignParentTopEnd) {
        Intrinsics.checkNotNullParameter($this$alignParentTopEnd, "<this>");
        return addRule2($this$alignParentTopEnd.getView(), 11);
    }

    public final Pair<View, Integer> alignParentTop(BaseComponent $this$alignParentTop) {
        Intrinsics.checkNotNullParameter($this$alignParentTop, "<this>");
        return addRule2($this$alignParentTop.getView(), 10);
    }

    public final Pair<View, Integer> centerHorizontal(BaseComponent $this$centerHorizontal) {
        Intrinsics.checkNotNullParameter($this$centerHorizontal, "<this>");
        return addRule2($this$centerHorizontal.getView(), 14);
    }

    public final Pair<View, Integer> centerVertical(BaseComponent $this$centerVertical) {
        Intrinsics.checkNotNullParameter($this$centerVertical, "<this>");
        return addRule2($this$centerVertical.getView(), 15);
    }

    public final Pair<View, Integer> alignEndWith(BaseComponent $this$alignEndWith, BaseComponent target) {
        Intrinsics.checkNotNullParameter($this$alignEndWith, "<this>");
        Intrinsics.checkNotNullParameter(target, "target");
        return anchorTo($this$alignEndWith.getView(), 6, target.getViewId());
    }

    /**
     * BELOW (3) puts the view's top edge under the target's bottom edge, and applySpace then adds
     * the space on top.
     */
    public final Pair<View, Integer> alignBelow(BaseComponent $this$alignBelow, BaseComponent target) {
        Intrinsics.checkNotNullParameter($this$alignBelow, "<this>");
        Intrinsics.checkNotNullParameter(target, "target");
        return anchorTo($this$alignBelow.getView(), 3, target.getViewId());
    }

    /**
     * END_OF (17) starts the view where the target ends, and the space goes on the left.
     */
    public final Pair<View, Integer> alignStartWithEnd(BaseComponent $this$alignStartWithEnd, BaseComponent target) {
        Intrinsics.checkNotNullParameter($this$alignStartWithEnd, "<this>");
        Intrinsics.checkNotNullParameter(target, "target");
        return anchorTo($this$alignStartWithEnd.getView(), 17, target.getViewId());
    }

    /**
     * LEFT_OF (0) puts the view's right edge at the target's left edge, with the space applied on
     * the right.
     */
    public final Pair<View, Integer> placeLeftOf(BaseComponent $this$placeLeftOf, BaseComponent target) {
        Intrinsics.checkNotNullParameter($this$placeLeftOf, "<this>");
        Intrinsics.checkNotNullParameter(target, "target");
        return anchorTo($this$placeLeftOf.getView(), 0, target.getViewId());
    }

    public final Pair<View, Integer> placeRightOf(BaseComponent $this$placeRightOf, BaseComponent target) {
        Intrinsics.checkNotNullParameter($this$placeRightOf, "<this>");
        Intrinsics.checkNotNullParameter(target, "target");
        return anchorTo($this$placeRightOf.getView(), 1, target.getViewId());
    }

    /**
     * Accepts the pair from any rule method; removeRule resets that verb's slot in the view's
     * params.
     */
    public final void removeRule2(Pair<? extends View, Integer> anchor) {
        View view = (View) anchor.getFirst();
        int verb = ((Number) anchor.getSecond()).intValue();
        RelativeLayout.LayoutParams anchorParams = layoutParamsOf(view);
        anchorParams.removeRule(verb);
    }

    /** Lines the top (bottom) edge of the view up with the target's top (bottom) edge. */
    public final Pair<View, Integer> alignTop(BaseComponent view, BaseComponent target) {
        return anchorTo(view.getView(), RelativeLayout.ALIGN_TOP, target.getViewId());
    }

    public final Pair<View, Integer> alignBottom(BaseComponent view, BaseComponent target) {
        return anchorTo(view.getView(), RelativeLayout.ALIGN_BOTTOM, target.getViewId());
    }

    /**
     * getRules() is indexed by verb and holds each rule's subject, so an unchanged rule is not
     * added again: a second alignBelow with the same target only returns the pair. A verb outside
     * the rules array makes the lookup throw.
     */
    public final Pair<View, Integer> anchorTo(View view, int verb, int subject) {
        RelativeLayout.LayoutParams params = layoutParamsOf(view);
        if (!(params.getRules()[verb] == subject)) {
            params.addRule(verb, subject);
        }
        return new Pair<>(view, Integer.valueOf(verb));
    }

    /**
     * Applies verb 16 with the target's id to the label of a StatefulLabelView; the cast fails for
     * other components.
     */
    public final Pair<View, Integer> centerVerticallyWith(BaseComponent $this$centerVerticallyWith, BaseComponent target) {
        Intrinsics.checkNotNullParameter($this$centerVerticallyWith, "<this>");
        Intrinsics.checkNotNullParameter(target, "target");
        return anchorTo(((StatefulLabelView) $this$centerVerticallyWith).getLabel(), 16, target.getViewId());
    }

    /**
     * Unlike anchorTo, this always calls addRule, without checking for an existing value.
     */
    public final Pair<View, Integer> addRule2(View view, int verb) {
        layoutParamsOf(view).addRule(verb);
        return new Pair<>(view, Integer.valueOf(verb));
    }

    /**
     * Picks the sides from the verb, putting the space on the side that faces the anchor or parent
     * edge: BELOW puts it on top and LEFT_OF on the right. Verbs outside 0 to 21 do nothing, and
     * the result goes through AppUtils.setPaddingWithDefaults with the other sides left at their
     * defaults.
     */
    public final void applySpace(Pair<? extends View, Integer> anchor, Spacing space) {
        Intrinsics.checkNotNullParameter(space, "space");
        View view;
        Spacing left;
        Spacing top;
        Spacing right;
        Spacing bottom;
        // bit mask of the spacing arguments that keep their default values
        int defaultsMask;
        // Mask bits are 0 for left, 1 for top, 2 for right and 3 for bottom. Right only gives 11
        // (0b1011, every bit but bit 2), and top plus bottom gives 5 (0b0101, left and right).
        int spaceKindCode = ((Number) anchor.getSecond()).intValue();
        switch (spaceKindCode) {
            // Rules that pin the view's right or end side: LEFT_OF, ALIGN_RIGHT,
            // ALIGN_PARENT_RIGHT, START_OF, ALIGN_END and ALIGN_PARENT_END.
            case 0:
            case 7:
            case 11:
            case 16:
            case 19:
            case 21:
                view = (View) anchor.getFirst();
                defaultsMask = 11;
                left = null;
                right = space;
                top = null;
                bottom = null;
                break;
            // Rules that pin the left or start side: RIGHT_OF, ALIGN_LEFT, ALIGN_PARENT_LEFT,
            // END_OF, ALIGN_START and ALIGN_PARENT_START.
            case 1:
            case 5:
            case 9:
            case 17:
            case 18:
            case 20:
                view = (View) anchor.getFirst();
                left = space;
                top = null;
                right = null;
                bottom = null;
                defaultsMask = 14;
                break;
            // Rules that pin the bottom side: ABOVE, ALIGN_BASELINE, ALIGN_BOTTOM and
            // ALIGN_PARENT_BOTTOM.
            case 2:
            case 4:
            case 8:
            case 12:
                view = (View) anchor.getFirst();
                defaultsMask = 7;
                top = null;
                bottom = space;
                left = null;
                right = null;
                break;
            // Rules that pin the top side: BELOW, ALIGN_TOP and ALIGN_PARENT_TOP.
            case 3:
            case 6:
            case 10:
                view = (View) anchor.getFirst();
                top = space;
                left = null;
                right = null;
                bottom = null;
                defaultsMask = 13;
                break;
            // CENTER_IN_PARENT spaces all four sides through AppUtils.setMargins instead, and
            // returns before the padding call.
            case 13:
                AppUtils.setMargins((View) anchor.getFirst(), space, space, space, space);
                return;
            // CENTER_HORIZONTAL spaces left and right, and CENTER_VERTICAL below spaces top and
            // bottom.
            case 14:
                view = (View) anchor.getFirst();
                defaultsMask = 10;
                left = space;
                right = space;
                top = null;
                bottom = null;
                break;
            case 15:
                view = (View) anchor.getFirst();
                defaultsMask = 5;
                top = space;
                bottom = space;
                left = null;
                right = null;
                break;
            // Any other verb leaves the view unchanged.
            default:
                return;
        }
        AppUtils.setPaddingWithDefaults(view, left, top, right, bottom, defaultsMask);
    }

    // Other names the call sites use for the rules above.
    public final Pair<View, Integer> alignToParentEnd(BaseComponent view) {
        return alignParentEnd(view);
    }

    public final Pair<View, Integer> alignEnd(BaseComponent view) {
        return alignParentEnd(view);
    }

    public final Pair<View, Integer> alignRightRule(BaseComponent view) {
        return alignParentTopEnd(view);
    }

    public final Pair<View, Integer> alignLeftRule(BaseComponent view) {
        return alignParentStart(view);
    }

    public final Pair<View, Integer> alignToParentBottom(BaseComponent view) {
        return alignParentBottom(view);
    }

    public final Pair<View, Integer> centerVertically(BaseComponent view) {
        return centerVertical(view);
    }

    public final Pair<View, Integer> below(BaseComponent view, BaseComponent target) {
        return alignBelow(view, target);
    }

    public final Pair<View, Integer> toEndOf(BaseComponent view, BaseComponent target) {
        return alignStartWithEnd(view, target);
    }

    public final Pair<View, Integer> placeAfter(BaseComponent view, BaseComponent target) {
        return alignStartWithEnd(view, target);
    }

    /** START_OF (16): the view ends where the target starts. */
    public final Pair<View, Integer> toStartOf(BaseComponent view, BaseComponent target) {
        return anchorTo(view.getView(), 16, target.getViewId());
    }

    public final Pair<View, Integer> placeBefore(BaseComponent view, BaseComponent target) {
        return toStartOf(view, target);
    }

    /**
     * Same as applySpace: the spacing goes through the padding helper for every verb except
     * CENTER_IN_PARENT.
     */
    public final void withMargin(Pair<? extends View, Integer> anchor, Spacing space) {
        applySpace(anchor, space);
    }

    public final void removeRule(Pair<? extends View, Integer> anchor) {
        removeRule2(anchor);
    }
}
