package com.renvitia.newlyricitem;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.io.file.FileSystemRegistry;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.app.util.DeviceEntry;
import org.microemu.app.util.FileRecordStoreManager;
import org.microemu.cldc.file.FileSystemRegistryImpl;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEButton;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;
import org.microemu.device.j2se.J2SEMutableImage;

/**
 * Starts the MIDlet suite JAR inside the test's JVM as MicroEmulator's Headless host does, with
 * file RMS in dir/rms and the JSR-75 roots in dir/fs, and presses the device's keys. The MIDlet's
 * classes come from the emulator's class loader, so tests reach them by reflection.
 */
final class Host {
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5,
			SOFT_LEFT = -6, SOFT_RIGHT = -7;

	private final NoUiDisplayComponent screen = new NoUiDisplayComponent();

	private final J2SEInputMethod input = new J2SEInputMethod();

	private final EmulatorContext context = new EmulatorContext() {
		private final DeviceDisplay display = new J2SEDeviceDisplay(this);

		private final FontManager fonts = new J2SEFontManager();

		public DisplayComponent getDisplayComponent() { return screen; }

		public InputMethod getDeviceInputMethod() { return input; }

		public DeviceDisplay getDeviceDisplay() { return display; }

		public FontManager getDeviceFontManager() { return fonts; }

		public InputStream getResourceAsStream(String name) {
			return MIDletBridge.getCurrentMIDlet().getClass().getResourceAsStream(name);
		}

		public boolean platformRequest(String url) { return false; }
	};

	/** The folder that the phone sees as file:///music/. */
	static File music(File dir) {
		File music = new File(dir, "fs/music");
		music.mkdirs();
		return music;
	}

	/** Writes a silent WAVE track of seconds into the music folder, and its lyrics where given. */
	static void track(File dir, String name, int seconds, byte[] lyrics) throws Exception {
		byte[] data = new byte[16000 * seconds];
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(data), new AudioFormat(8000, 16, 1, true, false),
				8000 * seconds), AudioFileFormat.Type.WAVE, new File(music(dir), name + ".wav"));
		if (lyrics != null) {
			java.nio.file.Files.write(new File(music(dir), name + ".lrc").toPath(), lyrics);
		}
	}

	/** Agrees, opens the player and gives it the playlist of the music folder's files names. */
	Object player(String... names) throws Exception {
		press(FIRE, FIRE);
		Vector<Object> playlist = (Vector<Object>) app("playlist");
		for (String name : names) {
			playlist.addElement("file:///music/" + name);
		}
		Object player = screen();
		call(player, "setPlaylist", playlist);
		return player;
	}

	Host(File dir) throws Exception {
		Common common = new Common(context);
		File rms = new File(dir, "rms");
		common.setRecordStoreManager(new FileRecordStoreManager() {
			protected File getSuiteFolder() {
				return new File(rms, "suite-MidletEX");
			}
		});
		File fs = new File(dir, "fs");
		fs.mkdirs();
		common.registerImplementation("org.microemu.cldc.file.FileSystem",
				Collections.singletonMap("fsRoot", fs.getPath()), true);
		// FileSystemRegistry keeps the roots of its first use: point it at this start's.
		field(FileSystemRegistry.class, "impl").set(null, new FileSystemRegistryImpl(fs.getPath(), null));
		List<String> params = new ArrayList<>(Arrays.asList("--quiet", "--resizableDevice", "240", "320",
				System.getProperty("midlet.jar")));
		common.initParams(params, new DeviceEntry("Default device", null, DeviceImpl.DEFAULT_LOCATION, true, false),
				J2SEDevice.class);
		common.initMIDlet(true);
		sync();
	}

	MIDlet midlet() {
		return MIDletBridge.getCurrentMIDlet();
	}

	Displayable current() {
		MIDletAccess access = MIDletBridge.getMIDletAccess();
		return access == null ? null : access.getDisplayAccess().getCurrent();
	}

	/** The Container that the MIDlet's canvas shows. */
	Object screen() throws Exception {
		return get(current(), "screen");
	}

	/** Presses and releases each key as the device's keypad does, and waits until handled. */
	void press(int... keys) throws Exception {
		for (int key : keys) {
			for (Object button : DeviceFactory.getDevice().getButtons()) {
				if (((J2SEButton) button).getKeyCode() == key) {
					input.buttonPressed((J2SEButton) button, '\0');
					input.buttonReleased((J2SEButton) button, '\0');
				}
			}
			Thread.sleep(80);
			sync();
		}
	}

	/** The class of the running suite named name, such as App. */
	Class<?> type(String name) throws Exception {
		return midlet().getClass().getClassLoader().loadClass("com.renvitia.newlyricitem." + name);
	}

	/** Paints the current screen as the host does. */
	BufferedImage render() throws Exception {
		onEventThread(() -> screen.repaintRequest(0, 0, 240, 320));
		return (BufferedImage) ((J2SEMutableImage) screen.getDisplayImage()).getImage();
	}

	/** A static field of App. */
	Object app(String name) throws Exception {
		return get(type("App"), name);
	}

	/** A field of the target, or a static one of a Class. */
	static Object get(Object target, String name) throws Exception {
		return target instanceof Class ? field((Class<?>) target, name).get(null)
				: field(target.getClass(), name).get(target);
	}

	/** Calls a method of the target, or a static one of a Class. */
	static Object call(Object target, String name, Object... args) throws Exception {
		Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equals(name) && m.getParameterCount() == args.length) {
					m.setAccessible(true);
					return m.invoke(target instanceof Class ? null : target, args);
				}
			}
		}
		throw new NoSuchMethodException(name);
	}

	private static Field field(Class<?> type, String name) {
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getName().equals(name)) {
					f.setAccessible(true);
					return f;
				}
			}
		}
		throw new IllegalArgumentException("no field " + name + " in " + type);
	}

	/** Waits until the MIDlet's event thread has handled what is queued. */
	void sync() throws Exception {
		onEventThread(() -> { });
	}

	private void onEventThread(Runnable task) throws Exception {
		CountDownLatch done = new CountDownLatch(1);
		Display.getDisplay(midlet()).callSerially(() -> {
			task.run();
			done.countDown();
		});
		if (!done.await(10, TimeUnit.SECONDS)) {
			throw new IllegalStateException("event thread stuck");
		}
	}

	void stop() throws Exception {
		Common.dispose();
		((Timer) get(input, "keyReleasedDelayTimer")).cancel();
	}
}
