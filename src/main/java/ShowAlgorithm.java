import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Vector;

/**
 * The algorithm's text, East of the field, with the line that the running algorithm has reached
 * highlighted.
 */
class ShowAlgorithm extends Canvas {
  private URL urls[];
  Vector lines = new Vector();
  int line;
  private Font f = new Font("Monospaced", Font.PLAIN, 12);

  /**
   * urls follow ControlPanel.sortIndex; Prim's text, urls[0], is shown first.
   */
  ShowAlgorithm(URL urls[]) {
    this.urls = urls;
    setBackground(Color.white);
    setData(0);
  }

  /**
   * Shows the text of urls[sortIndex]; a text that cannot be read shows nothing.
   */
  void setData(int sortIndex) {
    Vector text = new Vector();
    if (urls[sortIndex] != null) {
      try {
        BufferedReader in = new BufferedReader(
            new InputStreamReader(urls[sortIndex].openStream(), "UTF-8"));
        for (String s = in.readLine(); s != null; s = in.readLine())
          text.addElement(s);
        in.close();
      }
      catch (IOException e) {
      }
    }
    lines = text;
    line = 0;
    repaint();
  }

  void setLine(int n) {
    line = n;
    repaint();
  }

  public Dimension preferredSize() {
    return new Dimension(390, 400);
  }

  public void paint(Graphics g) {
    g.setFont(f);
    for (int i = 0; i < lines.size(); i++) {
      if (i + 1 == line) {
        g.setColor(Color.yellow);
        g.fillRect(0, 8 + i * 16, size().width, 16);
      }
      g.setColor(Color.black);
      g.drawString((String) lines.elementAt(i), 5, 20 + i * 16);
    }
  }
}
