// Stand-in for androidx.compose.ui.layout.SubcomposeMeasureScope under the minified name q0.Y_2 (library-internal): the Density/MeasureScope members as R8 named them.
package q0;

import java.util.Map;

public interface Y_2 {
    /** isLookingAhead */
    boolean E();

    /** DpSize.toSize */
    long G(long value);

    /** Dp.toSp */
    long J(float value);

    /** Size.toDpSize */
    long M(long value);

    /** Float.toDp */
    float O(float value);

    /** TextUnit.toPx */
    float P(long value);

    /** density */
    float a();

    /** Float.toSp */
    long a0(float value);

    /** Dp.roundToPx */
    int g(float value);

    M0.l_2 getLayoutDirection();

    /** Int.toDp */
    float k0(int value);

    /** TextUnit.toDp */
    float m0(long value);

    /** layout(width, height, alignmentLines, placementBlock) */
    G_2 n(int width, int height, Map alignmentLines, D2.c_2 placementBlock);

    /** Dp.toPx */
    float o0(float value);

    /** fontScale */
    float r();
}
