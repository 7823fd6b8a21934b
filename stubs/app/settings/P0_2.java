// Stand-in for androidx.compose.foundation.text.VerticalScrollLayoutModifier under the renamed name app.settings.P0_2: a modifier element (scrollerPosition, cursorOffset, transformedText, textLayoutResultProvider).
package app.settings;

public final class P0_2 implements X.m_2 {
    public final G0_2 a;
    public final int b;
    public final G0.D_2 c;
    public final Object d;

    public P0_2(G0_2 scrollerPosition, int cursorOffset, G0.D_2 transformedText, Object textLayoutResultProvider) {
        this.a = scrollerPosition;
        this.b = cursorOffset;
        this.c = transformedText;
        this.d = textLayoutResultProvider;
    }
}
