package com.yandex.mobile.ads.common;

/** Stand-in for Yandex's impression data (the ads SDK is not rebuilt here). */
public interface ImpressionData {
}
