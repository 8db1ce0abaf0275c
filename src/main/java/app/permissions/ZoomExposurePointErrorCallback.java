/*
 * Maps an error report onto one of two fixed method-channel errors, chosen by the kind given at
 * construction; the incoming code and description are ignored.
 */
package app.permissions;

import app.camera.BrowserArgs;
import io.flutter.plugin.common.MethodChannel;

public final class ZoomExposurePointErrorCallback implements BrowserArgs {

  /** 2 reports a failed exposure point; any other value a failed zoom level. */
  public final int kind;
  public final MethodChannel.Result result;

  public ZoomExposurePointErrorCallback(MethodChannel.Result result, int kind) {
    this.kind = kind;
    this.result = result;
  }

  @Override
  public void onError(String errorCode, String errorDescription) {
    switch (this.kind) {
      case 2:
        result.error("setExposurePointFailed", "Could not set exposure point.", null);
        break;
      // Any kind other than 2, for example 0 or 5, ends here and reports a zoom-level failure.
      default:
        result.error("setZoomLevelFailed", "Could not set zoom level.", null);
        break;
    }
  }
}
