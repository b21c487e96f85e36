package bff

import androidx.databinding.BaseObservable

/** A BFF error the live player shows in its error view. */
class BffErrorData : BaseObservable()
