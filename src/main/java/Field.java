/*
 * Draws the graph on a double-buffered canvas, takes mouse edits to it, and owns the thread that
 * animates an algorithm. A double-click adds a vertex, a meta click picks start_node, and a press,
 * drag and release pair MarkStart with MarkEnd. The edge weight comes from the control panel's
 * text field. sort, stopThread, next, reload and loadnum start, suspend and resume that thread.
 * Its run builds the Sort subclass named by GraphApplet.mode and hands it nodeArray's nodes, and
 * the algorithm calls back pause to repaint and sleep.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

class Field extends Canvas implements Runnable {

    
  GraphApplet applet;  NodeArray nodeArray;
  Thread thread; private ThreadGroup threadG;
  private Font f;private Image offImage;private Graphics offG;

  Field(GraphApplet sortapplet) {
    applet = sortapplet;
    nodeArray = new NodeArray( GraphApplet.itemNumber );
    f = new Font("Dialog", Font.ITALIC,15);
    // Every animation thread is created in the creating thread's group.
    threadG = Thread.currentThread().getThreadGroup();    
    color = new Color(255,250,150);
	color1 = new Color(220,230,120);
    q = new Queue();
    A = new int[NodeArray.MAX_SIZE][NodeArray.MAX_SIZE];
  }

  void init(boolean incremental) {
    nodeArray.init(incremental);
    repaint();
  }

  public void run() {
    try {
      // Any exception, including a mode naming no loadable class, ends the thread quietly with
      // nothing drawn.
      Sort sort1 
      = (Sort) Class.forName (GraphApplet.mode).newInstance();
      sort1.setParent( this );
      sort1.run( nodeArray.nodeList() );
    }
    catch(Exception e) {
    }
  }

  void pause() {
    // This method is called by the sorting thread
    // every time through its main loop.
    if (thread != null) {
      // Does nothing while no thread is set, so a call outside a run neither repaints nor sleeps.
      repaint();
      try {
	// At speed 6 this sleeps 1000/6 = 166 ms.
	Thread.sleep(1000/GraphApplet.speed);
      }
      catch (InterruptedException e) {
      }
    }
  }

 

  public boolean mouseDown(Event e, int x, int y) {
    if ( e.clickCount == 2 ) {
      nodeArray.makeNode(x,y);
   }
    else
      if (e.clickCount == 1) {
			// A click with the meta flag chooses the start vertex that Prim reads as
			// fd.start_node; a plain click goes to MarkStart, and the release is paired with it in
			// mouseUp.
			if(e.metaDown()){start_node=nodeArray.findNode(x,y);}
			else{nodeArray.MarkStart(x,y);}
    }

	  repaint();
    return true;
  }

  

  public boolean mouseDrag(Event e, int x, int y) {//user interface
	// A drag with Ctrl held goes to moveNode.
	if(e.controlDown())
	{
          nodeArray.moveNode(x,y);
 	  repaint();
     }

    // While drag_start_node is not -1, mx and my follow the cursor for the next paint.
    if (nodeArray.drag_start_node!=-1){
             nodeArray.mx=x;nodeArray.my=y;
		    
	    repaint();
		
		}
	
      return true;
  }

  /**
   * The edge weight comes from the text field. If the field does not hold an integer, the drag
   * ends with no edge.
   */
  public boolean mouseUp(Event e, int x, int y) {
	
		try{nodeArray.MarkEnd(x,y,Integer.parseInt(applet.cp.tf.getText()));}
		catch(NumberFormatException nfe){nodeArray.dragging=false;}
        
	  repaint();
    return true;
  }

  public void update(Graphics g) {
     paint(g);
  }

  public void paint(Graphics g) {
    Dimension d = size();

    // The buffer is made once, at the canvas size of the first paint; update calls paint directly
    // so the screen is never cleared between frames.
    if (offImage == null) {
      offImage = createImage(d.width,d.height);
      offG = offImage.getGraphics();
      offG.setFont(f);
    }
    offG.setColor(color);
    offG.fillRect(0, 0, d.width, d.height);
    offG.setColor(Color.black);
    nodeArray.paint(offG);
    offG.setColor(Color.black);
    offG.setFont(f);

	if(applet.cp.display_weight_matrix)
	{
			offG.drawString("가중치 인접 행렬",15,230);
							for(int r=0;r<nodeArray.itemNumber;r++)
								for(int c=0;c<nodeArray.itemNumber;c++)
									{
									// MAX_WEIGHT equals the algorithms' INF and is drawn as "*". Finite
									// nonzero weights are drawn in red.
									if(nodeArray.matrix[r][c]!=0&&nodeArray.matrix[r][c]!=NodeArray.MAX_WEIGHT){offG.setColor(Color.red);}
									else{offG.setColor(Color.black);}
									if(nodeArray.matrix[r][c]==NodeArray.MAX_WEIGHT){offG.drawString("* ",20+c*20,250+r*15);}
									else{offG.drawString(String.valueOf(nodeArray.matrix[r][c]),20+c*20,250+r*15);}
									}
					}
	// A is drawn transposed relative to the matrix above: r advances along x and c along y.
	if(applet.cp.sortIndex==100)
	{
		String s="A";
		offG.drawString(s+"[][]",20,20);
						for(int r=0;r<nodeArray.itemNumber;r++)
							for(int c=0;c<nodeArray.itemNumber;c++)
								{
								offG.setColor(Color.black);
								if(A[r][c]==NodeArray.MAX_WEIGHT){offG.drawString("* ",20+r*20,40+c*15);}
								else{offG.drawString(String.valueOf(A[r][c]),20+r*20,40+c*15);}
								}
		}
	g.drawImage(offImage, 0, 0, this);
	
}

  void sort() {
    // isStop means a suspended thread exists, so sort resumes it instead of starting another.
    if (GraphApplet.isStop) { 
      GraphApplet.isStop = false;
      thread.resume();
      applet.cp.mb.println("Sort thread runs again.");
    }
    else if (thread != null && thread.isAlive()){
      applet.cp.mb.println(" Sort thread is already running!");
    }
    else {repaint();thread = new Thread(threadG,this);thread.start();}
  }

  void stopThread() {
    if (thread != null && !GraphApplet.isStop)
      {
	GraphApplet.isStop = true;
        applet.cp.mb.println("Sort thread is stop.");    
	thread.suspend();
    }
    else
    applet.cp.mb.println("Sort thread has already stopped.");    
 }

  void reload() {
    // Any running thread is killed before the vertices are rebuilt, then a fresh run starts at
    // once.
    if (thread != null) { 
      thread.stop();
      thread = null;
    }
    // isStop is cleared only outside step mode; in step mode it stays set, so a later sort resumes
    // instead of starting.
    if (GraphApplet.isStop && !GraphApplet.isStep) 
      GraphApplet.isStop = false;
    nodeArray.init(GraphApplet.itemNumber);
    repaint();
    thread = new Thread(threadG,this);
    thread.start();
  }


  void loadnum(int[] v){
   if (thread != null) { 
      thread.stop();
      thread = null;
    }
    if (GraphApplet.isStop  && !GraphApplet.isStep) 
     GraphApplet.isStop = false;
	nodeArray.init(GraphApplet.itemNumber,v);
    repaint();
    thread = new Thread(threadG,this);
    thread.start();
  }
  void next() {
    if (GraphApplet.isStep) {
      if (thread != null) {
	thread.resume();
        applet.cp.mb.println("Sort thread runs step by step.");    
      }
      else {
	// With no thread, isStop is cleared so sort starts one, then set again so the next press
	// resumes it.
	GraphApplet.isStop = false;  		
	sort();
	GraphApplet.isStop = true;
      }
    }
   }
  void tomare() {
    thread.suspend();
  }
  void stop() {
    if (thread != null) {
      thread.stop();
      thread = null;
    }
  }
  int start_node=0;Color color, color1;Queue q;int A[][];
}
