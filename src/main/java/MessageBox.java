import java.awt.Event;
import java.awt.Frame;
import java.awt.TextArea;

/**
 * A small window for the messages that Field writes about the algorithm's thread.
 */
class MessageBox extends Frame {
  TextArea ta = new TextArea(8, 40);

  MessageBox() {
    super("Message");
    add("Center", ta);
    pack();
  }

  void println(String s) {
    ta.append(s + "\n");
    show();
  }

  public boolean handleEvent(Event e) {
    if (e.id == Event.WINDOW_DESTROY) {
      hide();
      return true;
    }
    return super.handleEvent(e);
  }
}
