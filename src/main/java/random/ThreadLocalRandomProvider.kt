/*
 * Supplies randomness backed by the calling thread's ThreadLocalRandom, fetched fresh on every
 * call.
 */
package random

import randombase.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

public class ThreadLocalRandomProvider : RandomProvider() {
    override fun getRandom(): Random = ThreadLocalRandom.current()

    override fun nextIntInRange(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
}
