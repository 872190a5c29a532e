/*
 * Returns the response's data object exactly as stored; null data comes back as null.
 */
package app.convert;

import app.http.HttpResponse;

public class PassThroughConverter extends ResponseConverter {
    @Override
    public Object convert(HttpResponse response) {
        return response.getData();
    }
}
