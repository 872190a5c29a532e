/*
 * Parses the body of an HTTP response as an XML device description with JDOM and copies the text
 * of the device element's children into a new DeviceDescription. Every lookup uses the root
 * element's own namespace, so a document with a default namespace and one with none are read the
 * same way. Only the first icon and the first service are read. A null response, null data or a
 * parse or read error yields null instead of a description.
 */
package app.convert;

import app.device.DeviceDescription;
import app.http.HttpResponse;

import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.Namespace;
import org.jdom2.input.SAXBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;


/**
 * Convert the response to a DeviceDescription read from the UPnP device description document
 */
public class DeviceConverter extends ResponseConverter {
    @Override
    public Object convert(HttpResponse response) {

        // No data, or a document that cannot be parsed, gives null.
        if(response == null || response.getData() == null) return null;

        SAXBuilder parser = new SAXBuilder();
        try {

            // Requires the data to be a ByteArrayOutputStream, since it is cast to that type. Its
            // bytes are decoded with the platform's default charset.
            String data = new String(((ByteArrayOutputStream)response.getData()).toByteArray());

            Element root = parser.build(new StringReader(data)).getRootElement();
            Namespace ns = root.getNamespace();
            Element device = root.getChild("device", ns);

            DeviceDescription description = new DeviceDescription();
            // getChildText returns null for an absent child, so each missing element leaves its
            // field null. Present text is stored as written, without trimming.
            description.setFriendlyName(device.getChildText("friendlyName", ns));
            description.setManufacturer(device.getChildText("manufacturer", ns));
            description.setManufacturerUrl(device.getChildText("manufacturerURL", ns));
            description.setModelDescription(device.getChildText("modelDescription", ns));
            description.setModelNumber(device.getChildText("modelNumber", ns));
            description.setModelUrl(device.getChildText("modelURL", ns));
            description.setSerialNumber(device.getChildText("serialNumber", ns));
            // Element names are case-sensitive, so only an element spelled "UDN" matches.
            description.setUdn(device.getChildText("UDN", ns));
            description.setDeviceType(device.getChildText("deviceType", ns));
            description.setPresentationUrl(device.getChildText("presentationURL", ns));

            // Only the first icon and the first service are kept.
            Element icons = device.getChild("iconList", ns);
            // getChild returns the first matching child, so with three icon elements only the
            // first one's url is stored.
            if(icons != null && icons.getChild("icon", ns) != null) {
                description.setIconUrl(icons.getChild("icon", ns).getChildText("url", ns));
            }

            Element services = device.getChild("serviceList", ns);
            if(services != null && services.getChild("service", ns) != null) {
                Element service = services.getChild("service", ns);
                description.setServiceType(service.getChildText("serviceType", ns));
                description.setServiceId(service.getChildText("serviceId", ns));
                description.setControlUrl(service.getChildText("controlURL", ns));
                description.setEventUrl(service.getChildText("eventSubURL", ns));
                description.setScpdUrl(service.getChildText("SCPDURL", ns));
            }

            return description;

        } catch (JDOMException e) {
            // After a parse or read error the trace is printed and control falls through to the
            // final return of null. For example, the body "not xml" gives null.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }
}
