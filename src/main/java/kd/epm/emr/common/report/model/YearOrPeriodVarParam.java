/*
 * Holds an offset, a flag, a source number and a scope, all fixed by the constructor and exposed
 * only through getters, so an instance never changes after creation; the scope may be null.
 */
package kd.epm.emr.common.report.model;

public class YearOrPeriodVarParam {
    private int offset;
    private boolean exitVar;
    private String oriNum;
    private Integer varScope;

    public YearOrPeriodVarParam(int offset, boolean exitVar, String oriNum, Integer varScope) {
        this.offset = offset;
        this.exitVar = exitVar;
        this.oriNum = oriNum;
        this.varScope = varScope;
    }

    public int getOffset() {
        return offset;
    }


    public boolean isExitVar() {
        return exitVar;
    }

    public String getOriNum() { return oriNum;}

    public Integer getVarScope() {return varScope;}
}
