// OkHttp's Http2Connection (okhttp3.internal.http2) under the obfuscated name of the reader loop
// merged into app/ui's Http2ReaderTask: b is close(connectionCode, streamCode, cause).
package S4;

import java.io.IOException;
import okhttp3.internal.http2.Http2Connection;

public final class q_2 {
    public final Http2Connection connection;

    public q_2(Http2Connection connection) {
        this.connection = connection;
    }

    public void b(b_2 connectionCode, b_2 streamCode, IOException cause) {
        connection.close$okhttp(connectionCode.code, streamCode.code, cause);
    }
}
