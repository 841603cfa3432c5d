/*
 * Mutable holder for one String, read and replaced through its getter and setter.
 */
package com.selroNex.sdk.model;

public class StringValue {

    private String value;

    public StringValue(String value) {
        this.value = value;
    }


    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
