/*
 * Checks that IStream's factory methods produce the expected elements, that one IStream can run
 * several terminal operations, and that concatWith appends in order and returns the receiver for
 * null arguments.
 */
package net.alsator.istream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

public class IStreamTest {

	@Test
	public void makesAndCollectsToList() {
		List<Integer> list = Arrays.asList(3, 1);
		assertEquals(list, IStream.of(3, 1).toList());
		assertEquals(list, IStream.forArray(3, 1).toList());
		assertEquals(list, IStream.from(list).toList());
		assertEquals(list, IStream.forCollection(list).toList());
		assertEquals(0, IStream.empty().count());
	}

	@Test
	public void runsStreamOperationsAgainAndAgain() {
		// The same instance is consumed three times; a one-shot stream would throw on the second
		// use.
		IStream<Integer> numbers = IStream.of(3, 1, 2);
		assertEquals(3, numbers.count());
		// Trace: 3, 1, 2 filtered below 3 gives 1, 2, doubled gives 2, 4, and sorting leaves [2,
		// 4].
		assertEquals(Arrays.asList(2, 4), numbers.filter(n -> n < 3).map(n -> n * 2).sorted().collect(Collectors.toList()));
		assertEquals(6, (int) numbers.reduce(0, Integer::sum));
	}

	@Test
	public void concatsAfterItsOwnElementsOrGivesItselfForNull() {
		IStream<Integer> one = IStream.of(1);
		assertEquals(Arrays.asList(1, 2, 3, 4), one.concatWith(Stream.of(2)).concatWith(3).concatWith(Arrays.asList(4)).toList());
		// The casts choose among the Stream, varargs and Collection overloads of concatWith.
		assertSame(one, one.concatWith((Stream<Integer>) null));
		assertSame(one, one.concatWith((Integer[]) null));
		assertSame(one, one.concatWith((Collection<Integer>) null));
	}
}
