/*
 * Serves two roles, fixed by the constructor. The no-argument form (kind 1) holds a mode, error
 * correction level, version, mask pattern and matrix, and prints them in a multi-line block. The
 * four-source forms (kind 0) store CardActionsView sources in the same four Object fields. In that
 * role maskPattern picks which object loadPendingCards builds from the sources. The trailing
 * marker arrays are never read and exist only so the overloads can be told apart.
 */
package app.provider;

import app.provider.NavControllerHelper.RemoteSource;

import app.config.ConfigHolder;
import app.inject.Provider;
import app.inject.Providers;
import app.matrix.ByteMatrix;
import app.qrcode.ErrorCorrectionLevel;
import app.qrcode.Mode;
import app.qrcode.Version;
import app.ui.cards.CardActionsView;

public final class QrCodeData implements CardActionsView {
   /**
    * Read only by toString: 1 prints the field block, and any other value falls back to
    * Object.toString.
    */
   public final int kind;
   // Also selects which object loadPendingCards builds when kind is 0.
   public int maskPattern;
   public Object mode;
   public Object ecLevel;
   public Object version;
   public Object matrix;

   public QrCodeData() {
      this.kind = 1;
      // -1 marks a mask pattern that has not been set yet.
      this.maskPattern = -1;
   }

   public QrCodeData(CardActionsView mode, CardActionsView ecLevel, CardActionsView version, CardActionsView matrix) {
      this.kind = 0;
      this.maskPattern = 0;
      this.mode = mode;
      this.ecLevel = ecLevel;
      this.version = version;
      this.matrix = matrix;
   }

   public QrCodeData(CardActionsView mode, CardActionsView ecLevel, CardActionsView version, CardActionsView matrix, byte[] marker) {
      this.kind = 0;
      this.maskPattern = 1;
      this.mode = mode;
      this.ecLevel = ecLevel;
      this.version = version;
      this.matrix = matrix;
   }

   /**
    * Sources arrive in the order version, ecLevel, mode, matrix, reversed against the other
    * overloads, yet each is stored in its same-named field.
    */
   public QrCodeData(CardActionsView version, CardActionsView ecLevel, CardActionsView mode, CardActionsView matrix, char[] marker) {
      this.kind = 0;
      this.maskPattern = 2;
      this.version = version;
      this.ecLevel = ecLevel;
      this.mode = mode;
      this.matrix = matrix;
   }

   @Override
   public Object loadPendingCards() {
      // For example, the byte[] overload sets 1, so this call builds a BrowserUtils. Value 0
      // builds a LocalSource, and any other value, such as the char[] overload's 2, builds a
      // SourceCoordinator.
      switch (this.maskPattern) {
         case 0:
            Object fileChooserAction = ((CardActionsView)this.mode).loadPendingCards();
            // The second and fourth sources are wrapped, not queried, so only mode and version are
            // called now.
            Provider firstProvider = Providers.wrap((CardActionsView)this.ecLevel);
            Object remoteSource = ((CardActionsView)this.version).loadPendingCards();
            Provider secondProvider = Providers.wrap((CardActionsView)this.matrix);
            return new LocalSource((FileChooserAction)fileChooserAction, firstProvider, (RemoteSource)remoteSource, secondProvider);
         case 1:
            Object chooserAction = ((CardActionsView)this.mode).loadPendingCards();
            Provider ecLevelProvider = Providers.wrap((CardActionsView)this.ecLevel);
            // Here the middle two sources are wrapped, and only the first and last are queried.
            Provider versionProvider = Providers.wrap((CardActionsView)this.version);
            Object source = ((CardActionsView)this.matrix).loadPendingCards();
            return new BrowserUtils((FileChooserAction)chooserAction, ecLevelProvider, versionProvider, (RemoteSource)source);
         default:
            // Every source is queried here, in the order version, ecLevel, mode, matrix, matching
            // the char[] constructor's parameter order.
            Object localSource = ((CardActionsView)this.version).loadPendingCards();
            Object action = ((CardActionsView)this.ecLevel).loadPendingCards();
            Object options = ((CardActionsView)this.mode).loadPendingCards();
            ConfigHolder configHolder = (ConfigHolder)((CardActionsView)this.matrix).loadPendingCards();
            return new SourceCoordinator((LocalSource)localSource, (FileChooserAction)action, (SourceOptions)options, configHolder);
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 1:
            // The capacity of 200 only presizes the buffer; longer output still grows it.
            StringBuilder builder = new StringBuilder(200);
            builder.append("<<\n");
            builder.append(" mode: ");
            builder.append((Mode)this.mode);
            builder.append("\n ecLevel: ");
            builder.append((ErrorCorrectionLevel)this.ecLevel);
            builder.append("\n version: ");
            builder.append((Version)this.version);
            builder.append("\n maskPattern: ");
            builder.append(this.maskPattern);
            // A null matrix is printed inline as null, so the output never depends on a matrix's
            // own toString.
            if ((ByteMatrix)this.matrix == null) {
               builder.append("\n matrix: null\n");
            } else {
               builder.append("\n matrix:\n");
               builder.append((ByteMatrix)this.matrix);
            }

            // The closing marker follows the matrix text directly, with no newline added.
            builder.append(">>\n");
            return builder.toString();
         default:
            return super.toString();
      }
   }
}
