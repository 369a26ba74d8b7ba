import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Splash screen that fills the canvas with white and draws the logo from the JAR resource
 * "/logo.png".
 */
public final class SplashCanvas
     extends Canvas
{
	
    private int width;
    private int height;
    private Image logo;

	
	public SplashCanvas()
    {
        setFullScreenMode(true); //sets the canvas in the fullscreen mode
        // The size is read once, after full-screen mode is set, and paint uses only these cached
        // values; a zero size makes paint draw the logo at the top left corner.
        width = getWidth();    //gets the width of canvas
        height = getHeight();  //gets the height of canvas
        
        try
        {
            logo = Image.createImage("/logo.png"); //loads the splash image
        }
        catch(Exception e)
        {
            System.out.println("Unable to load image: " + e.getMessage());
        }
    }

	
    
    public final void paint(Graphics g)
    {
        g.setColor(255, 255, 255); //sets the colour of canvas to white
        g.fillRect(0, 0, width, height); //fills the canvas with white colour
        g.setColor(0, 0, 0); // sets the drawing colour to black
        // centre the logo when the canvas size is known, otherwise draw it at the top left corner
        if(width != 0 && height != 0)
			 g.drawImage(logo, width/2, height/2, 
            Graphics.HCENTER | Graphics.VCENTER);
        else
			 g.drawImage(logo, 0, 0, 
            Graphics.TOP | Graphics.LEFT);
    }
}
