/*
 * Holds one shared int, defaultBufferSize, set to 192.
 */
package app.resources2;

public class Constants {

    public static final int defaultBufferSize = 192;

}
