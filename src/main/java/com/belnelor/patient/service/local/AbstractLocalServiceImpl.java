/*
 * Base for services that load bundled asset files. readLocalFile reads a whole asset as UTF-8 text
 * and hands it to a callback. parseLocalJsonFile builds on it, mapping that text into a given
 * class with one shared ObjectMapper. Both run synchronously, so the callback has already fired
 * before the method returns.
 */
package com.belnelor.patient.service.local;

import android.util.Log;

import com.belnelor.patient.CerbaLuxApplication;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads files that ship in the app's assets, as text or as JSON read into a class. The callback
 * gets null when the file can't be read or parsed.
 */
public abstract class AbstractLocalServiceImpl {

    private static final String TAG = "AbstractLocalService";

    /**
     * Shared by all subclasses; unknown JSON properties are ignored instead of failing the parse.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    protected <T> void parseLocalJsonFile(String fileName, final Class<T> type, final AbstractLocalParseAsyncCallback<T> callback) {
        readLocalFile(fileName, new AbstractLocalParseAsyncCallback<String>() {
            @Override
            public void finish(String text) {
                T result = null;
                if (text != null) {
                    try {
                        result = MAPPER.readValue(text, type);
                    } catch (IOException e) {
                        Log.e(TAG, "Can't parse " + type.getSimpleName(), e);
                    }
                }
                callback.finish(result);
            }
        });
    }

    protected void readLocalFile(String fileName, AbstractLocalParseAsyncCallback<String> callback) {
        String text = null;
        try (InputStream in = CerbaLuxApplication.getContext().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the asset, which ends the loop; each pass copies only
            // the n bytes actually read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Decoding only after the whole file is buffered keeps multi-byte UTF-8 characters
            // intact even when they are split across 8192-byte reads.
            text = out.toString("UTF-8");
        } catch (IOException e) {
            Log.e(TAG, "Can't read " + fileName, e);
        }
        callback.finish(text);
    }

    protected abstract static class AbstractLocalParseAsyncCallback<T> {

        public abstract void finish(T result);
    }
}
