import java.awt.Graphics;

/**
 * A node of List: rlink is the next node from the front.
 */
class ListNode {
  Object data;
  ListNode llink, rlink;
  int x, y;

  ListNode(Object object) {
    this(object, null, 0, 0);
  }

  ListNode(Object object, ListNode next, int x, int y) {
    data = object;
    rlink = next;
    this.x = x;
    this.y = y;
  }

  void paint(Graphics g) {
    g.drawString(String.valueOf(data), x, y);
  }
}
