/*
 * Deprecated ContentProvider whose data methods do nothing: query, insert and getType return null,
 * update and delete return 0, and onCreate returns false. Its public static Uri constants and
 * UriMatcher are shared by every subclass and any caller, since they belong to the class rather
 * than to an instance. No paths are added to the matcher here, so match returns
 * UriMatcher.NO_MATCH for any uri until something registers one.
 */
package com.caldatro.alnovan.db.observer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
public class MyContentProvider extends ContentProvider {
    public static final Uri authorityUri = Uri.parse("content://com.nord.nhealth.provider");
    public static final Uri stepUri = Uri.parse("content://com.nord.nhealth.provider_step");
    public static final Uri heartUri = Uri.parse("content://com.nord.nhealth.provider_heart");
    public static final Uri sleepUri = Uri.parse("content://com.nord.nhealth.provider_sleep");
    public static final Uri sportUri = Uri.parse("content://com.nord.nhealth.provider_sport");
    public static final Uri spo2Uri = Uri.parse("content://com.nord.nhealth.provider_spo2");

    /**
     * Static and mutable, so a path added through any subclass affects matching for all of them.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    public MyContentProvider() {
    }

    @Override
    public boolean onCreate() {
        // Per the ContentProvider contract, false reports that the provider did not load
        // successfully.
        return false;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // ContentResolver.query callers receive null, so they must null-check before reading a
        // cursor.
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Reports zero rows affected.
        return 0;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // Null means no MIME type is reported for any uri.
        return null;
    }
}
