// Stand-in for androidx.appcompat.widget.TintInfo under the invented name common.TintSpec: only the type is used.
package common;

public class TintSpec {
}
