package com.meltefen.rokutvremote.discovery.model;

/**
 * One device found by a scan, by the IP address taken from its location.
 */
public class ScanResult {
    public String ip;

    public ScanResult(String ip) {
        this.ip = ip;
    }
}
