// Stand-in for the R8-merged interface t.k0_2: Compose VectorizedAnimationSpec (f, i, n, w) merged with an idle callback; implemented by TcpFlowConnection.
package t;

public interface k0_2 {
    // getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    q_2 f(long playTimeNanos, q_2 initialValue, q_2 targetValue, q_2 initialVelocity);

    // getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    q_2 i(long playTimeNanos, q_2 initialValue, q_2 targetValue, q_2 initialVelocity);

    // durationMillis
    int n();

    void onIdle();

    // delayMillis
    int w();
}
