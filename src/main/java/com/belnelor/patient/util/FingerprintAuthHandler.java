/*
 * Wraps fingerprint authentication for a caller that supplies a FingerprintManagerCompat and an
 * AuthCallback. The caller calls startAuthentication, which returns without scanning when no
 * hardware is present or no fingerprint is enrolled. The system then reports through the
 * overridden callbacks, and each one forwards to onSuccess or onError. cancelAuthentication stops
 * the running scan through the CancellationSignal made at start.
 */
package com.belnelor.patient.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyProperties;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public class FingerprintAuthHandler extends FingerprintManagerCompat.AuthenticationCallback {
    private final FingerprintManagerCompat fingerprintManager;
    private CancellationSignal cancellationSignal;
    private final AuthCallback listener;

    public FingerprintAuthHandler(FingerprintManagerCompat manager, AuthCallback eventsListener) {
        fingerprintManager = manager;
        listener = eventsListener;
    }

    public interface AuthCallback {
        void onSuccess();
        void onError();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static Cipher createCipher(String keyName) {
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore provider takes no input stream, so it is loaded with null.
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
        return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    public void startAuthentication() {
        FingerprintManagerCompat.CryptoObject cryptoObject = new FingerprintManagerCompat.CryptoObject(createCipher("Cerba"));
        if (!isAvailable()) { return; }
        // Each attempt gets a new signal so that cancelAuthentication stops only the current scan.
        cancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(cryptoObject, 0, cancellationSignal, this, null);
    }

    public void cancelAuthentication() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            // Cleared so that a second cancel, or one made before any start, does nothing.
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        listener.onError();
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help messages, such as a finger moved too quickly, come while the scan keeps running;
        // here they reach the listener as errors, the same as final failures.
        listener.onError();
    }

    @Override
    public void onAuthenticationFailed() {
        // Called when a fingerprint is read but not recognized; the sensor keeps listening after
        // this call.
        listener.onError();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        // The result's CryptoObject is not read; reaching this callback is taken as success.
        listener.onSuccess();
    }
}
