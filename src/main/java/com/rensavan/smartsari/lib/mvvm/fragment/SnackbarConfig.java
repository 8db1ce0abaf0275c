/*
 * A one-argument Kotlin function that, applied to a SnackbarMessage.Builder, sets the stored
 * message and colors the builder by the stored tone; showSnackbar passes one to each
 * SnackbarMessage it creates.
 */
package com.rensavan.smartsari.lib.mvvm.fragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import snackbar.SnackbarMessage;

import kotlin.Unit;

public final class SnackbarConfig extends Lambda implements Function1 {

  public final SnackbarMessage.Tone $snackbarType;
  public final String $message;

  public SnackbarConfig(final String message, final SnackbarMessage.Tone snackbarType) {
    super(1);
    this.$message = message;
    this.$snackbarType = snackbarType;
  }

  @Override
  public Object invoke(Object receiver) {
    SnackbarMessage.Builder builder = (SnackbarMessage.Builder) receiver;
    // Throws NullPointerException if invoked with null.
    Intrinsics.checkNotNullParameter(builder, "$this$$receiver");
    builder.setMessage(this.$message);
    builder.setColors(this.$snackbarType);
    return Unit.INSTANCE;
  }
}
