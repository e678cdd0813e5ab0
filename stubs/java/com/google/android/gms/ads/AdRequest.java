package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for AdMob's ad request (the ads SDK is not rebuilt here): built, and read by nobody. */
public class AdRequest {
    public static class Builder {
        /**
         * Drops the bundle, which the SDK's builder attaches to the request.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
