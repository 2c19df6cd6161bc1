/*
 * One header slot that maps dimension numbers to IHeadVo members and carries a version string. Its
 * index is transient and is set again by IHeader.get and the iterators each time the slot is
 * reached, so it is not persisted and reflects the last access.
 */
package kd.epm.emr.common.spread.sheet;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kd.epm.emr.common.constant.EmrAnalyticsConstant;

public class HeadObject implements Serializable, EmrAnalyticsConstant{

    private static final long serialVersionUID = 6859525124459306794L;

    private transient int index;

    private Map<String, IHeadVo> allMemberMap;

    private String version;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int size() {
        return getAllMemberMap().size();
    }

    /**
     * The map is created on first use, so size and lookups work on a slot that has never been
     * filled.
     */
    public Map<String, IHeadVo> getAllMemberMap() {
        if(allMemberMap == null) {
            allMemberMap = new HashMap<>(16);
        }
        return allMemberMap;
    }

    public IHeadVo getSingleDimMember(String dimNum) {
        return getAllMemberMap().get(dimNum);
    }

    /**
     * Adding a member with an existing dimension number replaces the earlier member; the method
     * returns the argument, not the replaced value.
     */
    public IHeadVo addMember(String dimNum, IHeadVo member) {
        getAllMemberMap().put(dimNum, member);
        return member;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
