package org.dordavia.concat;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.pig.EvalFunc;
import org.apache.pig.data.DataBag;
import org.apache.pig.data.Tuple;

public class Concat_Tuple extends EvalFunc<String> {

	@Override
	public String exec(Tuple input) throws IOException, NullPointerException {
		// Get the value from the tuple
		DataBag values = (DataBag) input.get(0);
		String output = "";
		String uniqueOutput = "";
		
		// For each inner tuple in the bag get the item  and concatenate it with the overall string
		Iterator<Tuple> it = values.iterator();
		while(it.hasNext()) {
			Tuple t = it.next();
			// Items that themselves contain "~" are split apart below and deduplicated as separate
			// parts.
			output += "~" + (String)t.get(0);			
		}
		// Drops the leading "~". An empty bag leaves output empty, so this throws
		// StringIndexOutOfBoundsException.
		output = output.substring(1);

		// Remove duplicate items and join the remaining ones again
		String [] parts = output.split("~");
		// HashSet removes duplicates but does not keep bag order, so the joined order is
		// unspecified.
		Set<String> temp =  new HashSet<String> (Arrays.asList(parts));
		String[] unique = temp.toArray(new String[temp.size()]);
		for (String s : unique){
			uniqueOutput += "~" + s;
		}
 
		output = uniqueOutput.substring(1);

		// Return the output denormalized string
		return output;
	}

}
