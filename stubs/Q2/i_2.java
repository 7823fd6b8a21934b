// Stand-in for kotlinx.coroutines.channels.SendChannel under the minified name Q2.i_2 (in a library lambda): l(element) = trySend.
package Q2;

public interface i_2 {
    Object l(Object element);
}
