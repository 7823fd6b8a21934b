// Stand-in for a foundation selection value under the minified name a0.c_2 (library-internal; handed to a0.b_2's callback): only the type is used.
package a0;

public class c_2 {
}
