/*
 * Sends body as a UTF-8 JSON POST and returns the whole reply, buffered in memory, inside an
 * HttpResponse. The steps run in a fixed order: configure the connection, connect, write the body,
 * then read the response, and the body must be fully written before getInputStream is called. The
 * connection is disconnected in finally whether or not any step throws.
 */
package app.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

public class HttpPostRequest extends HttpRequest {
    public HttpPostRequest(String url, String body) {
        super(url, body);
    }

    @Override
    public HttpResponse execute() throws IOException {

        HttpURLConnection urlConnection = null;
        ByteArrayOutputStream contents = null;
        try {

            URL url = new URL(this.url);
// check protocol to make if http or https connection
            if (url.getProtocol().equalsIgnoreCase("http")) {
                urlConnection = (HttpURLConnection) url.openConnection();
            } else {
                urlConnection = (HttpsURLConnection) url.openConnection();
            }

            urlConnection.setRequestProperty("User-Agent", "Jaku");
            urlConnection.setConnectTimeout(6000);
            urlConnection.setReadTimeout(6000);
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoOutput(true);
            // RequestRunner passes an empty string, which encodes to zero bytes and sends a POST
            // with Content-Length 0.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Fixed-length mode has to be set before connect, and the count written must equal
            // bytes.length; counting encoded bytes rather than characters matters, since "é" is
            // one character but two UTF-8 bytes.
            urlConnection.setFixedLengthStreamingMode(bytes.length);
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");

            urlConnection.connect();
            try (OutputStream os = urlConnection.getOutputStream()) {
                os.write(bytes);
            }

            InputStream in = urlConnection.getInputStream();


            byte[] buffer = new byte[4096];
            int length = 0;
            while((length = in.read(buffer)) > 0) {
                // As in the GET request, an empty reply leaves contents null, so the response data
                // is null.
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
