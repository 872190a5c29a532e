package app.request;

import app.http.AbstractRequest;

/**
 * SSDP discovery sent to the base URL itself; the DISCOVERY method picks the UDP transport.
 */
public class SsdpRequest extends AbstractRequest {

    public SsdpRequest(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public String getMethod() {
        return "DISCOVERY";
    }

    @Override
    public String getPath() {
        // An empty path means the request goes to the base URL exactly as given.
        return "";
    }
}
