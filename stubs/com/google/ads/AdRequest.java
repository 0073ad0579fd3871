package com.google.ads;

/** Stand-in for the ad service's request (the ad SDK is not to be had here): it carries nothing. */
public class AdRequest {
}
