/*
 * Builds random strings from fixed character sets: lowercase alphanumerics, plain digits, and a
 * 14-character code mixing a restricted letter set with digits 1 to 9. A one-character digit test
 * sits alongside them.
 */
package com.bradabex.watermarkcamera.utils

import java.util.Random
import java.util.regex.Matcher
import java.util.regex.Pattern

object RandomStrings {
    /**
     * Each character is drawn uniformly from the 36-character set. A length of 0 gives an empty
     * string, and a negative length fails when the StringBuilder is created.
     */
    fun randomAlphanumeric(length: Int): String {
        val random = Random()
        val buffer = StringBuilder(length)
        for (i in 0 until length) {
            buffer.append(ALPHANUMERIC[random.nextInt(ALPHANUMERIC.length)])
        }
        return buffer.toString()
    }

    fun randomSecureCode(): String {
        val secret = StringBuilder()
        for (i in 1..14) {
            // Values 3 to 10 pass, so each position is a letter with chance 8/10 and a digit with
            // chance 2/10. The index ranges 0..17 and 0..8 match the 18 letters and 9 digits
            // exactly.
            if ((1..10).random() > 2) {
                val secureIndex = (0..17).random()
                secret.append(SECURE_ALPHANUMERIC[secureIndex])
            } else {
                val secureIndex = (0..8).random()
                secret.append(SECURE_DIGITS[secureIndex])
            }

        }
        return secret.toString()
    }

    fun isDigit(char: Char): Boolean {
        val number = char.toString()
        // The pattern must match the whole one-character string, so only ASCII 0 to 9 give true.
        // Other Unicode digits give false.
        val pattern: Pattern = Pattern.compile("[0-9]*")
        val isNum: Matcher = pattern.matcher(number)
        return isNum.matches()
    }

    fun randomDigits(length: Int): String {
        // The loop would also return an empty string for 0; this return just skips creating a
        // Random.
        if (length == 0) return ""
        val random = Random()
        val buffer = StringBuilder(length)
        for (i in 0 until length) {
            buffer.append(DIGITS[random.nextInt(DIGITS.length)])
        }
        return buffer.toString()
    }

    private const val ALPHANUMERIC: String = "0123456789qwertyuiopasdfghjklzxcvbnm"
    private const val SECURE_ALPHANUMERIC: String = "ABDEFGHKLMNPRTUWXY"
    private const val SECURE_DIGITS: String = "123456789"
    private const val DIGITS: String = "0123456789"
}
