package app.imagebase;


import app.navbar.BadgedNavBarItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import image.model.ImageSource;

import kotlin.Unit;

public final class MoreIconInitializer extends Lambda<Unit> implements Function1<BadgedNavBarItem.State, Unit> {
    public static final MoreIconInitializer INSTANCE = new MoreIconInitializer();

    public MoreIconInitializer() {
        super(1);
    }

    @Override // Function1
    public Unit invoke(BadgedNavBarItem.State state) {
        apply(state);
        return Unit.INSTANCE;
    }

    /**
     * Sets only the icon, from the ico_more_vertical drawable fetched through IconResources.getDrawable. No label,
     * hint or visibility is set here.
     */
    public final void apply(BadgedNavBarItem.State $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$null");
        $receiver.setIconView(new ImageSource(app.core.IconResources.getDrawable(com.rensavan.smartsari.R.drawable.ico_more_vertical)));
    }
}
