/*
 * Holds the target URL and optional body text for subclasses, which make the actual network call
 * in execute.
 */
package app.http;

import java.io.IOException;

public abstract class HttpRequest {

    protected String url = null;
    protected String body = null;

    public HttpRequest(String url, String data) {
        this.url = url;
        this.body = data;
    }

    public abstract HttpResponse execute() throws IOException;
}
