package app.remote.command;

import app.http.AbstractRequest;

/**
 * POST of one key press to the device at the given location.
 */
public class CommandRequest extends AbstractRequest {
    private String key;

    public CommandRequest(String location, String key) {
        super(location);
        this.key = key;
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public String getPath() {
        // The key is appended as given, with no encoding, for example "/keypress/Play".
        return "/keypress/" + this.key;
    }
}
