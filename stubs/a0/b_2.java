// Stand-in for a foundation selection holder under the minified name a0.b_2 (library-internal): y = its callback (Function1).
package a0;

public class b_2 {
    public D2.c_2 y;
}
