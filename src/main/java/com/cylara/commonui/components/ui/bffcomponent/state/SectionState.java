/*
 * One observable flag, false until set, that bindings and listeners can watch for changes.
 */
package com.cylara.commonui.components.ui.bffcomponent.state;

import androidx.databinding.ObservableBoolean;

/**
 * State of a BFF page's sections that tile analytics read: whether content is shown above them.
 */
public class SectionState {
    public final ObservableBoolean contentAboveVisible = new ObservableBoolean();
}
