package com.cylara.commonui.components.ui.authentication.fragments

import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import animation.animateWidth
import com.cylara.commonui.components.base.fragment.BaseBindingFragment
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel
import pi.KeyboardUtils.hideKeyboard
import com.cylara.commonui.R

/**
 * An abstract base class for authentication-flow fragments.
 *
 * This class extends [BaseBindingFragment] and integrates common behavior
 * required across authentication screens, such as hiding the keyboard
 * when the user touches outside an active input field.
 *
 * Implementing fragments must specify the view that should receive focus.
 */
abstract class IdentityFragment<B: ViewDataBinding>: BaseBindingFragment<B, AuthViewModel>() {

    open fun getHeaderView(): View? = null
    open fun getFooterView(): View? = null
    open fun getFadeInView(): View? = null
    open fun getFadeOutGroup(): ViewGroup? = null
    open val scrollOffset: Int = 0

    override fun getViewModelClass(): Class<AuthViewModel> = AuthViewModel::class.java

    /**
     * Activity scope makes every identity screen in the host share one AuthViewModel. State such
     * as the password or sign-up data carries across screens.
     */
    override fun isViewModelActivityScoped(): Boolean = true

    override fun observeViewModel() {
        // No common observable
    }

    /**
     * Provides the [View] that should receive focus on this screen.
     */
    abstract fun getFocusView(): View

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        attachTouchListener(view)
        viewModel.onIdentityScreenCreated()
    }

    /**
     * Attaches a touch listener to the given view to handle automatic keyboard hiding.
     *
     * When the user touches outside an active [EditText], the keyboard is hidden
     * and the focused [EditText] loses focus.
     *
     * [View] to which the touch listener is attached.
     */
    private fun attachTouchListener(view: View) {
        // The listener always returns false, so child views still receive and handle the touch.
        view.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // On ACTION_UP, performClick keeps accessibility click events firing for the root
                // view.
                v.performClick()
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                //If User touch anywhere on the screen outside EditText then Hide keyboard
                val focusedView = activity?.currentFocus

                // Touching anywhere on screen should hide keyboard Only if the user taps outside an active EditText.
                if (focusedView != null && focusedView is EditText) {
                    val outRect = Rect()
                    focusedView.getGlobalVisibleRect(outRect)
                    // Raw coordinates are screen-relative, matching the rect from
                    // getGlobalVisibleRect. Local event coordinates would not line up with it.
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        // The keyboard is hidden and focus cleared only for taps outside the
                        // focused EditText. Taps inside it are left alone.
                        hideKeyboard(activity as Activity)
                        focusedView.clearFocus()
                    }
                }
            }
            // Return false so the touch is not consumed
            false
        }
    }

    /**
     * Fades in the header and fade-in views and dims tagged groups.
     * Returns false when there is no fade-in view.
     */
    open fun animateIn(
        listener: AnimatorListenerAdapter
    ): Boolean {
        // The header fades in even when the method later returns false for a missing fadeInView.
        getHeaderView()?.apply {
            animate().alpha(1f).setDuration(300).start()
            visibility = View.VISIBLE
        }

        // run yields the Unit from the last assignment, never null. So the early false return
        // happens only when fadeInView itself is null.
        getFadeInView()?.run {
            animate().alpha(1f).setDuration(500).start()
            // The view shrinks from its current width to 1 px over 500 ms, and the caller's
            // listener receives that animator's callbacks.
            animateWidth(
                width,
                1,
                500,
                listener
            )
            visibility = View.INVISIBLE
        } ?: return false

        getFadeOutGroup()?.let {
            for (i in 0 until it.childCount) {
                // Children with no tag are skipped entirely, so their alpha is left unchanged.
                it.getChildAt(i).tag?.let { tag ->
                    if (tag == getString(R.string.fade_out_tag)) {
                        it.getChildAt(i).animate().alpha(0.33f).setDuration(300).start()
                    } else {
                        it.getChildAt(i).alpha = 1f
                    }
                }
            }
        }
        return true
    }
}
