/*
 * Stands in for the sound hardware through Java Sound's provider interface. Its only mixer is a
 * dynamic proxy whose calls all reach invoke. Each getLine call counts a tone and returns a proxy
 * of the requested line class, handled by the same invoke, so playback runs to the end without a
 * device.
 */
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

/** The tests' sound card: it counts the lines that MicroEmulator's playTone opens, and plays nothing. */
public class ToneMixer extends MixerProvider implements InvocationHandler {
	static int tones;
	static final Mixer.Info INFO = new Mixer.Info("ToneMixer", "tests", "counts tones", "1") {};

	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[] { INFO };
	}

	public Mixer getMixer(Mixer.Info info) {
		return (Mixer) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { Mixer.class }, this);
	}

	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		Class<?> type = method.getReturnType();
		if (name.equals("getLine")) {
			// Tones may be opened off the test thread, so the count is updated under a lock.
			synchronized (ToneMixer.class) { tones++; }
			return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { ((Line.Info) args[0]).getLineClass() }, this);
		}
		if (name.equals("getMixerInfo")) return INFO;
		if (name.equals("isLineSupported")) return true;
		if (name.equals("getSourceLineInfo") || name.equals("getTargetLineInfo")) return new Line.Info[0];
		if (type == boolean.class) return false;
		// A three-argument int method such as write(buffer, offset, length) returns its third
		// argument, so every write reports all of its bytes as written.
		if (type == int.class) return args != null && args.length == 3 ? args[2] : 0;
		if (type == long.class) return 0L;
		if (type == float.class) return 0f;
		// Void methods and any other return types get null.
		return null;
	}
}
