// Stand-in for a foundation modifier value under the minified name b0.h_2 (library-internal): only the type is used.
package b0;

public class h_2 {
}
