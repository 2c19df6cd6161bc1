/*
 * Maps each dimension number in a given ordered list to its position, so callers can look up a
 * dimension's index. An unknown number raises IllegalArgumentException instead of returning a
 * default.
 */
package kd.epm.emr.common.report.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;

public class DimGroupKey {

    private Map<String, Integer> map;

    /**
     * When a number appears twice, the later put wins; for example, [a, b, a] maps a to 2.
     */
    public DimGroupKey(List<String> dims) {
        map = new HashMap<>(dims.size());
        for (int index = 0; index < dims.size(); index++) {
            map.put(dims.get(index), index);
        }
    }

    public int getIndex(String dimNumber) {
        Integer index = map.get(dimNumber);
        if (index == null) {
            throw new IllegalArgumentException(String.format(ResManager.loadKDString("维度编码：“%s”异常。", "DimGroupKey_1", "epm-emr-common", new Object[0]), dimNumber));
        }
        return index;
    }
}
