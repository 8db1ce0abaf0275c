/*
 * Kotlin one-argument function used as a click callback. It checks that its argument is a View,
 * then reloads the page of the SmartSariBrowserScreen it was built with, and returns Unit.
 */
package com.rensavan.smartsari.webview;

import android.view.View;

import com.rensavan.android.lib.browser.StandardBrowserScreen;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ViewClickHandler extends Lambda implements Function1
{

	public final SmartSariBrowserScreen browserScreen;

	@Override // kotlin.jvm.functions.Function1
	public Object invoke(Object obj)
	{
		// The cast throws ClassCastException for a non-View argument, and the null check rejects a
		// null View.
		Intrinsics.checkNotNullParameter((View)obj, "it");

		StandardBrowserScreen screen = browserScreen;
		int initTrigger = SmartSariBrowserScreen.INIT_TRIGGER;
		screen.reloadPage();
		return Unit.INSTANCE;
	}

	public ViewClickHandler(SmartSariBrowserScreen smartSariBrowserScreen)
	{
		// Passes 1 to Lambda as this function's arity, matching Function1.
		super(1);
		this.browserScreen = smartSariBrowserScreen;
	}
}
