// Plain stand-in for the Adjust SDK: it takes what the app gives it and writes it to the log.
package com.adjust.sdk;

public class AdjustAttribution {
}
