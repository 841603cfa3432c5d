// Plain stand-in for the Twitter kit (not served): no Twitter account signs in here.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
