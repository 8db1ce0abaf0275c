package app.ui.eload;

import kotlin.jvm.functions.Function1;

/** Binder of the provider grid section of the e-load provider list: applies the captured state patch to the view. */
public final class SectionBindAction extends ProviderBindAction {
    public SectionBindAction(Function1 state) {
        super(state);
    }
}
