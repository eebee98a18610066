/*
 * Unit tests for the list helpers in this package. They cover the output of main, head and tail,
 * primality, number-list builders, sorted merging, prefix lists, inner-element counting, folding
 * and function composition. Each helper that takes a nullable list is expected to return null for
 * null input.
 */
package lists

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class ListsKtTest {
    @Test
    fun mainPrintsListApply() {
        val out = ByteArrayOutputStream()
        val old = System.out
        // Redirect standard output into a buffer so main's printout can be compared; finally
        // restores it even if main throws.
        System.setOut(PrintStream(out))
        try { main() } finally { System.setOut(old) }
        assertEquals("[1, 3]", out.toString().trim())
    }

    @Test
    fun headAndTail() {
        assertEquals(1, listOf(1, 2, 3).head)
        assertEquals(listOf(2, 3), listOf(1, 2, 3).tail)
    }

    @Test
    fun primes() {
        assertFalse(isPrime(1))
        assertTrue(isPrime(7))
        assertFalse(isPrime(9))
    }

    @Test
    fun numberLists() {
        assertEquals(listOf(1, 2, 3, 4, 5), countingNumbers(5))
        assertEquals(listOf(2, 4), evenNumbers(5))
        assertEquals(listOf(2, 3, 5), primeNumbers(5))
        assertNull(countingNumbers(null))
        assertNull(evenNumbers(null))
        assertNull(primeNumbers(null))
    }

    @Test
    fun mergeSorted() {
        assertEquals(listOf(1, 2, 3, 4, 5), merge(listOf(1, 3, 4, 5), listOf(2)))
        assertEquals(listOf(1, 2, 3, 4), merge(listOf(1), listOf(2, 3, 4)))
        assertNull(merge(null, listOf(1)))
        assertNull(merge(listOf(1), null))
    }

    @Test
    fun prefixes() {
        assertEquals(listOf(listOf(1), listOf(1, 2)), subLists(listOf(1, 2)))
        assertNull(subLists(null))
    }

    @Test
    fun countInner() {
        // The null inner list adds nothing: 1 + 0 + 2 = 3.
        assertEquals(3, countElements(listOf(listOf(1), null, listOf(2, 3))))
        assertNull(countElements(null))
    }

    @Test
    fun applyFold() {
        // Each inner list is folded with multiplication, so [3] stays 3 and [2, 3, 4] gives 24.
        assertEquals(listOf(3, 24), listApply({ a: Int, b: Int -> a * b }, listOf(listOf(3), listOf(2, 3, 4))))
    }

    @Test
    fun composition() {
        val add1 = { x: Int -> x + 1 }
        val double = { x: Int -> x * 2 }
        // compose applies its second function first: add1(double(3)) = 7.
        assertEquals(7, compose(add1, double)(3))
        // composeList applies functions in list order: double(add1(3)) = 8.
        assertEquals(8, composeList(listOf(add1, double))(3))
    }
}
