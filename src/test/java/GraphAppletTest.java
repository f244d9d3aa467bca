/*
 * Exercises the program through the applet's own event methods: open builds a fresh GraphApplet
 * before each test and close stops it after. The helpers turn coordinates and labels into the
 * Events that Field and ControlPanel handle, and each test reads the results back from the node
 * array, the text and value panels and the buttons. Graph tests draw vertices with double clicks,
 * join them by dragging with a weight typed first, run the chosen algorithm on its own thread and
 * wait for it, then test edge colour by painting the node array into an image.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the program as GraphApplet.init() joins it, through the event methods that the user's
 * clicks reach. Needs a display (xvfb-run where there is none).
 */
public class GraphAppletTest {
  GraphApplet applet;

  /**
   * GraphApplet keeps mode, speed, isStop and isStep in static fields, so a run in one test would
   * otherwise leave them set for the next; they are reset before each applet is built.
   */
  @Before
  public void open() {
    GraphApplet.speed = 1000;
    GraphApplet.mode = "Bubblesort";
    GraphApplet.isStop = false;
    GraphApplet.isStep = false;
    applet = new GraphApplet();
    applet.init();
  }

  @After
  public void close() {
    applet.stop();
  }

  /**
   * Builds the Event by hand and calls Field's handler directly, so no event queue is needed and
   * the call returns only after the handler has run; clickCount carries the single or double
   * click.
   */
  private void mouse(int id, int x, int y, int clicks, int modifiers) {
    Event e = new Event(applet.fd, 0, id, x, y, 0, modifiers);
    e.clickCount = clicks;
    if (id == Event.MOUSE_DOWN) applet.fd.mouseDown(e, x, y);
    if (id == Event.MOUSE_DRAG) applet.fd.mouseDrag(e, x, y);
    if (id == Event.MOUSE_UP) applet.fd.mouseUp(e, x, y);
  }

  /**
   * A double click; the mouse test expects each one on an empty spot to add a vertex, numbered in
   * the order added.
   */
  private void vertex(int x, int y) {
    mouse(Event.MOUSE_DOWN, x, y, 2, 0);
    mouse(Event.MOUSE_UP, x, y, 2, 0);
  }

  /**
   * The weight is read from ControlPanel's text field, so it is set before the press; the mouse
   * test expects a drag between two vertices to join them with that weight.
   */
  private void drag(int x1, int y1, int x2, int y2, String weight, int modifiers) {
    applet.cp.tf.setText(weight);
    mouse(Event.MOUSE_DOWN, x1, y1, 1, modifiers);
    mouse(Event.MOUSE_DRAG, x2, y2, 0, modifiers);
    mouse(Event.MOUSE_UP, x2, y2, 0, modifiers);
  }

  /** Vertices 0, 1, 2 at the corners of a right angle; 0 is at (50, 50). */
  private void triangle(String w01, String w02, String w12) {
    vertex(50, 50);
    vertex(250, 50);
    vertex(50, 250);
    drag(50, 50, 250, 50, w01, 0);
    drag(50, 50, 50, 250, w02, 0);
    drag(250, 50, 50, 250, w12, 0);
  }

  /** Kruskal chosen, and vertices 0 to 3 at the corners of a square; 0 is at (50, 50). */
  private void kruskalOnSquare() {
    choose("Kruskal");
    vertex(50, 50);
    vertex(250, 50);
    vertex(250, 250);
    vertex(50, 250);
  }

  /**
   * Choices are matched by their first item, so "Prim" finds the algorithm Choice whichever item
   * is selected.
   */
  private Component find(String label) {
    for (Component c : applet.cp.getComponents()) {
      if (c instanceof Button && ((Button) c).getLabel().equals(label)) return c;
      if (c instanceof Choice && ((Choice) c).getItem(0).equals(label)) return c;
    }
    throw new AssertionError("no control " + label);
  }

  private void press(String label) {
    applet.cp.action(new Event(find(label), Event.ACTION_EVENT, label), label);
  }

  private void choose(String item) {
    Choice kind = (Choice) find("Prim");
    kind.select(item);
    applet.cp.action(new Event(kind, Event.ACTION_EVENT, item), item);
  }

  /**
   * The thread is read straight after the press, since Sort.end sets fd.thread to null when the
   * run finishes; null means no thread was started, and join waits ten seconds at most.
   */
  private void run() throws InterruptedException {
    press("시작");
    Thread t = applet.fd.thread;
    if (t != null) t.join(10000);
  }

  /** Whether NodeArray.paint draws the point red. */
  private boolean red(int x, int y) {
    // Only the node array is painted, on a black 300 by 300 image, so a pixel is pure red only
    // where something red is drawn on it; the tested points lie midway along edges, away from the
    // vertices.
    BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
    applet.fd.nodeArray.paint(image.getGraphics());
    return image.getRGB(x, y) == Color.red.getRGB();
  }

