// Stand-in for org.arabidopsis.ahocorasick.AhoCorasick (the Aho-Corasick library of arabidopsis.org):
// a real Aho-Corasick matcher over bytes. add() keywords with their outputs, prepare() once, then search().
package org.arabidopsis.ahocorasick;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class AhoCorasick {
	private static class State {
		final Map<Byte, State> next = new HashMap<Byte, State>();
		final Set<Object> outputs = new HashSet<Object>();
		State fail;
	}

	private final State root = new State();
	private boolean prepared;

	public void add(byte[] keyword, Object output) {
		if (prepared) {
			throw new IllegalStateException("can't add keywords after prepare()");
		}
		State s = root;
		for (byte b : keyword) {
			State n = s.next.get(b);
			if (n == null) {
				n = new State();
				s.next.put(b, n);
			}
			s = n;
		}
		s.outputs.add(output);
	}

	/** Builds the failure links; call once after the last add(). */
	public void prepare() {
		LinkedList<State> queue = new LinkedList<State>();
		for (State child : root.next.values()) {
			child.fail = root;
			queue.add(child);
		}
		while (!queue.isEmpty()) {
			State s = queue.removeFirst();
			for (Map.Entry<Byte, State> e : s.next.entrySet()) {
				State child = e.getValue();
				State f = s.fail;
				while (f != null && !f.next.containsKey(e.getKey())) {
					f = f.fail;
				}
				child.fail = f == null ? root : f.next.get(e.getKey());
				child.outputs.addAll(child.fail.outputs);
				queue.add(child);
			}
		}
		prepared = true;
	}

	/** Iterator of SearchResult, one per position where at least one keyword ends. */
	@SuppressWarnings("rawtypes")
	public Iterator search(final byte[] bytes) {
		if (!prepared) {
			throw new IllegalStateException("call prepare() before search()");
		}
		return new Iterator<SearchResult>() {
			private State state = root;
			private int pos = 0;
			private SearchResult pending = advance();

			private SearchResult advance() {
				while (pos < bytes.length) {
					byte b = bytes[pos++];
					while (state != root && !state.next.containsKey(b)) {
						state = state.fail;
					}
					State n = state.next.get(b);
					state = n == null ? root : n;
					if (!state.outputs.isEmpty()) {
						return new SearchResult(state.outputs, pos);
					}
				}
				return null;
			}

			public boolean hasNext() {
				return pending != null;
			}

			public SearchResult next() {
				if (pending == null) {
					throw new NoSuchElementException();
				}
				SearchResult r = pending;
				pending = advance();
				return r;
			}

			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}
}
