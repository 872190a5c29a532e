package app.request;

import app.http.AbstractRequest;

/**
 * GET of the list of apps installed on the device.
 */
public class SearchRequest extends AbstractRequest {

    public SearchRequest(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public String getPath() {
        // The app list is read from this path on the base URL.
        return "/query/apps";
    }
}
