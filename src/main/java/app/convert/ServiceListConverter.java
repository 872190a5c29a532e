/*
 * Parses the response body as XML and builds one SearchResult for each direct child of the root
 * element that carries an id attribute. The body is read as the ByteArrayOutputStream the HTTP
 * request classes store as response data. A parse or read failure is printed rather than thrown,
 * and the list is returned as far as it was filled, which is empty when parsing itself failed.
 */
package app.convert;

import app.device.SearchResult;
import app.http.HttpResponse;

import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;


/**
 * Convert the response to a List of SearchResults
 */
public class ServiceListConverter extends ResponseConverter {
    @Override
    public Object convert(HttpResponse response) {

        List<SearchResult> ret = new ArrayList<SearchResult>();

        // A missing response or body yields the empty list, not null.
        if(response == null || response.getData() == null) return ret;

        SAXBuilder parser = new SAXBuilder();
        try {

            // Without an explicit charset, the bytes are decoded with the platform default, so
            // non-ASCII text can decode differently on another platform.
            String data = new String(((ByteArrayOutputStream)response.getData()).toByteArray());

            Element root =
                    parser.build(
                            new StringReader(data))
                            .getRootElement();

            // Only direct children of the root are examined; elements nested deeper are ignored.
            List<Element> serviceList = root.getChildren();

            for(int i = 0; i < serviceList.size(); i++) {
                Element service = serviceList.get(i);

                // Entries with no id are skipped; a missing type or version is left null.
                if(service.getAttribute("id") == null) continue;

                SearchResult sr = new SearchResult();
                sr.setId(service.getAttribute("id").getValue());
                // getText takes the element's own text untrimmed, so a service element with id a
                // and text Clock gives the name Clock.
                sr.setName(service.getText());
                sr.setType(
                        service.getAttributeValue("type"));
                sr.setVersion(
                        service.getAttributeValue("version"));


                ret.add(sr);
            }

        } catch (JDOMException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }



        return ret;
    }
}
