/*
 * Base type for turning a raw HttpResponse into the object that RequestRunner wraps in a Result.
 */
package app.convert;

import app.http.HttpResponse;

public abstract class ResponseConverter {

    public abstract Object convert(HttpResponse response);
}
