/*
 * Plain holder for one app entry, with a getter and a setter per field. Nothing is checked, so any
 * field may be null, as version is for an entry that lacks that attribute.
 */
package app.device;

/**
 * One app listed by a device: its id, name, type and version.
 */
public class SearchResult {
    private String id;
    private String name;
    private String type;
    private String version;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
