// Stand-in for androidx.compose.ui.ComposedModifier under the minified name X.j: d = the factory, a @Composable Modifier.() -> Modifier (Function3 of modifier, composer, changed).
package X;

public class j implements m_2 {
    /** factory */
    public final Object d;

    public j(Object factory) {
        this.d = factory;
    }
}
