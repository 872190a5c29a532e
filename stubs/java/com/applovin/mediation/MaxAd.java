// Stand-in for the AppLovin ad SDK.
package com.applovin.mediation;

public interface MaxAd {
}
