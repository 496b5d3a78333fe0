package net.renvanix;

import io.grpc.a0_2;
import io.grpc.b0_2;

import java.util.Comparator;

// Orders entries by the value of d(), smallest first.
public class PriorityComparator implements Comparator {


	/**
	 * The owner is not stored, so the order depends only on the two compared entries.
	 */
	public PriorityComparator(b0_2 owner) {

	}


	@Override
	public int compare(Object object, Object t1) {
		a0_2 in = (a0_2) object;
		a0_2 out = (a0_2) t1;
		return in.d() - out.d();
	}
}
