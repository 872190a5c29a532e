/*
 * Turns an AbstractRequest into a concrete HttpRequest chosen by its method name, runs it, and
 * wraps the converter's output in a Result. send is the only public operation; each call builds
 * and executes a new HTTP request, so it can be called repeatedly.
 */
package app.http;

import app.convert.ResponseConverter;

import java.io.IOException;

public class RequestRunner {
    private AbstractRequest request;
    private ResponseConverter converter;

    public RequestRunner(AbstractRequest request, ResponseConverter converter) {
        this.request = request;
        this.converter = converter;
    }

    private Object convert(HttpResponse response, ResponseConverter converter) {
        // A null converter gives a Result holding null instead of failing.
        if(converter == null) return null;
        return converter.convert(response);
    }

    public Result send() throws IOException {

        String url = this.request.getUrl();

        ResponseConverter converter = this.converter;

        HttpRequest httpRequest = null;

        // determine the type of the request
        if(this.request.getMethod().equalsIgnoreCase("GET")) {
            httpRequest = new HttpGetRequest(url);
        }
        else if(this.request.getMethod().equalsIgnoreCase("POST")) {
            // POST requests always go out with an empty body, whatever the request describes.
            httpRequest = new HttpPostRequest(url, "");
        }
        else if(this.request.getMethod().equalsIgnoreCase("DISCOVERY")) {
            httpRequest = new DiscoveryRequest(url);
        }



        HttpResponse response = httpRequest.execute();

        // Logs the raw data object; for a ByteArrayOutputStream this prints its bytes decoded with
        // the default charset.
        System.out.println("Request response: " + response.getData());

        return new Result(convert(response, converter));
    }

}
