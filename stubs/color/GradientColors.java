// Stand-in for androidx.core.content.res.GradientColorInflaterCompat.ColorStops under the invented name color.GradientColors: colors and offsets of a gradient.
package color;

import java.util.List;

public final class GradientColors {
    public final int[] colors;
    public final float[] offsets;

    public GradientColors(List<Integer> colorsList, List<Float> offsetsList) {
        int size = colorsList.size();
        colors = new int[size];
        offsets = new float[size];
        for (int i = 0; i < size; i++) {
            colors[i] = colorsList.get(i);
            offsets[i] = offsetsList.get(i);
        }
    }

    public GradientColors(int startColor, int endColor) {
        colors = new int[]{startColor, endColor};
        offsets = new float[]{0f, 1f};
    }

    public GradientColors(int startColor, int centerColor, int endColor) {
        colors = new int[]{startColor, centerColor, endColor};
        offsets = new float[]{0f, 0.5f, 1f};
    }
}
