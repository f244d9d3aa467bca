import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * The panel under the field: the algorithm's variables, each name with the value that Sort.print
 * last gave it.
 */
class ShowValue extends Canvas {
  String names[] = new String[0];
  int values[] = new int[0];

  ShowValue() {
    setBackground(Color.white);
  }

  /**
   * Clears what is shown; the chosen algorithm names its values when it runs.
   */
  void setup(int n) {
    names = new String[0];
    values = new int[0];
    repaint();
  }

  public Dimension preferredSize() {
    return new Dimension(400, 25);
  }

  public void paint(Graphics g) {
    g.setColor(Color.black);
    for (int i = 0; i < names.length && i < values.length; i++)
      if (names[i] != null)
        g.drawString(names[i] + " = " + values[i], 10 + i * 90, 17);
  }
}
