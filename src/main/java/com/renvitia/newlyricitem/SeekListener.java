package com.renvitia.newlyricitem;

/**
 * Told the new state of a ToggleButton.
 */
public interface SeekListener {
	void stateChanged(int state);
}
