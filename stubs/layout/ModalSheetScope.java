// Stand-in for androidx.compose.foundation.layout.ColumnScope under the readable name layout.ModalSheetScope (the ModalBottomSheet content receiver): y.r_2 implements it.
package layout;

public interface ModalSheetScope {
}
