package com.yandex.mobile.ads.common;

/** Stand-in for Yandex's ad request (the ads SDK is not rebuilt here). */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
