/*
 * Content provider whose only real work is capturing the application context: when the system
 * creates it, onCreate stores the provider's context in AppContextHolder.appContext for other code
 * to read. It serves no data. Every query, insert, update, delete and type lookup only rejects a
 * null uri and then returns null or zero.
 */
package com.rensavan.smartsari.lib.pref.init;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.context.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context mContext = getContext();
        if (mContext != null) {
            AppContextHolder.appContext = mContext;
            return true;
        }
        // Reports success even when no context is available, so provider creation never fails
        // here.
        return true;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }
}
