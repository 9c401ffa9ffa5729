/*
 * Holds an OkHttp Request and its Response in two final fields, both set once by the constructor.
 */
package diskcache;

import okhttp3.Request;
import okhttp3.Response;

public final class RequestResponse {
    public final Request request;
    public final Response response;

    public RequestResponse(Request request, Response response) {
        this.request = request;
        this.response = response;
    }
}
