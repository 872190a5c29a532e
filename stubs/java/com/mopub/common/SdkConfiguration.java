// Stand-in for the MoPub ad SDK: a configuration that holds nothing.
package com.mopub.common;

import java.util.List;

public class SdkConfiguration {
    public static class Builder {
        /**
         * Ignores its argument here; MoPub's builder keeps it.
         */
        public Builder(String adUnitId) {
        }

        public Builder withNetworksToInit(List<String> networks) {
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
