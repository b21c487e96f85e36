/*
 * Models an error overlay for video playback as LiveData fields a view can observe: title,
 * subtitle, image and visibility flags, plus retry and close click events. Setters write straight
 * into the LiveData values, so every call must come from the main thread. A private flag records
 * whether a shown error has since been cleared, so callers can ask whether to show it again.
 */
package com.cylara.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import logging.Logger

class VideoErrorMessage {
    var errorType: ErrorType = ErrorType.None

    var title = MutableLiveData<String?>(null)
    var subtitle = MutableLiveData<String?>(null)
    var image = MutableLiveData<String?>(null)
    var isTitleVisible = MutableLiveData(false)
    var isVisible = MutableLiveData(false)
    var isRetryVisible = MutableLiveData(false)
    var isCloseVisible = MutableLiveData(false)

    /**
     * Click events carry no payload; assigning null still notifies observers, so each click
     * reaches whoever observes the matching getter.
     */
    private val onRetryClickLiveData = MutableLiveData<Void>()
    private val onCloseClickLiveData = MutableLiveData<Void>()
    /**
     * Starts true, so shouldShowErrorBack returns false until setVisible(true) is first called.
     */
    private var isErrorCleared: Boolean = true

    /**
     * Only this method sets the flag back to true; hiding through setVisible(false) leaves it
     * false.
     */
    fun clear() {
        isErrorCleared = true
        isVisible.value = false
    }

    fun getOnCloseClickLiveData(): LiveData<Void> {
        return onCloseClickLiveData
    }

    fun getOnRetryClickLiveData(): LiveData<Void> {
        return onRetryClickLiveData
    }

    fun onCloseClick() {
        onCloseClickLiveData.value = null
    }

    fun onRetryClick() {
        onRetryClickLiveData.value = null
    }

    fun setMessage(title: String?, subtitle: String?) {
        this.title.value = title
        this.subtitle.value = subtitle
    }

    // True once an error has been shown and not yet cleared.
    fun shouldShowErrorBack(): Boolean {
        return !isErrorCleared
    }

    fun setCloseVisible(visible: Boolean) {
        isCloseVisible.value = visible
    }

    fun setImage(image: String?) {
        this.image.value = image
    }

    fun setRetryVisible(visible: Boolean) {
        isRetryVisible.value = visible
    }

    fun setSubtitle(subtitle: String?) {
        this.subtitle.value = subtitle
    }

    fun setTitle(title: String?) {
        this.title.value = title
    }

    fun setTitleVisible(visible: Boolean) {
        isTitleVisible.value = visible
    }

    fun setVisible(isVisible: Boolean) {
        Logger.debug(TAG, "[setVisible] #liveError; isVisible: %s", isVisible)
        // Showing marks the error as pending; hiding does not reset the flag, so clear must be
        // called to forget it.
        if (isVisible) {
            isErrorCleared = false
        }
        this.isVisible.value = isVisible
    }

    enum class ErrorType {
        ConnectionFailed,
        ContentLoadFailed,
        NotAvailable,
        NotAuthorized,
        InvalidToken,
        MetaDataNotAvailable,
        NotEntitled,
        RetransChannelRights,
        StreamNotFound,
        None
    }

    companion object {
        private const val TAG = "VideoErrorMessage"
    }
}
