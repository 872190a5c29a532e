// Stand-in for the MoPub ad SDK.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
