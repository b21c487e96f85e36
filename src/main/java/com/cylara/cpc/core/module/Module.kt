/*
 * ModuleManager calls initWithConfig once, right after construction, with the entry that named the
 * class.
 */
package com.cylara.cpc.core.module

/** A player module that [ModuleManager] loads by class name and sets up with its configuration. */
interface Module {
    fun initWithConfig(config: com.cylara.cpc.core.config.Module?)
}
