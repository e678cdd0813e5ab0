package com.yandex.mobile.ads.common;

/** Stand-in for Yandex's load error (the ads SDK is not rebuilt here). */
public class AdRequestError {
    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
