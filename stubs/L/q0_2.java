// Stand-in for androidx.compose.runtime.Recomposer.State under the minified name L.q0_2 (library-internal).
package L;

public enum q0_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
