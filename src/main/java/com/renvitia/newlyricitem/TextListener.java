/*
 * Callback interface that is handed a string through onText.
 */
package com.renvitia.newlyricitem;

public interface TextListener {
	void onText(String chars);
}
