// Stand-in for androidx.compose.runtime.snapshots.Snapshot under the minified name V.h_2 (library-internal): the apply-observer argument; no members are called.
package V;

public abstract class h_2 {
}
