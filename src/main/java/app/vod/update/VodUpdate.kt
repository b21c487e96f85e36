/*
 * Sealed hierarchy of player updates, grouped by concern: content loading and its errors,
 * Chromecast setup, playback status, video progress, buffering, pause ads and ad cue points. Every
 * level is sealed, so a when over VodUpdate or any subgroup can be exhaustive, and adding a
 * subclass forces those matches to change. Cases with no state are singleton objects compared by
 * identity, while cases carrying data are data classes compared by value. Each case overrides
 * toString with a fixed label.
 */
package app.vod.update

sealed class VodUpdate {

    sealed class ContentLoad : VodUpdate() {

        object PlayerReady : ContentLoad() {
            override fun toString(): String = "VodUpd.ContentLoad.PlayerReady"
        }

        /**
         * The label omits tempPassTtl, yet data-class equality still compares it.
         */
        data class AuthorizationSuccess(val tempPassTtl: Long) : ContentLoad() {
            override fun toString() = "VodUpd.ContentLoad.AuthorizationSuccess"
        }

        object Loaded : ContentLoad() {
            override fun toString(): String = "VodUpd.ContentLoad.Loaded"
        }

        /**
         * Errors that end content loading. User groups NotAuthenticated, NotAvailable, NotEntitled
         * and NotAuthorized; the last two carry description text and a code.
         */
        sealed class Error : ContentLoad() {
            object MetaDataNotAvailable : Error() {
                override fun toString(): String = "VodUpd.ContentLoad.Error.MetaDataNotAvailable"
            }

            object InvalidToken : Error() {
                override fun toString(): String = "VodUpd.ContentLoad.Error.InvalidToken"
            }

            object FailedToDetermineLocation : Error() {
                override fun toString(): String = "VodUpd.ContentLoad.Error.FailedToDetermineLocation"
            }

            object NetworkError : Error() {
                override fun toString(): String = "VodUpd.ContentLoad.Error.NetworkError"
            }

            object AuthorizationFailed : Error() {
                override fun toString(): String = "VodUpd.ContentLoad.Error.AuthorizationFailed"
            }

            sealed class User : Error() {
                object NotAuthenticated : User() {
                    override fun toString(): String = "VodUpd.ContentLoad.Error.User.NotAuthenticated"
                }

                object NotAvailable : User() {
                    override fun toString(): String = "VodUpd.ContentLoad.Error.User.NotAvailable"
                }

                data class NotEntitled(val errorDescription: String, val omnitureCode: String) : User() {
                    override fun toString(): String = "VodUpd.ContentLoad.Error.User.NotEntitled(errorDescription=$errorDescription, omnitureCode=$omnitureCode)"
                }
                data class NotAuthorized(val errorTitle: String, val errorDescription: String, val omnitureCode: String) : User() {
                    override fun toString(): String = "VodUpd.ContentLoad.Error.User.NotAuthorized(errorTitle=$errorTitle, errorDescription=$errorDescription, omnitureCode=$omnitureCode)"
                }
            }

            /**
             * PidExpired and LoadingFailed sit directly under Error, so a when on Error must
             * handle them alongside User.
             */
            object PidExpired : Error() {
                override fun toString(): String = "VodUpd.ContentLoad.PidExpired"
            }

            object LoadingFailed : Error() {
                override fun toString(): String = "VodUpd.ContentLoad.LoadingFailed"
            }
        }

        /**
         * Chromecast connection progress arrives as a load update, separate from
         * ChromecastPlaybackStarted under ContentPlayback.
         */
        sealed class Chromecast : ContentLoad() {
            object ChromecastConnecting : Chromecast() {
                override fun toString() = "VodUpd.ContentLoad.Chromecast.Connecting"
            }

            object ChromecastReady : Chromecast() {
                override fun toString() = "VodUpd.ContentLoad.Chromecast.Ready"
            }
        }
    }

    sealed class ContentPlayback : VodUpdate() {
        object PlaybackStarted : ContentPlayback() {
            override fun toString(): String = "VodUpd.ContentPlayback.Started"
        }

        object PlaybackEnded : ContentPlayback() {
            override fun toString(): String = "VodUpd.Playback.Ended"
        }

        object ChromecastPlaybackStarted : ContentPlayback() {
            override fun toString() = "VodUpd.ContentPlayback.ChromecastPlaybackStarted"
        }

        /**
         * Covers playing, paused or failed; only the failed case carries data, a PlaybackError.
         */
        sealed class PlaybackStatus : ContentPlayback() {
            object PlaybackPlaying : PlaybackStatus() {
                override fun toString(): String = "VodUpd.ContentPlayback.Status.Playing"
            }

            object PlaybackPaused : PlaybackStatus() {
                override fun toString(): String = "VodUpd.ContentPlayback.Status.Paused"
            }

            data class PlaybackFailed(val error: PlaybackError) : PlaybackStatus() {
                override fun toString(): String = "VodUpd.ContentPlayback.Status.Failed(error=$error)"
            }
        }
    }

    sealed class VideoPlayback : VodUpdate() {
        /**
         * timeElapsed and duration must use the same unit as the threshold passed to
         * isWithinBingeWindow.
         */
        data class VideoProgressChanged(val timeElapsed: Int, val duration: Int) : VideoPlayback() {
            override fun toString() = "VodUpd.ContentPlayback.VideoProgressChanged(timeElapsed=$timeElapsed, duration=$duration)"

            // True when the content qualifies and the remaining time is within the given threshold.
            fun isWithinBingeWindow(vod: MediaContent, ferBingeBeforeTime: Int): Boolean {
                // isBingeable is checked first and short-circuits. With duration 600, timeElapsed
                // 570 and threshold 30, the remainder is 30 <= 30, so the result is true;
                // timeElapsed 560 leaves 40, so it is false. If elapsed time passes duration, the
                // remainder is negative and the result is still true.
                return vod.isBingeable() && duration - timeElapsed <= ferBingeBeforeTime
            }
        }

        object VideoCuePointReached : VideoPlayback() {
            override fun toString(): String = "VodUpd.ContentPlayback.VideoCuePointReached"
        }
    }

    /**
     * Start and end markers with no payload; nothing here enforces that they come in pairs.
     */
    sealed class Buffering : VodUpdate() {
        object BufferingStarted : Buffering() {
            override fun toString(): String = "VodUpd.Buffering.Started"
        }

        object BufferingEnded : Buffering() {
            override fun toString(): String = "VodUpd.Buffering.Ended"
        }
    }

    /**
     * Pause ads have a single case, which carries the image URL to show.
     */
    sealed class PauseAdsDisplay : VodUpdate() {
        data class DisplayAd(val imageUrl: String) : PauseAdsDisplay() {
            override fun toString(): String = "VodUpd.PauseAdsDisplay.DisplayAd(imageUrl=$imageUrl)"
        }
    }

    /**
     * Ad updates include CuePoints here plus AdBreakEnded, AdProgressChanged and the
     * AdInstanceLifecycle cases, which are declared elsewhere in this package.
     */
    sealed class AdContentPlayback : VodUpdate() {
        /**
         * The ad-break data arrives as a CurrentItem value, and equality compares it by value.
         */
        data class CuePoints(val adBreaks: CurrentItem) : AdContentPlayback() {
            override fun toString(): String = "VodUpd.AdContentPlayback.CuePoints(adBreaks=$adBreaks)"
        }
    }
}
