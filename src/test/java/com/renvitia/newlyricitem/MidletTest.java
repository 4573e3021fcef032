package com.renvitia.newlyricitem;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** A test that starts the suite in a folder of its own: RMS, and the phone's files. */
public abstract class MidletTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	protected Host host;

	protected File dir() {
		return tmp.getRoot();
	}

	protected Host start() throws Exception {
		if (host != null) {
			host.stop();
		}
		host = new Host(dir());
		return host;
	}

	@After
	public void stop() throws Exception {
		if (host != null) {
			host.stop();
		}
	}
}
