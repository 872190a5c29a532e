// Stand-in for the MoPub ad SDK: initialisation does nothing but report that it finished.
package com.mopub.common;

import android.content.Context;

public class MoPub {
    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        // Calls back at once, inside this call; MoPub calls back once initialisation ends.
        listener.onInitializationFinished();
    }
}
