/*
 * Writes a fixed binary record: a 9-byte header (version, flags, length, type and count), then 7
 * bytes per entry (a 2-byte id, a 4-byte offset and a 1-byte kind).
 */
package com.data.carrier;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

final class RecordTable implements Serializable {
    private byte version;
    short flags;
    int length;
    byte type;
    // 记录项的个数
    byte count;
    // 记录项
    ArrayList/* <Entry> */entries = null;

    RecordTable() {
        // Every new table starts at version 2 with an empty entry list and zero count.
        version = 2;
        flags = 0;
        length = 0;
        type = 0;
        count = 0;
        entries = new ArrayList();
    }

    /**
     * Returns true when every field was written and false after an IOException.
     */
    final Boolean write(DataOutputStream out) {
        Boolean written = false;
        try {
            out.writeByte(version);
            out.writeShort(flags);
            out.writeInt(length);
            out.writeByte(type);
            out.writeByte(count);
            // The loop runs on count, not on entries.size(), so entries must hold at least count
            // items; with count 3 the output is 9 + 3 × 7 = 30 bytes.
            for (int i = 0; i < count; i++) {
                out.writeShort(((Entry) entries.get(i)).id);
                out.writeInt(((Entry) entries.get(i)).offset);
                out.writeByte(((Entry) entries.get(i)).kind);
            }
            written = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return written;
    }
}
