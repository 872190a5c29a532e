/*
 * Returns the response's data object unchanged, or null when the response itself is missing, so a
 * null response never throws.
 */
package app.convert;

import app.http.HttpResponse;

public class NullableConverter extends ResponseConverter {
    @Override
    public Object convert(HttpResponse response) {

        if(response == null) return null;

        else if(response.getData() == null) return null;

        return response.getData();
    }
}
