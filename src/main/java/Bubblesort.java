/**
 * Runs Prim's minimum spanning tree algorithm on the graph held by the field's NodeArray and
 * animates each step. run takes the node list, vertex count and weight matrix from fd.nodeArray,
 * then calls prim from fd.start_node. prim repeatedly picks the unselected vertex with the least
 * distance through get_min_vertex and marks the tree edge that reached it. It then lowers the
 * distances of unselected neighbours, recording the new source vertex in closest. The showLine,
 * print and pause calls between steps drive the display and its timing.
 */
class Bubblesort extends Sort {
    
Bubblesort() //prim_constructor
{
  tmp=new Node(0,0,0);
  adj_list=new List[VERTICES];
  selected=new int[VERTICES];
  for(i=0;i<VERTICES;i++)
  {adj_list[i]=new List();}
}

List adj_list[];
int selected[];
private Node tmp;
private int i,j;

final int VERTICES =100;

int get_min_vertex(int n)
{
	int v=0,i;

  // Starts from the first unselected vertex, so the result is never a tree vertex while any
  // remain; the second loop keeps the smallest distance, and ties go to the lower index. If every
  // vertex is selected, 0 is returned.
  for(i=0;i<n;i++)
    if (selected[i]==0) {v=i;break;}    

	for(i=0;i<n;i++)
		if((selected[i]== 0)&&(node[i].distance<node[v].distance))
			v=i;

	return(v);
}
final int INF= 1000;

void prim(int s, int n)
{
  int i=0;
	int u=0;
  int v=0;

	showLine(2);
	showLine(4);
	for(u=0;u<n;u++)
	{
       print(n,i,v,u,0,0);
	   showLine(5);
	   // INF also marks a missing edge, so a vertex still at INF has no known edge into the tree.
	   node[u].distance=INF;
	}
	node[s].distance=0;closest[s]=s;
	showLine(6);
	showLine(7);
	for(i=0;i<n;i++)
	{
       print(n,i,v,u,0,0);
	   showLine(8);
	   u=get_min_vertex(n);
	   print(n,i,v,u,0,0);
	   showLine(9);
	   selected[u]=1;
	   showLine(10);
       // When the least unselected distance is INF, the remaining vertices cannot be reached from
       // s, so the tree stops growing here.
       if (node[u].distance==INF) return; 
	   showLine(11);
       node[u].decided=true;pause();
	   // Marks the tree edge that brought u in. For the start vertex, closest[s] is s, and
	   // NodeArray.paint draws no edge from a vertex to itself.
	   fd.nodeArray.mark[u][closest[u]]=1;pause();

	   showLine(12);
	   for(v=0;v<n;v++)
	   {
         print(n,i,v,u,0,0);
	     showLine(13);
	     if (weight[u][v]!=INF)
	     {
	        showLine(14);
	        // Only vertices outside the tree are relaxed, so a tree vertex keeps the distance it
	        // was added with.
	        if((selected[v]==0)&& (weight[u][v]<node[v].distance))
            {
	          closest[v]=u;
              showLine(15);
              node[v].distance=weight[u][v];pause();
	        }
	     }
	   }
       showLine(16);
	}
	showLine(17);
}

int closest[];
int found[];

void run(Node anode[]){
	setup_names("n","i","v","u",null,null);
	
	node=anode;
	
	n=fd.nodeArray.itemNumber;
	weight=fd.nodeArray.matrix;
	adj_list=fd.nodeArray.adj_list;
	// closest is sized to the current vertex count and zeroed; only s and relaxed vertices get a
	// real source.
	closest= new int [n];
	for(int r=0;r<n;r++)
      closest[r]=0;
	prim(fd.start_node,n);
	end();
}

private void move(Node n1,Node n2){
	int org_x1=n1.x,org_x2=n2.x,w=n2.x-n1.x,h=n2.y-n1.y;
	if(n1==n2) return;
	
	for(int l=0;l<2;l++){n1.y+=10;n2.y+=20;pause();}
	showLine(6);
	for(int i=0;i<5;i++){n1.x+=(w/5);n2.x-=(w/5);pause();}
	for(int j=0;j<2;j++){n1.y-=10;n2.y-=20;pause();}
	n1.x=org_x2;n2.x=org_x1;
}
int n;Node[]node;
int weight[][];
}
