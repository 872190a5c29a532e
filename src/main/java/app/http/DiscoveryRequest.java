/*
 * Builds an SSDP M-SEARCH datagram whose HOST header is the URL's host and port, sends it over UDP
 * from a socket on a system-chosen port, and reads replies until one receive waits two seconds
 * with nothing. Each reply's header lines are copied into a new DeviceDescription. The list, which
 * may be empty, becomes the data of a fresh HttpResponse. No HTTP connection is opened.
 */
package app.http;

import app.device.DeviceDescription;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends an SSDP M-SEARCH for the TV's search target to the host and port of the URL and returns the
 * devices that replied before the timeout, one DeviceDescription per reply, as the response data.
 */
public class DiscoveryRequest extends HttpRequest {

    public DiscoveryRequest(String url) {
        super(url, null);
    }

    @Override
    public HttpResponse execute() throws IOException {

        URL url = new URL(this.url);
        String host = url.getHost() + ":" + url.getPort();
        // The blank line at the end closes the header block. MX: 2 lets responders delay their
        // replies by up to 2 seconds, which matches the 2000 ms receive timeout below.
        byte[] search = ("M-SEARCH * HTTP/1.1\r\n"
                + "HOST: " + host + "\r\n"
                + "MAN: \"ssdp:discover\"\r\n"
                + "MX: 2\r\n"
                + "ST: roku:ecp\r\n\r\n").getBytes(StandardCharsets.UTF_8);

        List<DeviceDescription> devices = new ArrayList<DeviceDescription>();
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.send(new DatagramPacket(search, search.length, InetAddress.getByName(url.getHost()), url.getPort()));
            // Replies are collected until none has come for the timeout.
            socket.setSoTimeout(2000);
            // One buffer is reused for every reply. A datagram longer than 4096 bytes is cut to
            // fit.
            byte[] buffer = new byte[4096];
            while(true) {
                DatagramPacket reply = new DatagramPacket(buffer, buffer.length);
                try {
                    // The timeout applies to each receive separately, so replies arriving less
                    // than 2 s apart keep the loop going for as long as they come.
                    socket.receive(reply);
                } catch (SocketTimeoutException e) {
                    break;
                }
                // Only getLength bytes are decoded, so leftovers from a longer earlier reply in
                // the shared buffer are ignored. Two replies from the same device give two
                // entries.
                devices.add(parse(new String(reply.getData(), 0, reply.getLength(), StandardCharsets.UTF_8)));
            }
        }

        HttpResponse response = new HttpResponse();
        response.setData(devices);

        return response;
    }

    /**
     * Reads the headers of one reply; header names are matched without regard to case.
     */
    private static DeviceDescription parse(String reply) {
        DeviceDescription device = new DeviceDescription();
        for(String line : reply.split("\r\n")) {
            int colon = line.indexOf(':');
            if(colon < 0) continue;
            String value = line.substring(colon + 1).trim();
            // Headers not listed here are ignored.
            switch(line.substring(0, colon).trim().toUpperCase()) {
                case "LOCATION": device.setLocation(value); break;
                case "USN": device.setUsn(value); break;
                case "ST": device.setSt(value); break;
                case "SERVER": device.setServer(value); break;
                case "DATE": device.setDateHeader(value); break;
                case "EXT": device.setExtensionField(value); break;
                case "BOOTID.UPNP.ORG": device.setBootId(value); break;
                case "CONFIGID.UPNP.ORG": device.setConfigId(value); break;
                case "CACHE-CONTROL":
                    // "max-age=3600" yields "3600". Without '=' indexOf gives -1, so the whole
                    // trimmed value is kept.
                    device.setMaxAge(value.substring(value.indexOf('=') + 1).trim());
                    break;
            }
        }
        return device;
    }
}
