package com.cylara.playback_auth_base.module;

import com.cylara.android.player_config.model.ModuleModel;

import logging.Logger;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import modules.Module;

/**
 * Process-wide singleton holding one cache of module instances, keyed by module id.
 */
public class PlayerModuleManager {
    private static PlayerModuleManager instance = null;
    private HashMap<String, Module> loadedModules;
    private ModuleModel[] moduleConfigs;

    /**
     * The argument is used only on the first call; later calls return the existing instance and
     * ignore moduleState. Creation is not synchronized.
     */
    public static PlayerModuleManager getInstance(ModuleModel[] moduleState) {

        if (instance == null) {
            instance = new PlayerModuleManager(moduleState);
        }
        return instance;
    }

    /**
     * moduleState may be null here, but getModuleConfigById iterates it, so lookups need a
     * non-null array.
     */
    private PlayerModuleManager(ModuleModel[] moduleState) {
        loadedModules = new HashMap<>();
        Logger.d("PlayerModuleManger", "<init> #configDebug; moduleConfigs.size: %s",
                moduleState != null ? moduleState.length : null
        );
        this.moduleConfigs = moduleState;
    }

    /**
     * Creates a module wrapping class based on the class name in the moduleState
     *
     * @param moduleItem the module definition to load
     * @param emulate    whether to load the emulation class instead of the regular one
     * @return the instantiated module object
     * @throws ClassNotFoundException     if the class doesn't exist for this definition
     * @throws IllegalAccessException     if the constructor can't be accessed
     * @throws InstantiationException     if the constructor can't be instantiated
     * @throws NoSuchMethodException      if there is no public no-parameter constructor
     * @throws InvocationTargetException  if the constructor throws an exception
     */
    private Module instantiateModule(ModuleModel moduleItem, boolean emulate) throws
            ClassNotFoundException,
            IllegalAccessException,
            InstantiationException,
            NoSuchMethodException,
            InvocationTargetException {
        Module wrapper;
        if (emulate) {
            // The emulation class name is rewritten from the "com.cylara.cpc.auth.syvalor" prefix
            // to the local package before lookup. Names without that prefix pass through
            // unchanged.
            String lookupLocation = moduleItem.getEmulationClassName().replace(
                    "com.cylara.cpc.auth.syvalor", "com.cylara.playback_auth.syvalor"
            );
            // Passing true runs the class's static initializers on load. The lookup uses this
            // class's own class loader.
            Class<?> moduleClass = Class.forName(
                    lookupLocation, true, this.getClass().getClassLoader()
            );
            // Requires a public no-argument constructor. The module is configured right after
            // construction, before it is returned or cached.
            wrapper = (Module) moduleClass.getConstructor().newInstance();
            wrapper.initWithConfig(moduleItem);
        } else {
            // Same rewrite as above but with the broader "com.cylara.cpc.auth" prefix, so any
            // subpackage under it maps to "com.cylara.playback_auth".
            String lookupLocation = moduleItem.getClassName().replace(
                    "com.cylara.cpc.auth", "com.cylara.playback_auth"
            );
            Class<?> moduleClass = Class.forName(
                    lookupLocation, true, this.getClass().getClassLoader()
            );
            wrapper = (Module) moduleClass.getConstructor().newInstance();
            wrapper.initWithConfig(moduleItem);
        }
        return wrapper;
    }

    /**
     * Obtains named module, create if necessary
     * Modules are cached in the loadedModules variable
     * If the module is cached, returns immediately.
     *
     * @param moduleId module ID to obtain
     * @return loaded module
     * @throws ModuleManagerException for class and constructor exceptions
     */
    public Module getModule(String moduleId) throws ModuleManagerException {

        // A cache hit returns immediately without consulting the configuration again, so each id
        // is instantiated at most once.
        if (loadedModules.containsKey(moduleId)) {
            return loadedModules.get(moduleId);
        }

        Module moduleObject = null;
        // An id with no configuration returns null instead of throwing, and nothing is cached for
        // it.
        ModuleModel moduleState = getModuleConfigById(moduleId);
        if (moduleState != null) {
            try {
                moduleObject = instantiateModule(moduleState, false);
            } catch (ClassNotFoundException exn) {
                throw new ModuleManagerException(ModuleManagerException.FailureType.ClassNotExists, moduleState);
            } catch (IllegalAccessException exn) {
                throw new ModuleManagerException(ModuleManagerException.FailureType.ConstructorNotAccessible, moduleState);
            } catch (InstantiationException exn) {
                throw new ModuleManagerException(ModuleManagerException.FailureType.InstantiationFailed, moduleState);
            } catch (NoSuchMethodException exn) {
                throw new ModuleManagerException(ModuleManagerException.FailureType.NoParameterlessConstructor, moduleState);
            } catch (InvocationTargetException exn1) {
                throw new ModuleManagerException(ModuleManagerException.FailureType.InstantiationFailed, moduleState);
            }

            if (!loadedModules.containsKey(moduleId)) {
                loadedModules.put(moduleId, moduleObject);
            }

            return loadedModules.get(moduleId);
        }
        return null;
    }

    /**
     * Obtains module configuration based on the moduleId property
     *
     * @param moduleId module ID to look up
     * @return the matching module configuration, or null if none matches
     */
    public ModuleModel getModuleConfigById(String moduleId) {
        Logger.d("PlayerModuleManger", "[getModuleConfigById] #configDebug; moduleId: '%s'",
                moduleId
        );
        // Null entries are skipped, and the first entry with a matching id wins when ids repeat.
        for (ModuleModel modules : this.moduleConfigs) {
            if (modules != null) {
                // Each non-null entry must have a non-null module id, because equals is called on
                // it.
                if (modules.getModuleId().equals(moduleId)) {
                    Logger.i("PlayerModuleManger", "[getModuleConfigById] #configDebug; found: %s",
                            modules
                    );
                    return modules;
                }
            }
        }
        Logger.w("PlayerModuleManger", "[getModuleConfigById] #configDebug; missing moduleId: '%s'",
                moduleId
        );
        return null;
    }
}
