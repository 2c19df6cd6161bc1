/*
 * Serializable range holder with three parts: a set of member numbers, a prepared QFilter and a
 * list of operator/value pairs. getEunmFilter turns the pairs into a single QFilter on the
 * "number" field, joined by OR. The stored filter and the member set are kept as given and play no
 * part in that method.
 */
package kd.epm.emr.common.dataadjust.model;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import kd.bos.orm.query.QFilter;
import kd.epm.epbs.common.util.CollectionUtils;

public class DataAdjRangeDetail implements Serializable {

    private static final long serialVersionUID = -8360869348465344021L;

    private Set<String> memberNums;

    private QFilter filter;

    private List<OperValue> operValues;


    public DataAdjRangeDetail() {
    }

    public DataAdjRangeDetail(Set<String> memberNums, List<OperValue> operValues, QFilter filter) {
        this.memberNums = memberNums;
        this.operValues = operValues;
        this.filter = filter;
    }

    public Set<String> getMemberNums() {
        return memberNums;
    }

    public void setMemberNums(Set<String> memberNums) {
        this.memberNums = memberNums;
    }

    public List<OperValue> getOperValues() {
        return operValues;
    }

    public void setOperValues(List<OperValue> operValues) {
        this.operValues = operValues;
    }

    public QFilter getFilter() {
        return filter;
    }

    public void setFilter(QFilter filter) {
        this.filter = filter;
    }

    /**
     * Builds one condition per OperValue from its qcpType and value on "number" and ORs them in
     * list order. For example, ("=", "A") and ("=", "B") give number = A OR number = B. It returns
     * null when the list is null or empty, so callers must check before combining the result.
     */
    public QFilter getEunmFilter() {
        QFilter filter = null;
        if (CollectionUtils.isNotEmpty(getOperValues())) {
            for (OperValue operValue : getOperValues()) {
                QFilter tempFilter = new QFilter("number", operValue.qcpType, operValue.getValue());
                // The first condition seeds the result; each later one is chained onto it with or.
                filter = null == filter ? tempFilter : filter.or(tempFilter);
            }
        }
        return filter;
    }

    /**
     * One comparison: qcpType is passed as the QFilter operator and value as its operand, so
     * qcpType must be an operator string QFilter accepts.
     */
    public static class OperValue implements Serializable {

        private static final long serialVersionUID = -7897495459567907193L;

        private String qcpType;

        private Object value;

        public OperValue() {
        }

        public OperValue(String qcpType, Object value) {
            this.qcpType = qcpType;
            this.value = value;
        }

        public String getQcpType() {
            return qcpType;
        }

        public void setQcpType(String qcpType) {
            this.qcpType = qcpType;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
