// Stand-in for androidx.compose.ui.text.input.ImeAction (value class, boxed) under the minified name G0.m_2: a = value.
package G0;

public final class m_2 {
    public final int a;

    public m_2(int value) {
        this.a = value;
    }
}
