/*
 * Wraps a native library, loaded once at class initialization, that runs a web search and exposes
 * each result set's hit count and URLs by integer handle.
 */
package si.valvivel.jtextgarden;

public class JTextGarden {
  static {
    //Assuming JTextGardenLib.DLL is on our path!
    System.loadLibrary("JTextGardenLib");
  }
  
  public native int     GoogleWebSearch(String sQuery, int iMaxHits);
  public int  GoogleWebSearch(String _sQuery) {
    return GoogleWebSearch( _sQuery, -1 );
  }
  
  public native int     GetGgRSet_Hits(int iHandle);
  public native String  GetGgRSet_HitUrlStr(int iHandle, int iIndex);
}
