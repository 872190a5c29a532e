/*
 * Plain data holder for one discovered device: each property is a String with a getter and a
 * setter, and no method reads or changes any field but its own. Nothing is parsed, validated or
 * normalized, so whatever text a caller stores comes back unchanged, and each field stays null
 * until its setter runs. toString returns only deviceName.
 */
package app.device;

/**
 * No constructor is declared, so instances start empty and must be filled through the setters
 * before anything is read.
 */
public class DeviceDescription {
    /**
     * friendlyName and deviceName are separate fields; toString reads only deviceName, so setting
     * friendlyName alone leaves toString returning null.
     */
    private String friendlyName;
    private String presentationUrl;
    private String udn;
    /**
     * baseUrl is stored as given; none of the other URL fields here is resolved against it, so
     * relative and absolute values sit side by side unchanged.
     */
    private String baseUrl;
    private String deviceName;
    private String ipAddress;
    /**
     * location is independent of baseUrl and ipAddress; no method derives one from another.
     */
    private String location;

    /**
     * port is text, not a number: storing "1900" returns "1900", and a non-numeric value such as
     * "abc" is kept as is, so callers must parse and check it themselves.
     */
    private String port;

    /**
     * Each of these is a distinct field with its own accessor pair; no setter copies its value
     * into another, so any two values that must agree have to be set separately.
     */
    private String configId;
    private String dateHeader;
    private String nt;
    private String st;
    /**
     * maxAge is likewise kept as text with no numeric check; a value like "1800" has to be parsed
     * by whoever reads it.
     */
    private String maxAge;
    private String bootId;
    private String searchTarget;
    private String usn;

    private String extensionField;

    private String server;

    private String serialNumber;

    /**
     * uuid and udn are separate fields with no link between them.
     */
    private String uuid;

    private String iconUrl;
    private String deviceType;
    private String resourceType;
    private String serviceId;
    private String serviceType;

    private String modelNumber;
    private String modelUrl;
    private String modelDescription;

    private String manufacturer;
    private String manufacturerUrl;

    /**
     * scpdUrl, eventUrl and controlUrl are plain strings kept exactly as set, with no URL syntax
     * check.
     */
    private String scpdUrl;
    private String eventUrl;
    private String controlUrl;

    /**
     * Getters and setters are interleaved in no fixed order; each pair still touches only its own
     * field.
     */
    public String getNt() {
        return nt;
    }

    public String getMaxAge() {
        return maxAge;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getUdn() {
        return udn;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public String getSearchTarget() {
        return searchTarget;
    }

    public String getPresentationUrl() {
        return presentationUrl;
    }

    /**
     * Setters accept null and overwrite without checks, so a later call replaces any earlier
     * value.
     */
    public void setServer(String server) {
        this.server = server;
    }

    public void setBootId(String bootId) {
        this.bootId = bootId;
    }

    public void setModelDescription(String modelDescription) {
        this.modelDescription = modelDescription;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEventUrl(String eventUrl) {
        this.eventUrl = eventUrl;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setScpdUrl(String scpdUrl) {
        this.scpdUrl = scpdUrl;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public void setModelUrl(String modelUrl) {
        this.modelUrl = modelUrl;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setDateHeader(String dateHeader) {
        this.dateHeader = dateHeader;
    }

    public void setExtensionField(String extensionField) {
        this.extensionField = extensionField;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getServer() {
        return server;
    }

    public void setManufacturerUrl(String manufacturerUrl) {
        this.manufacturerUrl = manufacturerUrl;
    }

    public String getBootId() {
        return this.bootId;
    }


    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getModelDescription() {
        return modelDescription;
    }


    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getEventUrl() {
        return eventUrl;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public  String getDeviceName() {  return this.deviceName; }


    public void setControlUrl(String controlUrl) {
        this.controlUrl = controlUrl;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getScpdUrl() {
        return scpdUrl;
    }

    public void setNt(String nt) {
        this.nt = nt;
    }

    public String getConfigId() {
        return this.configId;
    }

    public void setMaxAge(String maxAge) {
        this.maxAge = maxAge;
    }

    public String getUsn() {
        return usn;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getSt() {
        return st;
    }

    public void setUdn(String udn) {
        this.udn = udn;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getModelUrl() {
        return modelUrl;
    }

    public void setSearchTarget(String searchTarget) {
        this.searchTarget = searchTarget;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setPresentationUrl(String presentationUrl) {
        this.presentationUrl = presentationUrl;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getDateHeader() {
        return dateHeader;
    }

    public String getExtensionField() {
        return extensionField;
    }

    public String getLocation() {
        return this.location;
    }

    public String getManufacturerUrl() {
        return manufacturerUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUuid() {
        return uuid;
    }

    public String getPort() {
        return port;
    }

    public String getControlUrl() {
        return controlUrl;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * deviceName is returned directly, so toString is null when no device name was set, and string
     * concatenation then shows the text "null".
     */
    @Override
    public String toString() {
        return this.deviceName;
    }
}
