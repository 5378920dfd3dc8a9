/*
 * Holds app-wide constant values and Android version checks. The two version helpers read the
 * device's SDK level, and STORAGE_PERMISSIONS uses them once, when this file's top-level
 * properties are first initialized, to pick which storage permission names apply. The preference
 * names and the long string constants carry no logic and are read directly by other code.
 */
package com.evlanix.idrive360.common.utility.constants

import android.Manifest
import android.os.Build

/**
 * Compile-time constant, so each use site gets the literal inlined; changing it takes effect only
 * in code compiled against the new value.
 */
const val SECRET_KEY = "YOUR_SECRET_KEY"

/**
 * Not const, so these are read through a property rather than inlined. The two names differ, so
 * anything stored under one is kept apart from what is stored under the other.
 */
val PREFERENCES_NAME_USER: String = "sample_datastore_prefs"
val PREFERENCES_NEVER_DELETE: String = "never_delete_prefs"

/**
 * Used only in the arrays chosen on devices below API 33. Because they are private, they are
 * hidden from other files.
 */
private const val READ_STORAGE_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE
private const val WRITE_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE



/**
 * Permission names are plain strings inlined at compile time, so naming these newer permissions is
 * harmless on older devices. The three media read names appear only in the API 33+ branch of
 * STORAGE_PERMISSIONS.
 */
private const val READ_MEDIA_IMAGE = Manifest.permission.READ_MEDIA_IMAGES
private const val READ_MEDIA_VIDEO = Manifest.permission.READ_MEDIA_VIDEO
private const val READ_MEDIA_AUDIO = Manifest.permission.READ_MEDIA_AUDIO
private const val ACCESS_MEDIA_LOCATION = Manifest.permission.ACCESS_MEDIA_LOCATION

private const val POST_NOTIFICATION_PERMISSION = Manifest.permission.POST_NOTIFICATIONS


/**
 * True from API 29 upward; for example, it is false on API 28 and true on API 30.
 */
fun isQPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
/**
 * True from API 33 upward; every device that passes this check also passes isQPlus.
 */
fun isTPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU


/**
 * Computed once at initialization and not re-checked, since the SDK level does not change while
 * the app runs. Being a var, other code may replace the array. The isTPlus test comes first so API
 * 33+ devices never reach the Q branch. For example, on API 34 the three media permissions are
 * chosen, while on API 30 isTPlus() is false and isQPlus() is true, giving the read/write pair.
 */
var STORAGE_PERMISSIONS = if (isTPlus()) {
    arrayOf(READ_MEDIA_IMAGE, READ_MEDIA_VIDEO, READ_MEDIA_AUDIO)
} else if (isQPlus()) {
    // The API 29–32 branch and the branch for older devices both yield the same two-element
    // read/write external storage array.
    arrayOf(READ_STORAGE_PERMISSION, WRITE_STORAGE_PERMISSION)
} else {
    arrayOf(READ_STORAGE_PERMISSION, WRITE_STORAGE_PERMISSION)
}


/**
 * Opaque value joined from string literals with +. Each piece ends in an explicit \n, so the
 * result keeps those line breaks. Being const, the pieces are folded into one literal at compile
 * time, and readers receive it exactly as written, so any edit must keep every character and break
 * in place.
 */
