// Stand-in for androidx.appcompat.app.AppCompatDelegate under its minified name i.o_2: k(locales) = setApplicationLocales.
package i;

import java.util.Locale;

import i1.h_2;

public final class o_2 {
    private static h_2 applicationLocales;

    private o_2() {
    }

    /** Sets the app's locales; the first one becomes the default locale, as on a device. */
    public static void k(h_2 locales) {
        applicationLocales = locales;
        if (!locales.locales.isEmpty()) {
            Locale.setDefault(locales.locales.get(0));
        }
    }

    /**
     * Null until k runs, where AppCompatDelegate gives an empty list.
     */
    public static h_2 getApplicationLocales() {
        return applicationLocales;
    }
}
