package app.http;

/**
 * Keys of the remote, each with the name the device expects in a keypress path.
 */
public enum RemoteKey {
    /**
     * "Play" is used as is in the path "/keypress/Play".
     */
    PLAY("Play");

    private final String value;

    RemoteKey(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
