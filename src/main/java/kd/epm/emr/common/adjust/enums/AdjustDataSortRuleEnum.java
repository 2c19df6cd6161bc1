package kd.epm.emr.common.adjust.enums;

import java.util.Collection;
import java.util.Comparator;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;

public enum AdjustDataSortRuleEnum {
    //不排序
    NO_SORT(0),
    //分录序号->行序号
    GROUPSEQ_SORT(1),
    //行序号
    SEQ_SORT(2),
    //分录序号
    GROUP_SORT(3);
    private int sortRule;

    AdjustDataSortRuleEnum(int sortRule) {
        this.sortRule = sortRule;
    }

    public int getSortRule() {
        return sortRule;
    }

    public void setSortRule(int sortRule) {
        this.sortRule = sortRule;
    }

    /**
     * Only GROUPSEQ_SORT and SEQ_SORT build a new sorted List; every other rule returns the given
     * collection itself.
     */
    public Collection<DynamicObject> reSort(Collection<DynamicObject> list) {
        if (sortRule == GROUPSEQ_SORT.getSortRule()) {
            // groupnum compares as text, dseq as a number, so 9 sorts before 10. A null groupnum
            // throws NullPointerException.
            Comparator<DynamicObject> groupnumComparator = Comparator.comparing(row -> row.getString("groupnum"));
            Comparator<DynamicObject> dseqComparator = Comparator.comparingInt(row -> row.getInt("dseq"));
            return list.stream().sorted(groupnumComparator.thenComparing(dseqComparator)).collect(Collectors.toList());
        } else if (sortRule == SEQ_SORT.getSortRule()) {
            return list.stream().sorted(Comparator.comparingInt(row -> row.getInt("dseq"))).collect(Collectors.toList());
        }
        return list;
    }
}
