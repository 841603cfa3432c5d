// Plain stand-in for the Twitter kit (not served): no Twitter account signs in here.
package com.twitter.sdk.android.core;

public class Twitter {
    public static void initialize(TwitterConfig twitterConfig) {
    }
}
