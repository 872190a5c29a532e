package app.convert;

import app.device.SearchResult;
import app.http.HttpResponse;

import e.a.l;
import e.a.r;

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

        // Always returns a list, empty when there is no data or parsing fails.
        List<SearchResult> ret = new ArrayList<SearchResult>();

        if(response == null || response.getData() == null) return ret;

        e.a.z.b_2 parser = new e.a.z.b_2();
        try {

            // Decodes with the platform default charset, so non-ASCII text may vary between
            // systems.
            String data = new String(((ByteArrayOutputStream)response.getData()).toByteArray());

            l response_ =
                    parser.a(
                            new StringReader(data))
                            .f();

            List<l> serviceList = response_.s();

            for(int i = 0; i < serviceList.size(); i++) {
                l service = serviceList.get(i);

                // Entries with no id are skipped; type and version are read without a null check,
                // so one missing throws.
                if(service.k("id") == null) continue;

                SearchResult sr = new SearchResult();
                sr.setId(service.k("id").j());
                sr.setName(service.d());
                sr.setType(
                        service.k("type").j());
                sr.setVersion(
                        service.k("version").j());


                ret.add(sr);
            }

        } catch (r e) {
            // Parse errors are only printed, so callers get whatever entries were added before the
            // failure.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }



        return ret;
    }
}
