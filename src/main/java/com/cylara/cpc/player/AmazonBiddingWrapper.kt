package com.cylara.cpc.player

import android.content.Context
import com.cylara.cpc.core.config.AmazonBidding
import com.cylara.cpc.core.model.PlayerData
import d8.AmazonBiddingResponse
import d8.EmptyAmazonBiddingResponse
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * The Amazon ad bids for an on-demand play. No bidder is linked into the app, so the answer is
 * always the empty response, which the ad request then goes without.
 */
fun getAmazonBidding(
    context: Context?,
    config: AmazonBidding?,
    disposables: CompositeDisposable,
    playerData: PlayerData?
): Single<AmazonBiddingResponse> = Single.just(EmptyAmazonBiddingResponse())
