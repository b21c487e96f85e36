/*
 * Every thread gets the same unnumbered name: with "io", each thread is called "io".
 */
package threads

import java.util.concurrent.ThreadFactory

/**
 * Names each thread it makes after [name], so a scheduler's work shows under its own name.
 */
class NamedThreadFactory(private val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name)
}
