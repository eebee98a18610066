/*
 * Small list helpers: number-list builders that map a null limit to null, a sorted-list merge,
 * prefix and size helpers, and function composition. evenNumbers and primeNumbers filter the
 * 1..limit range built by countingNumbers.
 */
package lists

val <T> List<T>.tail
    get() = drop(1)
val <T> List<T>.head
    get() = first()
fun isPrime(x: Int): Boolean {
    when (x) {
        1 -> return false
        else -> {
            // Trial division by 2 up to x-1; for 2 the range is empty, so it counts as prime.
            for (y in 2 until x) {
                if (x % y == 0) return false
            }
            return true
        }
    }
}

/**
 * g runs first: compose(f, g)(x) is f(g(x)).
 */
fun <T> compose(f: (T) -> T, g: (T) -> T): (T) -> T = { f(g(it)) }

fun countingNumbers(limit: Int?): List<Int>? =
        limit?.let { max ->
            (1..max).toList()
        }

fun evenNumbers(limit: Int?): List<Int>? =
        countingNumbers(limit)?.let { l ->
            l.filter { x -> x % 2 == 0 }
        }

fun primeNumbers(limit: Int?): List<Int>? =
        countingNumbers(limit)?.let { l ->
            l.filter { isPrime(it) }
        }

fun <T: Comparable<T>> merge(a: List<T>?, b: List<T>?): List<T>? =
        if (a==null || b==null) null
        else {
            with (ArrayList<T>()) {
                var aInd = 0
                var bInd = 0
                while (aInd < a.size && bInd < b.size) {
                    when {
                        // Ties take from b. After the loop at most one list has elements left, so
                        // only one branch below adds.
                        a[aInd] < b[bInd] -> {
                            add(a[aInd])
                            aInd++
                        }
                        else -> {
                            add(b[bInd])
                            bInd++
                        }
                    }
                }
                when {
                    aInd < a.size -> addAll(a.subList(aInd, a.size))
                    bInd < b.size -> addAll(b.subList(bInd, b.size))
                }

                this
            }
        }

fun subLists(a: List<Any>?): List<Any>? =
        if  (a==null) null
        else (1..a.size).map { a.subList(0, it) }

fun countElements(a: List<List<Any>?>?): Int? =
        if (a==null) null
        else a.filterNotNull().fold(0) { acc, x -> acc + x.size }

// folds each inner list with f, starting from its first element
fun <T> listApply(f: (T,T)->T, a:List<List<T>>?): List<T>? =
    a?.map { l ->
        l.foldIndexed(l[0]) { i, acc, x -> if (i > 0) f(acc, x) else x  }
        }

fun <T> composeList(a: List<(T)->T>): (T) -> T {
    // Starts from the identity; list order is call order, so [add1, add2] gives add2(add1(x)).
    return a.fold({x: T -> x}){ acc, f -> {x -> f(acc(x))}}
}

fun main() {
    // few test values
    fun add1(x: Int): Int = x + 1
    fun add2(x: Int): Int = x + 2
    fun add(x: Int, y: Int): Int = x + y

    val ff = composeList(listOf(::add1, ::add2))

    val ll = listOf(listOf(1), listOf(1,2))
    println(listApply(::add, ll))

}
