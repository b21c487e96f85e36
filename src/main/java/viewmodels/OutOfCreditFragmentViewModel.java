/*
 * Gives the layout an observable base whose subclass decides what a click on the title link does.
 */
package viewmodels;

import androidx.databinding.BaseObservable;

/**
 * What the out-of-credits layout (fragment_nbc_auth_out_of_credits) binds: the action its title
 * link calls.
 */
public abstract class OutOfCreditFragmentViewModel extends BaseObservable {

    public abstract void onActionClick();
}
