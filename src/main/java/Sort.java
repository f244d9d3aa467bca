/**
 * The base of the algorithms that Field.run builds by name from GraphApplet.mode: Bubblesort runs
 * Prim and Insertionsort runs Kruskal. A subclass calls showLine(n) when it reaches line n of the
 * text that ShowAlgorithm shows.
 */
abstract class Sort {
  Field fd;

  void setParent(Field field) {
    fd = field;
  }

  abstract void run(Node anode[]);

  void pause() {
    fd.pause();
  }

  /**
   * Highlights line n (the first line is 1). 다음 and 중지 set isStop, so the thread then suspends
   * itself here until 다음 or 시작 resumes it.
   */
  void showLine(int n) {
    fd.applet.sa.setLine(n);
    if (GraphApplet.isStop)
      fd.tomare();
  }

  /**
   * Names the values that print gives, in the same order; a null name is not shown.
   */
  void setup_names(String s1, String s2, String s3, String s4, String s5, String s6) {
    fd.applet.sv.names = new String[] {s1, s2, s3, s4, s5, s6};
    fd.applet.sv.values = new int[6];
    fd.applet.sv.repaint();
  }

  void print(int v1, int v2, int v3, int v4, int v5, int v6) {
    fd.applet.sv.values = new int[] {v1, v2, v3, v4, v5, v6};
    fd.applet.sv.repaint();
  }

  /**
   * The run is over: no thread is left to resume or stop, so 시작 and 다음 start a new run, and the
   * choices that 시작 disabled come back.
   */
  void end() {
    fd.thread = null;
    GraphApplet.isStop = false;
    fd.applet.cp.ableGUI();
  }
}
