// Stand-in for a TV on the network, on 127.0.0.1 only, for runs and tests on this machine: it answers
// an SSDP M-SEARCH on UDP port 1900 with LOCATION http://127.0.0.1:8060/, and on TCP port 8060 serves
// a device description at "/", its apps at /query/apps, and records each POST /keypress/<key>.
// Its name and apps are its own settings: -Dtv.name=... and -Dtv.apps=id:name,id:name.
package tv;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TvStandIn {
    public final String name = System.getProperty("tv.name", "Living Room TV");
    private final String apps = System.getProperty("tv.apps", "12:Netflix,837:YouTube");
    /** The keys pressed, in order. */
    public final List<String> keypresses = new CopyOnWriteArrayList<>();
    private HttpServer http;
    private DatagramSocket ssdp;

    public static void main(String[] args) throws IOException {
        new TvStandIn().start();
        System.out.println("TV stand-in on 127.0.0.1: SSDP on UDP 1900, HTTP on 8060");
    }

    public void start() throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(loopback, 8060), 0);
        http.createContext("/", this::handle);
        http.start();
        ssdp = new DatagramSocket(new InetSocketAddress(loopback, 1900));
        Thread answer = new Thread(this::answerSearches);
        answer.setDaemon(true);
        answer.start();
    }

    public void stop() {
        ssdp.close();
        http.stop(0);
    }

    private void answerSearches() {
        byte[] buffer = new byte[2048];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket search = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(search);
                // Any M-SEARCH gets the reply whatever its ST header, whereas a real SSDP device
                // answers only searches for its own type or ssdp:all.
                if (!new String(search.getData(), 0, search.getLength(), StandardCharsets.UTF_8).startsWith("M-SEARCH")) continue;
                byte[] reply = ("HTTP/1.1 200 OK\r\nCache-Control: max-age=3600\r\nST: roku:ecp\r\n"
                        + "USN: uuid:roku:ecp:STANDIN0001\r\nEXT:\r\nServer: TV stand-in\r\n"
                        + "LOCATION: http://127.0.0.1:8060/\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                ssdp.send(new DatagramPacket(reply, reply.length, search.getSocketAddress()));
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = "";
        int status = 200;
        if ("POST".equals(exchange.getRequestMethod()) && path.startsWith("/keypress/")) {
            keypresses.add(path.substring("/keypress/".length()));
        } else if (path.equals("/")) {
            body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>"
                    + "<deviceType>urn:roku-com:device:player:1-0</deviceType><friendlyName>" + name + "</friendlyName>"
                    + "<manufacturer>Stand-in</manufacturer><manufacturerURL>http://manufacturer.invalid/</manufacturerURL>"
                    + "<modelNumber>0001X</modelNumber><serialNumber>STANDIN0001</serialNumber><UDN>uuid:roku:ecp:STANDIN0001</UDN>"
                    + "<serviceList><service><serviceType>urn:roku-com:service:ecp:1</serviceType><serviceId>urn:roku-com:serviceId:ecp1-0</serviceId>"
                    + "<controlURL/><eventSubURL/><SCPDURL>ecp_SCPD.xml</SCPDURL></service></serviceList></device></root>";
        } else if (path.equals("/query/apps")) {
            StringBuilder list = new StringBuilder("<apps>");
            for (String app : apps.split(",")) {
                String[] idName = app.split(":", 2);
                list.append("<app id=\"").append(idName[0]).append("\" type=\"appl\" version=\"1.0\">").append(idName[1]).append("</app>");
            }
            body = list.append("</apps>").toString();
        } else {
            // Every other path gets 404 here, including the other query endpoints that a real
            // device answers.
            status = 404;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
