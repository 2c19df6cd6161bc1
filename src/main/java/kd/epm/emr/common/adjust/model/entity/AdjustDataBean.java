/*
 * Pairs one head record with its entry records, both of type T, so they can be passed around
 * together.
 */
package kd.epm.emr.common.adjust.model.entity;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * @description 分录数据适配器
 */
public class AdjustDataBean<T> {
    private T head;
    private List<T> entries;


    public AdjustDataBean(T head, List<T> entries) {
        this.head = head;
        this.entries = entries;
    }

    public T getHead() {
        return head;
    }

    public List<T> getEntries() {
        return entries;
    }

    /**
     * Null entries are ignored, and a null list is created on the first add, so getEntries may
     * return null until then.
     */
    public void addEntry(T entry) {
        if (entry == null) {
            return;
        }
        if (entries == null) {
            entries = Lists.newArrayList();
        }
        entries.add(entry);
    }

    public void setHead(T head) {
        this.head = head;
    }

    public void setEntries(List<T> entries) {
        this.entries = entries;
    }
}
