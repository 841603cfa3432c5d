// Plain stand-in for the Facebook SDK: no Facebook account signs in here.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
