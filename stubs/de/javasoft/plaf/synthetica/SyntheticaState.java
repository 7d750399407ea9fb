// Stand-in for the commercial look and feel's component state (not served by any registry): a set of
// state flags held as the Synth state bits.
package de.javasoft.plaf.synthetica;

import javax.swing.plaf.synth.SynthConstants;

public class SyntheticaState {

	public static enum State {
		ENABLED(SynthConstants.ENABLED), HOVER(SynthConstants.MOUSE_OVER), PRESSED(SynthConstants.PRESSED),
		DISABLED(SynthConstants.DISABLED), FOCUSED(SynthConstants.FOCUSED), SELECTED(SynthConstants.SELECTED);

		private final int bit;

		private State(int bit) {
			this.bit = bit;
		}

		public int toInt() {
			return bit;
		}
	}

	private int state;

	public SyntheticaState() {
	}

	public SyntheticaState(int state) {
		this.state = state;
	}

	public boolean isSet(State s) {
		return (state & s.toInt()) != 0;
	}

	public void setState(State s) {
		state |= s.toInt();
	}

	public void resetState(State s) {
		state &= ~s.toInt();
	}
}
