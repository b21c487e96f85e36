/*
 * Only getV4ID is required, so any video type can implement it.
 */
package app.watches;

/**
 * A video a watch can be recorded for, by its v4 id.
 */
public interface SupportVideo {
    String getV4ID();
}