const val APP_HARDENING_ROOT = "11tKpCfq+IiEeJtSgzGuPyqHqYxSOdLxmE/Tp4VdhYl3cWnAnLRd1HEmeJDbHgfqATT0kA8pvZ3y\n" +
        "ETvxj5M3nSLlosyACJicCARzN1uJ4KJ1F60jHR1mBxBzwrXrmiwZ3BcNHlzrVyJJyHXNZWf39Okf\n" +
        "ql1W0uPqeyhfuiBwF8tjFBV5iBxndRBbQGp565hWJ65GxAQ/MfW/CvGYl+yO+27QcuX5GCm3dbeQ\n" +
        "pqRcw4NbNVXwQbLgL5Oxmx8NEtsX6FDK5iLMHap29c3D5+eNqCTtYkhvayNHiM45HQMgTEnvVfeO\n" +
        "v/LFtZUzCI2vSj5t1dbemNHXaH3mTlGbBx+jAUfxhJ+atyPVICd9cer686JpdzXjEX3TvkocvTzG\n" +
        "/sug3ya2ZwqX8KWbrEaFQMFi9fBM5ObWGuCiqQxZIQ7X1BduQc8dkpcP/C6qaFMqKKv2U+2wUTyf\n" +
        "SIskd793lGNQFqEFVE8ezlCKn13jUAyU8aujNLzL5Dp4P+2Vq/NreJxpxBRM1/1iusUMqX94rtU7\n" +
        "IOgfTRLzGS0MErbRYqKXvFB/jtAxnSrFjYvyRhasWw0MndR+a5ilhnJLXEzSi6hceX/1TWchsaK6\n" +
        "q2GTVTn6vxGkkqoSGj+dlc7kH2B7VXrZo+gz3LA2hWy0yFumbWm/z/ASPAT4ai37nnJ2gNF46/KR\n" +
        "8vWBNVKobSJHqTnVjeRbVSHhGh/BuofjxuViDr4I3Gg004h3rw8LL6di2cKYh9sTNZr/i5hegYzI\n" +
        "Bcviiv83ElNfqxNRJyNmGlv0QCC0uAYJkyGu6MGpoED9GEV8bVbZsIeaGVG8dWupHsGyhLWLeGaP\n" +
        "5Qv3cFQZPrPnwY7jwCCq838gUItpZJU98UmIGGhmmefMmrUqUTLwXyqPKHPO3uTscp9NYITpBxz3\n" +
        "xHmunQtcu7/IbIVwhxwJGZ/KtVfT2tdeapWVHV8XrzDJ3EFJIRyl9GCXH6doFVYCzaS/rex7ZcB+\n" +
        "C2ad38CQcjpJKZmRqpbWMX4yfyAAI8VBSDS2NkgMSx03XkC0536QugD7NDQELbwuyr4k/n6vxoFk\n" +
        "VpuDnx2KS8SySVyvzoBIoNboR56Mbl+/am/KLqep3GNUbkJNWi1Bu+LsYaNngleoWGoHPjKMe8t7\n" +
        "F/7p6q2V9rvA3GiX8RMTIC2XfpIBm9nmDT6fqP7A2omqjuNhamueXkaEi0ZN8mcNf/itA8Dx5cQU\n" +
        "6hmlD+O5BVE3mfr11QpPNBm+dw+FJv6tOw1T8hAkdiQF3wbLI+4qIWoxpmeX1tdN18f0l7zvMbUy\n" +
        "b+GQssdXx/U1/fsQ0rR+aRlHIyOfvNYuwgl3LChOqoTkgZtoA8YpWH1Q+McIEa6VZzIatseghGlc\n" +
        "QZ8OOkcuzYUY4iW6pGdRktuW6CONiudU/gayduB5dRb6QVS97UIa0sBBcK/iqSHgKCC7vOoiJQ==\n" +
        "/*/?*pPRlLUilPpu3+bxv"

/**
 * Built the same way as APP_HARDENING_ROOT, except that its final piece also ends in \n. As a
 * result, this string ends with a line break where the root value does not.
 */
