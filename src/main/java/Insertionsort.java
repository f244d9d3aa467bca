/**
 * Runs Kruskal's minimum spanning tree algorithm on the field's weight matrix and animates each
 * step. run puts each edge with r greater than c and a weight other than INF into a binary
 * min-heap keyed by weight. kruskal removes edges in ascending weight and uses a union-find forest
 * over parent and num to accept only edges joining two different trees. Accepted edges are marked
 * in fd.nodeArray.mark and their endpoints set decided. The loop ends after n - 1 acceptances or
 * when the heap runs empty.
 */
class Insertionsort extends Sort {
  Insertionsort(){
          parent= new int [MAX_VERTICES];
          num = new int [MAX_VERTICES];
		  heap=new element[1000];
	      } 

  final int MAX_VERTICES =100, INF= 1000;


 int  parent[];int   num[];
/**
 * A root has parent -1 and num counts its tree's vertices; each vertex starts as a one-vertex
 * tree.
 */
void set_init(int n){
          for (int i = 0; i < n; i++) {
                parent[i] = -1;
                num[i] = 1; 
         } 
        } 


/**
 * The first pass finds the root; the second points every vertex on the path straight at it, so a
 * chain 3 to 2 to 1 to 0 leaves 3, 2 and 1 all pointing at 0.
 */
int set_find(int vertex){ 
        int i,p,s;               
	i = vertex;
        while ((p = parent[i]) >= 0) i = p; s=i; //find root;
        i = vertex;
	while ((p = parent[i]) >= 0) {  
		//path compression;
        parent[i] = s; 
        i = p;  
	} 
        return s;  //set name=root of the tree;
	}

/**
 * Union by size: the smaller tree's root is hung under the larger, and on a tie s2 goes under s1.
 * Both arguments must be roots.
 */
void set_union(int s1, int s2){    //s1!=s2;
   if (num[s1] < num[s2]) {
	parent[s1] = s2;
	      num[s2]+=num[s1]; }
	else {parent[s2] = s1; 
   
		  num[s1] +=  num[s2]; }
 } 

class element{int key;int u;int v;}

final int MAX_ELEMENT =100;
/**
 * heap is 1-based: slot 0 stays unused and the children of slot i are 2i and 2i+1.
 */
element heap[];int heap_size=0;
private Node tmp;
private int i,j;
int adj_mat[][];
int visited[];




void init(){heap_size=0;}
void insert_min_heap(element item)
{

        int i;
        // Sifts up: each parent with a larger key moves down one level until item's slot is found.
        i=++heap_size;
        
        while((i!=1) && (item.key < heap[i/2].key)) {
                heap[i] = heap[i/2];
                i /= 2;
        }
        heap[i] = item;
}

element delete_min_heap(){

                int parent, child;
                element item,temp;
                
                item = heap[1];
                // The last element is taken out and sifted down from the root to fill the hole
                // left by the minimum.
                temp = heap[heap_size--];
                parent = 1;
                child = 2;
                
                while(child <= heap_size) {
                        
                        // child < heap_size checks that a right child exists before comparing; the
                        // smaller child is kept.
                        if( (child<heap_size) && (heap[child].key > heap[child+1].key) ) child++;
                        
                        if (temp.key <= heap[child].key) break;
                        
                        heap[parent] = heap[child];
                        parent = child;
                        child *= 2;
                }
                heap[parent] = temp;
                
                return item;
        }

void insert_edge(int u, int v, int weight){
        element e;
        
        e = new element();
        e.u = u;
        e.v = v;
        e.key=weight;
        insert_min_heap(e);
}

void insert_edges(){
}


final int VERTICES=100;int weight[][]; //graph representation.
void kruskal(int n)
{
        int  edge_accepted = 0;
        showLine(2);
        int uset=0, vset=0; //set names
          showLine(4);element e;
                
		showLine(5);
		
		showLine(7);
		showLine(8);
        set_init(n);
	showLine(9);
           showLine(10);

           // A spanning tree of n vertices has n - 1 edges.
           while(edge_accepted < n - 1 ) {
	     showLine(11);
                // no edges left: the graph is not connected
                if (heap_size == 0) break;
                  e = delete_min_heap();//select min edge;
                
		  showLine(12);
                print(uset,vset,e.u,e.v,0,0); 
		  uset = set_find(e.u);
	    showLine(13);
	    print(uset,vset,e.u,e.v,0,0);
		  vset = set_find(e.v);
		  showLine(14);
		  print(uset,vset,e.u,e.v,0,0);
		  // Equal roots mean both ends are already in one tree and the edge would close a cycle,
		  // so it is skipped.
		  if (uset != vset) {//acyclic;
			showLine(15);
                 	/* Accept edge */ 
			 showLine(16);
		         fd.nodeArray.mark[e.u][e.v]=1;
                         node[e.u].decided=true;
                         node[e.v].decided=true;
                         pause();
		 	showLine(17);
		 	edge_accepted++;
		 	showLine(18);
                 	set_union(uset, vset);
                showLine(19);
		 }
		 showLine(20);
           }
           showLine(21);
    }



void run(Node anode[]){
	setup_names("uset","vset","e.u","e.v",null,null);
	
	node=anode;
	
	n=fd.nodeArray.itemNumber;
	weight=fd.nodeArray.matrix;
	
	init();
	// Only cells with r greater than c are read, so each vertex pair adds at most one edge to the
	// heap.
	for(int r=0;r<n;r++)
		for(int c=0;c<n;c++)
			{if ((r!=c)&&(r>=c)&&(weight[r][c] != INF))
	  		insert_edge(r,c, weight[r][c]);     }
	kruskal(n);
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
}
