/*
 * Toggle callback that TextFieldWithIconButton installs on its text field state. When invoked with
 * a component and a checked flag, it first forwards the raw flag to the state's onCheckedChanged
 * listener, if one is set. It then stores the flag as checked, forced to true when the state has
 * no icon, and asks the owner to recompute the icon button's visibility with a transition.
 */
package app.ui.components;

import app.ui.component.BaseComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextFieldWithIconButtonToggleHandler extends Lambda implements Function2 {
    public final TextFieldWithIconButton.TextFieldWithIconButtonState state;
    public final TextFieldWithIconButton owner;

    public TextFieldWithIconButtonToggleHandler(TextFieldWithIconButton.TextFieldWithIconButtonState textFieldWithIconButtonState, TextFieldWithIconButton textFieldWithIconButton) {
        super(2);
        this.state = textFieldWithIconButtonState;
        this.owner = textFieldWithIconButton;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A non-Boolean second argument fails the cast, and a null one throws on unboxing.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        // The component argument must be non-null but is otherwise unused.
        Intrinsics.checkNotNullParameter((BaseComponent) obj, "$noName_0");
        Function1<? super Boolean, Unit> onCheckedChanged = this.state.onCheckedChanged;
        if (onCheckedChanged != null) {
            // The listener gets the flag as received, before it is forced true for a missing icon,
            // so it can differ from the stored checked value.
            onCheckedChanged.invoke(Boolean.valueOf(booleanValue));
        }
        TextFieldWithIconButton.TextFieldWithIconButtonState textFieldWithIconButtonState = this.state;
        // without an icon the state always counts as checked
        if (textFieldWithIconButtonState.getIcon() == null) {
            booleanValue = true;
        }
        textFieldWithIconButtonState.checked = booleanValue;
        // Passing true animates the change; with checked true or no icon the button hides,
        // otherwise it shows.
        this.owner.animateVisibility(this.state, true);
        return Unit.INSTANCE;
    }
}
