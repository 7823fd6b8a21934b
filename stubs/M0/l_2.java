// Stand-in for androidx.compose.ui.unit.LayoutDirection under the minified name M0.l_2.
package M0;

public enum l_2 {
    Ltr,
    Rtl
}
