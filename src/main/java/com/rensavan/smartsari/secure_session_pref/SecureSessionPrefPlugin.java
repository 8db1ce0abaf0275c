package com.rensavan.smartsari.secure_session_pref;

import android.content.Context;

import fs.Intrinsics;

import pu.FlutterPlugin;

import wu.MethodChannel;

public final class SecureSessionPrefPlugin implements FlutterPlugin
{

	public MethodChannel channel;

	@Override
	public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding)
	{
		Intrinsics.H0(binding, "binding");
		// This name must match the channel name on the Dart side, or calls never arrive.
		channel = new MethodChannel(binding.binaryMessenger, "secure_session_pref");
		Context context = binding.applicationContext;
		Intrinsics.E0(context, "binding.applicationContext");
		channel.setMethodCallHandler(new MethodCallHandlerImpl(context));
	}

	@Override
	public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding)
	{
		Intrinsics.H0(binding, "binding");
		// Relies on onAttachedToEngine having set channel.
		channel.setMethodCallHandler(null);
	}
}
