/*
 * Answers Flutter method-channel calls for session tokens. A call to "initialize" has to come
 * first: it fetches a TokenStore from the Hilt application component through the entry point and
 * keeps it in secureSessionPref. Later calls to "getAccessToken" and "getRefreshToken" then read
 * the matching delegated property of that store and send back its string. A token call made before
 * initialize throws UninitializedPropertyAccessException.
 */
package com.rensavan.smartsari.secure_session_pref;

import android.content.Context;

import app.session.TokenStore;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.plugin.common.MethodCall;

import dagger.hilt.android.EntryPointAccessors;

import io.flutter.plugin.common.MethodChannel;

public final class MethodCallHandlerImpl implements MethodChannel.MethodCallHandler
{

	public final Context context;
	/**
	 * Null until "initialize" runs; a later "initialize" replaces it with whatever the entry point
	 * returns then.
	 */
	public TokenStore secureSessionPref;

	public MethodCallHandlerImpl(Context context)
	{
		this.context = context;
	}

	@Override
	public void onMethodCall(MethodCall call, MethodChannel.Result result)
	{
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(result, "result");

		String tokenStore = call.method;
		if (tokenStore != null)
		{
			// The hash code picks a case, and the equals check confirms the exact name, because
			// different strings can share a hash.
			switch (tokenStore.hashCode())
			{
				case 871091088:
					if (tokenStore.equals("initialize"))
					{
						// Uses the application context, so the lookup goes to the application-wide
						// Hilt component.
						SecureSessionPrefPluginEntryPoint entryPoint = EntryPointAccessors.fromApplication(context, SecureSessionPrefPluginEntryPoint.class);
						secureSessionPref = entryPoint.getSecureSessionPref();
						result.success(true);
					}
					break;
				case 1570003540:
					if (tokenStore.equals("getRefreshToken"))
					{
						TokenStore appContext = secureSessionPref;
						if (appContext != null)
						{
							// Index 1 of delegatedProperties is the property metadata for
							// refreshToken that the delegate expects; index 0 is used for
							// accessToken below.
							result.success((String)appContext.refreshToken.getValue(appContext, TokenStore.delegatedProperties[1]));
						}
						else
						{
							// This always throws, so the throw null after it is never reached.
							Intrinsics.throwUninitializedPropertyAccessException("secureSessionPref");
							throw null;
						}
					}
					break;
				case -1682957889:
					if (tokenStore.equals("getAccessToken"))
					{
						TokenStore appContext = secureSessionPref;
						if (appContext != null)
						{
							result.success((String)appContext.accessToken.getValue(appContext, TokenStore.delegatedProperties[0]));
						}
						else
						{
							Intrinsics.throwUninitializedPropertyAccessException("secureSessionPref");
							throw null;
						}
					}
					break;
				default:
					break;
			}
		}
	}
}
