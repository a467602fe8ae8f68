/*
 * Pairs an int id with any payload; the copy constructor shares the same data reference, and
 * destory clears only the data.
 */
package ss.pchj.glib;

public class GExtra
{
    public int      id = 0  ;
    public Object   data    = null  ;

    public GExtra()
    {
    }
    public GExtra(int id, Object data)
    {
        this.id = id ;
        this.data = data ;
    }
    public GExtra(GExtra o)
    {
        this.id = o.id ;
        this.data = o.data ;
    }

    public void  destory()
    {
        this.data = null ;
    }
}
