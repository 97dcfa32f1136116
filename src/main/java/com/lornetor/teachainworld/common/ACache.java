/*
 * Keeps one ACache per cache directory through a static map. Every caller of get gets the same
 * instance, and that instance's synchronized methods make reads, writes and clears within the
 * process run one at a time. put serializes an object into the key's file, getAsObject reads it
 * back, and clear empties the directory. Read or write failures are printed, not thrown.
 */
package com.lornetor.teachainworld.common;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache: each key is one file under the app's cache dir "ACache", holding one
 * serialized object.
 */
public class ACache {

    /**
     * Keyed by absolute directory path. Calls from any Context of the same app resolve to the same
     * entry, and so to the same lock.
     */
    private static final Map<String, ACache> mInstanceMap = new HashMap<>();

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(Context ctx) {
        File dir = new File(ctx.getCacheDir(), "ACache");
        synchronized (mInstanceMap) {
            ACache cache = mInstanceMap.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                mInstanceMap.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    public synchronized void put(String key, Serializable value) {
        // The directory is created on the first put, so reads and clears before that find no
        // files.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        ObjectOutputStream out = null;
        try {
            // Overwrites any earlier file for the key. An IOException is only printed, so the
            // caller cannot tell that the write failed.
            out = new ObjectOutputStream(new FileOutputStream(newFile(key)));
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * Returns null when nothing is stored under key or the file cannot be read.
     */
    public synchronized Object getAsObject(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        FileInputStream fileIn = null;
        ObjectInputStream in = null;
        try {
            fileIn = new FileInputStream(file);
            in = new ObjectInputStream(fileIn);
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing the object stream also closes the file stream, so the second close has
            // nothing left to do.
            close(in);
            close(fileIn);
        }
    }

    public synchronized void clear() {
        // listFiles returns null when the directory does not exist yet, i.e. before the first put.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private File newFile(String key) {
        // The file name is the key's hashCode in decimal, e.g. "AB" gives 65*31+66 = 2081. Two
        // keys with equal hash codes therefore share one file.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    /**
     * Errors while closing are ignored, because the read or write has already finished or failed
     * by then.
     */
    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
