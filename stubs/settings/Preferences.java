// Stand-in for kotlin.jvm.functions.Function1 under the invented name settings.Preferences: a subtype of functions.Function1 and of D2.c_2 (whose invoke hands on to l).
package settings;

/** The one-argument callbacks of the settings sheet (theme, language, data saver); the bound references E.u0 implement it. */
public interface Preferences extends functions.Function1, D2.c_2 {
}
