/*
 * Holds one public integer field, type, and no behavior.
 */
package com.renrivan.bluecollar.event;

public class ChangeType {

    public int  type;

}
