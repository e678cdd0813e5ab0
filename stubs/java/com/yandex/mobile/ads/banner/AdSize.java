package com.yandex.mobile.ads.banner;

/** Stand-in for Yandex's banner sizes (the ads SDK is not rebuilt here). */
public final class AdSize {
    public static final AdSize BANNER_300x250 = new AdSize();

    private AdSize() {
    }
}
