package com.google.ads.mediation.admob;

/** Stand-in for AdMob's adapter type, which only names the network of an extras bundle. */
public class AdMobAdapter {
}
