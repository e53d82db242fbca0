package app.language.base.common.util;

import android.content.Context;

import java.util.Locale;

/** The language the app shows: the first locale of the app's resources configuration. */
public final class LanguageHelper {

    private LanguageHelper() {
    }

    public static Locale getAppLanguage(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
