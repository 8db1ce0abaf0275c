/*
 * Builds an EmptyStateBlock for a given Context with only its fourth margin set to Spacing.x16;
 * the other margins keep their defaults. The argument is cast to Context without a null check.
 */
package app.eload.denom;

import android.content.Context;

import app.blocks.EmptyStateBlock;
import app.route.RouteBuilder;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LoadingViewFactory extends Lambda<EmptyStateBlock> implements Function1<Object, EmptyStateBlock> {

    @Override
    public EmptyStateBlock invoke(Object o) {
        EmptyStateBlock it = new EmptyStateBlock((Context) o);
        BaseComponent.setMargins$default(it, null, null, null, Spacing.x16, 7, null);
        return it;
    }

    public LoadingViewFactory() {
        super(1);
    }
}
