/*
 * Hands out the File directory that downloaded media should go in.
 */
package app.cache;

import java.io.File;

/** Where downloaded media is kept. */
public interface Cache {
    File getDirectory();
}
