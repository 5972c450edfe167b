package net.alsator.istream;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Defines a functional interface containing all methods in {@link ExtensibleStream} plus new functionalities.
 */
public interface IStream<DATA> extends ExtensibleStream<DATA> {

	/** Creates an empty {@link IStream}. */
	static <DATA> IStream<DATA> empty() {
		// Passing no arguments gives a zero-length array, so every stream of the result is empty.
		return forArray();
	}

	/** Creates an {@link IStream} for the given data. */
	@SafeVarargs
	static <DATA> IStream<DATA> of(DATA... array) {
		// The array is captured as is, so later changes to its elements show up in streams built
		// afterwards.
		return () -> Stream.of(array);
	}

	/** Creates an {@link IStream} for the given data. */
	static <DATA> IStream<DATA> from(Collection<DATA> collection) {
		// Each stream reads the collection when it is built, so it reflects the contents at that
		// moment, not at creation.
		return () -> collection.stream();
	}

	/**
	 * Creates {@link IStream} with the given array.
	 */
	@SafeVarargs
	static <DATA> IStream<DATA> forArray(DATA... array) {
		return () -> Stream.of(array);
	}

	/**
	 * Creates {@link IStream} with the given {@link Collection}.
	 */
	static <DATA> IStream<DATA> forCollection(Collection<DATA> collection) {
		return () -> collection.stream();
	}

	/**
	 * Converts this {@link IStream} to a {@link List}.
	 * 
	 * <p>
	 * Note: It is equivalent to <code>collect(Collectors.toList());</code>
	 * 
	 * @return a {@link List} of the values from this {@link IStream}.
	 */
	default List<DATA> toList() {
		// Collectors.toList() makes no promise about whether the list can be modified.
		return collect(Collectors.toList());
	}

	/**
	 * Concat this {@link IStream} with another {@link Stream}.
	 * 
	 * <p>
	 * Note: If the given tail is <code>null</code>, this {@link IStream} is returned. Also, the given stream will be concatenated <b>AFTER</b> the elements of
	 * this {@link IStream}.
	 * 
	 * @param tail An additional {@link Stream} having elements appended to the end of the elements in this {@link IStream}.
	 * @return A {@link IStream} containing the elements from this {@link IStream} <code>followed by</code> the others in the given {@link Stream}.
	 * 
	 * @see #concatWith(Object[])
	 * @see #concatWith(Collection)
	 */
	default IStream<DATA> concatWith(Stream<DATA> tail) {
		// A null tail returns this same instance, not a copy.
		if (tail == null) return this;
		// The tail Stream is captured once and can only be consumed once, so the result can be
		// streamed only once.
		return () -> Stream.concat(stream(), tail);
	}

	/**
	 * Concat this {@link IStream} with the given items.
	 * 
	 * <p>
	 * Note: If the given array is <code>null</code>, this {@link IStream} is returned. Also, the items will be concatenated <b>AFTER</b>
	 * the elements of this {@link IStream}.
	 * 
	 * @param tails An additional array of items which are appended to the end of the elements in this {@link IStream}.
	 * @return A {@link IStream} containing the elements from this {@link IStream} <code>followed by</code> the items in the given array.
	 * 
	 * @see #concatWith(Stream)
	 * @see #concatWith(Collection)
	 */
	default IStream<DATA> concatWith(DATA... tails) {
		if (tails == null) return this;
		return () -> Stream.concat(stream(), Stream.of(tails));
	}

	/**
	 * Concat this {@link IStream} with the elements in a given {@link Collection}.
	 * 
	 * <p>
	 * Note: If the given collection is <code>null</code>, this {@link IStream} is returned. Also, the elements in the collection will
	 * be concatenated <b>AFTER</b> the elements of this {@link IStream} in the same order as they appeared in the collection.
	 * 
	 * @param tail An additional {@link Collection} containing elements which are appended to the end of the elements in this {@link IStream}.
	 * @return A {@link IStream} containing the elements from this {@link IStream} <code>followed by</code> the elements in the given collection.
	 * 
	 * @see #concatWith(Stream)
	 * @see #concatWith(Object[])
	 */
	default IStream<DATA> concatWith(Collection<DATA> tail) {
		if (tail == null) return this;
		// The collection is re-read on each call, so the result can be streamed again.
		return () -> Stream.concat(stream(), tail.stream());
	}

}
