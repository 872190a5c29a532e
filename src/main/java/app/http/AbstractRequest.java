/*
 * Keeps a base URL and builds the full URL by appending the subclass's path, with no separator
 * inserted between the two.
 */
package app.http;

public abstract class AbstractRequest implements Request {
    private String baseUrl = null;


    protected AbstractRequest(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getUrl() {
        return this.baseUrl + this.getPath();
    }
}
