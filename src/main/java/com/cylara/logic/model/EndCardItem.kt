/*
 * Copies both timings from the config once, at construction; either one is null when the config
 * lacks it.
 */
package com.cylara.logic.model

import com.cylara.config.model.AppConfig

/**
 * The end card timings of the loaded app config: the count-down before the next video and how
 * long before the end the card shows.
 */
class EndCardItem(appConfig: AppConfig) {
    val countDownTimer: Int? = appConfig.ferBingeCountDownTimer
    val beforeTime: Int? = appConfig.ferBingeBeforeTime
}