  @Test
  public void startOpensTheWindowWithPrimsText() {
    // main opens its own window, separate from the fixture applet, so it is found among all frames
    // by title and closed at the end.
    GraphApplet.main(new String[0]);
    for (Frame f : Frame.getFrames()) {
      if (f.getTitle().equals("Sample Applet and Application") && f.isShowing()) {
        GraphApplet shown = (GraphApplet) ((javax.swing.JFrame) f).getContentPane();
        assertTrue(shown.fd.isShowing() && shown.sv.isShowing() && shown.cp.isShowing());
        assertTrue(shown.sa.isShowing() && shown.sa.getWidth() > 0);
        // ShowAlgorithm's constructor loads urls[0], so Prim's text is in place before any choice
        // is made.
        assertEquals("void prim(int s, int n)", shown.sa.lines.elementAt(0));
        shown.stop();
        f.dispose();
        return;
      }
    }
    throw new AssertionError("no window");
  }

  @Test
  public void mouseAddsVerticesAndEdgesAndMovesVertices() {
    vertex(50, 50);
    vertex(250, 50);
    vertex(50, 250);
    assertEquals(3, applet.fd.nodeArray.itemNumber);
    drag(50, 50, 250, 50, "7", 0);
    assertEquals(7, applet.fd.nodeArray.matrix[0][1]);
    assertEquals(7, applet.fd.nodeArray.matrix[1][0]);

    // A two-pixel drag ends on the same vertex and the diagonal must stay 0; a drag to (150, 150),
    // where no vertex is, adds no edge, leaving 1000, the value between unjoined vertices, and
    // leaves the vertex unselected.
    drag(50, 250, 52, 252, "3", 0);
    assertEquals(0, applet.fd.nodeArray.matrix[2][2]);
    drag(50, 250, 150, 150, "3", 0);
    assertEquals(1000, applet.fd.nodeArray.matrix[2][0]);
    assertEquals(1000, applet.fd.nodeArray.matrix[2][1]);
    assertFalse(applet.fd.nodeArray.nodeList()[2].selected);

    // With CTRL held, the same kind of drag moves vertex 2 to the end point instead.
    drag(50, 250, 60, 240, "3", Event.CTRL_MASK);
    assertEquals(60, applet.fd.nodeArray.nodeList()[2].x);
    assertEquals(240, applet.fd.nodeArray.nodeList()[2].y);
  }

  @Test
  public void primMarksExactlyTheTreeEdges() throws InterruptedException {
    // Edge 0-1 weighs 5 while 0-2 and 1-2 weigh 1, so the tree is 0-2 and 1-2: (50, 100) lies on
    // 0-2 and (200, 100) on 1-2, where x + y = 300, while (100, 50) lies on the unused 0-1.
    triangle("5", "1", "1");
    run();
    assertTrue(red(50, 100) && red(200, 100));
    assertFalse(red(100, 50));
    assertEquals(17, applet.sa.line);
    assertEquals("n", applet.sv.names[0]);
    assertEquals(3, applet.sv.values[0]);
    assertTrue(find("Prim").isEnabled());

    // The fixture is rebuilt so a second graph runs in the same test.
    close();
    open();
    // Weights 1, 152 and 15 make the tree 0-1 and 1-2; the meta-click on vertex 2 comes before the
    // run, and that tree is the same whichever vertex Prim starts from.
    triangle("1", "152", "15");
    mouse(Event.MOUSE_DOWN, 50, 250, 1, Event.META_MASK);
    run();
    assertTrue(red(100, 50) && red(200, 100));
    assertFalse(red(50, 100));
  }

  @Test
  public void listKeepsItemsAddedAtTheBack() {
    List list = new List();
    list.insertAtBack("a");
    list.insertAtBack("b");
    list.insertAtBack("c");
    assertEquals("c", list.removeFromBack());
    assertEquals("a", list.removeFromFront());
    assertEquals("b", list.removeFromFront());
    assertTrue(list.isEmpty());
  }

  @Test
  public void primStopsAtAnUnreachableVertex() throws InterruptedException {
    vertex(50, 50);
    vertex(250, 50);
    vertex(50, 250);
    // Vertex 2 has no edge, so Prim decides 0 and 1 and then stops, leaving 2 at distance 1000.
    drag(50, 50, 250, 50, "4", 0);
    run();
    Node[] node = applet.fd.nodeArray.nodeList();
    assertTrue(node[0].decided && node[1].decided);
    assertFalse(node[2].decided);
    assertEquals(1000, node[2].distance);
    assertEquals(10, applet.sa.line);
    assertTrue(find("Prim").isEnabled());
  }

