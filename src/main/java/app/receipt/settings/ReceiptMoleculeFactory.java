/*
 * Builds a list cell around a SingleActionContainer whose content comes from ContextFactoryRef,
 * then sets its layout and padding from fixed Spacing values; the shared INSTANCE keeps no state,
 * so each call returns a fresh component.
 */
package app.receipt.settings;

import android.content.Context;

import app.ui.action.SingleActionContainer;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiptMoleculeFactory extends Lambda implements Function1 {
    public static final ReceiptMoleculeFactory INSTANCE = new ReceiptMoleculeFactory();

    public ReceiptMoleculeFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent singleActionView = new SingleActionContainer(context, ContextFactoryRef.INSTANCE);
        Spacing x16 = Spacing.x16;
        // mask 13 leaves every optional argument at its default except the second one
        BaseComponent.setLayout(singleActionView, null, x16, null, null, 13, null);
        // Spacing.x16 goes to both calls: once as the layout's second argument, once as the first
        // value here, with x0 as the second.
        singleActionView.applyHorizontalVertical(x16, Spacing.x0);
        return singleActionView;
    }
}
