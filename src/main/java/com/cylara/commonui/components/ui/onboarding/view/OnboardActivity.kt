/*
 * Hosts the onboarding steps and drives them through the activity-scoped OnboardingViewModel.
 * onCreate picks the step order: a single "personalization" step for the content-preference deep
 * link, otherwise the order from AppConfig. It records how the app was opened, starts onboarding
 * and observes progress. Each progress change animates the bar and finishes onboarding once no
 * next step remains. Activity results and back presses are routed to the view model and to
 * fragments that implement BackPressHandler.
 */
package com.cylara.commonui.components.ui.onboarding.view

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import com.google.gson.JsonArray
import com.cylara.commonui.components.base.activity.BaseBindingActivity
import com.cylara.commonui.components.ui.onboarding.viewmodel.OnboardingViewModel
import app.databinding.OnboardActivityBinding
import app.resources3.LayoutResources as LayoutRes
import analytics.MParticleAnalytics
import com.cylara.logic.managers.ActivityStack
import logging.Logger
import config.AppConfig
import util.animateProgress
import app.util.AuthHelper
import shared.BackPressHandler
import app.util.OpenTypes

class OnboardActivity : BaseBindingActivity<OnboardActivityBinding, OnboardingViewModel>() {

    override fun getLayoutRes(): Int {
        return LayoutRes.activity_onboarding
    }

    override fun getViewModelClass(): Class<OnboardingViewModel> {
        return OnboardingViewModel::class.java
    }

    override fun onViewModelReady() {}

    /**
     * A one-element array, so the deep-link path runs only the personalization step.
     */
    private fun createPersonalizationArray(): JsonArray {

        return JsonArray().apply {
            add("personalization")
        }
    }

    private fun trackOpenType(openType: String) {
        MParticleAnalytics.setOpenAppType(openType)
    }

    /**
     * Runs from onPostCreate, after onCreate has set up and started the view model.
     */
    private fun setupOnboardingLauncher() {
        AuthHelper.attach(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity stack is not initialized, no order is set, onboarding is not started
        // and progress is not observed.
        if (ActivityStack.isInitialized()) {
            val deepLink = intent?.getStringExtra("deeplink")
            Logger.debug("OnboardActivity", "[onCreate] #onboarding; deepLink: %s", deepLink)
            // A missing extra gives a null deepLink. Kotlin's nullable equals returns false for
            // it, so that case takes the launch branch.
            if (deepLink.equals("content-preference")) {
                viewModel.getIsFromDeepLink().set(true)
                trackOpenType(OpenTypes.deepLinkAction)
                setOnboardingOrder(createPersonalizationArray())
            } else {
                trackOpenType(OpenTypes.launchAction)
                Logger.debug("OnboardActivity", "[onCreate] #onboarding; set LD onBoardingOrder")
                setOnboardingOrder(AppConfig.getOnboardingOrder())
            }
            // The order must be set before startOnboarding so the first step comes from it.
            viewModel?.startOnboarding()
            observeProgress()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setupOnboardingLauncher()
    }

    /**
     * Only calls super; no launcher setup happens on this overload.
     */
    override fun onPostCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onPostCreate(savedInstanceState, persistentState)
    }

    private fun observeProgress() {
        viewModel.getOnboardingProgress().observe(this) {

            // Compares with false, so an unset (null) hasNextStep does not finish onboarding. The
            // bar is animated in either case.
            if (viewModel.getHasNextStep().value == false) {
                viewModel.finishOnboarding()
            }
            // Animates from the bar's current progress to the newly posted value, for example from
            // 100 to 200 after the favorites step adds 100.
            binding.progressBar.animateProgress(binding.progressBar.progress, it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.debug("OnboardActivity", "[onActivityResult] #onboarding; requestCode: %s, resultCode: %s, data: %s", requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // The two checks are independent. Request 80 reacts only to result 20. Request 10 maps
        // results 20 and 100 to login success, and 1499 to skipped followed by advancing a step.
        // Any other code pair is ignored.
        if (requestCode == 80 && resultCode == 20) {
            viewModel.handleOnboardingResult()
        }
        if (requestCode == 10) {
            when (resultCode) {
                20, 100 -> {
                    viewModel.handleLoginSuccess()
                }
                1499 -> {
                    viewModel.handleLoginSkipped()
                    viewModel.moveToNextStep()
                }
            }
        }
    }

    private fun setOnboardingOrder(onBoardingOrder: JsonArray) {
        Logger.debug("OnboardActivity", "[setOnboardingOrder] #onboarding; onboardingOrder: %s", onBoardingOrder)
        viewModel?.setOnboardingOrder(onBoardingOrder)
    }

    // Lets the shown fragments handle back first; true when one of them consumed it
    private fun handleBackPressed(): Boolean {
        // Every BackPressHandler fragment is called in manager order until one returns false from
        // shouldExitOnBack. Handlers returning true still run their back action and let the loop
        // continue. So with the favorites fragment shown, the progress drops by 100 and later
        // fragments are also asked.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is BackPressHandler) {
                fragment.handleBackButtonPressed()
                if (!fragment.shouldExitOnBack()) {
                    return true
                }
            }
        }
        return false
    }

    override fun onBackPressed() {
        // A step that finished onboarding (the exit step) leaves the step under it on the back stack.
        if (handleBackPressed() || isFinishing) return
        // Reached only when no fragment kept the back press and the activity is not already
        // finishing.
        super.onBackPressed()
    }

}
