/*
 * Provider whose output depends on which constructor created it. The six-argument constructor sets
 * kind 0 and builds a StorageRepository. The seven-argument one, chosen by its byte[] marker, sets
 * kind 1 and builds a FileStorage. Both kinds share the six provider fields but cast them
 * differently, so each field must hold a provider of the type its kind expects.
 */
package app.provider;

import app.provider.NavControllerHelper.DispatcherSet;

import android.content.Context;

import app.ui.cards.CardActionsView;

import java.io.File;

public final class StorageProvider implements CardActionsView {
    /**
     * Either 0 or 1, fixed by the constructor. Any nonzero value takes the FileStorage branch.
     */
    public final int kind;

    public final CardActionsView firstProvider;

    public final CardActionsView secondProvider;

    public final CardActionsView thirdProvider;

    public final CardActionsView fourthProvider;

    public final CardActionsView fifthProvider;

    public final CardActionsView sixthProvider;

    public StorageProvider(CardActionsView firstProvider, CardActionsView secondProvider, CardActionsView thirdProvider, CardActionsView fourthProvider, CardActionsView fifthProvider, CardActionsView sixthProvider) {
        super();
        this.kind = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Arguments land in the fields in a shuffled order: the first goes to sixthProvider, the third
     * to fifthProvider, the fifth to thirdProvider and the sixth to firstProvider. marker is never
     * stored and only selects this overload.
     */
    public StorageProvider(CardActionsView sixthProvider, CardActionsView secondProvider, CardActionsView fifthProvider, CardActionsView fourthProvider, CardActionsView thirdProvider, CardActionsView firstProvider, byte[] marker) {
        super();
        this.kind = 1;
        this.sixthProvider = sixthProvider;
        this.secondProvider = secondProvider;
        this.fifthProvider = fifthProvider;
        this.fourthProvider = fourthProvider;
        this.thirdProvider = thirdProvider;
        this.firstProvider = firstProvider;
    }

    @Override
    public final Object loadPendingCards() {
        if (this.kind != 0) {
            // sixthProvider must yield a String or null. Null places files directly in the
            // external files directory.
            String fileName = (java.lang.String) this.sixthProvider.loadPendingCards();
            app.provider.HttpUrlParts urlParts = (app.provider.HttpUrlParts) this.secondProvider.loadPendingCards();
            DispatcherSet dispatchers = (DispatcherSet) this.fifthProvider.loadPendingCards();
            // The provider object itself, not its result, is cast to ModuleContextProvider, so a
            // DoubleCheck wrapped around it would fail this cast.
            Context context = ((ModuleContextProvider) this.fourthProvider).loadPendingCards();

            app.provider.CoroutineJob job = (app.provider.CoroutineJob) this.thirdProvider.loadPendingCards();
            // DoubleCheck.lazy defers calling firstProvider until FileStorage first asks for the
            // value.
            dagger.Lazy configuration = dagger.internal.DoubleCheck.lazy(this.firstProvider);
            Object unused = FileStorage.DEFAULT;

            // For example, fileName "cache" yields a File named cache inside the external files
            // directory, while null yields the directory itself.
            return new FileStorage(
                    fileName != null ?
                            new File(
                                    context.getExternalFilesDir(null),
                                    fileName
                            )
                            :
                            context.getExternalFilesDir(null),
                    urlParts,
                    dispatchers,
                    context,
                    job,
                    configuration
            );

        } else {
            FileChooserAction action = (FileChooserAction) this.firstProvider.loadPendingCards();
            // secondProvider and fourthProvider are wrapped lazily instead of being resolved now.
            // In DependencyGraph, secondProvider is the lazyHolder placeholder, so its value is
            // fetched only on first use.
            dagger.Lazy firstConfiguration = dagger.internal.DoubleCheck.lazy(this.secondProvider);
            app.provider.Manifest manifest = (app.provider.Manifest) this.thirdProvider.loadPendingCards();
            dagger.Lazy secondConfiguration = dagger.internal.DoubleCheck.lazy(this.fourthProvider);
            DispatcherSet dispatchers = (DispatcherSet) this.fifthProvider.loadPendingCards();

            // The value from sixthProvider is cast to up.ClientConfig and is resolved last, after
            // the other five.
            return new StorageRepository(
                    action,
                    firstConfiguration,
                    manifest,
                    secondConfiguration,
                    dispatchers,
                    (up.ClientConfig) this.sixthProvider.loadPendingCards()
            );
        }
    }
}
