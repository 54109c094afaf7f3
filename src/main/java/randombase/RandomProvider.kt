/*
 * Abstract source of a Random and of integers in a half-open range.
 */
package randombase

import java.util.Random

abstract class RandomProvider {
    abstract fun getRandom(): Random

    /** [from, until) 内的随机整数 */
    abstract fun nextIntInRange(from: Int, until: Int): Int
}
