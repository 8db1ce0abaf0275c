/*
 * Maps an error report onto one of two fixed method-channel errors, chosen by the kind given at
 * construction; the incoming code and description are dropped.
 */
package app.permissions;

import app.camera.BrowserArgs;
import io.flutter.plugin.common.MethodChannel;

public final class FocusFlashErrorCallback implements BrowserArgs {

  /** 2 reports a failed focus point; any other value a failed flash mode. */
  public final int kind;
  public final MethodChannel.Result result;

  public FocusFlashErrorCallback(MethodChannel.Result result, int kind) {
    this.kind = kind;
    this.result = result;
  }

  @Override
  public void onError(String errorCode, String errorDescription) {
    switch (this.kind) {
      case 2:
        result.error("setFocusPointFailed", "Could not set focus point.", null);
        break;
      // Any kind other than 2, such as 0 or 3, lands here as a flash-mode failure.
      default:
        result.error("setFlashModeFailed", "Could not set flash mode.", null);
        break;
    }
  }
}