  @Test
  public void kruskalSkipsAnEdgeThatClosesACycle() throws InterruptedException {
    // The square's vertices go clockwise from (50, 50). By weight Kruskal takes 0-1 (1) and 1-2
    // (2), skips the diagonal 0-2 (3) because 0 and 2 are already joined, then takes 2-3 (4);
    // (100, 100) lies on that diagonal.
    kruskalOnSquare();
    drag(50, 50, 250, 50, "1", 0);
    drag(250, 50, 250, 250, "2", 0);
    drag(50, 50, 250, 250, "3", 0);
    drag(250, 250, 50, 250, "4", 0);
    run();
    assertTrue(red(100, 50) && red(250, 100) && red(100, 250));
    assertFalse(red(100, 100));
    assertEquals(21, applet.sa.line);
    assertEquals("uset", applet.sv.names[0]);
  }

  @Test
  public void kruskalStopsWhenTheHeapIsEmpty() throws InterruptedException {
    kruskalOnSquare();
    drag(50, 50, 250, 50, "1", 0);
    drag(250, 250, 50, 250, "2", 0);
    run();
    assertTrue(red(100, 50) && red(100, 250));
    assertEquals(21, applet.sa.line);
    assertTrue(find("Prim").isEnabled());
  }

  @Test
  public void nextRunsOneLineAtATime() throws InterruptedException {
    vertex(50, 50);
    vertex(250, 50);
    drag(50, 50, 250, 50, "1", 0);
    Integer[] lines = new Integer[3];
    for (int i = 0; i < 3; i++) {
      press("다음");
      Thread.sleep(300);
      lines[i] = applet.sa.line;
    }
    // Prim's lines on this graph, up to the first pause: Field.next sets isStop again only after
    // it starts the thread, so the first 다음 may run a few lines before the thread waits.
    java.util.List<Integer> prim = Arrays.asList(2, 4, 5, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14);
    // The three lines seen must occur together, in order, somewhere in that list.
    assertTrue(Arrays.toString(lines), Collections.indexOfSubList(prim, Arrays.asList(lines)) >= 0);
    // The thread is still waiting at its pause, not finished.
    assertTrue(applet.fd.thread.isAlive());
  }

  @Test
  public void stopSuspendsTheRunAndStartResumesIt() throws InterruptedException {
    // The run is let go for 100 ms before 중지; the highlighted line must then stay put for 300 ms
    // while the thread is alive but waiting.
    GraphApplet.speed = 20;
    triangle("1", "2", "3");
    press("시작");
    Thread t = applet.fd.thread;
    Thread.sleep(100);
    press("중지");
    int line = applet.sa.line;
    Thread.sleep(300);
    assertEquals(line, applet.sa.line);
    assertTrue(t.isAlive());
    assertTrue(applet.cp.mb.ta.getText().contains("Sort thread is stop."));

    // 시작 resumes the waiting thread, which then runs to Prim's last highlighted line, 17.
    press("시작");
    t.join(10000);
    assertFalse(t.isAlive());
    assertEquals(17, applet.sa.line);
  }

  @Test
  public void choosingAnAlgorithmShowsItsText() throws InterruptedException {
    triangle("1", "2", "3");
    run();
    // Kruskal runs as Insertionsort; choosing it clears the value names and leaves 시작 enabled
    // after the earlier run.
    choose("Kruskal");
    assertEquals("Insertionsort", GraphApplet.mode);
    assertEquals("void kruskal(int n)", applet.sa.lines.elementAt(0));
    assertEquals(0, applet.sv.names.length);
    assertTrue(find("시작").isEnabled());
    choose("Prim");
    assertEquals("Bubblesort", GraphApplet.mode);
    assertEquals("void prim(int s, int n)", applet.sa.lines.elementAt(0));
  }

  @Test
  public void resetDeleteAndMatrixButtons() throws InterruptedException {
    triangle("1", "2", "3");
    run();
    // 초기화 keeps the three vertices but clears decisions, weights and red edges.
    press("초기화");
    assertEquals(3, applet.fd.nodeArray.itemNumber);
    assertFalse(applet.fd.nodeArray.nodeList()[0].decided);
    assertEquals(1000, applet.fd.nodeArray.matrix[0][1]);
    assertFalse(red(50, 100));

    // 인접행렬 toggles the matrix display on each press.
    press("인접행렬");
    assertTrue(applet.cp.display_weight_matrix);
    press("인접행렬");
    assertFalse(applet.cp.display_weight_matrix);

    press("모든 정점 삭제");
    assertEquals(0, applet.fd.nodeArray.itemNumber);
  }
}
