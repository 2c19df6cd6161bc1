/*
 * Default methods that manage a sparse list of HeadObject in which null entries mark unused
 * positions. get pads the list and creates slots on demand, the iterators skip null entries, and
 * both get and the iterators stamp each slot's index before handing it out, since the stored index
 * is transient.
 */
package kd.epm.emr.common.spread.sheet;

import java.util.List;
import java.util.function.Consumer;

public interface IHeader {


    List<HeadObject> getObjects();


    /**
     * With isCreated false, an index past the end or an empty slot returns null. With isCreated
     * true, nulls are padded up to the index; for example, size 2 and index 4 give addnum 2, three
     * nulls are added, the size becomes 5, and a new HeadObject fills position 4.
     */
    default HeadObject get(int index, boolean isCreated) {
        if(getObjects().size() < index + 1) {
            if(!isCreated)
                return null;
            int addnum = index - getObjects().size();
            for(int i=0; i<=addnum; i++) {
                getObjects().add(null);
            }
        }
        HeadObject obj = getObjects().get(index);
        if(obj == null) {
            if(!isCreated)
                return null;

            obj = new HeadObject();

            getObjects().set(index, obj);
        }
        obj.setIndex(index);
        return obj;
    }

    default void iteratorObjects(Consumer<HeadObject> consumer) {

        int index = 0;
        for(HeadObject head : getObjects()) {
            if(head != null) {
                head.setIndex(index);
                consumer.accept(head);
            }
            index++;
        }
    }

    /***
     * 提供指定范围的遍历
     */
    default void iteratorObjects(int start, int end,Consumer<HeadObject> consumer) {
        List<HeadObject> objects = getObjects();
        int allSize = objects.size();
        // Nothing is visited when start lies past the list size; an end past it is cut at the
        // last head.
        if (allSize < start)return;
        //超出末尾,以末尾为准
        int endIndex = end>=allSize?allSize:end + 1;
        for (int i = start; i < endIndex; i++) {
            HeadObject headObject = objects.get(i);
            if (headObject!=null){
                headObject.setIndex(i);
                consumer.accept(headObject);
            }
        }
    }
    /**
     * 插入表头
     */
    default void insertHead(int i) {
        get(i, true);
        // get pads the list so the insert position is in range; afterwards position i is null and
        // its former slot sits at i+1. If position i was empty or past the end, a new empty
        // HeadObject ends up at i+1.
        getObjects().add(i, null);
    }

    default HeadObject remove(int i) {
        // Later slots shift down by one; their stored index is only updated the next time get or
        // an iterator reaches them.
        return getObjects().remove(i);
    }
}
