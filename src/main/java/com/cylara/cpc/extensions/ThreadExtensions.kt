/*
 * Formats the current thread's stack frame at index 2 as class name, a bar and line number; a
 * shorter trace gives an empty string.
 */
package com.cylara.cpc.extensions

import kotlin.reflect.KClass

/**
 * Where the caller stands, as "class|line", for error reports.
 */
fun KClass<Thread>.currentLine(): String {
    val caller = Thread.currentThread().stackTrace.getOrNull(2) ?: return ""
    return caller.className + "|" + caller.lineNumber
}
