/*
 * Describes a failed module load with two values a handler can branch on: the kind of failure and
 * the ModuleModel involved. The constructor builds the message once, as the enum name, a colon and
 * the model's string form.
 */
package com.cylara.playback_auth_base.module;

import com.cylara.android.player_config.model.ModuleModel;

/**
 * Thrown when a configured module's class can't be found or constructed.
 */
public class ModuleManagerException extends Exception {

    public enum FailureType {
        ClassNotExists,
        ConstructorNotAccessible,
        InstantiationFailed,
        NoParameterlessConstructor
    }

    private final FailureType failureType;
    private final ModuleModel module;

    public ModuleManagerException(FailureType failureType, ModuleModel module) {
        super(failureType + ": " + module);
        this.failureType = failureType;
        this.module = module;
    }

    public FailureType getFailureType() {
        return failureType;
    }

    public ModuleModel getModule() {
        return module;
    }
}
