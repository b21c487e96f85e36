/*
 * Adds no members beyond VodContent.
 */
package app.vod.update

interface VodItem : VodContent
