// Stand-in for okhttp3.Protocol under the invented name common.HttpVersion: HTTP_1_0 is the real Protocol.HTTP_1_0.
package common;

import okhttp3.Protocol;

public final class HttpVersion {
    public static final Protocol HTTP_1_0 = Protocol.HTTP_1_0;

    private HttpVersion() {
    }
}
