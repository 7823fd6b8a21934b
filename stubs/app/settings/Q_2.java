// Stand-in for a CoreTextField composed-modifier factory (textFieldMinSize / scroll: Modifier.(composer, changed) -> Modifier) under the renamed name app.settings.Q_2 (not reached by app code).
package app.settings;

public final class Q_2 extends E2.k implements D2.f_2 {
    public final int a;
    public final int b;
    public final Object c;

    public Q_2(int minLines, int maxLines, Object textStyle) {
        super(3);
        this.a = minLines;
        this.b = maxLines;
        this.c = textStyle;
    }

    @Override
    public Object i(Object modifier, Object composer, Object changed) {
        throw new UnsupportedOperationException("CoreTextField min-size modifier");
    }
}
