/*
 * Holds the nine values given to its constructor, one per final public field, so a user can read
 * them together; it has no methods and checks none of its arguments.
 */
package app.provider;

import app.provider.NavControllerHelper.RemoteSource;

import app.config.ConfigHolder;
import app.data.Repository;
import app.inject.Provider;
import app.pelbetec.PelbeTecViewModel;

/** The nine values CompositeProvider joins, in its constructor's order. */
public final class CompositeState {
    public final FileChooserAction files;
    /**
     * second and eighth are kept as Provider objects, not as the values they supply, so the
     * holder's user decides when to read them.
     */
    public final Provider second;
    public final HttpUrlParts urlParts;
    public final Repository repository;
    public final LocalSource local;
    public final RemoteSource remote;
    public final PelbeTecViewModel viewModel;
    public final Provider eighth;
    public final ConfigHolder config;

    public CompositeState(FileChooserAction files, Provider second, HttpUrlParts urlParts, Repository repository, LocalSource local, RemoteSource remote, PelbeTecViewModel viewModel, Provider eighth, ConfigHolder config) {
        this.files = files;
        this.second = second;
        this.urlParts = urlParts;
        this.repository = repository;
        this.local = local;
        this.remote = remote;
        this.viewModel = viewModel;
        this.eighth = eighth;
        this.config = config;
    }
}
