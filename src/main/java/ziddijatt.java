/*
 * A MIDlet that, on its first start, builds a start-of-session settings table and passes it to
 * VservManager.showAtStart. Once VservManager.startMainApp is set, a later startApp shows the
 * splash canvas and starts LaunchThread. constructorMainApp must run before startMainApp, because
 * it creates the display, canvas, thread and URL that startMainApp and LaunchThread use. pauseApp
 * forwards to the empty pauseMainApp only after the same flag is set.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ziddijatt
    extends MIDlet
{
 
    
	private Display display;
    private SplashCanvas splashCanvas;
    private LaunchThread launchThread;
    private String url;
    
    
        static Hashtable configHashTable;
        static MIDlet vservMidlet;
        static boolean isStartInstanceRunning = false;
    
    public void startMainApp()
    {
        // A Thread can be started only once; a second start throws IllegalThreadStateException,
        // which is why startApp checks isAlive first.
        display.setCurrent(splashCanvas);
        launchThread.start();
    }
    
    public void pauseMainApp()
    {
        
    }
    
    /**
     * Only drops references and does not end the MIDlet; afterwards getUrl returns null and
     * startApp no longer finds a thread to start.
     */
    public void destroyApp(boolean unconditional)
    {
        display = null;
        splashCanvas = null;
        launchThread = null;
        url = null;
    }

    static String getUrl(ziddijatt midlet)
    {
        return midlet.url;
    }

    public void pauseApp()
    {
        if(!VservManager.startMainApp){
            return;
        }else{
            pauseMainApp();
        }
    }

    public void constructorMainApp()
    {
        // The page that LaunchThread asks the platform to open after the splash delay.
        url = "http://portal.example/?ref=bookmark";  //Target web page
        url = url.trim();
        display = Display.getDisplay(this);
        splashCanvas = new SplashCanvas();
        
        launchThread = new LaunchThread(this);
    }
    
    // This will be called by Application Manager to launch the midlet
    protected void startApp()
    {
        
        if(VservManager.startMainApp){
            // On a resume the launch thread is running already, or has run and been cleared by
            // destroyApp; only a launch thread that has not started yet is started here.
            if(launchThread != null && !launchThread.isAlive()){
                startMainApp();
            }
            return;
        }else{
            // A static guard, so repeated startApp calls made before VservManager.startMainApp is
            // set build and show the start settings only once.
            if(isStartInstanceRunning){
                return;
            }else{
                isStartInstanceRunning  = true;
            }
        configHashTable = new Hashtable();
        configHashTable.put("staticAdOnlyOnFailure", "false");
        configHashTable.put("staticAdTemplate", "staticAd_start.txt");
        configHashTable.put("zoneId", "YOUR_ZONE_ID");
        configHashTable.put("viewMandatory", "true");
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("showAds", "true");
        VservManager vservManager = new VservManager(this,configHashTable);
        vservManager.showAtStart();
        
        }
    }
}
