/*
 * Decides which kind of user authentication the device supports and prepares an AES cipher whose
 * key requires that authentication. getAuthMethod needs fingerprint hardware, enrolled
 * fingerprints and the USE_FINGERPRINT permission; it then picks BIOMETRIC on Android 9 and up,
 * FINGERPRINT below, and ENDPOINT otherwise. prepareCipher first runs initKeyStore, which loads
 * the Android keystore and generates a key under the KeyPropertiesName alias. initCipher then
 * reads that key back by alias and initializes the cipher for encryption. keyStore, keyGenerator
 * and cipher live in the companion, so all callers share and overwrite the same instances.
 */
package com.evverix.evverix.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator

/*
 * A utility class used to get the fingerprint or biometric authentication
 * used on the current device
 */
class DeviceAuthUtils {

    companion object {
        /**
         * Set by initKeyStore and read by initCipher; it keeps its earlier value, null at first,
         * if getInstance throws.
         */
        private var keyStore: KeyStore? = null
        var keyGenerator: KeyGenerator? = null
        /**
         * Reassigned on every prepareCipher call, and the cipher that call returns is this same
         * object.
         */
        var cipher: Cipher? = null

        enum class AuthMethod {
            ENDPOINT, FINGERPRINT, BIOMETRIC
        }

        /**
         * @return Whether the user has enrolled fingerprints on the device.
         */
        private fun hasEnrolledFingerprints(context: Context): Boolean {
            return FingerprintManagerCompat.from(context).hasEnrolledFingerprints()
        }

        /**
         * Checks if the device has fingerprint hardware
         * @param context The context used to reach the fingerprint manager
         */
        private fun isFingerprintHardwareDetected(context: Context): Boolean {
            return FingerprintManagerCompat.from(context).isHardwareDetected()
        }

        /**
         * Checks if the current Os supports biometric authentication
         */
        private fun isBiometricSupported(): Boolean {
            // Only the OS level (API 28, P) is checked here; hardware and enrollment are checked
            // separately in getAuthMethod.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) true else false
        }

        /**
         * @return The type of authentication we require the user to perform
         */
        fun getAuthMethod(context: Context): AuthMethod {
            // Are we able to use fingerprint? if we can, check if we are on android 9.0
            if (isFingerprintHardwareDetected(context) && hasEnrolledFingerprints(context) && hasFingerprintPermission(context)) {
                return if (isBiometricSupported()) {
                    AuthMethod.BIOMETRIC
                } else
                    AuthMethod.FINGERPRINT
            }
            // Missing hardware, no enrolled fingerprints or no permission all lead here.
            return AuthMethod.ENDPOINT
        }

        private fun hasFingerprintPermission(context: Context): Boolean {
            return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.USE_FINGERPRINT
            )
        }

        private fun initKeyStore() {
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore?.load(null)
                // The key serves both encryption and decryption, with AES/CBC and PKCS7 padding
                // matching the transformation in initCipher. setUserAuthenticationRequired(true)
                // makes the keystore refuse to use it until the user has authenticated.
                val keyProperties = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                val builder = KeyGenParameterSpec.Builder(
                    KeyPropertiesName, keyProperties
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
                )
                keyGenerator?.init(builder.build())
                // Every call generates a new key under the same alias. Any of the listed
                // exceptions is only printed, so the method returns normally and prepareCipher
                // goes on to initCipher.
                keyGenerator?.generateKey()
            } catch (e: KeyStoreException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: NoSuchProviderException) {
                e.printStackTrace()
            } catch (e: InvalidAlgorithmParameterException) {
                e.printStackTrace()
            } catch (e: CertificateException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        private fun initCipher(): Boolean {
            var initialized: Boolean
            try {
                cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7
                )
                // Failing to obtain the cipher is rethrown as RuntimeException; reaching this
                // point counts as initialized so far.
                initialized = true
            } catch (e: Exception) {
                throw RuntimeException("Failed to get Cipher", e)
            }
            try {
                // The keystore is reloaded, then the key is read by alias with no password.
                keyStore?.load(null)
                val key: Key? = keyStore?.getKey(KeyPropertiesName, null)
                cipher?.init(Cipher.ENCRYPT_MODE, key)
            } catch (ignored: KeyPermanentlyInvalidatedException) {
                initialized = false
            } catch (e: Exception) {
                throw RuntimeException("Failed to init Cipher", e)
            }
            return initialized
        }

        /**
         * Alias shared by key generation and key lookup; both steps must use the same name.
         */
        val KeyPropertiesName: String
            get() = "key_name"

        fun prepareCipher(): Cipher? {
            initKeyStore()
            // Order matters: the key must exist in the keystore before initCipher looks it up.
            // Returns null when the key was permanently invalidated.
            return if (initCipher()) cipher else null
        }

    }

}
