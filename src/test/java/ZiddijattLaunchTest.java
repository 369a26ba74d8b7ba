/*
 * Launches the ziddijatt MIDlet once in MicroEmulator's headless host and keeps its instance and
 * first shown screen in static fields shared by both tests. The launch test pauses and resumes the
 * MIDlet, then waits for the URL request message and for the MIDlet to stop being current. The
 * paint test draws the splash onto a red off-screen image and checks the corner and centre
 * colours.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/**
 * Starts ziddijatt once in MicroEmulator's headless host: VservManager.startMainApp and the
 * instance flags are static, so every test that needs the running MIDlet stays in this class.
 */
public class ZiddijattLaunchTest
{
    /**
     * Must equal a reported message text exactly, because List.contains compares whole strings.
     */
    private static final String URL_REQUEST =
        "MIDlet requests that the device handle the following URL: http://portal.example/?ref=bookmark";

    /**
     * The listener may add from emulator threads while the test thread reads, so copy-on-write
     * keeps contains and toString from failing on concurrent changes.
     */
    private static final List<String> messages = new CopyOnWriteArrayList<String>();
    private static MIDlet midlet;
    private static Displayable shown;

    @BeforeClass
    public static void startMidlet() throws InterruptedException
    {
        System.setProperty("java.awt.headless", "true");
        // Registered before launch so that messages sent during startup are also captured.
        Message.addListener((level, title, text, throwable) -> messages.add(text));
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "ziddijatt"});
        midlet = MIDletBridge.getCurrentMIDlet();
        // the display shows what setCurrent asked for once its event queue has run
        long deadline = System.currentTimeMillis() + 2000;
        // Polls for up to two seconds; if nothing is shown in time, shown stays null and both
        // tests fail.
        while ((shown = Display.getDisplay(midlet).getCurrent()) == null
            && System.currentTimeMillis() < deadline)
        {
            Thread.sleep(10);
        }
    }

    @Test
    public void splashThenUrlRequestThenDestroyed() throws Exception
    {
        assertTrue(midlet instanceof ziddijatt);
        assertTrue(shown instanceof SplashCanvas);
        // the application manager pauses and resumes the MIDlet while the splash is shown
        MIDletAccess access = MIDletBridge.getMIDletAccess(midlet);
        access.pauseApp();
        access.startApp();
        long deadline = System.currentTimeMillis() + 10000;
        // Keeps waiting until the request message has arrived and another MIDlet (or none) is
        // current, up to ten seconds.
        while ((!messages.contains(URL_REQUEST) || MIDletBridge.getCurrentMIDlet() == midlet)
            && System.currentTimeMillis() < deadline)
        {
            Thread.sleep(50);
        }
        assertTrue(messages.toString(), messages.contains(URL_REQUEST));
        assertNull(ziddijatt.getUrl((ziddijatt) midlet));
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void splashFillsTheWholeScreenWhiteAndCentresTheLogo()
    {
        int width = shown.getWidth();
        int height = shown.getHeight();
        Image screen = Image.createImage(width, height);
        Graphics graphics = screen.getGraphics();
        // Red first, so any pixel the splash leaves unpainted stays red and fails the white
        // checks.
        graphics.setColor(0xFF0000);
        graphics.fillRect(0, 0, width, height);
        ((SplashCanvas) shown).paint(graphics);
        assertEquals(0xFFFFFF, pixel(screen, 0, height - 1));
        assertEquals(0xFFFFFF, pixel(screen, width - 1, height - 1));
        assertEquals(0x202040, pixel(screen, width / 2, height / 2));
    }

    private static int pixel(Image image, int x, int y)
    {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // Drops the alpha byte so the result can be compared with plain 0xRRGGBB values.
        return rgb[0] & 0xFFFFFF;
    }
}
