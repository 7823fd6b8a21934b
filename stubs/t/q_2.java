// Stand-in for androidx.compose.animation.core.AnimationVector under the minified name t.q_2: a vector of floats.
package t;

public class q_2 {
    private final float[] values;

    /**
     * Any size here; the library only has one to four floats.
     */
    public q_2(int size) {
        this.values = new float[size];
    }

    // get$animation_core_release(index)
    public float a(int index) {
        return values[index];
    }

    // size$animation_core_release
    public int b() {
        return values.length;
    }

    // newVector$animation_core_release: a zeroed vector of the same size
    public q_2 c() {
        return new q_2(values.length);
    }

    // set$animation_core_release(index, value)
    public void e(int index, float value) {
        values[index] = value;
    }
}
