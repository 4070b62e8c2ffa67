/*
 * Serializable data holder whose fields are package-private, so only classes in com.data.carrier
 * can set them.
 */
package com.data.carrier;

import java.io.Serializable;

/**
 * One RecordTable entry: id, offset and kind, written as short, int and byte.
 */
final class Entry implements Serializable {
    short id;
    int offset;
    byte kind;
}
