// Stand-in for the type of Composer.Empty under the readable name runtime.EmptyMarker: L.U_2 implements it, so the one sentinel is both.
package runtime;

public interface EmptyMarker {
}
