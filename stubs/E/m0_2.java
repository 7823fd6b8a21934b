// Stand-in for the foundation text gesture observer under the minified name E.m0_2 (library-internal): f(offset) receives a drag position.
package E;

public interface m0_2 {
    void f(long offset);
}
