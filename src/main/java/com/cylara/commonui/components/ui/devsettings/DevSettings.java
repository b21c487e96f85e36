/*
 * Fragment whose only member is the remote config service, which is filled in when DaggerFragment
 * injects on attach.
 */
package com.cylara.commonui.components.ui.devsettings;

import app.config.remote.ConfigResultService;
import dagger.android.support.DaggerFragment;

/**
 * Developer settings screen; the remote config service it reads is injected by
 * DevSettings_MembersInjector.
 */
public class DevSettings extends DaggerFragment {

    ConfigResultService configResultService;
}
