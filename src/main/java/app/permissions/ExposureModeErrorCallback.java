/*
 * Turns any error report into a fixed setExposureModeFailed error on the stored Flutter
 * method-channel result; the incoming code and description are not passed on.
 */
package app.permissions;

import app.camera.BrowserArgs;
import io.flutter.plugin.common.MethodChannel;

public final class ExposureModeErrorCallback implements DrawableImageOptions.ErrorCallback, BrowserArgs {

  public final MethodChannel.Result result;

  public ExposureModeErrorCallback(MethodChannel.Result result) {
    this.result = result;
  }

  @Override
  public void onError(String errorCode, String errorDescription) {
    result.error("setExposureModeFailed", "Could not set exposure mode.", null);
  }
}
