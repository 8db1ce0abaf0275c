/*
 * One-argument function that passes the given context, named "context", to
 * RouteBuilder.requireNotNull and returns whatever that call returns.
 */
package app.biller;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import routing.RouteBuilder;

public final class ContextResolver extends Lambda<Object> implements Function1<Context, Object> {

  @Override
  public Object invoke(Context context) {
    return RouteBuilder.requireNotNull(context, "context", context);
  }

  public ContextResolver() {
    super(1);
  }

}
