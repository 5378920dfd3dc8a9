/*
 * Builds the SSLSocketFactory for client-authenticated TLS from two encrypted blobs embedded in
 * the code. One blob becomes a single pinned root certificate, and the other becomes a PKCS12 key
 * store that feeds the key managers. decryptText splits each blob into its Base64 data and IV
 * parts, hands them to KeyStoreFile, and returns the result as a stream, or null on failure.
 * sslTrustAllCertificate parses both streams, wraps the pinned root in a trust manager built by
 * getTrustManager, and combines key and trust managers into a TLS context. Trust and context setup
 * failures reach callers as IOException carrying a localized message.
 */
package com.evlanix.idrive360.common.datasource.remote.retrofit.secure

import android.util.Base64
import android.util.Log
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.extensions.getPrintableStackTrace
import com.evlanix.idrive360.common.utils.AppLogger
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.UnrecoverableEntryException
import java.security.UnrecoverableKeyException
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import javax.security.cert.CertificateException

/**
 * Runs four stages in order, each depending on the last: parse the pinned root, load the client
 * key store, build trust managers, then initialise the TLS context. The first two stages catch
 * their own errors and leave null or unloaded state behind. The trust-manager and context stages
 * turn their failures into IOException. Every path either returns the context's socket factory or
 * throws, so this function never returns null although its type allows it.
 */
