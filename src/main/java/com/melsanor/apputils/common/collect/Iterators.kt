/*
 * Small iterator helpers: lazy mapping, array-backed iterators and iterables, an empty iterator
 * and a one-shot single-element iterator.
 */
package com.melsanor.apputils.common.collect

/**
 * Returns null once exhausted, so a null element cannot be told apart from the end.
 */
fun <T> Iterator<T>.nextOrNull(): T? = if (hasNext()) next() else null
inline fun <T, R> Iterator<T>.map(crossinline mapper: (T) -> R): Iterator<R> =
  object : Iterator<R> {
    override fun hasNext(): Boolean {
      return this@map.hasNext()
    }

    override fun next(): R {
      return mapper(this@map.next())
    }
  }

/**
 * Each iterator() call starts a fresh pass over the same array, so the iterable can be traversed
 * more than once.
 */
fun <E> iterableOf(vararg elements: E): Iterable<E> =
  object : Iterable<E> {
    override fun iterator(): Iterator<E> = elements.iterator()
  }

fun <E> forArray(vararg elements: E): Iterator<E> = elements.iterator()

fun <E> emptyIterator(): Iterator<E> = java.util.Collections.emptyIterator<E>()

fun <E> singletonIterator(element: E): Iterator<E> = object : Iterator<E> {
  // Becomes false after the first next(), so a second next() throws NoSuchElementException.
  private var hasNext = true
  override fun hasNext() = hasNext
  override fun next(): E {
    if (!hasNext) throw NoSuchElementException()
    hasNext = false
    return element
  }
}
