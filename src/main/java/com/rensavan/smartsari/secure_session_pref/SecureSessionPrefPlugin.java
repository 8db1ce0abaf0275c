/*
 * Flutter plugin that, on attach, opens the "secure_session_pref" method channel and routes its
 * calls to a MethodCallHandlerImpl bound to the application context. On detach it removes that
 * handler. Attach has to run before detach, because detach uses the channel that attach creates.
 */
package com.rensavan.smartsari.secure_session_pref;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import io.flutter.plugin.common.MethodChannel;

public final class SecureSessionPrefPlugin implements FlutterPlugin
{

	public MethodChannel channel;

	@Override
	public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding)
	{
		Intrinsics.checkNotNullParameter(binding, "binding");
		channel = new MethodChannel(binding.binaryMessenger, "secure_session_pref");
		// The application context is what MethodCallHandlerImpl needs for its Hilt lookup.
		Context context = binding.applicationContext;
		Intrinsics.checkNotNullExpressionValue(context, "binding.applicationContext");
		channel.setMethodCallHandler(new MethodCallHandlerImpl(context));
	}

	@Override
	public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding)
	{
		Intrinsics.checkNotNullParameter(binding, "binding");
		// Dropping the handler stops calls from reaching the old TokenStore once the engine is
		// detached.
		channel.setMethodCallHandler(null);
	}
}
