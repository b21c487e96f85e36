/*
 * Builds a string of the requested length by picking each character uniformly from a 36-character
 * alphabet.
 */
package util.random;

import java.util.Random;

public class RandomStrings {

    static String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";

    public static String randomString(int length){

        StringBuilder sb = new StringBuilder();

        Random random = new Random();

        // A length of zero or below skips the loop and returns an empty string.
        for (int i = 0; i < length; i++) {

            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }

        return sb.toString();
    }
}
