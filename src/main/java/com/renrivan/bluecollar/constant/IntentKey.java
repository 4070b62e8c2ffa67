/*
 * String keys for address values stored in intent extras.
 */
package com.renrivan.bluecollar.constant;

public class IntentKey {


    public static final String AddressKey = "AddressString";

    public static final String AddressOneKey = "AddressOne";
}
