/*
 * Stores bitmaps on disk as compressed images under string keys, backed by a DiskLruCache with one
 * value per entry, and decodes them back on read. The constructor picks a cache directory and
 * opens the cache. If opening fails, the cache field stays null, and put, getBitmap, containsKey
 * and clearCache then return early. put compresses the bitmap into an editor and commits it.
 * getBitmap and containsKey read through snapshots that are closed in finally blocks.
 */
package com.dorrovex.conciergeapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LiftDiskLruCache implements Closeable {
    private static final String  TAG               = "DiskLruImageCache";

    /**
     * Null when DiskLruCache.open threw in the constructor; every method except getCacheFolder
     * checks for that.
     */
    private DiskLruCache         mDiskCache;
    private Bitmap.CompressFormat mCompressFormat   = Bitmap.CompressFormat.JPEG;
    private int                   mCompressQuality  = 70;
    /**
     * APP_VERSION is passed to DiskLruCache.open. VALUE_COUNT of 1 gives each key a single stream
     * at index 0, and both writing and reading use that index.
     */
    private static final int      APP_VERSION       = 1;
    private static final int      VALUE_COUNT       = 1;

    /**
     * diskCacheSize is the maximum total size handed to DiskLruCache.open. compressFormat and
     * quality are stored only after open succeeds; otherwise the JPEG/70 defaults stay.
     */
    public LiftDiskLruCache(Context context, String uniqueName, int diskCacheSize,
                            Bitmap.CompressFormat compressFormat, int quality) {
        try {
            final File diskCacheDir = getDiskCacheDir(context, uniqueName);
            mDiskCache = DiskLruCache.open(diskCacheDir, APP_VERSION, VALUE_COUNT, diskCacheSize);
            mCompressFormat = compressFormat;
            mCompressQuality = quality;

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compresses into the editor's stream 0 through an 8 KB buffer and closes the stream in
     * finally, so the bytes are flushed before the caller commits. Returns the success flag from
     * Bitmap.compress.
     */
    private boolean writeBitmapToFile(Bitmap bitmap, DiskLruCache.Editor editor)
                                                                                throws IOException,
                                                                                FileNotFoundException {
        OutputStream out = null;
        try {
            out = new BufferedOutputStream(editor.newOutputStream(0), 8192);
            return bitmap.compress(mCompressFormat, mCompressQuality, out);
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }

    private File getDiskCacheDir(Context context, String uniqueName) {
        // Check if media is mounted or storage is built-in, if so, try and use
        // external cache dir
        // otherwise use internal cache dir
        final String cachePath;
        File f = IoUtils.getExternalCacheDir(context);
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
            || !IoUtils.isExternalStorageRemovable() || f == null) {
            cachePath = f != null ? f.getPath() : context.getCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        // uniqueName becomes a subdirectory, e.g. "thumbs" yields <cachePath>/thumbs.
        return new File(cachePath + File.separator + uniqueName);
    }

    /**
     * Add a bitmap to the disk cache.
     *
     * @param key
     * A unique identifier for the bitmap.
     * @param data
     * The bitmap to store.
     */
    public void put(String key, Bitmap data) {

        if (mDiskCache == null) {
            return;
        }
        DiskLruCache.Editor editor = null;
        try {
            // DiskLruCache.edit returns null while another edit of the same key is in progress, so
            // this put is dropped.
            editor = mDiskCache.edit(key);
            if (editor == null) {
                return;
            }

            // Commits only after a successful compress. A failed compress aborts, so no partial
            // entry becomes readable.
            if (writeBitmapToFile(data, editor)) {
                mDiskCache.flush();
                editor.commit();
            } else {
                editor.abort();
            }
        } catch (IOException e) {
            try {
                if (editor != null) {
                    editor.abort();
                }
            } catch (IOException ignored) {
            }
        }

    }

    /**
     * Reads the bitmap stored under the key.
     *
     * @param key
     * A unique identifier for the bitmap.
     * @return the decoded bitmap, or null if none is stored or reading fails
     */
    public Bitmap getBitmap(String key) {
        if (mDiskCache == null) {
            return null;
        }
        Bitmap bitmap = null;
        DiskLruCache.Snapshot snapshot = null;
        try {

            snapshot = mDiskCache.get(key);
            if (snapshot == null) {
                return null;
            }
            // Index 0 matches the single value written by writeBitmapToFile. decodeStream returns
            // null when the bytes are not a decodable image.
            final InputStream in = snapshot.getInputStream(0);
            if (in != null) {
                final BufferedInputStream buffIn = new BufferedInputStream(in, 8192);
                bitmap = BitmapFactory.decodeStream(buffIn);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the snapshot releases its file streams, including the one just decoded.
            if (snapshot != null) {
                snapshot.close();
            }
        }

        return bitmap;

    }

    /**
     * Check if key exists in cache.
     */
    public boolean containsKey(String key) {

        if (mDiskCache == null) {
            return false;
        }
        boolean contained = false;
        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = mDiskCache.get(key);
            // A key counts as present only when get returns a snapshot, that is, when a committed
            // entry exists.
            contained = snapshot != null;
        } catch (final IOException e) {
            e.printStackTrace();
        } finally {
            if (snapshot != null) {
                snapshot.close();
            }
        }

        return contained;

    }

    /**
     * Deletes the cache and all of its stored files.
     */
    public void clearCache() {
        if (mDiskCache == null) {
            return;
        }
        try {
            // DiskLruCache.delete closes the cache and removes its directory, so isClosed returns
            // true afterwards.
            mDiskCache.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean isClosed() {
        // Also true when the cache never opened.
        return mDiskCache == null || mDiskCache.isClosed();
    }

    public File getCacheFolder() {
        return mDiskCache.getDirectory();
    }

    /**
     * Does nothing; the underlying cache is left open.
     */
    @Override
    public void close() throws IOException {
    }

}
