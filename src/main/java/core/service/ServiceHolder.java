/*
 * Wraps one RemoteSource in a final field so it can be passed as a single object.
 */
package core.service;

import app.data.remote.RemoteSource;

public final class ServiceHolder {
    public final RemoteSource service;

    public ServiceHolder(RemoteSource remoteSource) {
        this.service = remoteSource;
    }
}
