/*
 * Section header with a link button at the end of the title row. bindData binds the title and body
 * through bindState, then tags the header and the link. It shows or hides the link depending on
 * whether the link style has text. The padding and body margin are set in both branches, so a
 * rebind from one case to the other leaves nothing behind. The constructor caps the link width,
 * adds the link and rewrites the base's layout rules so the link sits beside the title.
 */
package sectionheader;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import app.button.TextButton;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StateComponent;
import app.ui.component.StatefulContainerComponent;
import app.ui.components2.LinkButton;
import app.ui.util.RelativeLayoutHelper;
import app.util.AppUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import android.view.View;

public final class SectionHeaderLinkView
extends SectionHeaderBase {
    public final LinkButton linkView;

    public SectionHeaderLinkView(Context context) {
        super(context);
        LinkButton linkButton = new LinkButton(context);
        TextView textView = linkButton.textView;
        // The link label is capped at 160 dp, converted to pixels, so a long label cannot squeeze
        // the title away.
        int n10 = AppUtils.dpToPxInt(160);
        if (textView instanceof TextView) {
            if (textView.getMaxWidth() != n10) {
                // The width is only written when it differs from the cap.
                textView.setMaxWidth(n10);
            }
        } else if ((Object) textView instanceof ConstraintLayout) {
            ConstraintLayout constraintLayout = (ConstraintLayout) (Object) textView;
            if (constraintLayout.getMaxWidth() != n10) {
                constraintLayout.setMaxWidth(n10);
            }
        }
        // The link gets Spacing.x8 horizontal and Spacing.x0 vertical padding.
        linkButton.applyHorizontalVertical(Spacing.x8, Spacing.x0);
        this.linkView = linkButton;
        this.setComponentId(com.rensavan.smartsari.R.id.sectionHeaderLinkMV);
        StatefulContainerComponent.addComponentWithDefaults(this, this.linkView, 0, null, 6, null);
        // body spans the whole row; the link sits at the end, next to the title
        final class LayoutRules extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object) {
                RelativeLayoutHelper helper = (RelativeLayoutHelper) object;
                // These drop the base's rules that tied the body's edges to the title, since the
                // title now stops at the link.
                helper.removeRule(helper.alignLeftRule(SectionHeaderLinkView.this.bodyView));
                helper.removeRule(helper.alignRightRule(SectionHeaderLinkView.this.bodyView));
                helper.alignParentStart(SectionHeaderLinkView.this.bodyView);
                helper.alignParentEnd(SectionHeaderLinkView.this.bodyView);
                helper.alignParentEnd(SectionHeaderLinkView.this.linkView);
                helper.alignTop(SectionHeaderLinkView.this.linkView, SectionHeaderLinkView.this.titleView);
                // The title ends at the link's start, so the two never overlap.
                helper.toStartOf(SectionHeaderLinkView.this.titleView, SectionHeaderLinkView.this.linkView);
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
        return new LinkState();
    }

    @Override
    public void bindData(Object object) {
        LinkState linkState = (LinkState) object;
        this.bindState(linkState);
        AppUtils.setViewTagOf(this, linkState.title);
        // The header and the link each get their own tag from the state.
        AppUtils.setViewTagOf(this.linkView, linkState.actionText);
        String text = linkState.linkStyle2.text;
        // A null or empty link text hides the link, with Spacing.x16 padding and a Spacing.x0 body
        // margin. Otherwise the link is shown, and both values become Spacing.x8.
        if (text == null || text.length() == 0) {
            BaseComponent.paddingsWithDefaults(this, null, null, Spacing.x16, null, 11, null);
            this.linkView.setViewVisibility(View.GONE);
            BaseComponent.marginsWithDefaults(this.bodyView, null, null, Spacing.x0, null, 11, null);
        } else {
            Spacing spacing = Spacing.x8;
            BaseComponent.paddingsWithDefaults(this, null, null, spacing, null, 11, null);
            this.linkView.setViewVisibility(View.VISIBLE);
            StateComponent linkComponent = this.linkView;
            TextButton.State linkStyle = linkState.linkStyle2;
            // The icon is cleared on the caller's own state object before binding, so the link is
            // always drawn without an icon.
            linkStyle.icon = null;
            linkComponent.updateState(linkStyle);
            BaseComponent.marginsWithDefaults(this.bodyView, null, null, spacing, null, 11, null);
        }
    }

    public static final class LinkState
    extends State {
        public final LinkButton.LinkButtonStyle linkStyle2;
        /**
         * title and actionText are only used as view tags, not as shown text.
         */
        public String title;
        public String actionText;

        public LinkState() {
            this.linkStyle2 = new LinkButton.LinkButtonStyle();
            this.title = "sectionHeaderLink";
            this.actionText = "sectionHeaderLink_action";
        }
    }

}