@Suppress("KotlinConstantConditions")
fun sslTrustAllCertificate(): SSLSocketFactory? {
    // Stays null when the first blob fails to decrypt or parse, and a null value later makes every
    // server check fail.
    var certificate: Certificate?
    val inputStream2 = decryptText("11tKpCfq+IiEeJtSgzGuPyqHqYxSOdLxmE/Tp4VdhYl3cWnAnLRd1HEmeJDbHgfqATT0kA8pvZ3y\nETvxj5M3nSLlosyACJicCARzN1uJ4KJ1F60jHR1mBxBzwrXrmiwZ3BcNHlzrVyJJyHXNZWf39Okf\nql1W0uPqeyhfuiBwF8tjFBV5iBxndRBbQGp565hWJ65GxAQ/MfW/CvGYl+yO+27QcuX5GCm3dbeQ\npqRcw4NbNVXwQbLgL5Oxmx8NEtsX6FDK5iLMHap29c3D5+eNqCTtYkhvayNHiM45HQMgTEnvVfeO\nv/LFtZUzCI2vSj5t1dbemNHXaH3mTlGbBx+jAUfxhJ+atyPVICd9cer686JpdzXjEX3TvkocvTzG\n/sug3ya2ZwqX8KWbrEaFQMFi9fBM5ObWGuCiqQxZIQ7X1BduQc8dkpcP/C6qaFMqKKv2U+2wUTyf\nSIskd793lGNQFqEFVE8ezlCKn13jUAyU8aujNLzL5Dp4P+2Vq/NreJxpxBRM1/1iusUMqX94rtU7\nIOgfTRLzGS0MErbRYqKXvFB/jtAxnSrFjYvyRhasWw0MndR+a5ilhnJLXEzSi6hceX/1TWchsaK6\nq2GTVTn6vxGkkqoSGj+dlc7kH2B7VXrZo+gz3LA2hWy0yFumbWm/z/ASPAT4ai37nnJ2gNF46/KR\n8vWBNVKobSJHqTnVjeRbVSHhGh/BuofjxuViDr4I3Gg004h3rw8LL6di2cKYh9sTNZr/i5hegYzI\nBcviiv83ElNfqxNRJyNmGlv0QCC0uAYJkyGu6MGpoED9GEV8bVbZsIeaGVG8dWupHsGyhLWLeGaP\n5Qv3cFQZPrPnwY7jwCCq838gUItpZJU98UmIGGhmmefMmrUqUTLwXyqPKHPO3uTscp9NYITpBxz3\nxHmunQtcu7/IbIVwhxwJGZ/KtVfT2tdeapWVHV8XrzDJ3EFJIRyl9GCXH6doFVYCzaS/rex7ZcB+\nC2ad38CQcjpJKZmRqpbWMX4yfyAAI8VBSDS2NkgMSx03XkC0536QugD7NDQELbwuyr4k/n6vxoFk\nVpuDnx2KS8SySVyvzoBIoNboR56Mbl+/am/KLqep3GNUbkJNWi1Bu+LsYaNngleoWGoHPjKMe8t7\nF/7p6q2V9rvA3GiX8RMTIC2XfpIBm9nmDT6fqP7A2omqjuNhamueXkaEi0ZN8mcNf/itA8Dx5cQU\n6hmlD+O5BVE3mfr11QpPNBm+dw+FJv6tOw1T8hAkdiQF3wbLI+4qIWoxpmeX1tdN18f0l7zvMbUy\nb+GQssdXx/U1/fsQ0rR+aRlHIyOfvNYuwgl3LChOqoTkgZtoA8YpWH1Q+McIEa6VZzIatseghGlc\nQZ8OOkcuzYUY4iW6pGdRktuW6CONiudU/gayduB5dRb6QVS97UIa0sBBcK/iqSHgKCC7vOoiJQ==\n/*/?*pPRlLUilPpu3+bxv")
    val certificateFactory = CertificateFactory.getInstance("X.509")
    var keyStore: KeyStore? = null
    try {
        // Any exception here is caught below and leaves the certificate null rather than aborting
        // the function.
        certificate = certificateFactory.generateCertificate(inputStream2)
    } catch (e: Exception) {
        AppLogger.log("Exception in Utilities -> sslTrustallCertificate() : " + e.getPrintableStackTrace())
        certificate = null
    } finally {
        // Runs whether parsing succeeded or not; the ?. skips the close when decryptText returned
        // null.
        inputStream2?.close()
    }

    try {
        val inputStream = decryptText("Vcoa8ogjku2SK0Sj51wa2gFEzcpjOgPPYAUu13ZC4ixJu5BNa42Y7F++rWWvPbCVzXky0DoDKJLJ\nfgnC8otpwmYG5qBCUFhA1YNACpmCFK6U7Reu053G7C6pknlBAOla0cUFjhb8veDgIXsSDMnR5W8Q\nXNVGrGHJzccpiv7w6re8ToHj4ymc4AYIqsWEkzI8JyiHFnCKqpIgDjWHJ4yhzZwQ5GPh4WvguK3l\nz43CJe6Q/e1RP69b9ys9oaUDJripHa11M+UPcQZ3jD/lonh0BI9+azE1eC8XJbjQFo7YIoMDGBkH\nZgqW0AFvq/CTJJz0brXun1DgyCghP3hZpWKkhc5LzqeJso+3RD+tlzxN6aIgmMhrZzXLOlDvytLF\nzit5HppClCX5dLGaiNUBFMSr1VvmzGjrXf82sl51wNSEPoIe1rE6SBIRtjnF6GggNMMvLu+ont0n\nXznZiwUTVj09B1DtHnPwjaMBH9goUuS6/LiLaKkoJDeg9JjQSHznYOdGIlH2O/p0dnYii7I/gICE\nUrVC6AOw/R/uScQB9ji6NahcvpcIvTonFidnsw+wjvXCHBg5s47DODi68S7TWtjiSEItq+RI4UD+\ncW0UaasYlxVU1xjYgSCMWYL/XGj14AHg40NAJsYxfpK7by0bLMpKroaI0FomrTirLNf6/VLt3dsN\nucoEz6BP4Jmy87utbk2mKfLd7J3ugvMPeNyGs+MDzSIw/eHuwJMzl/ELVJz55Lmty17B0HZURz7J\nKWtYk8KD1NV74MF2nmJvRM9Gd4mrbmdlPbagliS5ntX0gs8yYzEoGYXyKe0An2ibmz6p93uJHv5+\nEM3mIIp/FixBGEHJ7mMj+IoNLFQNFiaoArDdYqTTOo1ZJRNikNP4GSetp8d8kVCNfEqjhAo+QsSl\nYo1ThzLyT//hILR0Fk2ubmHY2MqKcMzVdXlSYDB2Wns5g7LJ0oZRG2Bt8I5XydmgbwszX4H4duv6\n9aPBrIdwKSm2F80lY4DzHhybcjALfedIK/yIqWdBeUCx6xXa/jQ5GN5yKoFLymaRoHwHaTxNbwqe\ndMoXH+WmFIiPW8IiBFKodwE2A3989PRTT6QvAsHeO6cj3UshfINaFvWAT/iQOXsiTAzxAwvBzbsB\nzAUlWNz6D9BpMrqQ4OJwrtHmeXCM4DNzMFRqBzLFFQrXfJ4CcAF3M3M3U/UzidZpg0GGDKc04m1/\nyCTHzfcxi5ZA/5d0dueuQrUUaEORFFysBDN2SCcfmLb8esRfzVL/oimnKyRBNk+TGEBW1p0Bg/91\nYCBiTrQs49BWF6WwmThitaAlyb6a5DqwftaPLYaMrf5TkBZR8TE8Ng5/qHafDto10aJTWInhkm+a\nTwQSY2kuPiXh1WcsCgKuUgp5J4GhWZXQcUyygnbpL6A2C8nia1Z0avwKliIkTtn06/NU3KczQCIB\nGQBFCJB5Six1jP7xMJmDs+yV2zksZ0IFSPTrZTuYz2yNL31ooxZgI3f9noj0nGmWiw+SmmwvVwIu\nn8hSF/KhDU9GUX97Lhm5BnPuLG9umq001rhCDh4eemdKWD1EgAylWjBIq9EMR40F007hIdtR6Zs9\nG/v/klHYqevyHu1LTZGG4BKbvhbHgpY4g6aqRUg9+oIx0XDEeQO0a8GkZuecxKHIZCF3hcKP3adw\nfG4CELZDjfeZASxQiNVZa2T3ZqT9IHGipRGeYtB9WJ4ZHpvflxzmBqQpW0PCFHpMJOaNx+qT8yhn\nqTfPUAnJS7jLHxRMWGtbXT4ivuCqNvQAVpUspp1ZnlJs2agOTzq8FoEFVENYzNGAqiufFVJk6HJM\ne36NUDx10sBlE4seIlrY7RR8tt2RYxDGVAQo6eAAc7pioo9aC37qmJkMrabzZa/LqRZVVLv39IxE\nBS4EJjniukwKTxoGceCAI/rfqv8fiFBWCm2+3HXqkDV4ZXzI2aw0vdNPktV/Srtl7HmlfS2Jp31d\nv4m6ptkGScfm74CEI1ibSUoHuszly+KHpO9a0zjFPVIor5Av1lk8L5VREdfWmU3imnrRRLG3/8Eq\n4RpvJR9mPPEftBSWcnDds5klyv/TKiAahlNFUK4WnD/iGQd0Zl/yH/a+ZpUv0VDbPm74CLH+Qtq3\n670gkNxmtDe6PnVG9wQA+uBydalhgNTDTIe6G866mBpqoRPi+fvBWzk8lcm0gEcK+jHw4U0O2ECW\nxGPyGEdqCE6tl4qemQO1qC+/30vB747jYtZc9y1nVOMaifNG6VNQgM2N1KwIiZrGupSdFAF7Wh53\nwdQ8AT5V6zL2OBjJp2aKocyXc2Da4zgAudcCI0FnJ+/NoSKc8By3beFuN53T3tKPbvvhA5sJlQlL\nVQap4d8lRjWZE41gxYPVIBct58mWqVwFJ2YYCBefYEQ2wlwq4pU/WmioQJa7hvM+uvkeJw0aKCpc\njkm3h7701bym9pgz0CETe8gLY+CF9G5OEEqY2rI1DEFgVK2+HPDNET/iJ9L46BT6c6XMoFkZTmaR\n0vCA9v3DdqC2z+JFMvDzU9EOLn8Lte4IX4/WTdtP+NYf6EUkXzACSBf2rw8YzYwT+7cGCqR94WYF\nDqq9WdoQoZmKQqlPu+pDLsLvx5XXX9ou50MHAYJ1SB2ddQE+4TgjpxMTD/lZZVproyvGGxBq6GKj\n/2ek0dcd25vxspsN8GaCkliE1iYTMOcnwXU/niDoIm4C7qhgfw33wxkyYa+DxpWR+1rl1rSaG7Ju\nS3kTxkCDj4Vp6Cq7NCdLM9TcobV7jHiZwLaUZXEKllYgmA+Hgv88/Juii3rnJ7/IRwydksnyKAyj\nNz34/s90KSb1zeeCB776bXpL47kfxM3robUTicnnEMfTCQPwUHjKCckhkQlRBBACWLQkBVL5YPYk\niVpO8bNmVTFtBJXkboQePi2meoUYHzBzmHCmfSiBLbDmmoNZ1/GE4+ZI17IdkqZxR/TsEyWkfQcn\nUtGRS7jEXYiXQcAAZsFlF8WsyuspBoWrhfxfBevmXyO9z7wTwHKBUg+oB9Djux4zJiON7Dcird0p\nNkHSj+mxpfbtpYNwEgeyvEiMG3Zi2Zt7HHEweDTof5SAFmO7mskJ6RIrKbhqcrtwwiW1s0Rshd0p\nKoQtYePoqIq6D0InU3EmuV2+gqcgt6BXbuVG2gmblQn+B8Rlo/dMw6i892wWqtuTCLBLwIf6jJrV\njxdYsmarwJk41SewoQsz17JmaZTFojFnTDw+nN+/KN+I/VNSh9dF0Gylas06bqrsKlqMWt81U7TF\n4W7QNiV4rToQNctoUwtdswO9fOyA87KXcDVqkYuFFCvDF7/Fqi+FUQX4NeDnG5UMoBADmZUZxrXL\nR9P7H3wNKTiMnTLauw5wum7k+MSHE9KiJvuqtCsQpZsay5iUKZrhMDJGlzBE4idg+g==\n/*/?*B8vBjUOeWqu9+17j\n")
        // keyStore is assigned before load, so if load throws, keyStore holds an unloaded instance
        // instead of null.
        keyStore = KeyStore.getInstance("PKCS12")
        // The PKCS12 store is opened with an empty password, and kmf.init below uses the same
        // empty password to recover its keys, so the two must match.
        keyStore.load(inputStream, "".toCharArray())
    } catch (e: NoSuchAlgorithmException) {
        AppLogger.log("NoSuchAlgorithmException in Utilities -> sslTrustallCertificate()------> " + e.getPrintableStackTrace())
    } catch (e: UnrecoverableKeyException) {
        AppLogger.log("UnrecoverableKeyException in Utility -> sslTrustallCertificate()------> " + e.getPrintableStackTrace())
    } catch (e: KeyStoreException) {
        AppLogger.log("KeyStoreException in Utility -> sslTrustallCertificate()------> " + e.getPrintableStackTrace())
    } catch (e: Exception) {
        AppLogger.log("Exception in Utility -> sslTrustallCertificate()------> " + e.getPrintableStackTrace())
    }

    // Sits outside any try block, so a failure here or in init reaches the caller unchanged
    // instead of being mapped to IOException.
    val kmf: KeyManagerFactory =
        KeyManagerFactory.getInstance("X509")
    kmf.init(keyStore, "".toCharArray())

    val trustManagers: Array<TrustManager> = try {
        val finalCertificate: Certificate? = certificate
        // Built only when the root parsed, and it trusts exactly that one certificate because its
        // backing store holds nothing else.
        val pinnedTrustManager: X509TrustManager? = finalCertificate?.let { root ->
            val pinStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // Loading with null creates an empty store; a key store must be loaded before entries
            // can be set, otherwise setCertificateEntry throws KeyStoreException.
            pinStore.load(null, null)
            pinStore.setCertificateEntry("root", root)
            getTrustManager(pinStore)
        }
        // The array holds the pinning manager first and a second manager built from the client key
        // store. getTrustManager can also throw IllegalStateException, which neither catch below
        // handles.
        arrayOf<TrustManager>(object : X509TrustManager {
            override fun checkServerTrusted(
                chain: Array<X509Certificate>,
                authType: String
            ) {
                // contains compares with equals, so a chain element matches only if it is the same
                // certificate as the pinned root.
                val certList: List<X509Certificate> = listOf(*chain)
                // This branch and the fall-through at the end both validate against the pinned
                // store; the branch only adds the log line when the root is inside the chain.
                // Example: a chain of leaf and intermediate without the root skips this branch and
                // still passes at the end if it links up to the pinned root.
                if (pinnedTrustManager != null && certList.contains(finalCertificate)) {
                    pinnedTrustManager.checkServerTrusted(chain, authType)
                    AppLogger.log("Root Certificate is Valid")
                    return
                }
                // Reached when the first blob could not be turned into a certificate, and every
                // server handshake is then rejected.
                if (pinnedTrustManager == null) {
                    throw java.security.cert.CertificateException("Root certificate is not available")
                }
                pinnedTrustManager.checkServerTrusted(chain, authType)
            }

            override fun checkClientTrusted(
                chain: Array<X509Certificate>,
                authType: String
            ) {
            }

            // Returns no issuers, so this trust manager advertises no accepted certificate
            // authorities.
            override fun getAcceptedIssuers(): Array<X509Certificate> {
                return emptyArray()
            }
        }, getTrustManager(keyStore))
    } catch (e: NoSuchAlgorithmException) {
        // Both caught types become IOException with the app's localized client-certificate
        // message, so callers see one exception type for trust setup failures.
        AppLogger.log("NoSuchAlgorithmException1 in Utility -> sslTrustallCertificate()------> " + e.getPrintableStackTrace())
        throw IOException(IDrive360App.appContext.getString(R.string.client_certificate_exception))
    } catch (e: KeyStoreException) {
        AppLogger.log("KeyStoreException1 in Utility -> sslTrustallCertificate()------> " + e.getPrintableStackTrace())
        throw IOException(IDrive360App.appContext.getString(R.string.client_certificate_exception))
    }

    try {
        val sslContext: SSLContext = SSLContext.getInstance("TLS")
        // A fresh SecureRandom seeds the context, and kmf.keyManagers supplies the client
        // credentials loaded from the PKCS12 store.
        sslContext.init(kmf.keyManagers, trustManagers, SecureRandom())
        return sslContext.socketFactory
    } catch (e: Exception) {
        // Any failure creating or initialising the context, such as a KeyManagementException, is
        // logged and rethrown as IOException.
        AppLogger.log("Exception1 in Utility -> sslTrustallCertificate()------> " + e.getPrintableStackTrace())
        throw IOException(IDrive360App.appContext.getString(R.string.client_certificate_exception))
    }
}

