/*
 * Checks that Concat_Tuple and Distinct_Concat return each distinct value once, joined by "~",
 * comparing the sorted pieces.
 */
package org.dordavia.concat;

import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;

import org.apache.pig.data.BagFactory;
import org.apache.pig.data.DataBag;
import org.apache.pig.data.TupleFactory;
import org.junit.Test;

public class ConcatTest {

	private static final TupleFactory TUPLES = TupleFactory.getInstance();

	// Values sorted, as order is not kept; a value left twice or an empty one (a stray "~") fails
	private static void assertValues(String output, String... sortedExpected) {
		// A limit of -1 keeps trailing empty pieces, which split would otherwise drop.
		String[] values = output.split("~", -1);
		Arrays.sort(values);
		assertArrayEquals(sortedExpected, values);
	}

	@Test
	public void concatTupleJoinsFirstFieldsWithoutDuplicates() throws Exception {
		DataBag bag = BagFactory.getInstance().newDefaultBag();
		for (String value : new String[] {"a", "b", "a"}) {
			// The second field lets the test show that only the first field is joined, since
			// "ignored" in the output would break the match.
			bag.add(TUPLES.newTuple(Arrays.asList(value, "ignored")));
		}
		assertValues(new Concat_Tuple().exec(TUPLES.newTuple(bag)), "a", "b");
	}

	@Test
	public void distinctConcatDropsDuplicates() throws Exception {
		// The input is a single "~"-joined string holding "p" twice.
		assertValues(new Distinct_Concat().exec(TUPLES.newTuple("p~q~p")), "p", "q");
	}

}
