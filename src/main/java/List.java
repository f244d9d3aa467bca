/*
 * Implements a singly linked list of ListNode items chained through rlink, with firstNode and
 * lastNode as its ends. Items are added at the front or back and removed from either end. Removing
 * from an empty list throws EmptyListException carrying the list's name. The insert and remove
 * methods are synchronized on the list. paint and print walk the chain from firstNode.
 */
import java.awt.Graphics;

public class List  {    
   
    public  ListNode firstNode;
    public  ListNode lastNode; 
    public String name;                   
    
    public List( String listName )
    { 
       name = listName;
       lastNode  = null;
       firstNode = null; 
     
    }            
 
    public List() {  this( "list" ); }
   
   
    public synchronized void insertAtFront( Object insertItem )
    {
       // An empty list gets one node that is both ends; otherwise only firstNode changes.
       if ( isEmpty() )
          firstNode = lastNode = new ListNode(insertItem);

       else 
          firstNode = new ListNode(insertItem ,firstNode ,100,100);

    }


    /**
     * Walks the rlink chain to its end, appends there and makes the new node lastNode.
     */
    public synchronized void insertAtBack(Object insertItem)
    {
	    if(!isEmpty())
		{
			ListNode ln=firstNode;
			while(ln.rlink!=null)
			{
				ln=ln.rlink;
			}

			lastNode=ln.rlink=new ListNode(insertItem);
		}
       else 
          firstNode = lastNode = new ListNode(insertItem);
    }


    public synchronized Object removeFromFront()throws EmptyListException
    {
       Object removeItem = null;  

       if ( isEmpty() ) throw new EmptyListException( name );

       removeItem = firstNode.data;  

       // With a single node, removing it empties the list, so both ends become null.
       if ( firstNode.equals(lastNode) )
          lastNode =firstNode= null; 

       else 
          firstNode = firstNode.rlink; 
       
       return removeItem;
    }


    public synchronized Object removeFromBack()throws EmptyListException
    {
       Object removeItem = null; 

       if ( isEmpty() ) throw new EmptyListException( name );

       removeItem = lastNode.data;

       if ( firstNode.equals(lastNode) )
          lastNode = firstNode = null;
    
       else {  
          ListNode current = firstNode;  
          
          // There is no back link, so the node before lastNode is found by walking from the front.
          while ( current.rlink != lastNode )
             current = current.rlink;
          
          lastNode = current; 
          current.rlink = null;
       }
       return removeItem;
    }


    public boolean isEmpty()
    {
       if ( firstNode == null  )
          return true;
       else
          return false;
    }
     void paint(Graphics g){
		 ListNode cn = firstNode;
		 // firstNode is painted before any check, so the list must not be empty.
		 cn.paint(g);
        cn = firstNode.rlink;
        // The cn != firstNode test also ends the walk if the chain loops back to its head.
        while(cn != null&&cn!=firstNode) {cn.paint(g);cn=cn.rlink;}
	}
   public void print()
   {
      if ( isEmpty() ) return;
 
      System.out.print( "The " + name + " is: " );
 
      ListNode current = firstNode;
 
      while ( current != null ) {
         System.out.print( 
            current.data.toString() + " " );
         current = current.rlink;
      } 
 
      System.out.println( "\n" );
   }
 
}
