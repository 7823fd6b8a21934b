// Stand-in for kotlinx.serialization.json.internal.JsonPath.Tombstone under the invented name markers.EmptyMarker: VALUE is the sentinel of an unset path level.
package markers;

public final class EmptyMarker {
    public static final Object VALUE = new Object();

    private EmptyMarker() {
    }
}
