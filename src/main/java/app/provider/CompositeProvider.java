/*
 * Gathers the values of nine CardActionsView sources into one new CompositeState on each
 * loadPendingCards call. Seven sources are queried at once and their results cast to the types
 * CompositeState expects. The second and eighth are not queried here but handed on wrapped by
 * Providers.wrap. The sources are read in field order, one through nine, so any side effects of
 * their loadPendingCards calls happen in that order.
 */
package app.provider;

import app.provider.NavControllerHelper.RemoteSource;

import app.config.ConfigHolder;
import app.data.Repository;
import app.inject.Provider;
import app.inject.Providers;
import app.pelbetec.PelbeTecViewModel;
import app.ui.cards.CardActionsView;

public final class CompositeProvider implements CardActionsView {
   /**
    * Each source has a fixed slot in CompositeState, so the constructor argument order decides
    * which value lands in which slot.
    */
   public final CardActionsView firstSource;
   public final CardActionsView secondSource;
   public final CardActionsView thirdSource;
   public final CardActionsView fourthSource;
   public final CardActionsView fifthSource;
   public final CardActionsView sixthSource;
   public final CardActionsView seventhSource;
   public final CardActionsView eighthSource;
   public final CardActionsView ninthSource;

   public CompositeProvider(
      CardActionsView firstSource,
      CardActionsView secondSource,
      CardActionsView thirdSource,
      CardActionsView fourthSource,
      CardActionsView fifthSource,
      CardActionsView sixthSource,
      CardActionsView seventhSource,
      CardActionsView eighthSource,
      CardActionsView ninthSource
   ) {
      this.firstSource = firstSource;
      this.secondSource = secondSource;
      this.thirdSource = thirdSource;
      this.fourthSource = fourthSource;
      this.fifthSource = fifthSource;
      this.sixthSource = sixthSource;
      this.seventhSource = seventhSource;
      this.eighthSource = eighthSource;
      this.ninthSource = ninthSource;
   }

   @Override
   public final Object loadPendingCards() {
      Object fileChooserAction = this.firstSource.loadPendingCards();
      // Wrapped rather than queried, so this source is not asked for a value during this call.
      Provider secondProvider = Providers.wrap(this.secondSource);
      Object urlParts = this.thirdSource.loadPendingCards();
      // A source that yields a different type makes this cast throw ClassCastException before the
      // later sources are queried.
      Repository repository = (Repository)this.fourthSource.loadPendingCards();
      Object localSource = this.fifthSource.loadPendingCards();
      Object remoteSource = this.sixthSource.loadPendingCards();
      Object creditsViewModel = this.seventhSource.loadPendingCards();
      Provider eighthProvider = Providers.wrap(this.eighthSource);
      ConfigHolder configHolder = (ConfigHolder)this.ninthSource.loadPendingCards();
      // The remaining casts happen only here, after all nine sources have been touched.
      return new CompositeState(
         (FileChooserAction)fileChooserAction,
         secondProvider,
         (HttpUrlParts)urlParts,
         repository,
         (LocalSource)localSource,
         (RemoteSource)remoteSource,
         (PelbeTecViewModel)creditsViewModel,
         eighthProvider,
         configHolder
      );
   }
}
