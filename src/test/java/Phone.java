/*
 * Runs the game headless on MicroEmulator and gives tests keys, lifecycle calls and reflective
 * reads of its static fields. The emulator, its Common and the JAD file are static and built once,
 * by the first Phone; every Phone after that only clears the logged URLs, ends any running game
 * and swaps in an empty in-memory record store. Calls must run in order: start() or menu() sets
 * midlet, which get, hide, show, pause, resume and idle all depend on. key() presses through the
 * device's input method and waits on idle(), which queues a callback behind the events already
 * sent. waitFor polls a condition every 20 ms and fails after WAIT_MS.
 */
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.util.DeviceEntry;
import org.microemu.app.util.MIDletSystemProperties;
import org.microemu.app.util.MIDletThread;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEButton;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEInputMethod;
import org.microemu.device.j2se.J2SEMutableImage;
import org.microemu.util.MemoryRecordStoreManager;

/**
 * The game on a headless MicroEmulator phone with a 128 x 160 screen. Make one Phone per test:
 * its record stores start empty and last across stop() and start() until the next Phone.
 * Each start() loads the game's classes anew (MicroEmulator's MIDlet class loader over
 * target/classes), so its static state starts fresh.
 */
class Phone {
    /** Key codes of MicroEmulator's keypad; the digits, '*' and '#' send their characters. */
    static final int SOFT_L = -6, SOFT_R = -7, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5;
    static final long WAIT_MS = 30000; // the splash screens alone take 15 s

    /**
     * Shared by every Phone in the JVM; only the record store manager and locale are reset per
     * Phone.
     */
    private static Headless headless;
    private static Common common;
    /**
     * Rewritten by each start(), so JAD lines never carry over from one start to the next.
     */
    private static File jad;
    /**
     * Set by start(); get, display and the lifecycle calls all need it.
     */
    private MIDlet midlet;
    /**
     * The screen that hide() covered, which show() puts back.
     */
    private Displayable hidden;
    /** The URLs the game asked the phone to open (platformRequest), as MicroEmulator logs them. */
    static final List<String> requests = new Vector<>();

    Phone() throws Exception {
        if (common == null) {
            headless = new Headless();
            // Headless keeps its Common in a private field named "emulator", read through
            // reflection.
            common = (Common) field(Headless.class, "emulator").get(headless);
            jad = File.createTempFile("phone", ".jad");
            jad.deleteOnExit();
            // A resizable 128 x 160 device from pigs/phone.xml, extra JAD properties from the temp
            // file, and the MIDlet class to run.
            common.initParams(new ArrayList<>(Arrays.asList("--resizableDevice", "128", "160", "--device", "pigs/phone.xml",
                    "--propertiesjad", jad.getPath(), "AppTHQpigs")),
                    new DeviceEntry("Default device", null, DeviceImpl.DEFAULT_LOCATION, true, false), J2SEDevice.class);
            String asks = "MIDlet requests that the device handle the following URL: ";
            // Added only once, together with the emulator, so each URL is recorded once however
            // many Phones are made.
            Message.addListener((level, title, text, e) -> {
                if (text.startsWith(asks)) {
                    requests.add(text.substring(asks.length()));
                }
            });
        }
        requests.clear();
        // Runs before the record store swap, so a game left running cannot write into the new
        // store.
        stop(); // a game that a failed test left running
        common.setRecordStoreManager(new MemoryRecordStoreManager());
        // Every Phone starts in English unless locale() is called before start().
        locale("en");
    }

    /** The phone's microedition.locale for the next start (null: the JVM's language). */
    void locale(String locale) {
        if (locale == null) {
            MIDletSystemProperties.clearProperty("microedition.locale");
        } else {
            MIDletSystemProperties.setProperty("microedition.locale", locale);
        }
    }

    /** Starts the game with these JAD lines, e.g. "Enable-Cheats: TRUE". */
    void start(String... jadLines) throws Exception {
        // PrintWriter overwrites the file, so no lines are left over from the last start; with no
        // lines it is empty.
        try (PrintWriter w = new PrintWriter(jad, "UTF-8")) {
            for (String line : jadLines) {
                w.println(line);
            }
        }
        common.initMIDlet(true);
        midlet = MIDletBridge.getCurrentMIDlet();
        // Any other current MIDlet means the game failed to load.
        if (!"AppTHQpigs".equals(midlet.getClass().getName())) {
            throw new AssertionError("AppTHQpigs did not start; MicroEmulator's log above says why");
        }
    }

