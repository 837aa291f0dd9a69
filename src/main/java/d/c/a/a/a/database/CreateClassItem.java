/*
 * Row holder for create_class; its text fields default to empty strings.
 */
package d.c.a.a.a.database;

public class CreateClassItem {
    public int rowId;
    public String title = "";
    public String type="";
    public String data="";

}
