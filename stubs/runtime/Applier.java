// Stand-in for androidx.compose.runtime.Applier under the readable name runtime.Applier: extends L.d_2, so the composer's applier is both.
package runtime;

public interface Applier extends L.d_2 {
}
