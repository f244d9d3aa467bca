/*
 * Builds the orange control strip under the drawing field and turns its AWT events into calls on
 * the applet. The constructor fills a four-column grid: a row of labels, then choices for
 * algorithm, speed and vertex count plus the weight text field, then the buttons. action matches
 * either the event target or the button label. It then updates GraphApplet's static flags (mode,
 * speed, itemNumber, isStep, isStop), the field fd, ShowValue sv and ShowAlgorithm sa. Choosing an
 * algorithm sets GraphApplet.mode to the class name that Field.run instantiates, and sets
 * sortIndex for ShowAlgorithm.
 */
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.util.StringTokenizer;

class ControlPanel extends Panel {

  private GraphApplet applet;
  private Choice sortKind, speed,number;
  private Button  startB,nextB;
  private TextField  tx;
  private CardLayout cl;
  private Panel p1,p20;
  /**
   * Receives the status lines Field prints when the thread starts, stops or resumes.
   */
  MessageBox mb;
  Checkbox cb1,cb2,cb3;
  CheckboxGroup cbg;
  /**
   * Flipped by the 인접행렬 button; Field.paint draws the weight matrix while this is true.
   */
  boolean display_weight_matrix;
  ControlPanel(GraphApplet sortapplet) {
    super();
    setBackground(Color.orange);
    applet = sortapplet;

    // Line 1--------------------------------------------------
    setLayout( new GridLayout(0,4) );
    add(new Label("연산의 종류", Label.CENTER) );
    add(new Label("수행속도", Label.CENTER) );
    add(new Label("정점의 개수", Label.CENTER) );
        add(new Label("가중치", Label.CENTER) );

    speed=new Choice();
    number=new Choice();
    sortKind = new Choice();
    sortKind.addItem("Prim");
    sortKind.addItem("Kruskal");

    for(int i=1;i<=10;i++)
       speed.addItem(Integer.toString(i));
    speed.select("3");
    // Vertex counts run from 3 to 16, because the bound 17 is excluded.
    for(int i=3;i<17;i++)
       number.addItem(Integer.toString(i));
    number.select("7");    
    // tf holds the weight given to each edge drawn with the mouse; Field.mouseUp parses it.
    tf = new TextField("1",20);
    add(sortKind);
    add(speed);
    add(number);    
    add(tf);

        // Line 2---------------------------------------------
    p1 = new Panel();
    cl = new CardLayout();
    p1.setLayout(cl);
    add(startB = new Button("시작") );
    add(new Button("중지") );
    add(nextB = new Button("다음") );
    add(new Button("   ") );        
    

add(new Button("초기화") );
    add(new Button("모든 정점 삭제") );
 add(new Button("인접행렬") ); 
      add(new Button("   ") );         
    add(new Label("Copyright (c)",Label.CENTER) );
    add(new Label("Demo College",Label.CENTER) );
    add(new Label("Sample Team",Label.CENTER) );
    add(new Label("2005",Label.CENTER) );    
    mb = new MessageBox();
  }
  void ableGUI() {
    sortKind.enable();
    number.enable();
  }

  
  public boolean action(Event e, Object obj) {

    if (e.target == sortKind) {
      if (obj.equals("Prim")) {
	applet.sv.setup( 3);
	sortIndex = 0;
	// mode names the class Field.run loads by reflection, so the Prim choice runs Bubblesort and
	// Kruskal runs Insertionsort.
	GraphApplet.mode = "Bubblesort";
      }
      if (obj.equals("Kruskal")) {
	applet.sv.setup( 3);  
	sortIndex = 1;
	GraphApplet.mode = "Insertionsort";
      }
      if (obj.equals("퀵정렬")) {
	applet.sv.setup( 6 );
	sortIndex = 2;
	GraphApplet.mode = "Quicksort";
      }
      if (obj.equals("선택정렬")) {
	applet.sv.setup( 5 );
	sortIndex = 3;
	GraphApplet.mode = "Selectsort";
      }
      
      // sortIndex is the position in the URL array from GraphApplet.getURL: 0 for Prim, 1 for
      // Kruskal.
      applet.sa.setData( sortIndex ); 
      if (applet.fd.thread != null) startB.disable();
      return true;
    }
    else
      if (e.target == speed) {
        if (obj.equals("단계실행"))
        {    
        	GraphApplet.isStep = true;
            if (!GraphApplet.isStop)
            { 
            	GraphApplet.isStop = true;
              }
            sortKind.disable();
            number.disable();
            startB.disable();
            nextB.enable();
        }
        else {
        	GraphApplet.isStep = false; 
          // The chosen speed is doubled, so item 3 gives speed 6 and Field.pause sleeps 1000/6 =
          // 166 ms per step.
          GraphApplet.speed = 2*Integer.parseInt(obj.toString());
       	  startB.enable(); 
        }
        return true;
      }

      else
        if (e.target == number) {
          // parseInt cannot fail here because every item in this choice is a number; the vertex
          // array is rebuilt at once with the new count.
          GraphApplet.itemNumber = Integer.parseInt(obj.toString());

          if (applet.fd.thread != null) startB.disable(); 
          applet.fd.nodeArray.init(GraphApplet.itemNumber);
          applet.fd.repaint();
          return true;
      }
      else
    if (obj.equals("시작")) {
      GraphApplet.isStep = false;
      applet.fd.sort(); 
      sortKind.disable();
      number.disable();
      return true;
    }
    else
      if (obj.equals("중지")) {
          // Suspends the thread through Field.stopThread, then re-enables the algorithm and count
          // choices.
          applet.fd.stopThread();
        ableGUI();
        return true;
      }
      else
    if  (obj.equals("랜덤입력")) {
         applet.fd.reload();
        sortKind.disable();
        number.disable();
        startB.enable();
        return true;
      }
      else
        if (obj.equals("모든 정점 삭제")) {
          applet.fd.init(true);
        number.disable();
        startB.enable();
          return true;
        }
        else
          if (obj.equals("초기화")) {
          applet.fd.init(false);
        number.disable();
        startB.enable();
          return true;
        }
        else
          if (obj.equals("인접행렬")) {
	    // Toggles the matrix display; the repaint shows or hides it at once.
	    if(display_weight_matrix==true)display_weight_matrix=false;
        else
        display_weight_matrix=true;
          applet.fd.repaint();
      return true;
    }
    else
          if (obj.equals("직접입력")) {
		  int v[] = new int[100];
		  int i=0;
		  StringTokenizer stoken = new StringTokenizer(tf.getText());
		  while(stoken.hasMoreTokens())
		  {
		     String s = stoken.nextToken(" ");
			  int n;
			  try{
				n = Integer.parseInt(s);
			  }
			  catch(NumberFormatException nfe){
				  n = 0;
			  }
			  v[i++]=n;

		  }
		  GraphApplet.itemNumber = i;
		  applet.fd.loadnum(v);
        startB.enable();
  
	  return true;
	   
     }
    
	  else
       if (obj.equals("다음")) {
      	  // Step mode sets isStop before Field.next, which resumes an existing thread or starts a
      	  // new one through sort.
      	  GraphApplet.isStep = true;
    	  if (!GraphApplet.isStop)
        	{ 
        	GraphApplet.isStop = true;
        	}
        applet.fd.next();
        sortKind.disable();
        number.disable();
        return true;
      }
      else
        return false;
  }

  /**
   * action sets sortIndex from 0 to 3; Field.paint draws the A matrix only when it is 100.
   */
  public byte sortIndex = 0;TextField tf;
    /**Construct the panel*/
    public ControlPanel() {
      try {
        jbInit();
      }

      catch(Exception e) {
        e.printStackTrace();
      }
    }

    /**Component initialization*/
    private void jbInit() throws Exception {
    	
      // With a null layout, children of this no-argument panel need explicit bounds, unlike the
      // grid built by the applet constructor.
      setLayout(null);
   
    }
}
