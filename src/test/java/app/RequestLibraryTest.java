/*
 * Each test runs against tv, which is started before it and stopped after it. The tests check the
 * library end to end: listing apps through DeviceLookup and ServiceListConverter, reading the
 * device description, SSDP discovery, and posting a key press with RequestRunner. The converters
 * are also fed hand-built responses to cover missing attributes, unparsable bodies and null input.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.convert.DeviceConverter;
import app.convert.ServiceListConverter;
import app.device.DeviceDescription;
import app.device.SearchResult;
import app.discovery.DeviceLookup;
import app.discovery.UpnpDiscovery;
import app.http.HttpResponse;
import app.http.RemoteKey;
import app.http.RequestRunner;
import app.remote.command.CommandRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import tv.TvStandIn;

/**
 * The request library against the TV stand-in on this machine.
 */
public class RequestLibraryTest {
    private final TvStandIn tv = new TvStandIn();

    @Before
    public void startTv() throws Exception {
        tv.start();
    }

    @After
    public void stopTv() {
        tv.stop();
    }

    /**
     * Wraps the body in a ByteArrayOutputStream, the type DeviceConverter casts the data to.
     */
    private static HttpResponse response(String body) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.writeBytes(body.getBytes());
        HttpResponse response = new HttpResponse();
        response.setData(data);
        return response;
    }

    @Test
    public void appsOfTheTvAreListedAndEntriesWithoutIdSkipped() throws Exception {
        List<SearchResult> apps = DeviceLookup.searchServices("http://127.0.0.1:8060");
        assertEquals(2, apps.size());
        assertEquals("12", apps.get(0).getId());
        assertEquals("Netflix", apps.get(0).getName());
        assertEquals("appl", apps.get(0).getType());

        // Of the three entries, the first has no id and is dropped, so News comes first and two
        // remain.
        List<SearchResult> some = (List<SearchResult>) new ServiceListConverter().convert(response(
                "<apps><app type=\"appl\" version=\"1\">Home</app><app id=\"5\" type=\"appl\" version=\"2\">News</app><app id=\"6\">Radio</app></apps>"));
        assertEquals(2, some.size());
        assertEquals("News", some.get(0).getName());
        assertEquals("2", some.get(0).getVersion());
        // an entry without type or version is still listed
        assertEquals("Radio", some.get(1).getName());
        assertNull(some.get(1).getVersion());
        // A null response gives an empty list, whereas DeviceConverter gives null.
        assertEquals(0, ((List<?>) new ServiceListConverter().convert(null)).size());
    }

    @Test
    public void deviceDescriptionIsRead() throws Exception {
        DeviceDescription device = DeviceLookup.fetchDevice("http://127.0.0.1:8060");
        assertEquals(tv.name, device.getFriendlyName());
        assertEquals("uuid:roku:ecp:STANDIN0001", device.getUdn());
        assertEquals("0001X", device.getModelNumber());
        assertEquals("urn:roku-com:service:ecp:1", device.getServiceType());
        assertEquals("ecp_SCPD.xml", device.getScpdUrl());
        // A new HttpResponse has no data set, so the converter returns null before parsing.
        assertNull(new DeviceConverter().convert(new HttpResponse()));
        assertNull(new DeviceConverter().convert(response("not xml")));
    }

    @Test
    public void ssdpRepliesAreReadIntoDevices() throws Exception {
        List<DeviceDescription> devices = UpnpDiscovery.discoverDevices();
        assertEquals(1, devices.size());
        // The location keeps its scheme, port and trailing slash as sent in the reply.
        assertEquals("http://127.0.0.1:8060/", devices.get(0).getLocation());
        assertEquals("roku:ecp", devices.get(0).getSt());
        assertEquals("uuid:roku:ecp:STANDIN0001", devices.get(0).getUsn());
        // The value after '=' in the Cache-Control header.
        assertEquals("3600", devices.get(0).getMaxAge());
    }

    @Test
    public void keypressIsPosted() throws Exception {
        // PLAY maps to "Play", so the request is a POST to /keypress/Play.
        new RequestRunner(new CommandRequest("http://127.0.0.1:8060", RemoteKey.PLAY.getValue()), null).send();
        // Comparing whole lists also checks that exactly one key press was recorded.
        assertEquals(Arrays.asList("Play"), tv.keypresses);
    }
}
