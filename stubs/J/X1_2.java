// Stand-in for androidx.compose.material3.SheetValue under the minified name J.X1_2.
package J;

public enum X1_2 {
    Hidden,
    Expanded,
    PartiallyExpanded
}
