/*
 * Describes a request by its method name, which RequestRunner matches case-insensitively, and by
 * the path appended to its base URL.
 */
package app.http;

public interface Request {
    public String getMethod();

    String getPath();
}
