/*
 * Section header with a capsule at the end of the title row. bindData first binds the title and
 * body through bindState, then tags the view with the state's label. A non-empty capsule text
 * shows the capsule and gives the title a Spacing.x8 margin. An empty or null text hides the
 * capsule with GONE and sets that margin to Spacing.x0. The constructor adds the capsule and
 * replaces the base's body alignment with rules anchored on it.
 */
package sectionheader;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.util.RelativeLayoutHelper;
import app.ui.widget.CapsuleView;
import app.util.AppUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import android.view.View;

public final class SectionHeaderCapsuleView
extends SectionHeaderBase {
    public final CapsuleView capsuleView;

    @Override
    public Object createState() {
        return new CapsuleState();
    }

    @Override
    public void bindData(Object object) {
        CapsuleState capsuleState = (CapsuleState) object;
        this.bindState(capsuleState);
        AppUtils.setViewTagOf(this, capsuleState.label);
        String text = capsuleState.capsuleStyle.text;
        if (text == null || text.length() == 0) {
            this.capsuleView.setViewVisibility(View.GONE);
            // The margin is reset to x0 on each bind, so a rebound view does not keep the gap left
            // by an earlier capsule.
            BaseComponent.marginsWithDefaults(this.titleView, null, null, Spacing.x0, null, 11, null);
        } else {
            BaseComponent.marginsWithDefaults(this.titleView, null, null, Spacing.x8, null, 11, null);
            this.capsuleView.setViewVisibility(View.VISIBLE);
            this.capsuleView.updateState(capsuleState.capsuleStyle);
        }
    }

    public SectionHeaderCapsuleView(Context context) {
        super(context);
        this.capsuleView = new CapsuleView(context);
        this.setComponentId(com.rensavan.smartsari.R.id.sectionHeaderCapsuleMV);
        // The capsule must be added before the layout rules, which refer to it.
        StatefulContainerComponent.addComponentWithDefaults(this, this.capsuleView, 0, null, 6, null);
        // body spans the whole row; the capsule sits at the end, next to the title
        final class LayoutRules extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object) {
                RelativeLayoutHelper helper = (RelativeLayoutHelper) object;
                // These remove the base's rules that tied the body's left and right edges to the
                // title, since the title now ends at the capsule.
                helper.removeRule(helper.alignLeftRule(SectionHeaderCapsuleView.this.bodyView));
                helper.removeRule(helper.alignRightRule(SectionHeaderCapsuleView.this.bodyView));
                helper.alignParentStart(SectionHeaderCapsuleView.this.bodyView);
                helper.alignParentEnd(SectionHeaderCapsuleView.this.bodyView);
                helper.alignParentEnd(SectionHeaderCapsuleView.this.capsuleView);
                helper.alignTop(SectionHeaderCapsuleView.this.capsuleView, SectionHeaderCapsuleView.this.titleView);
                // The title stops at the capsule's start, so a long title does not run under it.
                helper.toStartOf(SectionHeaderCapsuleView.this.titleView, SectionHeaderCapsuleView.this.capsuleView);
                return Unit.INSTANCE;
            }

            public LayoutRules() {
                super(1);
            }
        }
        app.ui.layout.LifecycleScopeKt.layoutRules(this, new LayoutRules());
    }

    public static final class CapsuleState
    extends State {
        public final CapsuleView.CapsuleState capsuleStyle;
        /**
         * Used as the header's view tag on every bind.
         */
        public String label;

        public CapsuleState() {
            this.capsuleStyle = new CapsuleView.CapsuleState();
            this.label = "sectionHeaderCapsule";
        }
    }

}