    /** Starts the game (see start) and goes on to the main menu as a player would: the language
     * picker's OK where it shows, then a key to pass the splash and the title. */
    void menu(String... jadLines) throws Exception {
        start(jadLines);
        // The language picker (55) shows only on some starts, so either it or the splash (47) ends
        // the wait.
        waitFor("the language picker or the splash", () -> this.<Integer>get("currentScreen") == 55 || this.<Integer>get("currentScreen") == 47);
        // The left soft key is the picker's OK.
        if (this.<Integer>get("currentScreen") == 55) {
            key(SOFT_L);
        }
        waitFor("the splash", () -> this.<Integer>get("currentScreen") == 47);
        key(FIRE);
        waitFor("the title", () -> this.<Integer>get("currentScreen") == 50);
        key(FIRE);
        waitFor("the main menu", () -> this.<Integer>get("currentScreen") == 1);
    }

    /** Ends the game as the phone does (destroyApp(true)) and waits for its threads to end. */
    void stop() {
        // The constructor calls this before any start, to end a game that an earlier test left
        // running.
        common.notifyDestroyed(MIDletBridge.getMIDletContext());
        // Passes null to ask about all MIDlet threads; stop() returns only when none are left
        // running.
        waitFor("the game's threads to end", () -> !MIDletThread.hasRunningThreads(null));
    }

    void pause() {
        // Calls the game's pauseApp directly, as the phone's system would.
        MIDletBridge.getMIDletAccess(midlet).pauseApp();
    }

    void resume() throws Exception {
        MIDletBridge.getMIDletAccess(midlet).startApp();
    }

    /** Another screen covers the canvas (hideNotify); show() brings it back (showNotify). */
    void hide() {
        hidden = display().getCurrent();
        // An empty Form takes the display, so the canvas gets hideNotify.
        display().setCurrent(new Form(""));
        idle();
    }

    void show() {
        display().setCurrent(hidden);
        idle();
    }

    void press(int key) {
        ((J2SEInputMethod) DeviceFactory.getDevice().getInputMethod()).buttonPressed(button(key), '\0');
    }

    void release(int key) {
        ((J2SEInputMethod) DeviceFactory.getDevice().getInputMethod()).buttonReleased(button(key), '\0');
    }

    /** Presses and releases each key in turn, as a thumb would, and waits for the game to take it. */
    void key(int... keys) {
        for (int key : keys) {
            // Holding each key 100 ms and then waiting 100 ms lets the game see a separate press
            // and release.
            press(key);
            sleep(100);
            release(key);
            sleep(100);
            idle();
        }
    }

    /** Types digits, '*' and '#', e.g. "*878#". */
    void type(String keys) {
        for (char c : keys.toCharArray()) {
            // The char widens to its character code, which is the key code that button() looks
            // for.
            key(c);
        }
    }

    /** Waits until the events queued so far have been handled on the event thread. */
    void idle() {
        CountDownLatch done = new CountDownLatch(1);
        // callSerially runs the latch after the events already queued, so a count of 0 means they
        // have been handled.
        display().callSerially(done::countDown);
        waitFor("the event thread", () -> done.getCount() == 0);
    }

    /** A static field of the game: "currentScreen" in AppTHQpigs, or "Clock.x" in class Clock. */
    @SuppressWarnings("unchecked")
    <T> T get(String name) {
        int dot = name.indexOf('.');
        try {
            // The MIDlet's class loader gives this start's classes; e.g. "Clock.x" loads Clock and
            // reads x, while "currentScreen" has no dot and reads AppTHQpigs.
            Class<?> c = midlet.getClass().getClassLoader().loadClass(dot < 0 ? "AppTHQpigs" : name.substring(0, dot));
            // Static fields are read with a null instance; primitives come back boxed, so a wrong
            // T fails with a ClassCastException at the caller.
            return (T) field(c, name.substring(dot + 1)).get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError("no static field " + name, e);
        }
    }

    void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MS;
        // The condition is tested before any sleep, so one that is already true returns at once.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited " + WAIT_MS / 1000 + " s for " + what);
            }
            sleep(20);
        }
    }

    /** The last frame the phone showed. */
    BufferedImage frame() {
        try {
            EmulatorContext context = (EmulatorContext) field(Headless.class, "context").get(headless);
            Image frame = ((J2SEMutableImage) context.getDisplayComponent().getDisplayImage()).getImage();
            // Copying into an RGB image keeps this frame fixed while the phone draws on.
            BufferedImage copy = new BufferedImage(frame.getWidth(null), frame.getHeight(null), BufferedImage.TYPE_INT_RGB);
            copy.getGraphics().drawImage(frame, 0, 0, null);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interruption fails the test instead of cutting a wait short.
            throw new AssertionError(e);
        }
    }

    private Display display() {
        return Display.getDisplay(midlet);
    }

    private static J2SEButton button(int key) {
        // A linear search over the device's buttons; a code that matches none fails.
        for (Object b : DeviceFactory.getDevice().getButtons()) {
            if (((J2SEButton) b).getKeyCode() == key) {
                return (J2SEButton) b;
            }
        }
        throw new AssertionError("the phone has no key " + key);
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
