package com.cylara.commonui.components.ui.player.live.helper

/**
 * The call sign a channel string names: a deep link's or the default channel's last path segment
 * ("live/wnbc" and "wnbc" both give "wnbc"). Call signs are compared ignoring case.
 */
fun parseChannel(channel: String): String = channel.trim().trimEnd('/').substringAfterLast('/')

/** The call sign of the channel the player reports a new program on. */
fun toCallSign(channel: String): String = parseChannel(channel)
