/*
 * Holds a record linking two model ids with a list-order number, plus one flag per field that each
 * setter raises only when the stored value actually changes. Flags stay raised until clear()
 * lowers all four at once, and toString() prints the four values one per line.
 */
package com.lannonex.auto.data.om;

import com.lannonex.zixun.core.data.IBaseObject;

public class CompeteCarModel implements IBaseObject {

    private int id;
    private int model1Id;
    private int model2Id;
    private int listOrder;
    
    
    public CompeteCarModel() {
    }
    
    private boolean idModified = false;
    private boolean model1IdModified  = false;
    private boolean model2IdModified = false;
    private boolean listOrderModified = false;
    
    
    public int getId() {
        return this.id;
    }
    /**
     * Plain != on ints: setId(3) over a stored 3 leaves the flag alone, any other value raises it.
     */
    public void setId(int v) {
        if(this.id != v) {
            this.idModified = true;
        }
        this.id = v;
    }
    public boolean getIdModified() {
        return this.idModified;
    }
    public int getModel1Id() {
        return this.model1Id;
    }
    /**
     * Each model id has its own flag, so changing model1Id never marks model2Id as modified.
     */
    public void setModel1Id(int v) {
        if(this.model1Id != v) {
            this.model1IdModified = true;
        }
        this.model1Id = v;
    }
    public boolean getModel1IdModified() {
        return this.model1IdModified;
    }
    
    public int getModel2Id() {
        return this.model2Id;
    }
    public void setModel2Id(int v) {
        if(this.model2Id != v) {
            this.model2IdModified = true;
        }
        this.model2Id = v;
    }
    public boolean getModel2IdModified() {
        return this.model2IdModified;
    }
    
    public int getListOrder() {
        return this.listOrder;
    }
    /**
     * Any int is accepted, including negatives; the flag rises only when the value differs, for
     * example 1 to 2.
     */
    public void setListOrder(int v) {
        if(this.listOrder != v) {
            this.listOrderModified = true;
        }
        this.listOrder = v;
    }
    public boolean getListOrderModified() {
        return this.listOrderModified;
    }
    
    /**
     * Resets only the four flags; the ids and list order keep their values.
     */
    public void clear() {
        this.idModified = false;
        this.model1IdModified = false;
        this.model2IdModified = false;
        this.listOrderModified = false;
    }

    @Override
    public String toString() {
        // Prints the values in declaration order, one per line, with no flags.
        StringBuffer str = new StringBuffer();
        str.append("CompeteCarModel:\n");
        str.append("id = ").append(this.getId()).append("\n");
        str.append("model1Id = ").append(this.getModel1Id()).append("\n");
        str.append("model2Id = ").append(this.getModel2Id()).append("\n");
        str.append("listOrder = ").append(this.getListOrder()).append("\n");
        return str.toString();
    }
}
