/*
 * Performs a blocking GET and returns the whole body, buffered in memory, inside an HttpResponse.
 * The connection is disconnected in finally, including when reading throws.
 */
package app.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpGetRequest extends HttpRequest {

    public HttpGetRequest(String url) {
        super(url, null);
    }


    @Override
    public HttpResponse execute() throws IOException {


        HttpURLConnection urlConnection = null;
        ByteArrayOutputStream contents = null;
        try {

            URL url = new URL(this.url);

            urlConnection = (HttpURLConnection)url.openConnection();
            urlConnection.setRequestProperty("User-Agent", "Jaku");
            // Both connecting and each single read are limited to six seconds; hitting either
            // limit throws SocketTimeoutException out of execute.
            urlConnection.setConnectTimeout(6000);
            urlConnection.setReadTimeout(6000);
            urlConnection.setRequestMethod("GET");
            // getInputStream sends the request; a 4xx or 5xx status makes it throw IOException, so
            // no response object is built.
            InputStream in = urlConnection.getInputStream();
            urlConnection.connect();

            byte[] buffer = new byte[4096];
            int length = 0;
            while((length = in.read(buffer)) > 0) {
                // The buffer is created lazily, so an empty body leaves contents null and the
                // response data null rather than an empty stream.
                if(contents == null) contents = new ByteArrayOutputStream();
                contents.write(buffer, 0, length);
            }
        }
        finally {
            if(urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        HttpResponse response = new HttpResponse();
        response.setData(contents);

        return response;
    }
}
