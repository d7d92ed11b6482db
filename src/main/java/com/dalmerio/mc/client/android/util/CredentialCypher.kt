/*
 * Encrypts and decrypts strings with a 128-bit AES key that is created once, wrapped with an RSA
 * key pair from the Android key store, and saved as Base64 in private shared preferences. At
 * construction, getSecretKey reads the wrapped key and asks createSecretKey to make one if it is
 * absent. It then unwraps the key through rsaDecrypt, and getRSAKey generates the RSA pair on
 * first use. The unwrapped key stays in secretKey, so encryptCredential and decryptCredential only
 * run AES and Base64.
 */
package com.dalmerio.mc.client.android.util

import android.content.Context
import android.content.SharedPreferences
import android.security.KeyPairGeneratorSpec
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.UnrecoverableEntryException
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton
import javax.security.auth.x500.X500Principal

/**
 * Encrypts and decrypts credentials with an AES key that is kept, RSA-encrypted, in the shared prefs.
 */
@Singleton
class CredentialCypher @Inject constructor(private val context: Context) {
    /**
     * Loaded with a null parameter, because the Android key store takes no stream or password. It
     * is lazy, so it opens only when getRSAKey first needs it.
     */
    private val keyStore: KeyStore by lazy {
        KeyStore.getInstance(KEY_STORE).apply { load(null) }
    }

    /**
     * Must stay declared after keyStore. Property initializers run in textual order, and this one
     * reaches keyStore through getSecretKey, so that lazy delegate must already exist.
     */
    private val secretKey: Key = getSecretKey()

    fun encryptCredential(cred: String): String {
        val aesCipher = Cipher.getInstance(AES_MODE, "BC")
        aesCipher.init(Cipher.ENCRYPT_MODE, secretKey)
        // toByteArray encodes as UTF-8, which matches the String(result) decoding in
        // decryptCredential.
        val cipherText = aesCipher.doFinal(cred.toByteArray())

        return Base64.encodeToString(cipherText, Base64.DEFAULT)
    }

    @Throws(IllegalBlockSizeException::class)
    fun decryptCredential(encrypted: String): String {
        val aesCipher = Cipher.getInstance(AES_MODE, "BC")
        aesCipher.init(Cipher.DECRYPT_MODE, secretKey)
        // Both sides use Base64.DEFAULT, so line breaks added while encoding are accepted while
        // decoding. Cipher text that is not a whole number of AES blocks raises
        // IllegalBlockSizeException.
        val result = aesCipher.doFinal(Base64.decode(encrypted.toByteArray(), Base64.DEFAULT))
        return String(result)
    }

    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        UnrecoverableEntryException::class,
    )
    private fun getRSAKey(): KeyStore.PrivateKeyEntry {
        if (!keyStore.containsAlias(RSA_ALIAS)) {
            createRSAKey(RSA_ALIAS)
        }
        return keyStore.getEntry(RSA_ALIAS, null) as KeyStore.PrivateKeyEntry
    }

    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        InvalidAlgorithmParameterException::class,
    )
    private fun createRSAKey(alias: String) {
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        // The self-signed certificate is valid from now for twenty years.
        end.add(Calendar.YEAR, 20)
        val kpGeneratorSpec = KeyPairGeneratorSpec.Builder(context)
            .setAlias(alias)
            .setSubject(X500Principal("CN=$alias"))
            .setSerialNumber(BigInteger.ONE)
            .setStartDate(start.time)
            .setEndDate(end.time)
            .build()
        val kpGenerator = KeyPairGenerator.getInstance("RSA", KEY_STORE)
        kpGenerator.initialize(kpGeneratorSpec)
        // The returned pair is not kept, because this provider saves it under the alias, where
        // getRSAKey then finds it.
        kpGenerator.generateKeyPair()
    }

    private fun rsaEncrypt(secret: ByteArray): ByteArray {
        val rsa = getRSAKey()
        val inputCipher = Cipher.getInstance(RSA_MODE)
        inputCipher.init(Cipher.ENCRYPT_MODE, rsa.certificate.publicKey)
        val outputStream = ByteArrayOutputStream()
        val cipherOutputStream = CipherOutputStream(outputStream, inputCipher)
        cipherOutputStream.write(secret)
        // Closing finishes the cipher, so it must come before toByteArray, or the buffer would
        // lack the RSA output.
        cipherOutputStream.close()
        val vals = outputStream.toByteArray()

        return vals
    }

    private fun rsaDecrypt(encrypted: ByteArray): ByteArray {
        val entry = getRSAKey()
        val output = Cipher.getInstance(RSA_MODE)
        output.init(Cipher.DECRYPT_MODE, entry.privateKey)
        val cipherInputStream = CipherInputStream(
            ByteArrayInputStream(encrypted), output,
        )
        val values = ArrayList<Byte>()
        var nextByte: Int
        // Reads one byte at a time until -1. For a wrapped 16-byte key the list ends up holding
        // those 16 bytes, which the next loop copies into a ByteArray.
        while (cipherInputStream.read().also { nextByte = it } != -1) {
            values.add(nextByte.toByte())
        }

        val bytes = ByteArray(values.size)
        for (i in bytes.indices) {
            bytes[i] = values[i]
        }

        return bytes
    }

    private fun createSecretKey() {
        val prefs = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)

        if (prefs.getString(ENCRYPTED_KEY, null) == null) {
            val key = ByteArray(16)
            SecureRandom().nextBytes(key)
            // The 16 random bytes are the AES key, and they are stored only in RSA-wrapped, Base64
            // form.
            val secretKeyString = Base64.encodeToString(rsaEncrypt(key), Base64.DEFAULT)

            val edit = prefs.edit()
            edit.putString(ENCRYPTED_KEY, secretKeyString)
            // commit writes synchronously, so the value is in the prefs before getSecretKey reads
            // it back.
            edit.commit()
        }
    }

    private fun getSecretKey(): Key {
        val prefs = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)

        var enryptedKeyB64 = prefs.getString(ENCRYPTED_KEY, null)

        if (enryptedKeyB64 == null) {
            createSecretKey()
            enryptedKeyB64 = prefs.getString(ENCRYPTED_KEY, null)
        }
        // Runs each time an instance is built. SecretKeySpec over the 16 unwrapped bytes gives the
        // AES-128 key.
        val encryptedKey = Base64.decode(enryptedKeyB64, Base64.DEFAULT)
        val key = rsaDecrypt(encryptedKey)

        return SecretKeySpec(key, "AES")
    }

    companion object {
        private const val KEY_STORE = "AndroidKeyStore"
        private const val RSA_MODE = "RSA/ECB/PKCS1Padding"
        private const val AES_MODE = "AES/ECB/PKCS7Padding"
        private const val RSA_ALIAS = "cred_alias"
        private const val ENCRYPTED_KEY = "secretKey"
        private const val SHARED_PREFERENCE_NAME = "KeyPreference"
    }
}
