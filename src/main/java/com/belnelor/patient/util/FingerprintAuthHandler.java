package com.belnelor.patient.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * Fingerprint callback adapter that reports outcomes to an AuthCallback.
 */
public class FingerprintAuthHandler extends b.g.f.a.a_2.b_2 {
    private final b.g.f.a.a_2 fingerprintManager;
    private b.g.i.a_2 cancellationSignal;
    private final AuthCallback listener;

    public FingerprintAuthHandler(b.g.f.a.a_2 manager, AuthCallback eventsListener) {
        fingerprintManager = manager;
        listener = eventsListener;
    }

    public interface AuthCallback {
        void onSuccess();
        void onError();
    }

    /**
     * Uses AES/CBC/PKCS7 with a key loaded from AndroidKeyStore. It returns null when the key is
     * missing or init fails.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static Cipher createCipher(String keyName) {
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey)keyStore.getKey(keyName, null));
        }
        catch (Exception e) {
            // No usable key: biometric authentication is simply not used
            cipher = null;
        }
        return cipher;
    }

    public boolean isAvailable() {
        return fingerprintManager.b() && fingerprintManager.a();
    }

    public void startAuthentication() {
        // The cipher is created before the availability check, so key lookup happens even when
        // authentication is skipped.
        b.g.f.a.a_2.d_2 cryptoObject = new b.g.f.a.a_2.d_2(createCipher("Cerba"));
        // When fingerprint hardware or enrollment is unavailable, this returns without calling
        // either callback.
        if (!isAvailable()) { return; }
        cancellationSignal = new b.g.i.a_2();
        fingerprintManager.a(cryptoObject, 0, cancellationSignal, this, null);
    }

    /**
     * Nulling the signal makes repeated calls harmless.
     */
    public void cancelAuthentication() {
        if (cancellationSignal != null) {
            cancellationSignal.a();
            cancellationSignal = null;
        }
    }

    @Override
    public void b(int errMsgId, CharSequence errString) {
        listener.onError();
    }

    @Override
    public void a(int helpMsgId, CharSequence helpString) {
        listener.onError();
    }

    @Override
    public void a() {
        listener.onError();
    }

    @Override
    public void a(b.g.f.a.a_2.c_2 result) {
        listener.onSuccess();
    }
}
