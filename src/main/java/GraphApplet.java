/*
 * Hosts the graph demonstration as an applet or, through main, inside an 800 by 600 frame. init
 * builds the Field canvas, the ShowValue panel under it and the ControlPanel below both. It puts
 * the ShowAlgorithm panel on the east side, and each of these is given this applet. The static
 * fields are the shared settings that ControlPanel writes and that Field and the algorithm thread
 * read.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Panel;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;

public class GraphApplet extends Applet{
  Field fd; ShowValue sv; ControlPanel cp; 
  ShowAlgorithm sa; 
  
	  /** Main method to run this applet as an application */
   public static void main(String[] args) {
      GraphApplet theApplet = new GraphApplet();
      // As an application there is no browser to call init and start, so main calls them before
      // showing the frame.
      theApplet.init();
	  theApplet.start();
      JFrame window = new JFrame("Sample Applet and Application");
      window.setContentPane(theApplet);
      window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      window.setSize(800,600);
      window.setVisible(true);
   }

  public void init() //FieldとControlPanel等を初期化する。
  //Applet初期化
  {
    setLayout(new BorderLayout());
    fd = new Field(this);	  
    sv = new ShowValue();
    cp = new ControlPanel(this);
    sa = new ShowAlgorithm(getURL());

	Panel p1 = new Panel();
	p1.setLayout(new BorderLayout());
	p1.add("Center",fd);
	p1.add("South",sv);
    Panel p2 = new Panel();
	p2.setLayout(new BorderLayout(0,0));
	p2.add("Center",p1);
	p2.add("South",cp);
    add("East",sa);
    add("Center",p2);
  }


/**
 * The order follows sortIndex 0 to 3. Each name resolves beside GraphApplet.class, in
 * target/classes or in the jar.
 */
private URL[] getURL (){
URL[]urls=new URL[4];
// The text files are found relative to the class file, so they must lie beside it.
URL base=GraphApplet.class.getResource("GraphApplet.class");

    try {
	    urls[0]=new URL(base,"Bubblesort.txt");
        urls[1]=new URL(base,"Insertionsort.txt");
	    urls[2]=new URL(base,"Quicksort.txt");
        urls[3]=new URL(base,"Selectsort.txt");
    } catch (   MalformedURLException e ) {}

    return urls;
}

      
  public void stop() {
    fd.stop();
  }

  static int itemNumber = 10;
	static int speed = 1;
  /**
   * The default mode runs Prim, matching the first entry of the algorithm choice.
   */
  static String mode = "Bubblesort"; 
  static boolean isStop = false;
  static boolean isStep = false;    
}
