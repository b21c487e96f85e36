/*
 * Looks up an entry by id, builds its class by reflection and runs initWithConfig. It then caches
 * the instance, so later lookups return the same object; the cast path skips the cache.
 */
package com.cylara.cpc.core.module

import com.cylara.cpc.core.exceptions.ModuleManagerException

/**
 * Loads the player modules of the configuration by id: each is made once from its class name
 * (public no-argument constructor), set up with its configuration and kept.
 */
class ModuleManager(private val modules: Array<com.cylara.cpc.core.config.Module>?) {

    private val loaded = HashMap<String, Module>()

    /**
     * Scans in order, so with duplicate ids the first entry wins.
     */
    fun getModuleConfigById(moduleId: String?): com.cylara.cpc.core.config.Module? =
        modules?.firstOrNull { it.moduleId == moduleId }

    fun getModuleById(moduleId: String?): Module? {
        loaded[moduleId]?.let { return it }
        // An unknown id returns null and caches nothing, so a later call retries the lookup.
        val config = getModuleConfigById(moduleId) ?: return null
        val module = instantiate(config.className, config)
        loaded[moduleId!!] = module
        return module
    }

    /** The cast variant of a module is a fresh instance each time, never kept. */
    fun getModuleByIdforChromeCast(moduleId: String?): Module? {
        val config = getModuleConfigById(moduleId) ?: return null
        return instantiate(config.className, config)
    }

    private fun instantiate(className: String?, config: com.cylara.cpc.core.config.Module): Module {
        val module = try {
            // A null or missing class, a class with no public no-argument constructor, or a class
            // that isn't a Module all become ModuleManagerException, with the cause attached.
            Class.forName(className!!).getConstructor().newInstance() as Module
        } catch (e: Exception) {
            throw ModuleManagerException("Module ${config.moduleId} could not be made from $className", e)
        }
        // Runs outside the try, so its exceptions propagate unwrapped, and getModuleById then
        // caches nothing.
        module.initWithConfig(config)
        return module
    }
}
