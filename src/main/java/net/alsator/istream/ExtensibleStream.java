/*
 * Adapts any supplier of streams into a full Stream by forwarding each Stream method to a freshly
 * obtained stream, so an implementation only has to provide stream(). Terminal operations such as
 * count, reduce or collect can therefore be run repeatedly on the same object, as long as stream()
 * hands back a new stream each time. Intermediate operations return the plain Stream they produce,
 * so a chain built from them is as single-use as that stream. No state is kept between calls;
 * every result depends only on what stream() returns at that moment.
 */
package net.alsator.istream;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;
import java.util.stream.Collector;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

/**
 * Defines a functional interface for a {@link Stream} whose every method runs on a new {@link Stream} from {@link #stream()}.
 */
@FunctionalInterface
public interface ExtensibleStream<DATA> extends Stream<DATA> {

	/** Supplies a new {@link Stream} of the data. */
	Stream<DATA> stream();

	/**
	 * Each call obtains its own stream, so two iterators taken from this object advance
	 * independently.
	 */
	default Iterator<DATA> iterator() { return stream().iterator(); }
	default Spliterator<DATA> spliterator() { return stream().spliterator(); }
	/**
	 * Reports the mode of a new stream, not of a stream returned earlier by parallel() or
	 * sequential(), which leave this object unchanged.
	 */
	default boolean isParallel() { return stream().isParallel(); }
	default Stream<DATA> sequential() { return stream().sequential(); }
	default Stream<DATA> parallel() { return stream().parallel(); }
	default Stream<DATA> unordered() { return stream().unordered(); }
	/**
	 * The handler is registered only on the stream returned here; streams obtained later through
	 * stream() do not carry it.
	 */
	default Stream<DATA> onClose(Runnable closeHandler) { return stream().onClose(closeHandler); }
	/**
	 * Closes a newly obtained stream, so it neither closes streams handed out by other methods nor
	 * runs handlers registered through onClose on them.
	 */
	default void close() { stream().close(); }
	/**
	 * The result comes from the new stream, not from this object, so further operations on it
	 * follow that stream's single-use rules.
	 */
	default Stream<DATA> filter(Predicate<? super DATA> predicate) { return stream().filter(predicate); }
	default <R> Stream<R> map(Function<? super DATA, ? extends R> mapper) { return stream().map(mapper); }
	default IntStream mapToInt(ToIntFunction<? super DATA> mapper) { return stream().mapToInt(mapper); }
	default LongStream mapToLong(ToLongFunction<? super DATA> mapper) { return stream().mapToLong(mapper); }
	default DoubleStream mapToDouble(ToDoubleFunction<? super DATA> mapper) { return stream().mapToDouble(mapper); }
	default <R> Stream<R> flatMap(Function<? super DATA, ? extends Stream<? extends R>> mapper) { return stream().flatMap(mapper); }
	default IntStream flatMapToInt(Function<? super DATA, ? extends IntStream> mapper) { return stream().flatMapToInt(mapper); }
	default LongStream flatMapToLong(Function<? super DATA, ? extends LongStream> mapper) { return stream().flatMapToLong(mapper); }
	default DoubleStream flatMapToDouble(Function<? super DATA, ? extends DoubleStream> mapper) { return stream().flatMapToDouble(mapper); }
	default Stream<DATA> distinct() { return stream().distinct(); }
	default Stream<DATA> sorted() { return stream().sorted(); }
	default Stream<DATA> sorted(Comparator<? super DATA> comparator) { return stream().sorted(comparator); }
	default Stream<DATA> peek(Consumer<? super DATA> action) { return stream().peek(action); }
	default Stream<DATA> limit(long maxSize) { return stream().limit(maxSize); }
	default Stream<DATA> skip(long n) { return stream().skip(n); }
	default void forEach(Consumer<? super DATA> action) { stream().forEach(action); }
	default void forEachOrdered(Consumer<? super DATA> action) { stream().forEachOrdered(action); }
	default Object[] toArray() { return stream().toArray(); }
	default <A> A[] toArray(IntFunction<A[]> generator) { return stream().toArray(generator); }
	default DATA reduce(DATA identity, BinaryOperator<DATA> accumulator) { return stream().reduce(identity, accumulator); }
	default Optional<DATA> reduce(BinaryOperator<DATA> accumulator) { return stream().reduce(accumulator); }
	default <U> U reduce(U identity, BiFunction<U, ? super DATA, U> accumulator, BinaryOperator<U> combiner) { return stream().reduce(identity, accumulator, combiner); }
	default <R> R collect(Supplier<R> supplier, BiConsumer<R, ? super DATA> accumulator, BiConsumer<R, R> combiner) { return stream().collect(supplier, accumulator, combiner); }
	default <R, A> R collect(Collector<? super DATA, A, R> collector) { return stream().collect(collector); }
	default Optional<DATA> min(Comparator<? super DATA> comparator) { return stream().min(comparator); }
	default Optional<DATA> max(Comparator<? super DATA> comparator) { return stream().max(comparator); }
	/**
	 * Traverses a whole new stream on every call, so the cost is paid again each time rather than
	 * cached.
	 */
	default long count() { return stream().count(); }
	default boolean anyMatch(Predicate<? super DATA> predicate) { return stream().anyMatch(predicate); }
	default boolean allMatch(Predicate<? super DATA> predicate) { return stream().allMatch(predicate); }
	default boolean noneMatch(Predicate<? super DATA> predicate) { return stream().noneMatch(predicate); }
	default Optional<DATA> findFirst() { return stream().findFirst(); }
	default Optional<DATA> findAny() { return stream().findAny(); }
}
