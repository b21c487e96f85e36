/*
 * Read-only holder: no code here assigns its three fields, so each getter returns null until
 * something outside sets them. toString shows moduleId and className but leaves out
 * emulationClassName.
 */
package com.cylara.android.player_config.model;

/**
 * One module entry of the player config: its id and the classes that implement it.
 */
public class ModuleModel {
    private String moduleId;
    private String className;
    private String emulationClassName;

    public String getModuleId() {
        return moduleId;
    }

    public String getClassName() {
        return className;
    }

    public String getEmulationClassName() {
        return emulationClassName;
    }

    @Override
    public String toString() {
        return "ModuleModel{moduleId='" + moduleId + "', className='" + className + "'}";
    }
}
