// Stand-in for the libpag animation library (not served by any registry here): only what this app calls.
package org.libpag;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** A PAG animation file read from the assets; its frames are not decoded here. */
public class PAGFile {

    private final byte[] data;

    private PAGFile(byte[] data) {
        this.data = data;
    }

    /** Reads the asset at {@code path}; null if it is missing or cannot be read. */
    public static PAGFile Load(AssetManager manager, String path) {
        // Any readable asset yields a PAGFile here; libpag gives null for data it cannot parse.
        try (InputStream in = manager.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new PAGFile(out.toByteArray());
        } catch (IOException e) {
            return null;
        }
    }
}
