// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the minified name z.n_2: the receiver of a LazyColumn item lambda (INSTANCE is the one the LazyColumn stand-in passes).
package z;

public interface n_2 {
    n_2 INSTANCE = new n_2() {
        @Override
        public String toString() {
            return "LazyItemScope";
        }
    };
}
