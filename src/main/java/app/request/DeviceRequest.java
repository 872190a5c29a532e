package app.request;

import app.http.AbstractRequest;

/**
 * GET of the device description document at the root of the device.
 */
public class DeviceRequest extends AbstractRequest {

    public DeviceRequest(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public String getPath() {
        // "/" is the device root, where the description document is served.
        return "/";
    }
}
