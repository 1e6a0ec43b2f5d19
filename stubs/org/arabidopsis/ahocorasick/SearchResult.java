// Stand-in for org.arabidopsis.ahocorasick.SearchResult (the Aho-Corasick library of arabidopsis.org):
// the outputs of the keywords that end at one position of the searched bytes.
package org.arabidopsis.ahocorasick;

import java.util.Set;

public class SearchResult {
	private final Set<Object> outputs;
	private final int lastIndex;

	SearchResult(Set<Object> outputs, int lastIndex) {
		this.outputs = java.util.Collections.unmodifiableSet(outputs);
		this.lastIndex = lastIndex;
	}

	@SuppressWarnings("rawtypes")
	public Set getOutputs() {
		return outputs;
	}

	/** Index just after the end of the matches. */
	public int getLastIndex() {
		return lastIndex;
	}
}
