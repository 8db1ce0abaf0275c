/*
 * Carries a browser launch request (a URL, an Intent and a Bundle of extras) between Android
 * components by writing it to and reading it from a Parcel. writeToParcel writes url, then intent,
 * then args, and ArgsCreator reads them back in that same order, so the two sides must change
 * together. The constructor rejects null for any of the three values, so every instance holds all
 * of them.
 */
package com.rensavan.android.lib.browser;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.parcel.Parcelize;

@Parcelize
public final class BrowserArgs implements Parcelable {
    /**
     * Android finds the creator through this public static field named CREATOR when it unparcels
     * the object, so the name and modifiers must stay as they are.
     */
    public static final Creator<BrowserArgs> CREATOR = new ArgsCreator();
    public final Bundle args;
    public final Intent intent;
    public final String url;

    public BrowserArgs(String url, Intent intent, Bundle args) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(args, "args");
        this.url = url;
        this.intent = intent;
        this.args = args;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Only the URL is returned, so the intent and extras never show up in logged text.
        return this.url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.url);
        // The flags passed in are handed on unchanged for the nested Intent.
        parcel.writeParcelable(this.intent, i);
        parcel.writeBundle(this.args);
    }

    private static final class ArgsCreator implements Parcelable.Creator<BrowserArgs> {
        @Override
        public BrowserArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The Intent is read with this class's class loader, and the reads follow the write
            // order: string, parcelable, bundle.
            return new BrowserArgs(parcel.readString(), (Intent) parcel.readParcelable(BrowserArgs.class.getClassLoader()),
                    parcel.readBundle());
        }

        @Override
        public BrowserArgs[] newArray(int size) {
            return new BrowserArgs[size];
        }
    }
}
