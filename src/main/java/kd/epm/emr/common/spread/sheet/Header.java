/*
 * Stores header slots in a list for IHeader's default methods and keeps a separate list of
 * dimension numbers. Both lists are created lazily, so the getters never return null.
 */
package kd.epm.emr.common.spread.sheet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Header implements IHeader, Serializable {
    private static final long serialVersionUID = -728177582066489943L;

    private List<HeadObject> objects;

    private List<String> dimNums;

    @Override
    public List<HeadObject> getObjects() {
        if(objects == null)
            objects = new ArrayList<>(10);
        return objects;
    }

    /**
     * Empties both lists in place, so any list passed to setDimNums is emptied as well.
     */
    public void clear() {
        getObjects().clear();
        getDimNums().clear();
    }

    public List<String> getDimNums() {
        if(dimNums == null)
            dimNums = new ArrayList<>(16);
        return dimNums;
    }

    /**
     * Stores the given list itself, so later changes through getDimNums or clear also change the
     * caller's list.
     */
    public void setDimNums(List<String> dimNums) {
        this.dimNums = dimNums;
    }
}
