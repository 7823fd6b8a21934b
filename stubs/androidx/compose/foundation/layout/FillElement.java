// Stand-in for androidx.compose.foundation.layout.FillElement (Modifier.fillMaxWidth()/fillMaxSize() as c_2.a and c_2.b hold them): a modifier element.
package androidx.compose.foundation.layout;

public final class FillElement extends compose.Modifiers.Element {
    public FillElement(String name, float fraction) {
        super(name, fraction);
    }
}
