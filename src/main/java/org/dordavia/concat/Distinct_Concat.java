/*
 * Pig function that splits the first tuple field on tildes, removes duplicate values and rejoins
 * the rest with tildes.
 */
package org.dordavia.concat;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.apache.pig.EvalFunc;
import org.apache.pig.data.Tuple;

public class Distinct_Concat extends EvalFunc<String> {

	@Override
	public String exec(Tuple input) throws IOException, NullPointerException {

		String list = (String) input.get(0);
		String output = "";
		String[] attr = list.split("~");

		// Drop duplicate values; order is not preserved
		Set<String> temp = new HashSet<>(Arrays.asList(attr));

		for (String val : temp) {
			output = output + "~" + val;
		}

		
		// Strips the tilde the loop puts before the first value: a set of a and b builds "~a~b"
		// and returns "a~b".
		return output.substring(1);

	}

}
