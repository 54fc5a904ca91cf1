/*
 * Runs file work on a fresh thread per call and posts the outcome to the main looper, so each
 * callback runs on the UI thread and a null callback is skipped. Bitmap reads and single-file
 * deletes use the app's files directory, while byte writes and extension-based deletes use the
 * cache directory. createOpenFileIntent wraps a file in a FileProvider URI for an external viewer.
 * Each callback interface carries one result: a Bitmap or null, a deletion count, or a File or
 * null.
 */
package com.belnelor.patient.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;

import androidx.core.content.FileProvider;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    /**
     * Resolves a name inside the cache directory; only writeBytesAsync uses it.
     */
    private static File getCacheDirFile(Context context, String fileName) {
        return new File(context.getCacheDir(), fileName);
    }

    /**
     * Resolves a name inside the files directory, for loadBitmapAsync and deleteFileAsync.
     */
    private static File getFilesDirFile(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName);
    }

    /**
     * Decodes on a new thread and delivers the result on the main looper. The callback receives
     * null if the file is missing or cannot be decoded.
     */
    public static void loadBitmapAsync(final Context context, final String fileName, final BitmapCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                File file = getFilesDirFile(context, fileName);
                // A missing file raises FileNotFoundException, an IOException, so it lands in the
                // catch and the callback gets null; decodeStream itself returns null for data it
                // cannot decode.
                try (FileInputStream stream = new FileInputStream(file)) {
                    bitmap = BitmapFactory.decodeStream(stream);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

                final Bitmap result = bitmap;
                // The Handler is built on the context's main looper rather than on the worker
                // thread, which has no looper.
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onBitmapLoaded(result);
                        }
                    }
                });
            }
        }).start();
    }

    public static void deleteFileAsync(final Context context, final String fileName, final CountCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The count is 1 only when the file existed and delete succeeded, otherwise 0.
                int count = 0;
                File file = getFilesDirFile(context, fileName);
                if (file.exists()) {
                    if (file.delete()) {
                        count++;
                    }
                }
                final int deleted = count;
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.finish(deleted);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Writes into the cache directory and calls back with the File, or with null when writing
     * failed. The stream is closed either way.
     */
    public static void writeBytesAsync(final Context context, final byte[] bytes, final String fileName, final FileCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = getCacheDirFile(context, fileName);
                boolean written = false;
                // FileOutputStream replaces any existing file of that name; written becomes true
                // only after write and flush both finish.
                try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                    bos.write(bytes);
                    bos.flush();
                    written = true;
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                final File result = written ? file : null;
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.finish(result);
                        }
                    }
                });
            }
        }).start();
    }

    public static void deleteCachedFilesAsync(final Context context, final String extension, final CountCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int count = 0;
                File cacheDir = context.getCacheDir();
                File[] files = cacheDir.listFiles();
                // Only direct children are checked, by name suffix: with extension ".pdf",
                // "report.pdf" is deleted but "report.pdf.tmp" is not; a non-empty directory fails
                // to delete and is not counted.
                for (File file : files) {
                    if (file.getName().endsWith(extension)) {
                        if (file.delete()) {
                            count++;
                        }
                    }
                }
                final int finalCount = count;
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.finish(finalCount);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * @param context Context
     * @param file    File to open
     * @return a chooser intent, or null when the file does not exist
     */
    public static Intent createOpenFileIntent(Context context, File file, String mimeType) {
        Intent intent = null;
        if (file.exists()) {
            // getUriForFile needs this authority to match the app's declared FileProvider and
            // throws IllegalArgumentException for a file outside its configured paths.
            Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.belnelor.patient.fileprovider", file);
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mimeType);
            // NEW_TASK lets the intent start from a non-Activity context such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // lets the viewing app read the shared file
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY); // the viewer is not kept in the history stack
            // The flags stay on the wrapped ACTION_VIEW intent; the chooser itself has an empty
            // title.
            intent = Intent.createChooser(intent, "");
        }
        return intent;
    }

    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    public interface CountCallback {
        void finish(int result);
    }

    public interface FileCallback {
        void finish(File file);
    }
}
