/*
 * Mutable holder for response data; the GET and POST requests store a ByteArrayOutputStream or
 * null here.
 */
package app.http;

public class HttpResponse {

    private Object data = null;

    public Object getData() {
        return this.data;
    }
    public void setData(Object data) {
        this.data = data;
    }

}
