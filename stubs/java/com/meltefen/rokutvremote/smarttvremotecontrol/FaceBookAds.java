// Stand-in for the Facebook Audience Network ads that SmartTvList holds: it shows nothing.
package com.meltefen.rokutvremote.smarttvremotecontrol;

public class FaceBookAds {
    public void destroy() {
    }
}
