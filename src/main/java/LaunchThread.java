/*
 * Shows a splash, then hands the user to a web page and runs an end-of-session step. It waits
 * three seconds, asks the platform to open the MIDlet's URL, and clears the MIDlet's fields
 * through destroyApp. It then builds a settings table and passes it to VservManager.showAtEnd. A
 * static flag lets only the first run reach that last step.
 */
import java.util.Hashtable;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.midlet.MIDlet;

public final class LaunchThread extends Thread
{
    
    private Thread m_thread;
    /**
     * The MIDlet whose URL is opened and whose destroyApp is called; it also becomes vservMidlet.
     */
    private final ziddijatt m_midlet;
 
    
        static Hashtable configHashTable;
        static MIDlet vservMidlet;
        static boolean isEndInstanceRunning = false;
        
    public LaunchThread(ziddijatt midlet)
    {
        m_midlet = midlet;
    }
 
    
     // This will be called by calling thread's start()
    public final void run()
    {
        m_thread = Thread.currentThread();
        try
        {
            Thread.sleep(3000);  //Time for which splash is displayed
            // getUrl reads the MIDlet's url field, which destroyApp sets to null, so the request
            // has to come before that call.
            m_midlet.platformRequest( ziddijatt.getUrl(m_midlet) );
        }
        
        catch(InterruptedException exception)
        {
            System.out.println("Exception: \n" + exception.getMessage());
        }
        catch(ConnectionNotFoundException e)
        {
            System.out.println(e.getMessage());
        }
        
 
        // Both caught exceptions fall through to here, so the MIDlet's fields are cleared whether
        // or not the request succeeded.
        m_midlet.destroyApp(true);
        
                vservMidlet = m_midlet;
                // Once a run has set the flag, every later run returns before building the table.
                if(isEndInstanceRunning){
                    return;
                }else{
                    isEndInstanceRunning  = true;
                }
                configHashTable = new Hashtable();
                configHashTable.put("staticAdOnlyOnFailure", "false");
                configHashTable.put("zoneId", "YOUR_ZONE_ID");
                configHashTable.put("viewMandatory", "true");
                configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                configHashTable.put("staticAdPosition", "0");
                configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                configHashTable.put("showAds", "true");
                VservManager vservManager = new VservManager(vservMidlet,configHashTable);
                vservManager.showAtEnd();
        
    }
}
