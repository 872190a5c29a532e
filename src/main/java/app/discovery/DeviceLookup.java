/*
 * Two static entry points each build a request for the given URI, send it through RequestRunner
 * with a matching converter, and cast the converted value to the expected type. searchServices
 * yields the SearchResult list parsed from a service listing, and fetchDevice yields a
 * DeviceDescription. IOException from sending propagates to the caller.
 */
package app.discovery;

import app.convert.DeviceConverter;
import app.convert.ServiceListConverter;
import app.device.DeviceDescription;
import app.device.SearchResult;
import app.http.RequestRunner;
import app.http.Result;
import app.request.DeviceRequest;
import app.request.SearchRequest;

import java.io.IOException;
import java.util.List;

public class DeviceLookup {

    public static final List<SearchResult> searchServices(String ip) throws IOException {

        // The argument is used as the whole base URI; no scheme or port is added to it.
        String uri = ip;

        SearchRequest request = new SearchRequest(uri);

        Result result = new RequestRunner(request, new ServiceListConverter())
                .send();

        return (List<SearchResult>)result.getValue();

    }

    public static final DeviceDescription fetchDevice(String uri) throws IOException {

        DeviceRequest request = new DeviceRequest(uri);

        Result result = new RequestRunner(request, new DeviceConverter())
                .send();

        return (DeviceDescription)result.getValue();


    }
}
