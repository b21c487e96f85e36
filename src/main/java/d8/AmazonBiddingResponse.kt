/*
 * An immutable bid holder. Its empty subclass gives the no-bids case a type of its own, with an
 * empty map.
 */
package d8

/** Ad bids to pass to the ad server as key-values; [EmptyAmazonBiddingResponse] holds none. */
open class AmazonBiddingResponse(val bids: Map<String, List<String>> = emptyMap()) {
    override fun toString(): String = "AmazonBiddingResponse(bids=$bids)"
}

class EmptyAmazonBiddingResponse : AmazonBiddingResponse()
