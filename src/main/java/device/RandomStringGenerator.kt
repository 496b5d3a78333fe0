/*
 * Builds random strings of a requested length from lowercase letters and digits.
 */
package device

import java.util.Random

object RandomStringGenerator {

    private val random: Random = Random()


    fun randomAlphanumeric(length: Int): String {
        val builder = StringBuilder()
        val lowerCaseLetters = "abcdefghijklmnopqrstuvxyz0123456789".toCharArray()
        val randomGenerator = Random()
        // A length of zero or less gives an empty range, so the loop is skipped and an empty
        // string is returned.
        for (i in 1..length) {
            try {
                builder.append(lowerCaseLetters[randomGenerator.nextInt( lowerCaseLetters.size)])
            } catch (e: Exception) {
                builder.append(randomGenerator.nextInt(10))
            }
        }
        return builder.toString()
    }
}
