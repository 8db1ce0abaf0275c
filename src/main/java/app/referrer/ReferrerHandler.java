/*
 * Receives the Install Referrer setup result. On success it reads the referrer string and hands it
 * to InstallReferrerCoroutine on the IO dispatcher. Every path ends the client connection.
 */
package app.referrer;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import app.tracking.adjust.InstallReferrerCoroutine;

import app.ui.cards.CoroutineUtils;

import coroutines.CoroutineDispatchers;

public final class ReferrerHandler implements InstallReferrerStateListener {
    /**
     * Must be set before setup finishes; if it is null, the referrer passed on is null and no
     * connection is ended.
     */
    public InstallReferrerClient client;

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK: {
                // An exception while reading the referrer skips the launch, and the catch still
                // ends the connection.
                try {
                    final ReferrerDetails response = client == null ? null : client.getInstallReferrer();
                    final String campaign = response == null ? null : response.getInstallReferrer();

                    CoroutineUtils.launch(CoroutineDispatchers.IO, null, 0, new InstallReferrerCoroutine(campaign, null), 3, null);

                    if (client != null) {
                        client.endConnection();
                    }
                } catch (Exception e) {
                    e.getMessage();

                    if (client != null) {
                        client.endConnection();
                    }
                }
                break;
            }
            // Any response other than OK, such as an unavailable service, only ends the
            // connection.
            default: {
                if (client != null) {
                    client.endConnection();
                }
            }
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        if (client != null) {
            client.endConnection();
        }
    }
}
