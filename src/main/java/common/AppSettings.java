package common;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The app's settings helpers: the stored language ("en" or "ru") and theme ("light" or "dark"), and
 * the Json codec built from a JsonBuilder block.
 */
public final class AppSettings {
    private AppSettings() {
    }

    /** "en" for an English tag (en, en-US ...); any other tag is Russian, "ru". */
    public static String normalizeLanguage(String value) {
        // Null or blank input falls through to "ru"; " EN-gb " gives "en".
        String tag = value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
        return tag.startsWith("en") ? "en" : "ru";
    }

    /** "light" for a light theme key; any other key is "dark". */
    public static String normalizeTheme(String value) {
        // Null or blank input gives "dark"; "Light_mode" gives "light".
        String key = value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
        return key.startsWith("light") ? "light" : "dark";
    }

    /** Json { builderAction } from the default configuration. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Json createCodec(Function1 builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }
}
