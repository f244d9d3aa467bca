/*
 * Circular integer queue of 200 slots where front indexes the slot before the first item and one
 * slot stays empty, so it holds at most 199 items; addq drops items when full and deleteq returns
 * 0 when empty.
 */
import java.awt.Graphics;

class Queue {

	public Queue() {
	}

	boolean isEmpty() {
		if (front == rear)
			return true;
		return false;
	}

	boolean isFull() {
		if (((rear + 1) % MAX_QUEUE_SIZE) == front)
			return true;
		return false;
	}

	void addq(int item) {
		if (isFull())
			return;
		rear = (rear + 1) % MAX_QUEUE_SIZE;
		queue_array[rear] = item;
	}

	int deleteq() {
		if (isEmpty())
			return 0;
		front = (front + 1) % MAX_QUEUE_SIZE;
		return queue_array[front];
	}

	int size() {
		int i = front, count = 0;
		for (; i != rear; i = (i + 1) % MAX_QUEUE_SIZE) {
			count++;
		}
		return count;
	}

	public int peek(int i) {
		// peek(0) is the front item; i is not checked against size.
		int k = (front + i + 1) % MAX_QUEUE_SIZE;
		return queue_array[k];
	}

	public void print(Graphics g, int a, int b) {

	}

	private final int MAX_QUEUE_SIZE = 200;
	private int queue_array[] = new int[MAX_QUEUE_SIZE];
	private int front = 0, rear = 0;

}
