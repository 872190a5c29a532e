/*
 * Holds a converter's output, set once at construction; the value may be null, and callers cast it
 * to the type they expect.
 */
package app.http;

public class Result {

    private Object value = null;


    public Result(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }
}
