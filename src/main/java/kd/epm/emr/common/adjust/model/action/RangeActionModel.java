/*
 * Action aimed at one or more cell ranges: addRange records each range, and createInstruction adds
 * the whole list to the base properties under the range key.
 */
package kd.epm.emr.common.adjust.model.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.epm.emr.common.spread.domain.view.js.SpreadProperties;
import kd.epm.epbs.common.util.MapInitHelper;

/**
 * @description 区域操作类型
 */
public class RangeActionModel extends ActionModel {
    /**
     * Defaults to the RANGE key, and the second constructor can set another one.
     */
    private String rangeKey = SpreadProperties.SetCellStyleMethod.RANGE.k();
    private final List<Map<String, Object>> rangeList = new ArrayList<>(16);

    public RangeActionModel(String actionSign) {
        super(actionSign);
    }

    public RangeActionModel(String actionSign, String rangeKey) {
        super(actionSign);
        this.rangeKey = rangeKey;
    }

    /**
     * Each call appends one map with four entries, and ranges keep their call order.
     */
    public void addRange(int r, int c, int rc, int cc) {
        rangeList.add(MapInitHelper.ofMap(SpreadProperties.SetCellStyleMethod.R.k(), r
                , SpreadProperties.SetCellStyleMethod.C.k(), c
                , SpreadProperties.SetCellStyleMethod.RC.k(), rc
                , SpreadProperties.SetCellStyleMethod.CC.k(), cc));
    }

    @Override
    public Object createInstruction() {
        Map<String, Object> properties = getProperties();
        // The list itself is stored, so ranges added after this call also appear in the returned
        // map.
        properties.put(rangeKey, rangeList);
        return properties;
    }
}
