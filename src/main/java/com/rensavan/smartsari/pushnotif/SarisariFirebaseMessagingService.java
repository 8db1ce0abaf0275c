/*
 * Receives each Firebase Cloud Messaging message. It runs the base handling, hands the message to
 * Braze's helper, and then copies the message's data payload into a Bundle of string values.
 */
package com.rensavan.smartsari.pushnotif;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import com.braze.push.BrazeFirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

public final class SarisariFirebaseMessagingService extends FirebaseMessagingService
{

	@Override
	public void onMessageReceived(RemoteMessage message)
	{
		Intrinsics.checkNotNullParameter(message, "message");
		super.onMessageReceived(message);

		// The boolean result is not checked, so the steps below run for Braze and non-Braze
		// messages alike.
		BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, message);

		Bundle bundle = new Bundle();
		Map<String, String> map = message.getData();
		Intrinsics.checkNotNullExpressionValue(map, "message.data");

		// Copies each key and value of the data map as a string; an empty payload leaves the
		// Bundle empty.
		for (Map.Entry<String, String> entry : map.entrySet())
		{
			bundle.putString(entry.getKey(), entry.getValue());
		}
	}
}
