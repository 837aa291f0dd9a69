/*
 * Row holder for scan_class; its text fields start as empty strings.
 */
package d.c.a.a.a.database;

public class ScanClassItem {
    public int rowId;
    public String title = "";
    public String type="";
    public String data="";

}
