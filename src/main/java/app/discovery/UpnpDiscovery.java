/*
 * Sends one SSDP discovery request through RequestRunner and returns the converter's value cast to
 * a device list.
 */
package app.discovery;

import app.convert.PassThroughConverter;
import app.device.DeviceDescription;
import app.http.RequestRunner;
import app.http.Result;
import app.request.SsdpRequest;

import java.io.IOException;
import java.util.List;

public class UpnpDiscovery {

    public static final List<DeviceDescription> discoverDevices() throws IOException {

        // The ssdp.address system property replaces the default multicast group, and ":1900" is
        // always appended after it, so the property must hold only a host.
        String uri = "http://" + System.getProperty("ssdp.address", "239.255.255.250") + ":1900"; //MULTICAST_ADDRESS

        // creating the ssdp discovery request
           SsdpRequest discoverRequest = new SsdpRequest(uri);

        Result result = new RequestRunner(discoverRequest, new PassThroughConverter())
                .send();

        return (List<DeviceDescription>)result.getValue();
    }
}
