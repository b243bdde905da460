package org.dordavia.concat;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.apache.pig.data.BagFactory;
import org.apache.pig.data.DataBag;
import org.apache.pig.data.TupleFactory;
import org.junit.Test;

public class ConcatTest {

	private static final TupleFactory TUPLES = TupleFactory.getInstance();

	// Values as a set: order is not kept; an empty value means a stray "~"
	private static void assertValues(String output, String... expected) {
		assertEquals(new HashSet<>(Arrays.asList(expected)), new HashSet<>(Arrays.asList(output.split("~", -1))));
	}

	@Test
	public void concatTupleJoinsFirstFieldsWithoutDuplicates() throws Exception {
		DataBag bag = BagFactory.getInstance().newDefaultBag();
		for (String value : new String[] {"a", "b", "a"}) {
			bag.add(TUPLES.newTuple(Arrays.asList(value, "ignored")));
		}
		assertValues(new Concat_Tuple().exec(TUPLES.newTuple(bag)), "a", "b");
	}

	@Test
	public void distinctConcatDropsDuplicates() throws Exception {
		assertValues(new Distinct_Concat().exec(TUPLES.newTuple("p~q~p")), "p", "q");
	}

}
