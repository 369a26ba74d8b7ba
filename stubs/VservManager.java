/*
 * Stand-in for the ad library's VservManager, which no package registry serves. It shows no ad and
 * opens no connection: each ad is over as soon as it is asked for.
 */
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager
{
    /** False until the start ad is over; then the main app runs. */
    public static boolean startMainApp = false;

    private final MIDlet midlet;

    public VservManager(MIDlet midlet, Hashtable config)
    {
        this.midlet = midlet;
    }

    /** The start ad is over at once: the main app is built, then started. */
    public void showAtStart()
    {
        startMainApp = true;
        ziddijatt mainApp = (ziddijatt) midlet;
        mainApp.constructorMainApp();
        mainApp.startMainApp();
    }

    /** The end ad is over at once: the MIDlet leaves. */
    public void showAtEnd()
    {
        midlet.notifyDestroyed();
    }
}
