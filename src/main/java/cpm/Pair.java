package cpm;

/**
 * Two values held together; pairs with equal values are equal, so a pair can key a table.
 */
class Pair<A, B> {
	private final A first_;
	private final B second_;

	Pair(A first, B second) {
		first_ = first;
		second_ = second;
	}

	A getFirst() {
		return first_;
	}

	B getSecond() {
		return second_;
	}

	public boolean equals(Object o) {
		if (!(o instanceof Pair)) {
			return false;
		}
		Pair p = (Pair) o;
		// A null field equals only a null field, so pairs holding null still compare and key a
		// table.
		return (first_ == null ? p.first_ == null : first_.equals(p.first_))
				&& (second_ == null ? p.second_ == null : second_.equals(p.second_));
	}

	public int hashCode() {
		// Null fields hash as 0.
		return (first_ == null ? 0 : first_.hashCode()) * 31
				+ (second_ == null ? 0 : second_.hashCode());
	}
}
