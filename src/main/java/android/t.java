/*
 * Keeps a named record store in memory: the constructor reads the whole file, the a methods read,
 * add and replace records, and a() rewrites the file, so changes not followed by a() are lost. The
 * file holds the record count, then each record's length and bytes.
 */
package android;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Vector;

/**
 * J2ME-style record store, kept as a file in the app's private storage. Records are numbered from
 * 1; close writes them back.
 */
public class t {
    private final File f;
    private final Vector<byte[]> records = new Vector<>();

    private t(File f) throws IOException {
        this.f = f;
        if (f.exists()) {
            try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
                // A count of zero or less leaves the store empty, and a file cut short throws
                // EOFException from readInt or readFully.
                for (int n = in.readInt(); n > 0; n--) {
                    byte[] record = new byte[in.readInt()];
                    in.readFully(record);
                    records.add(record);
                }
            }
        }
    }

    /** Opens the store of that name; a missing one is made only when create is set. */
    public static t a(String name, boolean create) throws IOException {
        File f = new File(v.a.getFilesDir(), name + ".rs");
        // With create set, the file is written only at the first close.
        if (!create && !f.exists()) {
            throw new FileNotFoundException(name);
        }
        return new t(f);
    }

    /** Number of records. */
    public int b() {
        return records.size();
    }

    /** Closes the store, writing its records. */
    public void a() throws IOException {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(f))) {
            out.writeInt(records.size());
            for (byte[] record : records) {
                out.writeInt(record.length);
                out.write(record);
            }
        }
    }

    /** Copies record id into buf at off and returns its length. */
    public int a(int id, byte[] buf, int off) {
        // Ids map to index id - 1, so an id outside 1 to b() throws; buf must have room for the
        // whole record from off.
        byte[] record = records.get(id - 1);
        System.arraycopy(record, 0, buf, off, record.length);
        return record.length;
    }

    /** Adds a record and returns its id. */
    public int a(byte[] data, int off, int len) {
        // The copy keeps later changes to data out of the store; on an empty store the first id
        // returned is 1.
        records.add(Arrays.copyOfRange(data, off, off + len));
        return records.size();
    }

    /** Replaces record id. */
    public void a(int id, byte[] data, int off, int len) {
        records.set(id - 1, Arrays.copyOfRange(data, off, off + len));
    }
}
