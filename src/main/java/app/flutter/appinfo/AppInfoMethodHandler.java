/*
 * Answers three method-channel calls from Flutter: a URL-encoded user-agent string, a base URL
 * read from the "devPref" preferences with a fixed fallback, and a crash record. For the crash
 * record it wraps the Dart error text and stack in a Throwable and passes it to the Crashlytics
 * instance behind FirebaseAnalyticsLogger. The preferences and the logger are each created lazily
 * on the first call that needs them, so a handler that only serves getUserAgent opens neither.
 */
package app.flutter.appinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import app.core.AppContextHolder;
import app.tracking.logging.FirebaseAnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import io.flutter.plugin.common.MethodCall;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.flutter.plugin.common.MethodChannel;

public final class AppInfoMethodHandler implements MethodChannel.MethodCallHandler {
  public final Lazy devPrefs;
  public final Lazy crashReporter;
  public final Context context;


  public AppInfoMethodHandler(Context context) {
    this.context = context;

    devPrefs = LazyKt.lazy(() -> this.context.getSharedPreferences("devPref", Context.MODE_PRIVATE));
    crashReporter = LazyKt.lazy(() -> {
      // The static context is set inside the lazy block, so it happens once and before the logger
      // is constructed.
      AppContextHolder.context = this.context;
      return new FirebaseAnalyticsLogger();
    });
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(result, "result");
    String method = call.method;
    if (method != null) {
      // The hash only narrows the choice; each case still confirms the name with equals, since
      // distinct strings can share a hash.
      switch (method.hashCode()) {
        case 301825860:
          if (method.equals("getUserAgent")) {
            String httpAgent = System.getProperty("http.agent");
            // An unset property concatenates as "null 1006000 StoreAppAndroid"; trim removes only
            // outer whitespace.
            String userAgent = kotlin.text.StringsKt.trim(
                httpAgent + " 1006000 StoreAppAndroid").toString();
            // characters in the second argument are left unescaped
            result.success(Uri.encode(userAgent, " @#&=*+-_.,:;!?()/~'%"));

            return;
          }
          break;
        case 704234664:
          if (method.equals("getBaseUrl")) {
            String baseUrl = ((SharedPreferences) devPrefs.getValue()).getString("base_url", "https://api.storeapp.example");
            result.success(baseUrl);
            return;
          }
          break;
        case 1291522518:
          if (method.equals("recordCrash")) {
            String errorMessage = (String) call.argument("errorMessage");
            // Missing arguments get placeholders, e.g. errorMessage "boom" without a stack gives
            // "Exception from flutter: boom. StackTrace: no stack".
            if(errorMessage == null) errorMessage = "no error message";

            String stack = (String) call.argument("stack");
            if(stack == null) stack = "no stack";

            Throwable exception = new Throwable("Exception from flutter: "+errorMessage+". StackTrace: "+stack);
            FirebaseAnalyticsLogger logger = (FirebaseAnalyticsLogger) crashReporter.getValue();
            com.google.firebase.crashlytics.FirebaseCrashlytics reporter = logger.getLogger();
            if (reporter != null) {
              // queue the exception as a non-fatal report on the reporter's background worker
              reporter.recordException(exception);
            }

            // Reports true even when getLogger returned null and nothing was recorded.
            result.success(Boolean.TRUE);
            return;
          }
          break;
      }
    }

  }
}
