// Stand-in for androidx.core.os.LocaleListCompat under its minified name i1.h_2: a(tags) = forLanguageTags(tags).
package i1;

import android.os.LocaleList;

public final class h_2 {
    public final LocaleList locales;

    private h_2(LocaleList locales) {
        this.locales = locales;
    }

    public static h_2 a(String languageTags) {
        return new h_2(LocaleList.forLanguageTags(languageTags));
    }

    public String toLanguageTags() {
        return locales.toLanguageTags();
    }
}