const val APP_HARDENING_CLIENT = "Vcoa8ogjku2SK0Sj51wa2gFEzcpjOgPPYAUu13ZC4ixJu5BNa42Y7F++rWWvPbCVzXky0DoDKJLJ\n" +
        "fgnC8otpwmYG5qBCUFhA1YNACpmCFK6U7Reu053G7C6pknlBAOla0cUFjhb8veDgIXsSDMnR5W8Q\n" +
        "XNVGrGHJzccpiv7w6re8ToHj4ymc4AYIqsWEkzI8JyiHFnCKqpIgDjWHJ4yhzZwQ5GPh4WvguK3l\n" +
        "z43CJe6Q/e1RP69b9ys9oaUDJripHa11M+UPcQZ3jD/lonh0BI9+azE1eC8XJbjQFo7YIoMDGBkH\n" +
        "ZgqW0AFvq/CTJJz0brXun1DgyCghP3hZpWKkhc5LzqeJso+3RD+tlzxN6aIgmMhrZzXLOlDvytLF\n" +
        "zit5HppClCX5dLGaiNUBFMSr1VvmzGjrXf82sl51wNSEPoIe1rE6SBIRtjnF6GggNMMvLu+ont0n\n" +
        "XznZiwUTVj09B1DtHnPwjaMBH9goUuS6/LiLaKkoJDeg9JjQSHznYOdGIlH2O/p0dnYii7I/gICE\n" +
        "UrVC6AOw/R/uScQB9ji6NahcvpcIvTonFidnsw+wjvXCHBg5s47DODi68S7TWtjiSEItq+RI4UD+\n" +
        "cW0UaasYlxVU1xjYgSCMWYL/XGj14AHg40NAJsYxfpK7by0bLMpKroaI0FomrTirLNf6/VLt3dsN\n" +
        "ucoEz6BP4Jmy87utbk2mKfLd7J3ugvMPeNyGs+MDzSIw/eHuwJMzl/ELVJz55Lmty17B0HZURz7J\n" +
        "KWtYk8KD1NV74MF2nmJvRM9Gd4mrbmdlPbagliS5ntX0gs8yYzEoGYXyKe0An2ibmz6p93uJHv5+\n" +
        "EM3mIIp/FixBGEHJ7mMj+IoNLFQNFiaoArDdYqTTOo1ZJRNikNP4GSetp8d8kVCNfEqjhAo+QsSl\n" +
        "Yo1ThzLyT//hILR0Fk2ubmHY2MqKcMzVdXlSYDB2Wns5g7LJ0oZRG2Bt8I5XydmgbwszX4H4duv6\n" +
        "9aPBrIdwKSm2F80lY4DzHhybcjALfedIK/yIqWdBeUCx6xXa/jQ5GN5yKoFLymaRoHwHaTxNbwqe\n" +
        "dMoXH+WmFIiPW8IiBFKodwE2A3989PRTT6QvAsHeO6cj3UshfINaFvWAT/iQOXsiTAzxAwvBzbsB\n" +
        "zAUlWNz6D9BpMrqQ4OJwrtHmeXCM4DNzMFRqBzLFFQrXfJ4CcAF3M3M3U/UzidZpg0GGDKc04m1/\n" +
        "yCTHzfcxi5ZA/5d0dueuQrUUaEORFFysBDN2SCcfmLb8esRfzVL/oimnKyRBNk+TGEBW1p0Bg/91\n" +
        "YCBiTrQs49BWF6WwmThitaAlyb6a5DqwftaPLYaMrf5TkBZR8TE8Ng5/qHafDto10aJTWInhkm+a\n" +
        "TwQSY2kuPiXh1WcsCgKuUgp5J4GhWZXQcUyygnbpL6A2C8nia1Z0avwKliIkTtn06/NU3KczQCIB\n" +
        "GQBFCJB5Six1jP7xMJmDs+yV2zksZ0IFSPTrZTuYz2yNL31ooxZgI3f9noj0nGmWiw+SmmwvVwIu\n" +
        "n8hSF/KhDU9GUX97Lhm5BnPuLG9umq001rhCDh4eemdKWD1EgAylWjBIq9EMR40F007hIdtR6Zs9\n" +
        "G/v/klHYqevyHu1LTZGG4BKbvhbHgpY4g6aqRUg9+oIx0XDEeQO0a8GkZuecxKHIZCF3hcKP3adw\n" +
        "fG4CELZDjfeZASxQiNVZa2T3ZqT9IHGipRGeYtB9WJ4ZHpvflxzmBqQpW0PCFHpMJOaNx+qT8yhn\n" +
        "qTfPUAnJS7jLHxRMWGtbXT4ivuCqNvQAVpUspp1ZnlJs2agOTzq8FoEFVENYzNGAqiufFVJk6HJM\n" +
        "e36NUDx10sBlE4seIlrY7RR8tt2RYxDGVAQo6eAAc7pioo9aC37qmJkMrabzZa/LqRZVVLv39IxE\n" +
        "BS4EJjniukwKTxoGceCAI/rfqv8fiFBWCm2+3HXqkDV4ZXzI2aw0vdNPktV/Srtl7HmlfS2Jp31d\n" +
        "v4m6ptkGScfm74CEI1ibSUoHuszly+KHpO9a0zjFPVIor5Av1lk8L5VREdfWmU3imnrRRLG3/8Eq\n" +
        "4RpvJR9mPPEftBSWcnDds5klyv/TKiAahlNFUK4WnD/iGQd0Zl/yH/a+ZpUv0VDbPm74CLH+Qtq3\n" +
        "670gkNxmtDe6PnVG9wQA+uBydalhgNTDTIe6G866mBpqoRPi+fvBWzk8lcm0gEcK+jHw4U0O2ECW\n" +
        "xGPyGEdqCE6tl4qemQO1qC+/30vB747jYtZc9y1nVOMaifNG6VNQgM2N1KwIiZrGupSdFAF7Wh53\n" +
        "wdQ8AT5V6zL2OBjJp2aKocyXc2Da4zgAudcCI0FnJ+/NoSKc8By3beFuN53T3tKPbvvhA5sJlQlL\n" +
        "VQap4d8lRjWZE41gxYPVIBct58mWqVwFJ2YYCBefYEQ2wlwq4pU/WmioQJa7hvM+uvkeJw0aKCpc\n" +
        "jkm3h7701bym9pgz0CETe8gLY+CF9G5OEEqY2rI1DEFgVK2+HPDNET/iJ9L46BT6c6XMoFkZTmaR\n" +
        "0vCA9v3DdqC2z+JFMvDzU9EOLn8Lte4IX4/WTdtP+NYf6EUkXzACSBf2rw8YzYwT+7cGCqR94WYF\n" +
        "Dqq9WdoQoZmKQqlPu+pDLsLvx5XXX9ou50MHAYJ1SB2ddQE+4TgjpxMTD/lZZVproyvGGxBq6GKj\n" +
        "/2ek0dcd25vxspsN8GaCkliE1iYTMOcnwXU/niDoIm4C7qhgfw33wxkyYa+DxpWR+1rl1rSaG7Ju\n" +
        "S3kTxkCDj4Vp6Cq7NCdLM9TcobV7jHiZwLaUZXEKllYgmA+Hgv88/Juii3rnJ7/IRwydksnyKAyj\n" +
        "Nz34/s90KSb1zeeCB776bXpL47kfxM3robUTicnnEMfTCQPwUHjKCckhkQlRBBACWLQkBVL5YPYk\n" +
        "iVpO8bNmVTFtBJXkboQePi2meoUYHzBzmHCmfSiBLbDmmoNZ1/GE4+ZI17IdkqZxR/TsEyWkfQcn\n" +
        "UtGRS7jEXYiXQcAAZsFlF8WsyuspBoWrhfxfBevmXyO9z7wTwHKBUg+oB9Djux4zJiON7Dcird0p\n" +
        "NkHSj+mxpfbtpYNwEgeyvEiMG3Zi2Zt7HHEweDTof5SAFmO7mskJ6RIrKbhqcrtwwiW1s0Rshd0p\n" +
        "KoQtYePoqIq6D0InU3EmuV2+gqcgt6BXbuVG2gmblQn+B8Rlo/dMw6i892wWqtuTCLBLwIf6jJrV\n" +
        "jxdYsmarwJk41SewoQsz17JmaZTFojFnTDw+nN+/KN+I/VNSh9dF0Gylas06bqrsKlqMWt81U7TF\n" +
        "4W7QNiV4rToQNctoUwtdswO9fOyA87KXcDVqkYuFFCvDF7/Fqi+FUQX4NeDnG5UMoBADmZUZxrXL\n" +
        "R9P7H3wNKTiMnTLauw5wum7k+MSHE9KiJvuqtCsQpZsay5iUKZrhMDJGlzBE4idg+g==\n" +
        "/*/?*B8vBjUOeWqu9+17j\n"
