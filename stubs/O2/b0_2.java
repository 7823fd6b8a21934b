// Stand-in for kotlinx.coroutines.Job under the minified name O2.b0_2 (in a library fold lambda): extends the real Job.
package O2;

public interface b0_2 extends kotlinx.coroutines.Job {
}
