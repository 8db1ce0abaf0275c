/*
 * Picks the link-button variant from State.actionButtonStyle inside withState and stores it in the
 * ObjectRef that getButtonStyle returns. Together with that caller, it turns a nav-bar option into
 * the variant that both the action button and the cancel button receive.
 */
package app.imagebase;

import app.ui.components2.LinkButton;
import app.navbar.NavBarContainer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.Objects;

import kotlin.Unit;

public final class ButtonStyleUpdate extends Lambda implements Function1 {
    /**
     * The holder belongs to getButtonStyle, which fills it with PRIMARY before this runs.
     */
    public final ObjectRef $buttonLinkStyle;

    @Override
    public Object invoke(Object p1) {
        NavBarContainer.NavBarOption option = ((SearchNavBar.State) p1).actionButtonStyle;
        ObjectRef styleRef = this.$buttonLinkStyle;
        LinkButton.LinkButtonVariant variant;

        // NavBarOptionNone, which the State constructor sets by default, maps to PRIMARY.
        if (option instanceof NavBarContainer.NavBarOption.NavBarOptionNone) {
            variant = LinkButton.LinkButtonVariant.PRIMARY;
        } else {
            // A null style fails here with a NullPointerException.
            Objects.requireNonNull(option);
            if (!(option instanceof NavBarContainer.NavBarOption.NavBarOptionNone)) {
                throw new NoWhenBranchMatchedException();
            }
            variant = LinkButton.LinkButtonVariant.SECONDARY;
        }

        styleRef.element = variant;
        return Unit.INSTANCE;
    }

    public ButtonStyleUpdate(ObjectRef buttonLinkStyle) {
        super(1);
        this.$buttonLinkStyle = buttonLinkStyle;
    }
}
