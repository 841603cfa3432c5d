// Plain stand-in for the Facebook SDK: no Facebook account signs in here.
package com.facebook;

public enum HttpMethod { GET, POST, DELETE }
