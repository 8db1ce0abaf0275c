/*
 * Holds the receipt settings screen's state and its one-shot events. The business name and logo
 * switch values are LiveData taken from SavedStateHandle under their keys, so they come back after
 * the process is recreated. receiptResult carries a snackbar tone and text and is exposed through
 * getEvents, while errorCode carries integer codes. SaveSettingUseCase ends the screen by sending
 * a back press through the activity's dispatcher.
 */
package com.rensavan.smartsari.feature.receipt.presentation.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.bridge.AppBridge;
import app.common.SingleLiveEvent;
import app.navigation.actions.WebNavigator;
import preferences.ReceiptPreferenceDelegate;
import snackbar.SnackbarMessage;
import app.user.usecase.UpdateUserInfoUseCase;
import kotlin.Pair;
import app.viewmodel.EventSource;

public final class ReceiptSettingsViewModel extends ViewModel implements EventSource {
   public final UpdateUserInfoUseCase updateUserInfoUseCase;
   public final WebNavigator webNavigator;
   public final ReceiptPreferenceDelegate receiptPref;
   public final AppBridge settingsRepository;
   /**
    * Each value pairs a snackbar tone with its message; as a SingleLiveEvent it is meant to be
    * delivered once rather than replayed.
    */
   public final SingleLiveEvent<Pair<SnackbarMessage.Tone, String>> receiptResult;
   public final SingleLiveEvent<Integer> errorCode;
   public final MutableLiveData<String> businessName;
   public final MutableLiveData<Boolean> logoSwitchState;
   /** The receipt preferences (receiptPref) under the name the save click uses. */
   public final ReceiptPreferenceDelegate preferences;
   /** Leaves the settings screen: after a save, or when changes are thrown away. */
   public final SaveSettingUseCase saveSettingUseCase = new SaveSettingUseCase();

   public ReceiptSettingsViewModel(SavedStateHandle savedStateHandle, UpdateUserInfoUseCase updateUserInfoUseCase, WebNavigator webNavigator, ReceiptPreferenceDelegate receiptPref, AppBridge settingsRepository) {
      super();
      // Only these two arguments are checked, so the use case, navigator and bridge may arrive
      // null.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiptPref, "receiptPref");
      this.updateUserInfoUseCase = updateUserInfoUseCase;
      this.webNavigator = webNavigator;
      this.receiptPref = receiptPref;
      this.preferences = receiptPref;
      this.settingsRepository = settingsRepository;
      this.receiptResult = new SingleLiveEvent<>();
      this.errorCode = new SingleLiveEvent<>();
      // Values set on these LiveData are written back into the saved state under the same keys.
      this.businessName = savedStateHandle.getLiveData("businessName");
      this.logoSwitchState = savedStateHandle.getLiveData("logoSwitchState");
   }

   @Override
   public SingleLiveEvent<Pair<SnackbarMessage.Tone, String>> getEvents() {
      return this.receiptResult;
   }

   /** Closes the settings screen by going back from it. */
   public static final class SaveSettingUseCase {
      public void execute(androidx.fragment.app.FragmentActivity activity) {
         // A null activity makes this a no-op, so nothing is dispatched and the screen stays open.
         if (activity != null) {
            activity.getOnBackPressedDispatcher().onBackPressed();
         }
      }
   }
}
