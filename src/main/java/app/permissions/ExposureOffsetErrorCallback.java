/*
 * Reports any error to the stored Flutter method-channel result as a fixed setExposureOffsetFailed
 * error; the incoming error code and description are not passed on.
 */
package app.permissions;

import app.camera.BrowserArgs;
import io.flutter.plugin.common.MethodChannel;

public final class ExposureOffsetErrorCallback implements BrowserArgs {

  public final MethodChannel.Result result;

  public ExposureOffsetErrorCallback(MethodChannel.Result result, int kind) {
    this.result = result;
  }

  @Override
  public void onError(String errorCode, String errorDescription) {
    result.error("setExposureOffsetFailed", "Could not set exposure offset.", null);
  }
}
