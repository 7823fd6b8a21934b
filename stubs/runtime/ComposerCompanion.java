// Stand-in for androidx.compose.runtime.Composer.Companion under the readable name runtime.ComposerCompanion: Empty and EMPTY are L.l_2.a.
package runtime;

public final class ComposerCompanion {
    private ComposerCompanion() {
    }

    public static final EmptyValue Empty = L.l_2.a;

    public static final EmptyMarker EMPTY = L.l_2.a;
}
