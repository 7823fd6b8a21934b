// Stand-in for androidx.compose.foundation.layout.WindowInsets under the minified name y.V_2: a named value (nothing is laid out, so every inset is 0).
package y;

public class V_2 {
    public final String name;

    public V_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "WindowInsets." + name;
    }
}
