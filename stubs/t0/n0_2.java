// Stand-in (compile-only shell) for Compose UI's MotionDurationScaleImpl under the minified name t0.n0_2: StatusCollector's case 1 (R8 merged the window recomposer's animation-scale collector into it) sets its scale factor; that case never runs in this app.
package t0;

public final class n0_2 {
    /** The scale factor's float state; h is setFloatValue. */
    public final FloatState j = new FloatState();

    public static final class FloatState {
        public float value = 1f;

        public void h(float value) {
            this.value = value;
        }
    }
}
