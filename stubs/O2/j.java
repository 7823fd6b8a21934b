// Stand-in for kotlinx.coroutines.ChildHandle under the minified name O2.j (library-internal): getParent() = the parent job.
package O2;

public interface j {
    b0_2 getParent();
}
