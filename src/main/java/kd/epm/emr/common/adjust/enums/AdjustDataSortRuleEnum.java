/*
 * Defines the row orders for adjustment data, each tagged with an int code from 0 to 3, and
 * applies them to DynamicObject rows through reSort. reSort reads each row's integer fields
 * groupnum and dseq. It sorts by group and then by row sequence, by sequence alone, or by group
 * alone, and any other code hands back the input unchanged.
 */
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

    /**
     * reSort picks its branch by comparing this code with the other constants' codes, so changing
     * it changes the branch for every caller of that shared constant.
     */
    public void setSortRule(int sortRule) {
        this.sortRule = sortRule;
    }

    /**
     * GROUPSEQ_SORT, SEQ_SORT and GROUP_SORT build a new sorted List; NO_SORT returns the given
     * collection itself.
     */
    public Collection<DynamicObject> reSort(Collection<DynamicObject> list) {
        if (sortRule == GROUPSEQ_SORT.getSortRule()) {
            // groupnum and dseq compare as numbers, so 9 sorts before 10.
            Comparator<DynamicObject> groupnumComparator = Comparator.comparingInt(row -> row.getInt("groupnum"));
            Comparator<DynamicObject> dseqComparator = Comparator.comparingInt(row -> row.getInt("dseq"));
            return list.stream().sorted(groupnumComparator.thenComparing(dseqComparator)).collect(Collectors.toList());
        } else if (sortRule == SEQ_SORT.getSortRule()) {
            // Rows with equal dseq keep their incoming order when the input is ordered, such as a
            // List, because Stream.sorted is stable on ordered streams.
            return list.stream().sorted(Comparator.comparingInt(row -> row.getInt("dseq"))).collect(Collectors.toList());
        } else if (sortRule == GROUP_SORT.getSortRule()) {
            return list.stream().sorted(Comparator.comparingInt(row -> row.getInt("groupnum"))).collect(Collectors.toList());
        }
        // NO_SORT lands here, returning the caller's collection itself rather than a copy.
        return list;
    }
}
