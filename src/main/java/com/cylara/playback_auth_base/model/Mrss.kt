/*
 * Can only be built through Builder, whose setters each return the builder so that calls chain,
 * and any field left unset stays null. toString renders an RSS document that uses the resource id
 * as the channel title and holds one item with the title, guid, rating and category, each escaped
 * first.
 */
package com.cylara.playback_auth_base.model

/**
 * The MRSS resource text a temp pass or an authorization is asked for.
 */
class Mrss private constructor(
    private val resourceId: String?,
    private val guid: String?,
    private val title: String?,
    private val rating: String?,
    private val category: String?
) {

    override fun toString(): String =
        "<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\"><channel>" +
            "<title>${escape(resourceId)}</title><item>" +
            "<title>${escape(title)}</title><guid>${escape(guid)}</guid>" +
            "<media:rating scheme=\"urn:v-chip\">${escape(rating)}</media:rating>" +
            "<media:category>${escape(category)}</media:category>" +
            "</item></channel></rss>"

    /**
     * A null becomes empty text. The & is replaced first, so that the entities added for < and >
     * are not escaped a second time; for example, "a<b&c" becomes "a&lt;b&amp;c".
     */
    private fun escape(text: String?): String =
        (text ?: "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    class Builder {
        private var resourceId: String? = null
        private var guid: String? = null
        private var title: String? = null
        private var rating: String? = null
        private var category: String? = null

        fun resourceId(resourceId: String?) = apply { this.resourceId = resourceId }
        fun guid(guid: String?) = apply { this.guid = guid }
        fun title(title: String?) = apply { this.title = title }
        fun rating(rating: String?) = apply { this.rating = rating }
        fun category(category: String?) = apply { this.category = category }
        fun build() = Mrss(resourceId, guid, title, rating, category)
    }
}
