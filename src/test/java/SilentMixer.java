/*
 * Gives Java Sound a mixer with no device behind it: registered as a MixerProvider, it hands out
 * proxy mixers and source lines. Each line keeps its own open, running and format state in
 * one-element arrays that its handler updates. Its write blocks as long as the bytes would take to
 * play and then reports them all written, so a sequencer feeding it runs at real speed. proxy()
 * answers Object's methods by identity and turns a null from the handler into a zero, false or
 * empty array where the return type needs a value.
 */
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.concurrent.locks.LockSupport;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.spi.MixerProvider;

/**
 * Test stand-in for the phone's missing sound device: a Java Sound mixer whose output lines take
 * audio at the pace it would play and discard it. Registered through META-INF/services, it lets
 * MicroEmulator's MIDI player (Java Sound's sequencer and synthesizer) run on a machine without
 * an audio line.
 */
public class SilentMixer extends MixerProvider {
    /**
     * An anonymous subclass, because Mixer.Info's constructor is protected.
     */
    private static final Mixer.Info INFO = new Mixer.Info("Silent", "tests", "discards audio", "1") {};
    /**
     * The one kind of line offered: a SourceDataLine, with no format given.
     */
    private static final Line.Info LINE = new DataLine.Info(SourceDataLine.class, null);

    @Override
    public Mixer.Info[] getMixerInfo() {
        return new Mixer.Info[] {INFO};
    }

    @Override
    public Mixer getMixer(Mixer.Info info) {
        // The mixer answers only the calls listed; any other call gets a default value through
        // proxy().
        return proxy(Mixer.class, (p, m, a) -> {
            switch (m.getName()) {
            case "getMixerInfo": return INFO;
            case "getMaxLines": return AudioSystem.NOT_SPECIFIED;
            case "isLineSupported": return LINE.matches((Line.Info) a[0]);
            case "getSourceLineInfo": return new Line.Info[] {LINE};
            // Every getLine makes a new line with its own state.
            case "getLine": return line();
            default: return null;
            }
        });
    }

    private static SourceDataLine line() {
        // One-element arrays, so the handler lambda can change the line's state.
        AudioFormat[] format = {null};
        boolean[] open = {false}, running = {false};
        return proxy(SourceDataLine.class, (p, m, a) -> {
            switch (m.getName()) {
            // open() without arguments defaults to 44.1 kHz, 16-bit stereo, signed little-endian;
            // with arguments, the first is the format.
            case "open": open[0] = true; format[0] = a != null ? (AudioFormat) a[0] : new AudioFormat(44100, 16, 2, true, false); return null;
            case "close": open[0] = running[0] = false; return null;
            case "start": running[0] = true; return null;
            case "stop": running[0] = false; return null;
            case "isOpen": return open[0];
            case "isActive": case "isRunning": return running[0];
            case "getFormat": return format[0];
            case "getLineInfo": return LINE;
            // A tenth of a second of audio; e.g. 44100 frames per second times 4 bytes per frame,
            // divided by 10, is 17640 bytes.
            case "getBufferSize": return (int) format[0].getFrameRate() * format[0].getFrameSize() / 10;
            case "write": // takes as long as the sound would play
                // a[2] is the byte count; e.g. 17640 bytes at 44100 frames per second and 4 bytes
                // per frame park for 0.1 s.
                LockSupport.parkNanos((long) (1e9 * (int) a[2] / format[0].getFrameRate() / format[0].getFrameSize()));
                return a[2];
            default: return null;
            }
        });
    }

    // A proxy of the interface: Object's methods by identity, and zero, false or an empty array
    // wherever h returns null for a value.
    private static <T> T proxy(Class<T> type, InvocationHandler h) {
        // The proxy is defined in SilentMixer's class loader and implements only the given
        // interface.
        return type.cast(Proxy.newProxyInstance(SilentMixer.class.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            switch (m.getName()) {
            // Identity equality matches identityHashCode, so proxies behave in hash sets and maps.
            case "equals": return p == a[0];
            case "hashCode": return System.identityHashCode(p);
            case "toString": return type.getSimpleName() + " of SilentMixer";
            }
            Object r = h.invoke(p, m, a);
            Class<?> t = m.getReturnType();
            // A null for a primitive return type would fail when unboxed, so it becomes false or
            // zero, and an array type gets an empty array.
            return r != null || !t.isPrimitive() && !t.isArray() ? r : t == boolean.class ? false : t == int.class ? 0
                    : t == long.class ? 0L : t == float.class ? 0f : t.isArray() ? Array.newInstance(t.getComponentType(), 0) : null;
        }));
    }
}