// The input holds the Base64 encrypted data, then the separator "/*/?*", then the Base64 IV.
fun decryptText(encryptedStringWithIV: String): InputStream? {
    // Stays null unless every step succeeds, so each caught failure makes the function return
    // null. Exceptions not listed below propagate instead: a missing separator makes lastIndexOf
    // return -1 and substring throw, and malformed Base64 makes decode throw
    // IllegalArgumentException.
    var inStream: ByteArrayInputStream? = null
    try {
        val ks = KeyStoreFile()
        // Takes everything before the last separator, which per the comment above is the encrypted
        // data.
        val inVector = encryptedStringWithIV.substring(
            0,
            encryptedStringWithIV.lastIndexOf("/*/?*")
        )
        val enc = encryptedStringWithIV.replace(
            inVector + "/*/?*",
            ""
        )
        // Despite the names, encryption holds the decoded data and inputText the decoded IV, and
        // getData receives them in that order after the alias.
        val encryption = Base64.decode(inVector, Base64.DEFAULT)
        val inputText = Base64.decode(enc, Base64.DEFAULT)
        val decrypted =
            ks.getData("idrive_android", encryption, inputText)
        // The returned bytes are wrapped in memory, and the caller owns the stream and must close
        // it.
        inStream = ByteArrayInputStream(decrypted)
    } catch (e: CertificateException) {
        e.printStackTrace()
    } catch (e: UnrecoverableEntryException) {
        Log.e("", "")
    } catch (e: NoSuchAlgorithmException) {
        Log.e("", "")
    } catch (e: KeyStoreException) {
        Log.e("", "")
    } catch (e: NoSuchPaddingException) {
        Log.e("", "")
    } catch (e: NoSuchProviderException) {
        Log.e("", "")
    } catch (e: IOException) {
        Log.e("", "")
    } catch (e: InvalidKeyException) {
        Log.e("", "")
    } catch (e: IllegalBlockSizeException) {
        e.printStackTrace()
    } catch (e: BadPaddingException) {
        e.printStackTrace()
    } catch (e: InvalidAlgorithmParameterException) {
        e.printStackTrace()
    }
    return inStream
}

/**
 * Builds the platform's default-algorithm trust manager over keyStore; passing null makes the
 * factory use the system's default trust anchors. The factory must produce exactly one
 * X509TrustManager, otherwise check throws IllegalStateException listing what it returned.
 * sslTrustAllCertificate calls this once for the in-memory pin store and once for the client key
 * store.
 */
@Throws(
    KeyManagementException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class
)
fun getTrustManager(@Suppress("KotlinConstantConditions") keyStore: KeyStore? = KeyStore.getInstance(
    "PKCS12"
)
): X509TrustManager {
    // Use a TrustManagerFactory to get the X509 trust manager for the key store:
    val trustManagerFactory: TrustManagerFactory =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    trustManagerFactory.init(keyStore)
    val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
    // Example: a factory returning two managers, or one that is not X509, fails here before the
    // cast on the next line could throw ClassCastException.
    check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
        ("Unexpected default trust managers:"
                + java.util.Arrays.toString(trustManagers))
    }
    val trustManager = trustManagers[0] as X509TrustManager

    // Initialise an SSL context with the trust manager; the context itself is not kept:
    val sslContext: SSLContext = SSLContext.getInstance("SSL")
    sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
    return trustManager
}
