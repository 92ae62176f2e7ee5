/*
 * Builds strings of random decimal digits. Leading zeros are kept, so a count of 3 can yield 007.
 */
package text.random

import android.annotation.SuppressLint
import java.util.Random

@SuppressLint("DefaultLocale")
object RandomStrings {
    private const val RANDOM_DIGITS = "0123456789"

    fun randomDigits(count: Int): String {
        // A count of zero returns the empty string, while a negative count reaches the
        // StringBuilder constructor, which throws NegativeArraySizeException.
        if (count == 0) {
            return ""
        }
        val rand = Random()
        val buffer = StringBuilder(count)
        for (i in 0 until count) {
            // nextInt(10) gives an index from 0 to 9, so each digit is equally likely.
            val index: Int = rand.nextInt(RANDOM_DIGITS.length)
            buffer.append(RANDOM_DIGITS[index])
        }
        return buffer.toString()
    }
}
