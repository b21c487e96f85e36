/*
 * Contract with one call, initWithConfig, receiving the module's configuration model.
 */
package modules;

import com.cylara.android.player_config.model.ModuleModel;

/**
 * A module the player config names by class; it is configured once, right after construction.
 */
public interface Module {
    void initWithConfig(ModuleModel config);
}
