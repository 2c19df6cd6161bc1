/*
 * Describes one spreadsheet column by its key, its dimension id, its position and flags for
 * initial, hidden and locked state, plus a default value. setHidden and setDefaultValue return the
 * column so they can be chained after construction, while the other setters return nothing.
 */
package kd.epm.emr.common.adjust.model;

import java.io.Serializable;

public class Colmun implements Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * Stays null until setCol is called, because the constructor does not set it.
     */
    private Integer col;
    private String colKey = null;
    /**
     * Starts true and stays so until setInit changes it.
     */
    private boolean isInit = true;
    private boolean isHidden = false;
    private boolean isLock = false;
    private Long dim;
    private Object defaultValue = null;

    public Colmun(String colKey, Long dim) {
        this.colKey = colKey;
        this.dim = dim;
    }

    public void setCol(Integer col) {
        this.col = col;
    }
    public Integer getCol() {
        return col;
    }
    public String getColKey() {
        return colKey;
    }
    public boolean isHidden() {
        return isHidden;
    }
    public Colmun setHidden(boolean hidden) {
        isHidden = hidden;
        return this;
    }
    public Object getDefaultValue() {
        return defaultValue;
    }
    public Colmun setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    /**
     * Returns the dim value set by the constructor or setDim.
     */
    public Long getDimId() {
        return dim;
    }

    public void setDim(Long dim) {
        this.dim = dim;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public boolean isInit() {
        return isInit;
    }

    public void setInit(boolean init) {
        isInit = init;
    }
}
