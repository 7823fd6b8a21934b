// Stand-in for the WhenMappings of androidx.compose.ui.graphics.AndroidPaint under the minified name d0.f_2.
package d0;

import android.graphics.Paint;

public final class f_2 {
    // Paint.Cap ordinal -> 1 BUTT, 2 ROUND, 3 SQUARE
    public static final int[] $SwitchMap$android$graphics$Paint$Cap = new int[Paint.Cap.values().length];
    // Paint.Join ordinal -> 1 MITER, 2 BEVEL, 3 ROUND
    public static final int[] $SwitchMap$android$graphics$Paint$Join = new int[Paint.Join.values().length];

    static {
        $SwitchMap$android$graphics$Paint$Cap[Paint.Cap.BUTT.ordinal()] = 1;
        $SwitchMap$android$graphics$Paint$Cap[Paint.Cap.ROUND.ordinal()] = 2;
        $SwitchMap$android$graphics$Paint$Cap[Paint.Cap.SQUARE.ordinal()] = 3;
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.MITER.ordinal()] = 1;
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.BEVEL.ordinal()] = 2;
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.ROUND.ordinal()] = 3;
    }

    private f_2() {
    }
}
