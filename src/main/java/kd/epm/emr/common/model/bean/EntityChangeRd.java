/*
 * Holds one business change record for an entity: the change type id, the effective and expiry
 * dates, and a sequence number. EntityChangeCache builds one of these per change row it loads.
 */
package kd.epm.emr.common.model.bean;

import java.io.Serializable;
import java.util.Date;

public class EntityChangeRd implements Serializable {

    private long changeTypeId;
    private Date bizEffDate;
    private Date bizExpDate;
    /**
     * No constructor sets this, so it stays 0 until setSeq is called.
     */
    private int seq;

    /**
     * Leaves bizExpDate null.
     */
    public EntityChangeRd(long changeTypeId, Date bizEffDate) {
        this.changeTypeId = changeTypeId;
        this.bizEffDate = bizEffDate;
    }

    public EntityChangeRd(long changeTypeId, Date bizEffDate, Date bizExpDate) {
        this.changeTypeId = changeTypeId;
        this.bizEffDate = bizEffDate;
        this.bizExpDate = bizExpDate;
    }

    public long getChangeTypeId() {
        return changeTypeId;
    }

    public void setChangeTypeId(long changeTypeId) {
        this.changeTypeId = changeTypeId;
    }

    public Date getBizEffDate() {
        return bizEffDate;
    }

    public void setBizEffDate(Date bizEffDate) {
        this.bizEffDate = bizEffDate;
    }

    public Date getBizExpDate() {
        return bizExpDate;
    }

    public void setBizExpDate(Date bizExpDate) {
        this.bizExpDate = bizExpDate;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }
}
