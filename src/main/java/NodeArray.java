/*
 * Holds the vertices and edge weights of an undirected graph built with the mouse, and draws it.
 * Vertices live in node[0..itemNumber) and weights in matrix, where the diagonal is 0. MarkStart
 * picks a drag's start vertex and sets dragging, MarkEnd stores the weight both ways, and paint
 * shows a rubber-band line meanwhile. arrowupdate must run for a pair before drawarrow draws it.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

class NodeArray {
	NodeArray() {
	}

	NodeArray(int max) {
		// Tables are sized MAX_SIZE whatever max is passed; the arrow tables below are only 21 by
		// 21, so arrowupdate and drawarrow need both indices below 21.
		node = new Node[MAX_SIZE];
		matrix = new int[MAX_SIZE][MAX_SIZE];

		mark = new int[MAX_SIZE][MAX_SIZE];
		roman = new Font("TimesRoman", Font.BOLD, 12);
		arrow = new Point[21][21];
		startp = new Point[21][21];
		endp = new Point[21][21];
		dir_x = new float[21][21];
		dir_y = new float[21][21];
		adj_list = new List[MAX_SIZE];
		for (int i = 0; i < MAX_SIZE; i++) {
			adj_list[i] = new List();
		}
		init(max);
	}

	void init(int max) {
		for (int i = 0; i < MAX_SIZE; i++)
			for (int j = 0; j < MAX_SIZE; j++) {
				if (i == j)
					matrix[i][j] = 0;
				else
					matrix[i][j] = MAX_WEIGHT;
			}
	}

	/**
	 * Forgets the drag's start and end vertices and resets every weight and edge mark; clear also
	 * drops all vertices, otherwise only their flags are reset through Node.init.
	 */
	void init(boolean clear) {
		this.drag_end_node = -1;
		this.drag_start_node = -1;
		if (clear) {
			for (int i = 0; i < itemNumber; i++)
				node[i] = null;
			itemNumber = 0;
		} else {
			for (int i = 0; i < itemNumber; i++)
				node[i].init();
		}

		for (int i = 0; i < MAX_SIZE; i++) {
			for (int j = 0; j < MAX_SIZE; j++) {
				if (i == j)
					matrix[i][j] = 0;
				else
					matrix[i][j] = MAX_WEIGHT;
				mark[i][j] = 0;
			}
		}
	}

	void init(int max, int[] array) {
		for (int i = 0; i < MAX_SIZE; i++)
			for (int j = 0; j < MAX_SIZE; j++) {
				if (i == j)
					matrix[i][j] = 0;
				else
					matrix[i][j] = MAX_WEIGHT;
			}
	}

	Node[] nodeList() {
		return node;
	}

	void paint(Graphics g) {
		for (int i = 0; i < itemNumber; i++)
			for (int j = 0; j < itemNumber; j++) {
				// MAX_WEIGHT means no edge, so a weight of exactly 1000 is not drawn. Each
				// undirected edge is drawn twice, once per direction, red when either direction
				// is marked.
				if (matrix[i][j] != MAX_WEIGHT && j != i) {
					g.setColor(Color.black);
					if (mark[i][j] == 1 || mark[j][i] == 1)
						g.setColor(Color.red);
					else
						g.setColor(Color.black);
					g.drawLine(node[i].x, node[i].y, node[j].x, node[j].y);
					g.drawString(matrix[i][j] + "", (node[i].x + node[j].x) / 2,
							(node[i].y + node[j].y) / 2);
				}
			}
		// The rubber-band line runs from the drag start vertex to mx, my, which must hold the
		// current pointer position while dragging.
		if (dragging) {
			int x = drag_start_node;
			g.drawLine(node[x].x, node[x].y, mx, my);
		}
		// Vertices are painted last so their circles cover the ends of edge lines and of the
		// rubber-band line.
		for (int i = 0; i < itemNumber; i++)
			node[i].paint(g);
	}

	void makeNode(int x, int y) {
		// Vertices beyond MAX_SIZE are ignored; each new vertex's number equals its index, so
		// labels match matrix rows.
		if (itemNumber >= MAX_SIZE)
			return;
		node[itemNumber] = new Node(x, y, itemNumber);
		itemNumber++;
	}

	void moveNode(int x, int y) {
		for (int i = 0; i < itemNumber; i++) {
			if (node[i].findNode(x, y)) {
				node[i].x = x;
				node[i].y = y;
				return;
			}
		}
	}

	/**
	 * Returns the first vertex hit and recenters it on the point, as moveNode does; with no hit it
	 * returns 0, the same as a hit on vertex 0.
	 */
	int findNode(int xx, int yy) {
		for (int i = 0; i < itemNumber; i++) {
			if (node[i].findNode(xx, yy)) {
				node[i].x = xx;
				node[i].y = yy;
				return i;
			}
		}
		return 0;
	}

	void adj_list_add(int index, int data) {
		adj_list[index].insertAtBack(data);
	}

	// 마지막 정점선택
	void MarkEnd(int xx, int yy, int weight) {
		if (dragging == false)
			return;
		// The loop does not stop at a hit, so with overlapping boxes the last vertex containing
		// the point becomes the end.
		for (int i = 0; i < itemNumber; i++)
			if (node[i].findNode(xx, yy)) {
				this.drag_end_node = i;
				node[drag_end_node].selected = true;
			}
		// Releasing away from every vertex cancels the drag; drag_end_node is -1 here because
		// MarkStart reset it.
		if (drag_end_node == -1) {
			node[drag_start_node].selected = false;
			drag_start_node = -1;
			dragging = false;
			return;
		}
		// 시작 정점과 끝 정점이 같으면 선을 만들지 않는다
		if (this.drag_start_node == drag_end_node) {
			node[this.drag_start_node].selected = false;
			drag_start_node = -1;
			dragging = false;
			return;
		}
		// Both directions get the same weight, making the edge undirected; both vertices stay
		// selected until the next MarkStart.
		matrix[drag_start_node][drag_end_node] = weight;
		matrix[drag_end_node][drag_start_node] = weight;
		dragging = false; // drag가 끝났음을 알린다.
	}

	// 시작 정점선택
	void MarkStart(int xx, int yy) {
		if (drag_start_node != -1) {
			this.node[drag_start_node].selected = false;
			drag_start_node = -1;
		}

		if (drag_end_node != -1) {
			this.node[drag_end_node].selected = false;
			drag_end_node = -1;
		}

		for (int i = 0; i < itemNumber; i++) {
			if (node[i].findNode(xx, yy)) {
				node[i].selected = true;
				drag_start_node = i;
				dragging = true;
				return;
			}
		}
		dragging = false;
	}

	public void arrowupdate(int v, int w, int flag) {
		// flag is always overwritten with 50, so the arrow point lands halfway along the trimmed
		// line whatever the caller passes.
		flag = 50;

		int cTx = node[w].x - node[v].x;
		int cTy = node[w].y - node[v].y;
		// dir_x, dir_y form the unit vector from v to w; if both vertices share a center, dist is
		// 0 and the division gives non-finite values.
		float dist = (float) Math.sqrt(cTx * cTx + cTy * cTy);
		dir_x[v][w] = cTx / dist;
		dir_y[v][w] = cTy / dist;
		if (!(flag <= 0)) {
			// Both ends shift 5 pixels along the perpendicular (-dir_y, dir_x), so the arrows for
			// v to w and w to v sit on opposite sides of the edge.
			startp[v][w] = new Point(
					(int) (node[v].x - 5.0f * dir_y[v][w]),
					(int) (node[v].y + 5.0f * dir_x[v][w]));
			endp[v][w] = new Point(
					(int) (node[w].x - 5.0f * dir_y[v][w]),
					(int) (node[w].y + 5.0f * dir_x[v][w]));
		} else {
			startp[v][w] = new Point(node[v].x, node[v].y);
			endp[v][w] = new Point(node[w].x, node[w].y);
		}
		// The arrow point lies within the line's x and y ranges trimmed by absx and absy at each
		// end: for v at (0,0) and w at (100,0) the ends are (0,5) and (100,5), absx is 20, and the
		// arrow lands at (20 + 60*50/100, 5) = (50, 5).
		int absx = (int) Math.abs(20.0f * dir_x[v][w]);
		int absy = (int) Math.abs(20.0f * dir_y[v][w]);

		if (startp[v][w].x > endp[v][w].x) { // 시작점이 끝점의 x값보다 큼
			arrow[v][w] = new Point(
					(endp[v][w].x + absx + (Math.abs(endp[v][w].x
							- startp[v][w].x) - 2 * absx)
							* (100 - flag) / 100), 0);
		} else { // 끝점이 시작점의 x값보다 큼
			arrow[v][w] = new Point((startp[v][w].x + absx + (Math
					.abs(endp[v][w].x - startp[v][w].x) - 2 * absx) * flag / 100),
					0);
		}

		if (startp[v][w].y > endp[v][w].y) { // 시작점이 끝점의 y값보다 큼
			arrow[v][w].y = (endp[v][w].y
					+ absy + (Math.abs(endp[v][w].y
					- startp[v][w].y) - 2 * absy)
					* (100 - flag) / 100);
		} else { // 끝점이 시작점의 y값보다 큼
			arrow[v][w].y = (startp[v][w].y
					+ absy + (Math.abs(endp[v][w].y
					- startp[v][w].y) - 2 * absy)
					* flag / 100);
		}
	}

	public void drawarrow(Graphics g, int v, int w) {
		// 글자출력을 위해서 roman을 fontmetrics class에 대응시킨다.
		fmetrics = g.getFontMetrics(roman);
		// The fourth point repeats the first to close the triangle: the tip lies 6 pixels ahead of
		// the arrow point, the base corners 3 pixels behind it and 6 to each side.
		int[] x = new int[4];
		int[] y = new int[4];
		x[0] = (int) (arrow[v][w].x - 3.0f * dir_x[v][w] + 6.0f * dir_y[v][w]);
		x[1] = (int) (arrow[v][w].x - 3.0f * dir_x[v][w] - 6.0f * dir_y[v][w]);
		x[2] = (int) (arrow[v][w].x + 6f * dir_x[v][w]);
		y[0] = (int) (arrow[v][w].y - 3.0f * dir_y[v][w] - 6.0f * dir_x[v][w]);
		y[1] = (int) (arrow[v][w].y - 3.0f * dir_y[v][w] + 6.0f * dir_x[v][w]);
		y[2] = (int) (arrow[v][w].y + 6f * dir_y[v][w]);
		x[3] = x[0];
		y[3] = y[0];
		String tempStr;
		g.setColor(Color.orange);
		g.drawLine(startp[v][w].x, startp[v][w].y, endp[v][w].x, endp[v][w].y);
		g.fillPolygon(x, y, x.length);

		int absx = (int) Math.abs(7.0f * dir_y[v][w]);
		int absy = (int) Math.abs(7.0f * dir_x[v][w]);

		tempStr = matrix[v][w] + "";
		g.setColor(Color.black);
		// Each test covers one direction quadrant and shifts the label by the measured width or
		// height of the text.
		if (startp[v][w].x > endp[v][w].x && startp[v][w].y >= endp[v][w].y)
			g.drawString(tempStr, arrow[v][w].x + absx, arrow[v][w].y - absy);

		if (startp[v][w].x >= endp[v][w].x && startp[v][w].y < endp[v][w].y)
			g.drawString(tempStr, arrow[v][w].x - fmetrics.stringWidth(tempStr)
					- absx, arrow[v][w].y - absy);

		if (startp[v][w].x < endp[v][w].x && startp[v][w].y <= endp[v][w].y)
			g.drawString(tempStr, arrow[v][w].x - fmetrics.stringWidth(tempStr),
					arrow[v][w].y + fmetrics.getHeight());

		if (startp[v][w].x <= endp[v][w].x && startp[v][w].y > endp[v][w].y)
			g.drawString(tempStr, arrow[v][w].x + absx, arrow[v][w].y
					+ fmetrics.getHeight());
	}

	static final int MAX_SIZE = 100;
	static final int defaultX = 40;
	static final int defaultY = 30;

	static final int MAX_WEIGHT = 1000;

	int itemNumber = 0;
	int curr_index = 0;
	int matrix[][];

	/**
	 * A value of 1 for either direction draws the edge between i and j in red.
	 */
	int mark[][];
	int selected[][];
	int selected_node = 0;
	private Node node[];

	
	
	int drag_start_node = -1;
	int drag_end_node = -1;
	
	boolean dragging = false;
	int mx, my;

	List adj_list[];
	
	// drawarrow variable
	Point arrow[][];
	Point startp[][];
	Point endp[][];
		
	float dir_x[][];
	float dir_y[][];
	
	Font roman;
	FontMetrics fmetrics;
	
	
}
