/*
 * Section header with a badge dot placed right after the title text. The title is sized to wrap
 * its text so the badge can follow it. The body's alignment to the title is replaced with
 * parent-wide rules. bindData binds the title and body, tags the view and passes the badge state
 * to the badge through HeaderStateLambda. The nested State adds getTitle and setTitle over
 * headerStyle.text. These differ from HeaderState.title, which only serves as the view tag.
 */
package sectionheader;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.util.RelativeLayoutHelper;
import app.ui.widget.BadgeGeneralDotView;
import app.ui.widget.BadgeView;
import app.util.AppUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SectionHeaderView
extends SectionHeaderBase {
    public final BadgeGeneralDotView headerView;

    public SectionHeaderView(Context context) {
        super(context);
        BadgeGeneralDotView badgeGeneralDotView = new BadgeGeneralDotView(context);
        // The badge gets a Spacing.x4 margin before it is added.
        BaseComponent.marginsWithDefaults(badgeGeneralDotView, Spacing.x4, null, null, null, 14, null);
        this.headerView = badgeGeneralDotView;
        this.setComponentId(com.rensavan.smartsari.R.id.sectionHeaderMV);
        StatefulContainerComponent.addComponentWithDefaults(this, this.headerView, 0, null, 6, null);
        // -2 is WRAP_CONTENT, so the title is only as wide as its text and the badge sits right
        // after it.
        BaseComponent.sizeWithDefaults(this.titleView, -2, null, 2, null);
        // the badge follows the title; the body spans the whole row
        final class LayoutRules extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object) {
                RelativeLayoutHelper helper = (RelativeLayoutHelper) object;
                // The badge goes after the title's end with a Spacing.x4 margin and lines up with
                // the title's top.
                helper.withMargin(helper.toEndOf(SectionHeaderView.this.headerView, SectionHeaderView.this.titleView), Spacing.x4);
                helper.alignTop(SectionHeaderView.this.headerView, SectionHeaderView.this.titleView);
                helper.removeRule(helper.alignLeftRule(SectionHeaderView.this.bodyView));
                helper.removeRule(helper.alignRightRule(SectionHeaderView.this.bodyView));
                helper.alignParentStart(SectionHeaderView.this.bodyView);
                helper.alignParentEnd(SectionHeaderView.this.bodyView);
                return Unit.INSTANCE;
            }

            public LayoutRules() {
                super(1);
            }
        }
        app.ui.layout.LifecycleScopeKt.layoutRules(this, new LayoutRules());
    }

    @Override
    public Object createState() {
        return new HeaderState();
    }

    @Override
    public void bindData(Object object) {
        HeaderState headerState = (HeaderState) object;
        this.bindState(headerState);
        AppUtils.setViewTagOf(this, headerState.title);
        // The badge's settings come from headerStyle2 and are applied only when whenVisible runs
        // HeaderStateLambda.
        this.headerView.whenVisible(false, new HeaderStateLambda(headerState));
    }

    /**
     * The state as Kotlin section builders name it (Kotlin does not see the base's State through
     * this class): title is the header text, headerStyle's.
     */
    public abstract static class State extends SectionHeaderBase.State {
        public String getTitle() {
            // This reads the shared title style's text, not HeaderState.title.
            return headerStyle.text;
        }

        public void setTitle(String title) {
            headerStyle.text = title;
        }
    }

    public static final class HeaderState
    extends State {
        public final BadgeView.BadgeState headerStyle2;
        /**
         * Used as the header's view tag on every bind.
         */
        public String title;

        public HeaderState() {
            this.headerStyle2 = new BadgeView.BadgeState();
            this.title = "sectionHeader";
        }
    }

}
