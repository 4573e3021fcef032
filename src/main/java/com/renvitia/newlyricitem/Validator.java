package com.renvitia.newlyricitem;

/**
 * Tells whether bytes are text in encoding.
 */
public abstract class Validator {
	public String encoding;

	public abstract boolean isValid(byte[] data);
}
